/*
 * Retrofit endpoint that posts category and destination number as pre-encoded query parameters to
 * fetch recommended gifts; the returned Call runs only when executed or enqueued.
 */
package ac.jawwal.info.ui.services.gift_sharing.model

import ac.jawwal.info.ui.main.others.video_chat.model.VideoChatResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface Gifits {
    @POST("api/Gifting/GetRecommendedGifts")
    fun eligibleApi(
        @Query("category", encoded = true) category: String,
        @Query("destMsisdn", encoded = true) destMsisdn: String
    ): Call<VideoChatResponse>
}
