/*
 * Checks MainActivity's start. When the test sets no Prefs.token, the phone field and login button
 * show and the phone field is empty. With a saved token, the activity finishes and starts
 * CustomerHomeActivity.
 */
package com.daltanor.dz

import android.view.View
import android.widget.EditText
import com.daltanor.dz.api.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test fun startShowsLoginFormWithoutToken() {
        val a = launch(MainActivity::class.java)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.etPhone)!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnLogin)!!.visibility)
        // At start the register button is gone, so only login is offered.
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnRegister)!!.visibility)
        assertEquals("", a.findViewById<EditText>(R.id.etPhone)!!.text.toString())
    }

    @Test fun startWithSavedTokenOpensCustomerHome() {
        Prefs.token = "saved"
        val a = launch(MainActivity::class.java)
        assertTrue(a.isFinishing)
        assertEquals(CustomerHomeActivity::class.java.name, started(a)!!.component!!.className)
    }
}
