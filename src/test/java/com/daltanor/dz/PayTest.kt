/*
 * Tests CheckoutActivity for project 1 and PayManager's result mapping. checkout() opens the
 * screen and waits for the project name, and pay() taps pay and waits for a toast. Two of the
 * three tests use ShadowPayTask; the other checks that two taps still leave one pending order.
 */
package com.daltanor.dz

import android.content.Intent
import com.daltanor.dz.api.ApiClient.api
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.annotation.Config

// Checkout and pay (unpaid, paid, repeat tap) and PayManager's status mapping.
class PayTest : AppTest() {
    private fun checkout(): CheckoutActivity {
        customer()
        return launch(CheckoutActivity::class.java, Intent().putExtra("projectId", 1))
            .also { idleUntil { it.b.tvProject.text.isNotEmpty() } }
    }
    private fun pay(a: CheckoutActivity) { a.b.btnPay.performClick(); idleUntil { toast() != null } }
    private fun orders() = runBlocking { api.myOrders() }

    @Test fun unpaidTappedTwiceLeavesOnePendingOrder() {
        // The first click is not waited on, so the second comes while the first may still be
        // running; exactly one order must result.
        val a = checkout(); a.b.btnPay.performClick(); pay(a)
        assertEquals("支付失败" to "pending", toast() to orders().single().status)
        assertFalse(a.isFinishing)
    }

    @Test @Config(shadows = [ShadowPayTask::class]) fun paidOpensOrderDetail() {
        val a = checkout(); pay(a)
        val o = orders().single(); val i = started(a)!!
        assertEquals(listOf("支付成功", ".OrderDetailActivity", o.order_no),
            listOf(toast(), i.component!!.shortClassName, i.getStringExtra("orderNo")))
        val d = launch(OrderDetailActivity::class.java, i)
        idleUntil { d.b.tvStatus.text == "已支付" }
        assertEquals(o.verify_code, "${d.b.tvCode.text}")
    }

    @Test @Config(shadows = [ShadowPayTask::class]) fun mapsResultStatus() {
        val a = checkout()
        val s = runBlocking { PayManager.getOrderStr(api, api.createOrder(mapOf("project_id" to "1")).order_no) }
        // Each status is fed through payStatus and must reach the callback as this ok flag and
        // message. 9000 is last because it marks the order paid, which works only once for a
        // pending order, and it leaves payStatus at its initial value.
        for ((st, want) in mapOf("8000" to "false 支付结果确认中", "6001" to "false 用户取消支付",
            "6002" to "false 网络连接出错", "4000" to "false 支付失败", "9000" to "true 支付成功")) {
            payStatus = st
            var got = ""
            PayManager.pay(a, s) { ok, m -> got = "$ok $m" }
            idleUntil { got != "" }; assertEquals(want, got)
        }
    }
}
