/*
 * Builds a Retrofit client for the chat API base URL that uses Gson to convert bodies and an
 * OkHttp client that logs full request and response bodies.
 */
package ac.jawwal.info.network.helpers

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PaltelNetwork {

    const val baseUrl = "https://chat-api.example/"

    /**
     * Each call builds a new interceptor, OkHttp client and Retrofit instance, and nothing is
     * cached between calls.
     */
    fun getInstance(): Retrofit {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val okHttpClient = OkHttpClient.Builder().let { client ->
            client.addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
        }.build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
