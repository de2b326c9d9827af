/*
 * Gson-parsed reply from the admin add-project call, whose price is an Int.
 */
package com.daltanor.dz.api

data class AddProjectResp(
    val id: Int,
    val name: String,
    val price: Int
)
