/*
 * Drives MainActivity's register and login forms with a phone passed in the launch intent. form
 * fills the form, switching to register mode when a nickname is given, then taps the matching
 * button. loggedIn and refused wait for the asynchronous outcome and check the toast and the
 * stored token. The login tests first create an account through customer, then clear Prefs so the
 * form starts logged out.
 */
package com.daltanor.dz

import android.view.View
import android.widget.EditText
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

/** Register and log in on MainActivity, with their error paths. */
class AuthTest : AppTest() {
    /**
     * phone may be null to launch without a prefilled number. Passing nick selects register mode
     * and asserts that the register button and nickname field become visible.
     */
    private fun form(phone: String?, pwd: String, nick: String? = null): MainActivity {
        val a = launch(MainActivity::class.java, intent(MainActivity::class.java).putExtra("phone", phone))
        if (nick != null) {
            a.tap(R.id.tvSwitch)
            assertEquals(View.VISIBLE, find<View>(a, R.id.btnRegister).visibility)
            find<EditText>(a, R.id.etNickname).apply { assertEquals(View.VISIBLE, visibility) }.setText(nick)
        }
        find<EditText>(a, R.id.etPassword).setText(pwd)
        a.tap(if (nick == null) R.id.btnLogin else R.id.btnRegister)
        return a
    }

    private fun loggedIn(a: MainActivity, phone: String, nick: String) {
        // The activity finishing is the signal that the login reply was handled.
        idleUntil { a.isFinishing }
        assertEquals("欢迎,$nick", toast())
        assertTrue(Prefs.token.isNotBlank())
        // Exactly this phone must be recorded in the account list, which Prefs.clear emptied at
        // the start of the test.
        assertEquals(listOf(phone), Prefs.accounts)
        opened(a, CustomerHomeActivity::class.java)
    }

    private fun refused(a: MainActivity, msg: String) {
        // Waits for the first toast of the test, which carries the refusal.
        idleUntil { toast() != null }
        assertEquals(msg, toast())
        assertEquals("", Prefs.token)
    }

    @Test fun registerGreetsAndOpensHome() {
        // "15" plus the last nine digits of nanoTime gives an eleven-digit phone number that is
        // unlikely to clash with earlier registrations.
        val p = "15" + System.nanoTime().toString().takeLast(9)
        loggedIn(form(p, "secret1", "阿花"), p, "阿花")
    }

    @Test fun registerNeedsPhoneAndSixCharPassword() {
        refused(form(null, "secret1", "阿花"), "请输入手机号和至少 6 位密码")
        val p = "16" + System.nanoTime().toString().takeLast(9)
        // "12345" has five characters, one short of the six-character minimum.
        refused(form(p, "12345", "阿花"), "请输入手机号和至少 6 位密码")
        // p is registered through the API only after both refusals.
        runBlocking { ApiClient.api.register(mapOf("phone" to p, "password" to "secret1")) }
    }

    @Test fun registerTakenPhoneShowsServerDetail() {
        // customer() stores its token in Prefs. Clearing it makes the form test start logged out
        // while the phone stays registered on the server.
        val p = customer(); Prefs.clear()
        refused(form(p, "secret1", "阿花"), "该手机号已注册")
    }

    @Test fun loginWithPrefilledPhone() {
        val p = customer("小红"); Prefs.clear()
        val a = form(p, "secret1")
        assertEquals(p, find<EditText>(a, R.id.etPhone).text.toString())
        loggedIn(a, p, "小红")
    }

    @Test fun loginWrongPasswordShowsServerDetail() {
        val p = customer(); Prefs.clear()
        refused(form(p, "wrong12"), "手机号或密码错误")
    }
}
