/*
 * Describes one bookable project and adds getters that format its price in yuan and a line for its
 * session count and duration.
 */
package com.daltanor.dz.api

data class Project(
    val id: Int,
    val name: String,
    val desc: String,
    val cover: String,
    val price: Int,          // 分
    val duration_min: Int,
    val times: Int
) {
    val priceYuan get() = String.format("¥%.2f", price / 100.0)
    val metaText get() = if (times > 1) "共 $times 次 · 单次 $duration_min 分钟" else "单次 · $duration_min 分钟"
}
