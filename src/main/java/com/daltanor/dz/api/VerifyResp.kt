/*
 * Carries a verification result: a success flag, a project name, two usage counts and a status
 * string.
 */
package com.daltanor.dz.api

data class VerifyResp(val ok: Boolean, val project_name: String, val used_times: Int, val times: Int, val status: String)
