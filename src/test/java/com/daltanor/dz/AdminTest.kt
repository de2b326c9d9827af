/*
 * Exercises the admin screens under Robolectric against the shared server from AppTest. The admin
 * helper logs in through the API and stores the token in Prefs, so activities launched afterwards
 * act as admin. home launches the admin home and waits for the project list to fill. Rows are read
 * through the rows and texts helpers, and dialogs are filled and confirmed through dialog.
 * Asynchronous replies are detected by waiting on the toast count or on adapter size, because
 * network results arrive off the main thread.
 */
package com.daltanor.dz

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.AddProjectBody
import com.daltanor.dz.api.ApiClient.api
import com.daltanor.dz.api.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Admin login, project list, add, delete, verify and logout.
class AdminTest : AppTest() {
    /**
     * These are the three text columns compared for each project row; a hidden column reads as
     * "-".
     */
    private val cols = intArrayOf(R.id.tvName, R.id.tvMeta, R.id.tvPrice)
    private lateinit var a: AdminHomeActivity
    private lateinit var rv: RecyclerView

    private fun admin() = runBlocking { Prefs.token = api.adminLogin(mapOf("username" to "admin", "password" to "admin123")).token }
    /**
     * Tests wait on this running count of toasts rather than on the latest text, because two
     * replies can show the same message.
     */
    private fun count() = ShadowToast.shownToastCount()
    /**
     * Takes the name column of every row, in adapter order.
     */
    private fun names() = rv.rows().map { it.texts(R.id.tvName)[0] }
    private fun projects() = runBlocking { api.adminProjects() }
    private fun home() {
        admin(); a = launch(AdminHomeActivity::class.java)
        rv = a.findViewById(R.id.rvProjects)!!
        // The list is loaded asynchronously, so home returns only once at least one project row
        // exists.
        idleUntil { rv.adapter!!.itemCount > 0 }
    }
    /**
     * Fills the EditTexts of the latest AlertDialog in view-tree order with s, presses the
     * positive button, then waits for the dialog to close. Fields beyond the given strings keep
     * their contents.
     */
    private fun dialog(vararg s: String) {
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        d.window!!.decorView.type(*s)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !d.isShowing }
    }

    @Test fun loginOpensAdminHome() {
        val m = launch(MainActivity::class.java)
        m.tap(R.id.tvAdmin)
        assertEquals(".AdminLoginActivity", m.opened())
        val l = launch(AdminLoginActivity::class.java)
        l.window.decorView.type("admin", "admin123"); l.tap(R.id.btnLogin)
        idleUntil { l.isFinishing }
        assertTrue(Prefs.token.isNotBlank())
        assertEquals(".AdminHomeActivity", l.opened())
    }

    @Test fun loginRejectsBadInput() {
        val l = launch(AdminLoginActivity::class.java)
        l.tap(R.id.btnLogin)
        // Tapping login with empty fields produces this toast without the test waiting, so the
        // check runs before any network reply.
        assertEquals("请输入账号和密码", toast())
        l.window.decorView.type("admin", "bad"); l.tap(R.id.btnLogin)
        // Waiting for a second toast is how the test knows the server's rejection of the wrong
        // password has arrived.
        idleUntil { count() == 2 }
        assertEquals("账号或密码错误" to "", toast() to Prefs.token)
        l.tap(R.id.tvBackCustomer)
        assertTrue(l.isFinishing)
    }

    @Test fun homeListsProjectsAndLogsOut() {
        home()
        val rows = rv.rows().map { it.texts(*cols) }
        assertEquals(projects().size, rows.size)
        assertTrue(listOf("足疗养生套餐", "共 10 次 · 单次 45 分钟", "¥680.00") in rows)
        a.tap(R.id.tvLogout)
        assertEquals("" to ".MainActivity", Prefs.token to a.opened())
        assertTrue(a.isFinishing)
    }

    @Test fun failedReloadKeepsRows() {
        home()
        val rows = rv.rows().map { it.texts(*cols) }
        // An invalid token makes the reload fail. The test waits for its single toast, then checks
        // that the rows shown before are unchanged.
        Prefs.token = "expired"; a.load(); idleUntil { count() == 1 }
        assertEquals(rows, rv.rows().map { it.texts(*cols) })
    }

    @Test fun addChecksInputAndShowsNewRow() {
        home()
        val n = projects().size
        // Two rejected submissions follow: an empty name with a price, then a name with price 0.
        // Both are expected to show the same toast, the count then reads 2, and the server's
        // project count stays n.
        a.tap(R.id.btnAdd); dialog("", "5")
        a.tap(R.id.btnAdd); dialog("X", "0")
        assertEquals(listOf(2, "名称和价格必填", n), listOf(count(), toast(), projects().size))
        // Fields go name, price, session count, minutes, then an empty last field. Price 88.5 is
        // expected to appear as ¥88.50, formatted to two decimals.
        a.tap(R.id.btnAdd); dialog("Spa", "88.5", "3", "40", "")
        idleUntil { rv.adapter!!.itemCount == n + 1 }
        assertEquals("已添加", toast())
        // The new project is expected to be the last row, at index n.
        assertEquals(listOf("Spa", "共 3 次 · 单次 40 分钟", "¥88.50"), rv.rows()[n].texts(*cols))
    }

    @Test fun deleteRemovesRow() {
        admin()
        // The project is created before home() so it is already in the first load of the list.
        val id = runBlocking { api.addProject(AddProjectBody("Del", 1.0, 1, 60, "")) }.id
        home()
        // dialog() with no strings only confirms, here answering the delete confirmation.
        rv.rows()[names().indexOf("Del")].tap(R.id.tvDelete); dialog()
        idleUntil { "Del" !in names() }
        assertEquals("已删除", toast())
        // Checks the server's project list as well as the screen, so a row hidden only on screen
        // would fail.
        assertTrue(runBlocking { api.projects() }.none { it.id == id })
    }

    @Test fun verifyUsesSessions() {
        admin()
        // A project with 2 sessions lets two successful verifications take it from 1/2 to used up.
        val pid = runBlocking { api.addProject(AddProjectBody("Card", 10.0, 2, 30, "")) }.id
        customer()
        val o = runBlocking { api.createOrder(mapOf("project_id" to "$pid")) }
        // The payment notice for the order reaches the server before the admin logs in to verify
        // it.
        server.paymentNotice(o.order_no, "T2", "2024-01-01 10:00")
        admin()
        val v = launch(VerifyActivity::class.java).window.decorView
        val r = v.findViewById<TextView>(R.id.tvResult)!!
        // go types c into the first EditText of the screen, then taps verify.
        fun go(c: String) { v.type(c); v.tap(R.id.btnVerify) }
        // A three-digit code is refused with an immediate toast. "abcdef" has six characters, so
        // the test waits for a second toast that carries the server's error.
        go("123")
        assertEquals("请输入 6 位核销码", toast())
        go("abcdef"); idleUntil { count() == 2 }
        assertEquals("核销失败:核销码不存在", toast())
        go(o.verify_code); idleUntil { r.isShown }
        assertEquals("✔ 核销成功\n项目:Card\n已用:1/2\n状态:可继续使用", "${r.text}")
        // The second use of the same code is expected to end at 2/2 with the used-up status.
        go(o.verify_code); idleUntil { "${r.text}".endsWith("已用:2/2\n状态:已用完") }
    }
}
