package com.daltanor.dz

import android.app.Activity
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import java.net.URLDecoder
import java.time.LocalDateTime
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*

var payStatus = "9000"

/** Alipay: on 9000 tells the stand-in the order was paid; answers payStatus. */
@Implements(PayTask::class)
class ShadowPayTask {
    @Implementation fun payV2(s: String, show: Boolean): Map<String, String> {
        if (payStatus == "9000") AppTest.server.paymentNotice(
            Regex("out_trade_no\":\"(\\w+)").find(URLDecoder.decode(s, "UTF-8"))!!.groupValues[1],
            "T${System.nanoTime()}", "${LocalDateTime.now().withNano(0)}".replace('T', ' '))
        return mapOf("resultStatus" to payStatus)
    }
}

fun RecyclerView.rows(): List<View> {
    measure(0, 0); layout(0, 0, measuredWidth, measuredHeight)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it)!!.run { if (visibility == 0) "$text" else "-" } }

fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf()

fun View.type(vararg s: String) = all().filterIsInstance<EditText>().zip(s).forEach { (e, t) -> e.setText(t) }

fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

fun Activity.tap(id: Int) = window.decorView.tap(id)

fun Activity.opened() = shadowOf(this).nextStartedActivity!!.component!!.shortClassName
