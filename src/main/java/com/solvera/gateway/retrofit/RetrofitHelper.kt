package com.solvera.gateway.retrofit

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Retrofit requires a trailing '/' so relative endpoint paths resolve under this base.
     */
    const val baseUrl = "https://onlinepayment.gateway.example/"

    /**
     * Builds a new client and Retrofit on every call.
     */
    @get:JvmName("instance") val instance: Retrofit get() = getInstance()

    fun getInstance(): Retrofit {
        // Request and response lines only; bodies carry payment data
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        // Writes give up after 15 s, half the connect and read limits.
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client) // attach the client here!
            // The screens navigate in their callbacks: answers are handled on the main thread, as Retrofit does on Android
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}
