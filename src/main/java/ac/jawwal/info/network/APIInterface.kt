/*
 * Declares a Retrofit client for one multipart upload endpoint. create builds an OkHttp client
 * whose interceptor rewrites each outgoing request, then a Retrofit instance on
 * BuildConfiguration.BASE_URL with a Gson converter for the response body.
 */
package ac.jawwal.info.network

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.network.helpers.TokenUtils.toBearer
import ac.jawwal.info.utils.Preferences

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIInterface {

    @Multipart
    @POST("api/CustomerInfo/UploadUserPic")
    suspend fun uploadUserPic(@Part image: MultipartBody.Part): retrofit2.Response<Response<String>>

    companion object {
        /** Sends the app's default headers and, when signed in, the user's bearer token. */
        fun create(): APIInterface {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder().apply {
                    // header replaces any earlier value of the same name, so a default header is
                    // never doubled, and the token headers below override a default with the same
                    // name.
                    BuildConfiguration.getDefaultHeaders().forEach { (key, value) -> header(key, value) }
                    // Preferences is read on each request, not when create runs, so a token saved
                    // later is still sent.
                    if (Preferences.token.isNotBlank()) header("Authorization", Preferences.token.toBearer())
                    if (Preferences.switchToken.isNotBlank()) header("Switch-Token", Preferences.switchToken)
                }.build()
                chain.proceed(request)
            }.build()
            return Retrofit.Builder()
                .baseUrl(BuildConfiguration.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface::class.java)
        }
    }
}
