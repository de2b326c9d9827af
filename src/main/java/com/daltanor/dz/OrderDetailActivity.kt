/*
 * Shows the details of a single order, looked up by the order number passed in the "orderNo"
 * intent extra. It fetches the order once in onCreate, then fills in the status, the verification
 * code and a multi-line summary.
 */
package com.daltanor.dz

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.databinding.ActivityOrderDetailBinding
import kotlinx.coroutines.launch

class OrderDetailActivity : AppCompatActivity() {
    lateinit var b: ActivityOrderDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityOrderDetailBinding.inflate(layoutInflater); setContentView(b.root)
        b.toolbar.setNavigationOnClickListener { finish() }
        // Without an order number the screen closes at once and returns before any request is
        // made.
        val orderNo = intent.getStringExtra("orderNo") ?: run { finish(); return }
        lifecycleScope.launch {
            try {
                val o = ApiClient.api.order(orderNo)
                b.tvStatus.text = o.statusText
                // Pending orders show a fixed label in place of the verification code.
                b.tvCode.text = if (o.status == "pending") "待支付" else o.verify_code
                b.tvInfo.text = buildString {
                    append("项目:${o.project_name}\n")
                    append("金额:${o.amountYuan}\n")
                    append("订单号:${o.order_no}\n")
                    append("下单时间:${o.created_at}\n")
                    // Shows usage as used over total, for example "1/3".
                    append("已用次数:${o.used_times}/${o.times}\n")
                    // Appointment and payment times are added only when they are non-blank; the
                    // last line has no trailing newline.
                    if (o.appointment_time.isNotBlank()) append("预约时间:${o.appointment_time}\n")
                    if (o.paid_at.isNotBlank()) append("支付时间:${o.paid_at}")
                }
            } catch (e: Exception) {
                // On failure the views keep whatever their layout defaults are, and only a toast
                // is shown.
                Toast.makeText(this@OrderDetailActivity, "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
