package com.daltanor.dz.api

// ====== 响应模型 ======
data class LoginResp(
    val token: String,
    val user: User
)
