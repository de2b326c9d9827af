/*
 * Wraps the payment order string that a pay request returns.
 */
package com.daltanor.dz.api

data class PayResp(val orderStr: String)
