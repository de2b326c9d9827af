/*
 * Carries a single success flag returned by a request.
 */
package com.daltanor.dz.api

data class OkResp(val ok: Boolean)
