/*
 * Starts the app as the launcher would. It resolves the package's launch intent, builds that
 * activity with Robolectric and waits for pending work. It then prints each visible text (edit
 * fields as [text], or [hint] when empty) and renders the window to target/screen.png using native
 * graphics.
 */
package com.daltanor.dz

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Android's launch of the app, the manifest's launcher intent, against
 * the server stand-in. Prints the texts the screen shows and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        idleUntil { true }
        val root = a.window.decorView
        println("== ${cls.simpleName} (server stand-in: ${server.baseUrl})")
        fun texts(v: View) {
            // A hidden view ends the walk for its whole subtree, so text inside a gone container
            // is not printed.
            if (v.visibility != View.VISIBLE) return
            if (v is EditText) println("[${v.text.ifEmpty { v.hint }}]")
            else if (v is TextView && v.text.isNotEmpty()) println(v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        texts(root)
        // Draws the decor view at its laid-out size; the target folder must already exist, or
        // opening the output stream fails.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: target/screen.png")
    }
}
