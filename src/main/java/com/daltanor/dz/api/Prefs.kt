/*
 * Keeps the login token and a most-recent-first list of up to ten account names in one private
 * SharedPreferences file. init must run before any other member, because every read and write goes
 * through the lateinit sp.
 */
package com.daltanor.dz.api

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

object Prefs {
    private const val NAME = "daltanor"
    private const val KEY_ACCOUNTS = "accounts"   // 最近登录账号（JSON 数组）
    private const val KEY_TOKEN = "token"
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        // Repeat calls keep the first instance and ignore the new context.
        if (!::sp.isInitialized) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        }
    }

    var token: String
        get() = sp.getString(KEY_TOKEN, "") ?: ""
        set(value) = sp.edit().putString(KEY_TOKEN, value).apply()

    fun clear() = sp.edit().clear().apply()

    val accounts: List<String>
        get() {
            val raw = sp.getString(KEY_ACCOUNTS, "[]") ?: "[]"
            // If the stored JSON cannot be parsed, this returns an empty list instead of throwing.
            return runCatching {
                JSONArray(raw).let { arr -> (0 until arr.length()).map { arr.getString(it) } }
            }.getOrDefault(emptyList())
        }

    /** 记住账号：放最前、去重、最多留10个 */
    fun addAccount(account: String) {
        if (account.isBlank()) return
        val list = accounts.toMutableList()
        // Removing the account before inserting it keeps duplicates out. For example, re-adding a
        // to [b, a] gives [a, b].
        list.remove(account)
        list.add(0, account)
        while (list.size > 10) list.removeAt(list.size - 1)
        val arr = JSONArray(); list.forEach { arr.put(it) }
        sp.edit().putString(KEY_ACCOUNTS, arr.toString()).apply()
    }
}
