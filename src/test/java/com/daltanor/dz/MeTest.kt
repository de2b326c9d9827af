/*
 * Tests the Me tab of CustomerHomeActivity, nickname and avatar changes, SwitchAccountActivity and
 * AboutActivity. The tab tests open it through me(), and rename() drives the nickname dialog.
 * Results are read from toasts, view texts and Prefs, and the avatar is also checked against what
 * ApiClient's server returns.
 */
package com.daltanor.dz

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import coil.metadata
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Me tab, switch account and about. */
class MeTest : AppTest() {
    private fun me(): CustomerHomeActivity {
        val a = launch(CustomerHomeActivity::class.java)
        find<BottomNavigationView>(a, R.id.bottomNav).selectedItemId = R.id.nav_me
        // Waits for tvName to hold text as well as for MeFragment, so callers never read the name
        // before it is filled in.
        idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) is MeFragment && text(a, R.id.tvName) > "" }
        return a
    }

    private fun rename(a: Activity, name: String) {
        a.tap(R.id.tvNickname)
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        d.window!!.decorView.type(name)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs queued main-looper work so the dialog's outcome, including any toast it posts, is
        // in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun meShowsNickname() {
        customer("小明")
        assertEquals("小明", text(me(), R.id.tvName))
    }

    @Test fun meWithoutLoginShowsBrandName() {
        assertEquals("星湾+", text(me(), R.id.tvName))
    }

    @Test fun changeNickname() {
        customer()
        val a = me()
        rename(a, "  ")
        assertEquals("用户名不能为空", toast())
        rename(a, "新名字")
        idleUntil { text(a, R.id.tvName) == "新名字" }
        assertEquals("用户名已修改", toast())
    }

    @Test fun changeAvatar() {
        customer()
        val a = me()
        val iv = find<ImageView>(a, R.id.ivLogo)
        val before = iv.drawable
        iv.performClick()
        // A PNG from the app's resources is the picked image; receiveResult answers the activity
        // the click started with this file's URI.
        val f = File("src/main/res/drawable-nodpi/ic_phone.png")
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(f)))
        idleUntil { toast() == "头像已更新" }
        val av = runBlocking { ApiClient.api.me().avatar }
        assertTrue(av.isNotBlank())
        // The avatar value is appended to BASE_URL without its trailing slash, and the downloaded
        // bytes must equal the file byte for byte.
        assertArrayEquals(f.readBytes(), URL(ApiClient.BASE_URL.trimEnd('/') + av).readBytes())
        idleUntil { iv.metadata != null }
        assertNotSame(before, iv.drawable)
    }

    @Test fun switchAccountListsNewestTenAndPrefillsLogin() {
        (1..12).forEach { Prefs.addAccount("a$it") }
        Prefs.token = "t"
        val a = launch(SwitchAccountActivity::class.java)
        val rv = find<RecyclerView>(a, R.id.rvAccounts)
        // Twelve accounts are added as a1 to a12; only ten are listed, newest first, so a12 down
        // to a3.
        assertEquals((12 downTo 3).map { "a$it" }, (0 until rv.adapter!!.itemCount).map { text(rv.rows()[it], R.id.tvAccount) })
        // Tapping the newest row must clear the token, and the MainActivity intent it opens must
        // prefill a12 as the phone.
        rv.rows()[0].performClick()
        assertEquals("", Prefs.token)
        val login = launch(MainActivity::class.java, opened(a, MainActivity::class.java))
        assertEquals("a12", text(login, R.id.etPhone))
    }

    @Test fun addAccountClearsAndOpensEmptyLogin() {
        Prefs.addAccount("a1"); Prefs.token = "t"
        val a = launch(SwitchAccountActivity::class.java)
        a.tap(R.id.btnAdd)
        assertEquals("", Prefs.token)
        assertEquals(emptyList<String>(), Prefs.accounts)
        assertNull(opened(a, MainActivity::class.java).getStringExtra("phone"))
    }

    @Test fun aboutShowsLogoAndGoesBack() {
        val a = launch(AboutActivity::class.java)
        assertNotNull(find<ImageView>(a, R.id.ivLogo).drawable)
        a.tap(R.id.tvBack)
        assertTrue(a.isFinishing)
    }
}
