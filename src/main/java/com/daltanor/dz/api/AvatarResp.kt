/*
 * Gson-parsed reply from the avatar upload, holding one avatar string.
 */
package com.daltanor.dz.api

data class AvatarResp(
    val avatar: String
)
