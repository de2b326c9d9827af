/*
 * Loads one project by its projectId extra, shows its name and price, and only then wires the pay
 * button. Paying creates an order, gets a payment order string for its order number from
 * PayManager, and passes that string to PayManager.pay. On success it opens OrderDetailActivity
 * with that order number. The paying flag ignores further taps until the pay callback or a failure
 * clears it.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.databinding.ActivityCheckoutBinding
import kotlinx.coroutines.launch

class CheckoutActivity : AppCompatActivity() {
    lateinit var b: ActivityCheckoutBinding
    var paying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(b.root)
        b.tvBack.setOnClickListener { finish() }
        val projectId = intent.getIntExtra("projectId", -1)
        // A missing extra gives the -1 default, so the screen closes before any request.
        if (projectId <= 0) { finish(); return }
        lifecycleScope.launch {
            try {
                val p = ApiClient.api.project(projectId)
                b.tvProject.text = p.name
                b.tvAmount.text = p.priceYuan
                // The button is wired only after a successful load, so a failed load leaves it
                // doing nothing.
                b.btnPay.setOnClickListener { doPay(projectId) }
            } catch (e: Exception) {
                Toast.makeText(this@CheckoutActivity, "加载失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun doPay(pid: Int) {
        if (paying) return
        paying = true
        lifecycleScope.launch {
            try {
                val order = ApiClient.api.createOrder(
                    mapOf("project_id" to pid.toString(),
                        "appointment_time" to b.etAppointment.text.toString().trim())
                )
                val orderStr = PayManager.getOrderStr(ApiClient.api, order.order_no)
                PayManager.pay(this@CheckoutActivity, orderStr) { ok, msg ->
                    paying = false
                    if (ok) {
                        Toast.makeText(this@CheckoutActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this@CheckoutActivity, OrderDetailActivity::class.java)
                            .putExtra("orderNo", order.order_no))
                        finish()
                    } else Toast.makeText(this@CheckoutActivity, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // The flag is reset here as well as in the callback. Without this, a failed order
                // or order-string request would block every later tap.
                paying = false
                Toast.makeText(this@CheckoutActivity, "下单失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
