/*
 * Holds one order as received and adds getters that turn its fields into display text: the amount
 * in yuan, a readable status label and a code line.
 */
package com.daltanor.dz.api

data class Order(
    val order_no: String,
    val project_id: Int,
    val project_name: String,
    val amount: Int,           // 分
    val status: String,
    val times: Int,
    val used_times: Int,
    val verify_code: String,
    val appointment_time: String,
    val alipay_trade_no: String,
    val created_at: String,
    val paid_at: String
) {
    /**
     * Example: amount 1990 gives ¥19.90.
     */
    val amountYuan get() = String.format("¥%.2f", amount / 100.0)
    val statusText get() = when (status) {
        "pending" -> "待支付"
        "paid" -> "已支付"
        "used" -> "已用完"
        "cancelled" -> "已取消"
        else -> status
    }
    /**
     * Unpaid orders show the order number, while all other statuses show the verification code and
     * usage, such as 1/3.
     */
    val codeText get() = if (status == "pending") "订单号:$order_no"
        else "核销码:$verify_code · 已用 $used_times/$times"
}
