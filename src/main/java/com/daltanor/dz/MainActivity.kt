/*
 * Serves as the app's login and registration screen. onCreate initializes ApiClient first, then
 * checks the saved token and jumps straight to the customer home if one exists. Otherwise a toggle
 * switches between login and register modes, and doAuth validates the input and calls the API in
 * lifecycleScope. On success it saves the token and account before opening home; on failure errMsg
 * shows the backend's reason.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class MainActivity : AppCompatActivity() {
    private lateinit var b: ActivityMainBinding
    /**
     * Only controls which button and whether the nickname field is visible; doAuth takes its mode
     * from the clicked button instead.
     */
    private var isRegister = false

    companion object {
        /** 统一解析错误响应体里的 detail 字段 */
        fun errMsg(e: Exception): String {
            if (e is HttpException) {
                // The error body can be read only once, so it is kept in a local.
                val body = e.response()?.errorBody()?.string()
                if (body != null) {
                    // A body that is not JSON makes JSONObject throw, so the raw body text is
                    // shown instead.
                    return runCatching { JSONObject(body).optString("detail") }
                        .getOrDefault(body)
                }
            }
            // Covers non-HTTP failures and HTTP errors without a body.
            return e.message ?: "网络错误"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiClient.init(this)
        // 已登录过，直接进首页
        if (Prefs.token.isNotBlank()) {
            startActivity(Intent(this, CustomerHomeActivity::class.java))
            // The return skips inflation, leaving b uninitialized, so no code after this point may
            // run.
            finish(); return
        }

        b = ActivityMainBinding.inflate(layoutInflater)
        setContentView(b.root)
        b.ivLogo.setImageResource(R.drawable.logo)

        // 接收传入的预填手机号
        intent.getStringExtra("phone")?.let {
            if (it.isNotBlank()) {
                b.etPhone.setText(it)
                b.etPassword.requestFocus()
            }
        }

        b.btnLogin.setOnClickListener { doAuth(false) }
        b.btnRegister.setOnClickListener { doAuth(true) }
        b.tvSwitch.setOnClickListener {
            isRegister = !isRegister
            b.btnLogin.visibility = if (isRegister) View.GONE else View.VISIBLE
            b.btnRegister.visibility = if (isRegister) View.VISIBLE else View.GONE
            b.etNickname.visibility = if (isRegister) View.VISIBLE else View.GONE
            b.tvSwitch.text = if (isRegister) "已有账号?去登录" else "没有账号?去注册"
        }
        b.tvAdmin.setOnClickListener {
            startActivity(Intent(this, AdminLoginActivity::class.java))
        }
    }

    private fun doAuth(register: Boolean) {
        val phone = b.etPhone.text.toString().trim()
        val pwd = b.etPassword.text.toString()
        // A phone of only spaces trims to empty and is rejected. The password is not trimmed, so
        // "12345 " (six characters) passes.
        if (phone.isEmpty() || pwd.length < 6) {
            Toast.makeText(this, "请输入手机号和至少 6 位密码", Toast.LENGTH_SHORT).show(); return
        }
        lifecycleScope.launch {
            try {
                val res = if (register)
                    ApiClient.api.register(mapOf(
                        "phone" to phone, "password" to pwd,
                        "nickname" to b.etNickname.text.toString().trim()))
                else
                    ApiClient.api.login(mapOf("phone" to phone, "password" to pwd))
                // Saving the token lets the next launch skip this screen through the check in
                // onCreate.
                Prefs.token = res.token
                Prefs.addAccount(phone)
                Toast.makeText(this@MainActivity, "欢迎," + res.user.nickname, Toast.LENGTH_SHORT).show()
                startActivity(Intent(this@MainActivity, CustomerHomeActivity::class.java))
                // Removes the login screen from the back stack.
                finish()
            } catch (e: Exception) {
                // 提示后端返回的错误原因
                Toast.makeText(this@MainActivity, errMsg(e), Toast.LENGTH_LONG).show()
            }
        }
    }
}
