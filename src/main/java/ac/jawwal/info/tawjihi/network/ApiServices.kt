/*
 * Declares the Retrofit endpoints for result availability, token issue and renewal, and listing,
 * adding, deleting and querying subscriptions. Each suspend call returns the raw Response around
 * ResponseData, which is the shape ProcessCallResponse.processCall takes. Auth headers come in as
 * maps that the caller builds.
 */
package ac.jawwal.info.tawjihi.network

import ac.jawwal.info.tawjihi.model.AddSubscriptionsData
import ac.jawwal.info.tawjihi.model.GenerateToken
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServices {

    @GET("api/GetResultAvailability")
    suspend fun getResultAvailability(
        @HeaderMap header: HashMap<String, String> = hashMapOf()
    ): Response<ResponseData<String>>

    @GET("api/Subscription/Result")
    suspend fun getSubscriptionResult(
        @HeaderMap header: HashMap<String, String>,
    ): Response<ResponseData<List<SubscriptionsData>>>

    @POST("api/auth")
    suspend fun generateToken(
        @Body params: GenerateToken
    ): Response<ResponseData<String>>

    /**
     * Retrofit merges the entries of both header maps into the one request.
     */
    @GET("api/auth/renew")
    suspend fun getRenewToken(
        @HeaderMap header: HashMap<String, String>,
        @HeaderMap refreshToken: HashMap<String, String>,
    ): Response<ResponseData<String>>

    @POST("api/Subscription")
    suspend fun addSubscription(
        @Body params: AddSubscriptionsData,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseData<String>>

    /**
     * With encoded = true, tawjihiId is sent exactly as given and is not URL-encoded.
     */
    @DELETE("api/Subscription/")
    suspend fun deleteStudentNumbers(
        @HeaderMap header: HashMap<String, String>,
        @Query(value = "tawjihiId", encoded = true) tawjihiId: String,
    ): Response<ResponseData<String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped, unlike the "api/..." paths above.
     */
    @GET("/api/Subscription")
    suspend fun getSubscriptions(
        @HeaderMap header: HashMap<String, String>,
    ): Response<ResponseData<List<SubscriptionsData>>>

    @GET("/api/Enquiry/{tawjihiId}")
    suspend fun getEnquiry(
        @HeaderMap header: HashMap<String, String>,
        @Path("tawjihiId") tawjihiId: String
    ): Response<ResponseData<List<SubscriptionsData>>>
}
