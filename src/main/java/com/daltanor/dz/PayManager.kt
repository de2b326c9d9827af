/*
 * Payment runs in two steps: getOrderStr gets an order string from the server for an order number,
 * then pay hands it to Alipay's PayTask and reports the outcome through the callback.
 */
package com.daltanor.dz

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.daltanor.dz.api.ApiService

/** 服务器下单 → App 调起支付宝 SDK（真实）。*/
object PayManager {
    suspend fun getOrderStr(api: ApiService, orderNo: String): String {
        return api.pay(mapOf("order_no" to orderNo)).orderStr
    }
    fun pay(activity: Activity, orderStr: String, callback: (Boolean, String) -> Unit) {
        val task = PayTask(activity)
        // payV2 blocks, so it runs on a new thread. Only "9000" gives ok = true, and a null result
        // falls through to the failure message.
        Thread {
            val result = task.payV2(orderStr, true)
            val status = result?.get("resultStatus")
            val (ok, msg) = when (status) {
                "9000" -> true to "支付成功"
                "8000" -> false to "支付结果确认中"
                "6001" -> false to "用户取消支付"
                "6002" -> false to "网络连接出错"
                else   -> false to "支付失败"
            }
            activity.runOnUiThread { callback(ok, msg) }
        }.start()
    }
}
