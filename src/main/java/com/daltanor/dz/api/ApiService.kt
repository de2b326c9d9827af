/*
 * Retrofit interface for the backend. Each suspend method maps to one HTTP call whose path is
 * resolved against ApiClient.BASE_URL, and Gson turns Map and data-class bodies into JSON and
 * turns replies into the declared types. Calls made after login rely on the bearer header that
 * ApiClient's interceptor adds from Prefs.token. The admin group covers login, project listing,
 * adding and deleting projects, and code verification.
 */
package com.daltanor.dz.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {
    @POST("api/login")
    suspend fun login(@Body body: Map<String, String>): LoginResp

    @POST("api/register")
    suspend fun register(@Body body: Map<String, String>): LoginResp

    @GET("api/me")
    suspend fun me(): User

    @GET("api/projects")
    suspend fun projects(): List<Project>

    @GET("api/projects/{id}")
    suspend fun project(@Path("id") id: Int): Project

    @POST("api/orders")
    suspend fun createOrder(@Body body: Map<String, String>): Order

    @GET("api/orders/my")
    suspend fun myOrders(): List<Order>

    @GET("api/orders/{no}")
    suspend fun order(@Path("no") no: String): Order

    @POST("api/pay/alipay")
    suspend fun pay(@Body body: Map<String, String>): PayResp

    @PUT("api/me/nickname")
    suspend fun updateNickname(@Body body: Map<String, String>): NicknameResp

    @Multipart
    @POST("api/me/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): AvatarResp

    // ===== 管理员 =====
    @POST("api/admin/login")
    suspend fun adminLogin(@Body body: Map<String, String>): AdminLoginResp

    @GET("api/admin/projects")
    suspend fun adminProjects(): List<Project>

    @POST("api/admin/projects")
    suspend fun addProject(@Body body: AddProjectBody): AddProjectResp

    @DELETE("api/admin/projects/{pid}")
    suspend fun deleteProject(@Path("pid") pid: Int): OkResp

    @POST("api/admin/verify")
    suspend fun adminVerify(@Body body: Map<String, String>): VerifyResp
}
