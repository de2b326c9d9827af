package com.daltanor.dz.api

/** 请求/响应 DTO */

data class NicknameResp(val nickname: String)
