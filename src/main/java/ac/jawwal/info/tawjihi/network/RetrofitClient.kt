/*
 * Builds the ApiServices client with body logging, fixed timeouts and Gson conversion, taking its
 * base URL from TawjihiConfigsUtil.
 */
package ac.jawwal.info.tawjihi.network

import ac.jawwal.info.BuildConfig
import ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * Read on every getInstance call, so a changed API URL only reaches clients built afterwards.
     */
    private fun getBaseUrl() = TawjihiConfigsUtil.getApiUrl()

    /**
     * Builds a new OkHttpClient and Retrofit on each call and caches nothing, so each instance
     * gets its own connection pool.
     */
    fun getInstance(): ApiServices {

        val logging = HttpLoggingInterceptor()
        // Bodies and headers carry auth tokens, so they are only logged in debug builds
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging).connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()


        // Retrofit throws IllegalArgumentException if the base URL does not end in "/".
        return Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiServices::class.java)
    }

}
