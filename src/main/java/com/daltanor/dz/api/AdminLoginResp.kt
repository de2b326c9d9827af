package com.daltanor.dz.api

/**
 * Reply to adminLogin: the admin's Bearer token.
 */
data class AdminLoginResp(val token: String)
