/*
 * Signs a store manager in. The login button checks that both fields are filled, then posts them
 * to the admin login endpoint in the activity's coroutine scope. On success it stores the returned
 * token and the username in Prefs, opens AdminHomeActivity and closes itself.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.databinding.ActivityAdminLoginBinding
import kotlinx.coroutines.launch

class AdminLoginActivity : AppCompatActivity() {
    private lateinit var b: ActivityAdminLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityAdminLoginBinding.inflate(layoutInflater)
        setContentView(b.root)
        b.tvBackCustomer.setOnClickListener { finish() }

        b.btnLogin.setOnClickListener {
            val u = b.etUsername.text.toString().trim()
            val p = b.etPassword.text.toString()
            // Only the username is trimmed, so a password made only of spaces passes this check
            // and is sent as typed.
            if (u.isEmpty() || p.isEmpty()) { Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show(); return@setOnClickListener }
            lifecycleScope.launch {
                try {
                    val res = ApiClient.api.adminLogin(mapOf("username" to u, "password" to p))
                    // The token is stored before AdminHomeActivity starts. If the request throws,
                    // the catch shows a MainActivity.errMsg message and the screen stays open.
                    Prefs.token = res.token
                    Prefs.addAccount(u)
                    Toast.makeText(this@AdminLoginActivity, "店长登录成功", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this@AdminLoginActivity, AdminHomeActivity::class.java))
                    finish()
                } catch (e: Exception) {
                    Toast.makeText(this@AdminLoginActivity, MainActivity.errMsg(e), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
