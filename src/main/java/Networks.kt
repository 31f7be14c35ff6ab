/*
 * Builds the Retrofit proxy for the ApiRoute interface. Each call to service() creates a new
 * OkHttp client whose logging interceptor records full request and response bodies only in debug
 * builds. Gson converts the JSON.
 */
import ac.jawwal.info.BuildConfig
import ac.jawwal.info.network.ApiRoute
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Networks {
    companion object {
        /**
         * Retrofit requires a base URL that ends in a slash, and relative paths in ApiRoute
         * resolve against it.
         */
        const val BASE_URL = "https://appapis.telecom.example/merge/"
        /**
         * Builds a new client and proxy on every call, so callers that want to share connections
         * should keep the returned ApiRoute.
         */
        fun service(): ApiRoute {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.setLevel(
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            )
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()

            httpClient.addInterceptor(httpLoggingInterceptor)
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build().create(ApiRoute::class.java)
        }
    }

    private var retrofit: Retrofit? = null


    private val paymentBaseUrl: String = "https://mpaytest.wallet.example:7070/"
}
