/*
 * Declares the Retrofit calls for fetching video chat connection info: both POST to the same
 * generatetokens path, differ only in the fixed operation value, send two user names as query
 * parameters, and return a Call the caller must execute or enqueue.
 */
package ac.jawwal.info.ui.main.others.videochat.model

import ac.jawwal.info.ui.main.others.video_chat.model.VideoChatResponse
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoChatAPIInterface {
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("PaltelVideoChat/generatetokens?operation=getClientConnectInfoJawwal")
    fun generateVideoChatToken(
        @Query("logedUserName") logedUserName: String,
        @Query("accountUserName") accountUserName: String
    ):Call<VideoChatResponse>

    /**
     * Parameters here are marked encoded, so Retrofit sends them exactly as given without
     * percent-encoding; this call also omits the JSON Content-Type header.
     */
    @POST("PaltelVideoChat/generatetokens?operation=getClientConnectInfoDeafAndMuteJawwal")
    fun generateVideoChatDeaf(
        @Query(value = "logedUserName", encoded = true) logedUserName: String,
        @Query(value = "accountUserName", encoded = true) accountUserName: String
    ):Call<VideoChatResponse>
}
