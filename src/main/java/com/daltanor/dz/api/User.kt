/*
 * Holds one user record as an immutable value with structural equality and copying.
 */
package com.daltanor.dz.api

data class User(val id: Int, val phone: String, val nickname: String, val avatar: String = "")
