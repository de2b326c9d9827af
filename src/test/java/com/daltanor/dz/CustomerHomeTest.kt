/*
 * Covers the customer screens: the home list, bottom navigation, project detail, order detail and
 * the store list. Most tests call customer first to hold a token, launch the activity, then wait
 * with idleUntil for data loaded off the main thread. Navigation is checked by reading the next
 * started intent, including its extras and, for stores, the dial and map intents. Expected rows
 * and prices come from the server's seeded projects and from Stores.list.
 */
package com.daltanor.dz

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Stores
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Customer screens: home list (4), navigation (5), detail (6), order detail (10), stores (16). */
class CustomerHomeTest : AppTest() {
    @Test fun homeListsProjectsAndOpensStoresAndDetail() {
        customer()
        val a = launch(CustomerHomeActivity::class.java)
        val rv = find<RecyclerView>(a, R.id.rvProjects)
        idleUntil { rv.adapter!!.itemCount > 0 }
        // Assumes the first seeded project is the shoulder-and-neck item with id 1, as the
        // projectId check below expects.
        val r = rv.rows()[0]
        assertEquals(listOf("肩颈舒缓护理", "¥99.00", "缓解肩颈酸痛,放松肌肉", "单次 · 60 分钟"),
            listOf(R.id.tvName, R.id.tvPrice, R.id.tvDesc, R.id.tvMeta).map { text(r, it) })
        r.performClick()
        val i = opened(a, DetailActivity::class.java)
        assertEquals(1, i.getIntExtra("projectId", 0))
        // tvStoreLine sits inside the home fragment and is found through the activity's decor
        // view.
        a.tap(R.id.tvStoreLine)
        opened(a, StoreListActivity::class.java)
    }

    @Test fun bottomNavSwapsFragments() {
        customer()
        val a = launch(CustomerHomeActivity::class.java)
        for ((id, cls) in listOf(R.id.nav_orders to OrdersFragment::class.java,
                R.id.nav_me to MeFragment::class.java, R.id.nav_home to HomeFragment::class.java)) {
            find<BottomNavigationView>(a, R.id.bottomNav).selectedItemId = id
            // Idling lets the fragment transaction started by the selection run before the
            // container is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(cls.isInstance(a.supportFragmentManager.findFragmentById(R.id.container)))
        }
    }

    @Test fun detailShowsProjectBuysAndGoesBack() {
        val a = launch(DetailActivity::class.java, intent(DetailActivity::class.java).putExtra("projectId", 2))
        idleUntil { text(a, R.id.tvName).isNotEmpty() }
        assertEquals(listOf("足疗养生套餐", "¥680.00", "共 10 次 · 单次 45 分钟"),
            listOf(R.id.tvName, R.id.tvPrice, R.id.tvMeta).map { text(a, it) })
        a.tap(R.id.btnBuy)
        assertEquals(2, opened(a, CheckoutActivity::class.java).getIntExtra("projectId", 0))
        a.tap(R.id.tvBack)
        assertTrue(a.isFinishing)
    }

    @Test fun detailOfUnknownProjectToastsFailure() {
        // Project 9999 is expected not to exist, so loading fails and a toast starting with the
        // failure prefix appears.
        launch(DetailActivity::class.java, intent(DetailActivity::class.java).putExtra("projectId", 9999))
        idleUntil { toast() != null }
        assertTrue(toast()!!.startsWith("加载失败"))
    }

    @Test fun orderDetailShowsPendingOrder() {
        customer()
        // The order is created through the API and never paid, so both status and code are
        // expected to show the pending text.
        val o = runBlocking { ApiClient.api.createOrder(mapOf("project_id" to "1", "appointment_time" to "2030-01-01 10:00")) }
        val a = launch(OrderDetailActivity::class.java, intent(OrderDetailActivity::class.java).putExtra("orderNo", o.order_no))
        idleUntil { text(a, R.id.tvStatus).isNotEmpty() }
        assertEquals("待支付", text(a, R.id.tvStatus))
        assertEquals("待支付", text(a, R.id.tvCode))
        val info = text(a, R.id.tvInfo)
        // info is the assertion message, so a failure prints the whole info text.
        for (s in listOf("项目:肩颈舒缓护理", "金额:¥99.00", "订单号:${o.order_no}")) assertTrue(info, s in info)
    }

    @Test fun storesListSevenAndDialOrNavigate() {
        val a = launch(StoreListActivity::class.java)
        val rv = find<RecyclerView>(a, R.id.rvStores)
        // Compares the full Stores.list against seven rows, so the list must hold exactly seven
        // stores.
        assertEquals(Stores.list.map { it.name }, (0 until 7).map { text(rv.rows()[it], R.id.tvName) })
        val s = Stores.list[0]
        rv.rows()[0].tap(R.id.btnPhone)
        // started consumes this intent, so the later nav tap's intent is the next one read.
        started(a)!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:${s.phone}", it.dataString) }
        rv.rows()[0].tap(R.id.btnNav)
        started(a)!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(Stores.navUrl(s), it.dataString) }
    }
}
