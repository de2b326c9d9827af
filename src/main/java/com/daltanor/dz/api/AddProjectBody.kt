/*
 * JSON body for the admin add-project call; property names become the field names.
 */
package com.daltanor.dz.api

data class AddProjectBody(
    val name: String,
    val price: Double,
    val times: Int,
    val duration_min: Int,
    val desc: String
)
