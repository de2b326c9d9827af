/*
 * Sets up every UI test: a lazily started server, a per-test reset of the API base, Prefs and
 * ApiClient, and a looper loop that waits for asynchronous results. Subclasses launch activities
 * with launch and check where they navigated with opened or started. They read and drive views
 * through the file-level extensions rows, texts, type and tap. customer registers a fresh account
 * through the API and leaves its token in Prefs, as an app login would.
 */
package com.daltanor.dz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Base of the tests: the server stand-in on this machine, a clean login, and looper helpers. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** One per sandbox (shadows make another); dz.api.base is set for each test. */
        val server: StubServer by lazy { StubServer().start() }
        /**
         * Lives in the companion, so it keeps incrementing across tests and each customer() call
         * gets a phone number not used earlier in the run.
         */
        private var phones = 13800000000L
    }

    @Before fun resetApp() {
        // The property is set before ApiClient.init further down this method, on every test.
        System.setProperty("dz.api.base", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // Prefs.clear drops any token or accounts left by an earlier test, so each test starts
        // logged out.
        Prefs.init(app); Prefs.clear(); ApiClient.init(app)
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun idleUntil(done: () -> Boolean) {
        // Waits up to 10 seconds; past that, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs the tasks already posted to the main looper. The short sleep gives
            // background threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * setup drives the activity through create, start and resume before it is returned, so its
     * views and initial loads have begun.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)
    /**
     * Accepts either an Activity, searching its decor view, or a View. The !! throws if the ID is
     * absent.
     */
    fun <T : View> find(o: Any, id: Int): T = (if (o is Activity) o.window.decorView else o as View).findViewById<T>(id)!!
    fun text(o: Any, id: Int) = find<TextView>(o, id).text.toString()
    /**
     * Asserts that the next started intent targets cls and returns it. Each call consumes one
     * started intent, so two navigations need two calls.
     */
    fun opened(a: Activity, cls: Class<*>) = started(a)!!.also { assertEquals(cls.name, it.component!!.className) }

    /** Registers a new customer through the API and keeps its token as the login does. */
    fun customer(nickname: String = "小明"): String = runBlocking {
        val phone = (phones++).toString()
        Prefs.token = ApiClient.api.register(
            mapOf("phone" to phone, "password" to "secret1", "nickname" to nickname)).token
        phone
    }
}

/** View helpers shared by the tests. */
fun RecyclerView.rows(): List<View> {
    // A measure spec of 0 is UNSPECIFIED, so the list measures to its full content and lays out a
    // holder for every position. Without this, findViewHolderForAdapterPosition can return null
    // and the !! throws.
    measure(0, 0); layout(0, 0, measuredWidth, measuredHeight)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * Visibility 0 is View.VISIBLE. An invisible or gone view reads as "-", so row comparisons also
 * cover which columns show.
 */
fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it)!!.run { if (visibility == 0) "$text" else "-" } }

/**
 * Lists the view and all its descendants depth-first, parents before children.
 */
fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf()

/**
 * zip stops at the shorter list. With three fields and two strings, the third field is left
 * untouched.
 */
fun View.type(vararg s: String) = all().filterIsInstance<EditText>().zip(s).forEach { (e, t) -> e.setText(t) }

fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

fun Activity.tap(id: Int) = window.decorView.tap(id)

/**
 * shortClassName is relative to the package, giving strings like ".MainActivity". Like opened(a,
 * cls), this consumes the next started intent.
 */
fun Activity.opened() = shadowOf(this).nextStartedActivity!!.component!!.shortClassName
