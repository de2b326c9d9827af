/*
 * Robolectric shadow for PayTask.payV2 that answers with payStatus as resultStatus.
 */
package com.daltanor.dz

import com.alipay.sdk.app.PayTask
import java.net.URLDecoder
import java.time.LocalDateTime
import org.robolectric.annotation.*

var payStatus = "9000"

/** Alipay: on 9000 tells the stand-in the order was paid; answers payStatus. */
@Implements(PayTask::class)
class ShadowPayTask {
    @Implementation fun payV2(s: String, show: Boolean): Map<String, String> {
        // Takes the order number from out_trade_no in the URL-decoded order string, with the paid
        // time written with a space instead of 'T'.
        if (payStatus == "9000") AppTest.server.paymentNotice(
            Regex("out_trade_no\":\"(\\w+)").find(URLDecoder.decode(s, "UTF-8"))!!.groupValues[1],
            "T${System.nanoTime()}", "${LocalDateTime.now().withNano(0)}".replace('T', ' '))
        return mapOf("resultStatus" to payStatus)
    }
}
