/*
 * Declares a Retrofit client for the Maps Directions endpoint, taking origin and destination as
 * query parameters. create wraps it in an OkHttp client whose interceptor adds the key parameter
 * to each request URL, and Gson parses replies into GoogleMapResponse.
 */
package ac.jawwal.info.network

import ac.jawwal.info.R
import ac.jawwal.info.base.model.GoogleMapResponse

import android.content.Context

import okhttp3.OkHttpClient

import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsInterface {

    @GET("directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
    ): retrofit2.Response<GoogleMapResponse>

    companion object {
        private const val BASE_URL = "https://maps.googleapis.com/maps/api/"

        /** Every request carries the app's API key as the "key" query parameter. */
        fun create(): GoogleMapsInterface {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val context = KoinJavaComponent.get<Context>(Context::class.java)
                val url = chain.request().url.newBuilder()
                    .addQueryParameter("key", context.getString(R.string.google_api_key))
                    .build()
                // addQueryParameter appends to the existing query, so origin and destination are
                // kept.
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GoogleMapsInterface::class.java)
        }
    }
}
