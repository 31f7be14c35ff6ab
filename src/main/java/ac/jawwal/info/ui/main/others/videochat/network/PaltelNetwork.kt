package ac.jawwal.info.ui.main.others.videochat.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PaltelNetwork {


    /**
     * Every call builds a new OkHttpClient and Retrofit; nothing is cached here.
     */
    fun getInstance(): Retrofit {

        // Bodies carry generated tokens, so only request lines are logged
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.BASIC)
        }
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS) // Time to connect
            .readTimeout(30, TimeUnit.SECONDS)    // Time to read data
            .writeTimeout(15, TimeUnit.SECONDS)   // Time to write data
            .build()


        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        return retrofit

    }

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash; endpoint paths without a
     * leading slash resolve beneath it.
     */
    const val baseUrl = "https://videochat.example/"
}
