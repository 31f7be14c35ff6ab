/*
 * Builds a new Retrofit instance on each getInstance call. It logs bodies only in debug builds,
 * uses 30-second connect and read timeouts and a 15-second write timeout, and converts with Gson.
 */
package ac.jawwal.info

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    const val baseUrl = "https://onlinepayment.telecom.example/"
    fun getInstance(): Retrofit {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        val client: OkHttpClient =
            OkHttpClient.Builder().addInterceptor(logInterceptor).connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).build()

        // Returns the Retrofit object itself, so callers create their own service interface from
        // it.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
    }
}
