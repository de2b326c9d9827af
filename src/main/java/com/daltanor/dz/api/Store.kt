/*
 * Holds a store's name, phone number and map link.
 */
package com.daltanor.dz.api

data class Store(val name: String, val phone: String, val mapUrl: String)
