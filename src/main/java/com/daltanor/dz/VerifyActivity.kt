/*
 * Admin page that sends a six-character code to the verify endpoint, then shows the returned
 * project name, usage count and status, or shows a toast with the error.
 */
package com.daltanor.dz

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.databinding.ActivityVerifyBinding
import kotlinx.coroutines.launch

/** 管理员核销页 */
class VerifyActivity : AppCompatActivity() {
    private lateinit var b: ActivityVerifyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityVerifyBinding.inflate(layoutInflater); setContentView(b.root)
        b.tvBack.setOnClickListener { finish() }
        b.btnVerify.setOnClickListener { doVerify() }
    }
    private fun doVerify() {
        val code = b.etCode.text.toString().trim()
        // Length is checked after trimming, so " 12345 " counts as 5 characters and is rejected
        // before any request is sent.
        if (code.length != 6) { Toast.makeText(this, "请输入 6 位核销码", Toast.LENGTH_SHORT).show(); return }
        lifecycleScope.launch {
            try {
                val r = ApiClient.api.adminVerify(mapOf("verify_code" to code))
                b.layResult.visibility = View.VISIBLE
                // For example, used_times 3 with times 5 shows 3/5. Only the status "used" reads
                // as used up, and any other status reads as still usable.
                b.tvResult.text = "✔ 核销成功\n项目:${r.project_name}\n已用:${r.used_times}/${r.times}\n状态:${if (r.status == "used") "已用完" else "可继续使用"}"
                b.etCode.text.clear()
            } catch (e: Exception) { b.layResult.visibility = View.GONE; Toast.makeText(this@VerifyActivity, "核销失败:${MainActivity.errMsg(e)}", Toast.LENGTH_LONG).show() }
        }
    }
}
