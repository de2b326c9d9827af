/*
 * Builds the Retrofit service exposed as ApiClient.api, which is lateinit and set only in init, so
 * init must run before api is used. init first initialises Prefs, then picks the base URL and
 * builds an OkHttp client whose interceptors add the bearer token and log each call.
 */
package com.daltanor.dz.api

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private const val DEFAULT_BASE_URL = "https://api.shop.example/"
    /** The system property "dz.api.base", read in init, points the app at another server. */
    var BASE_URL = DEFAULT_BASE_URL
        private set
    lateinit var api: ApiService
        private set

    fun init(context: Context) {
        Prefs.init(context)
        // Falls back to the default when the property is unset. The property is read only here, so
        // changing it later takes another init.
        BASE_URL = System.getProperty("dz.api.base") ?: DEFAULT_BASE_URL
        val log = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val auth = Interceptor { chain ->
            val t = Prefs.token
            val req = if (t.isBlank()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $t").build()
            chain.proceed(req)
        }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(auth)
            .addInterceptor(log)
            .build()
        api = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
