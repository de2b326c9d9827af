package com.daltanor.dz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.api.Prefs
import com.daltanor.dz.stub.StubServer
import kotlinx.coroutines.runBlocking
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
        private var phones = 13800000000L
    }

    @Before fun resetApp() {
        System.setProperty("dz.api.base", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        Prefs.init(app); Prefs.clear(); ApiClient.init(app)
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /** Registers a new customer through the API and keeps its token as the login does. */
    fun customer(nickname: String = "小明"): String = runBlocking {
        val phone = (phones++).toString()
        Prefs.token = ApiClient.api.register(
            mapOf("phone" to phone, "password" to "secret1", "nickname" to nickname)).token
        phone
    }
}
