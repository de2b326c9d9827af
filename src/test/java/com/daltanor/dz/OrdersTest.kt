/*
 * Tests the orders list both as the nav_orders tab of CustomerHomeActivity and as OrdersActivity.
 * list() creates one paid order for project 2 and one pending order for project 1, opens the
 * screen and waits for two rows. It checks their texts and leaves the activity in a and the
 * pending order number in no.
 */
package com.daltanor.dz

import android.app.Activity
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.ApiClient.api
import com.daltanor.dz.api.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.annotation.Config

// The orders list as a tab and as its own screen, paying from a row.
class OrdersTest : AppTest() {
    private lateinit var a: Activity
    private lateinit var no: String

    private fun list(open: () -> Activity): RecyclerView {
        customer()
        val paid = runBlocking { api.createOrder(mapOf("project_id" to "2")) }
        server.paymentNotice(paid.order_no, "T1", "2024-01-01 10:00")
        no = runBlocking { api.createOrder(mapOf("project_id" to "1")) }.order_no
        a = open()
        idleUntil { a.findViewById<RecyclerView>(R.id.rvOrders)?.adapter?.itemCount == 2 }
        val rv = a.findViewById<RecyclerView>(R.id.rvOrders)!!
        // The newer, pending order is expected first and is the only one with a pay action; the
        // paid row shows its verify code with 0 of 10 uses.
        assertEquals(listOf(listOf("待支付", "¥99.00", "订单号:$no", "去支付"),
            listOf("已支付", "¥680.00", "核销码:${paid.verify_code} · 已用 0/10", "-")), 
            rv.rows().map { it.texts(R.id.tvStatus, R.id.tvAmount, R.id.tvCode, R.id.btnAction) })
        return rv
    }

    @Test fun tabListsPaysAndOpensDetail() {
        val r = list { launch(CustomerHomeActivity::class.java).apply { tap(R.id.nav_orders) } }.rows()[0]
        r.performClick()
        val i = started(a)!!
        assertEquals(".OrderDetailActivity" to no, i.component!!.shortClassName to i.getStringExtra("orderNo"))
        // Without ShadowPayTask, paying from a row ends with the 支付失败 toast.
        r.tap(R.id.btnAction); idleUntil { toast() != null }
        assertEquals("支付失败", toast())
    }

    @Test fun tabKeepsRowsWhenReloadFails() {
        val rv = list { launch(CustomerHomeActivity::class.java).apply { tap(R.id.nav_orders) } }
        // An unusable token makes the reload fail; after its toast the two rows already shown must
        // remain.
        Prefs.token = "expired"
        ((a as CustomerHomeActivity).supportFragmentManager.findFragmentById(R.id.container) as OrdersFragment).load()
        idleUntil { toast() != null }
        assertEquals(2, rv.rows().size)
    }

    /**
     * With ShadowPayTask active the payment succeeds, so after the toast the list must reload and
     * show the first row as paid.
     */
    @Test @Config(shadows = [ShadowPayTask::class]) fun screenPaysReloadsAndGoesBack() {
        val rv = list { launch(OrdersActivity::class.java) }
        rv.rows()[0].tap(R.id.btnAction); idleUntil { toast() != null }
        assertEquals("支付成功", toast())
        idleUntil { rv.rows()[0].texts(R.id.tvStatus) == listOf("已支付") }
        a.window.decorView.all().filterIsInstance<ImageButton>().single().performClick()
        assertTrue(a.isFinishing)
    }
}
