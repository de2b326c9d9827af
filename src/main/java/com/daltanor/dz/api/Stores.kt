/*
 * Provides a fixed list of seven stores and chooses the link used to navigate to one.
 */
package com.daltanor.dz.api

object Stores {
    val list = listOf(
        Store("一号店", "000-0000001", "https://surl.amap.com/example1"),
        Store("二号店", "000-0000002", "https://surl.amap.com/example2"),
        Store("三号店", "000-0000003", "https://surl.amap.com/example3"),
        Store("四号店", "000-0000004", "https://surl.amap.com/example4"),
        Store("五号店", "000-0000005", "https://surl.amap.com/example5"),
        Store("六号店", "000-0000006", "https://surl.amap.com/example6"),
        Store("七号店", "000-0000007", "https://surl.amap.com/example7")
    )

    /**
     * A blank mapUrl falls back to a map search whose keyword ends with the store name. Otherwise
     * the stored link is used as it is.
     */
    fun navUrl(store: Store): String = if (store.mapUrl.isBlank())
        "https://uri.amap.com/search?keyword=示例门店" + store.name else store.mapUrl
}
