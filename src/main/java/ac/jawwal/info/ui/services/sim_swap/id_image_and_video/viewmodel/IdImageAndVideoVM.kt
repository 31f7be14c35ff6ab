/*
 * Runs the ID-image and video step of a SIM swap. Picking an ID image sends it, base64-encoded, to
 * an EKYC lookup and publishes the returned details. Picking a video encodes it and turns the
 * continue button on. Camera and selfie terms text is fetched into its own LiveData and can be
 * cleared again. Every call goes through the private inline request helper, which turns both
 * replies and exceptions into a Result. Deleting the image also wipes the video, while deleting
 * the video keeps the image.
 */
package ac.jawwal.info.ui.services.sim_swap.id_image_and_video.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.GetIdDetailsBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.services.sim_swap.id_details_info.model.CheckIdImageAndVideoBody
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.BaseSimSwapVM
import ac.jawwal.info.utils.BitmapUtil
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File
import java.io.IOException
import java.io.InputStream

class IdImageAndVideoVM(app: Application) : BaseSimSwapVM(app) {

    /**
     * Holds the encoded image only after a successful lookup; resetValues clears it together with
     * the image file and the video state.
     */
    var idImageBase64: String? = null
    var idImageFile: File? = null
    var videoFile: File? = null

    /**
     * Starts false, becomes true only in setVideoValue, and goes back to false on either delete.
     */
    private val _isButtonEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    val isButtonEnable get() = _isButtonEnable


    private val _idDetails: MutableLiveData<IdDetails> = MutableLiveData()
    val idDetails: LiveData<IdDetails> get() = _idDetails

    private val _videoBase64: MutableLiveData<String?> = MutableLiveData()
    val videoBase64: MutableLiveData<String?> get() = _videoBase64

    private val _idImageTerms: MutableLiveData<String?> = MutableLiveData()
    val idImageTerms: MutableLiveData<String?> get() = _idImageTerms

    private val _videoTerms: MutableLiveData<String?> = MutableLiveData()
    val videoTerms: MutableLiveData<String?> get() = _videoTerms

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it with the shared
     * json configuration; getLargeTestData does the same with the large asset.
     */
    private fun getSmallTestData(): CheckIdImageAndVideoBody {
        val inputStream: InputStream = app.assets.open("ekyc/smallData.json")

        var obj = ""
        try {
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer, 0, size)
            obj = String(buffer, Charsets.UTF_8)

        } catch (ex: IOException) {
            // a failed read leaves the content empty
        }

        return BuildConfiguration.json.decodeFromString(CheckIdImageAndVideoBody.serializer(), obj)
    }

    private fun getLargeTestData(): CheckIdImageAndVideoBody {
        val inputStream: InputStream = app.assets.open("ekyc/largeData.json")

        var obj = ""
        try {
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer, 0, size)
            obj = String(buffer, Charsets.UTF_8)

        } catch (ex: IOException) {
            // a failed read leaves the content empty
        }

        return BuildConfiguration.json.decodeFromString(CheckIdImageAndVideoBody.serializer(), obj)
    }

    /**
     * Both test getters draw from the small data set, not the large one.
     */
    private fun getTestImage(): String {

        return getSmallTestData().base64Image
    }

    private fun getTestVideo(): String {

        return getSmallTestData().base64Video
    }

    // Sends the route as multipart when it carries files, otherwise as JSON
    private suspend inline fun <reified T> request(route: ApiRoute) = try {
        // A route with files takes the multipart path, so its params are not sent there.
        val files = route.files
        val response: Response<T?> = if (files != null) {
            ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
        } else {
            val params = route.params
            ApiExtension.client.request {
                method = route.method
                url(route.url)
                for ((key, value) in route.allHeaders) {
                    header(key, value)
                }
                // These JSON headers are added after the route's own headers.
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                if (params != null) {
                    // The body is set only when params exist, so the terms requests, which pass no
                    // params, send no body.
                    body = params
                }
            }
        }
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    fun getIdDetails(image: File) {
        launch {

            setLoading()
            // The picked file is stored before the lookup, so it remains set even when the lookup
            // fails; idImageBase64 is set only once details come back.
            idImageFile = image
            // The image is encoded once here, and the same string is stored in idImageBase64 on
            // success, so it is not encoded again.
            val encodedImage = BitmapUtil.convertImageFileToBase64(image)
            val body = GetIdDetailsBody(encodedImage)

            val response = request<IdDetails>(
                ApiRoute(
                    path = "api/Guest/EKYC/GetIdDetails",
                    method = HttpMethod.Post,
                    params = body
                )
            )

            // Loading is cleared before the branch, so success, empty result and error all end the
            // loading state.
            setLoading(false)

            when (response) {
                is Result.Success -> {
                    val res = response.response.result
                    // A Success with a null result is shown as an error using the server's
                    // responseMessage, and no details are posted.
                    if (res != null) {

                        idImageBase64 = encodedImage
                        _idDetails.postValue(res)
                    } else {
                        setError(response.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }
        }
    }

    fun setVideoValue(video: File) {

        launch {
            videoFile = video
            // The video goes through the same base64 helper as the image; the encoded string is
            // posted for observers and the file is kept in videoFile.
            val encodedVideo = BitmapUtil.convertImageFileToBase64(video)
            _videoBase64.postValue(encodedVideo)
            // Here the button depends only on a video having been picked; it is enabled after the
            // encoded video is posted.
            enableButton(true)
        }

    }

    fun enableButton(isEnable: Boolean) {
        _isButtonEnable.postValue(isEnable)
    }

    fun getIdImageTerms() {
        launch {
            setLoading()

            // The type=camera query selects the ID-image terms; getVideoTerms differs only by
            // type=selfie and the LiveData it fills.
            val response = request<String>(
                ApiRoute(
                    path = "$baseUrl/TermsAndConditions?type=camera"
                )
            )

            setLoading(false)

            when (response) {
                is Result.Success -> {
                    // A Success whose isSuccess is false is dropped: nothing is posted and no
                    // error is set.
                    if (response.response.isSuccess) {
                        _idImageTerms.postValue(response.response.result)
                    }
                }
                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }

        }
    }

    fun getVideoTerms() {
        launch {
            setLoading()

            val response = request<String>(
                ApiRoute(
                    path = "$baseUrl/TermsAndConditions?type=selfie"
                )
            )

            setLoading(false)

            when (response) {
                is Result.Success -> {
                    if (response.response.isSuccess) {
                        _videoTerms.postValue(response.response.result)
                    }
                }
                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }

        }
    }

    /**
     * Posts null, so observers of idImageTerms get an empty value; emptyVideoTerms does the same
     * for the selfie terms.
     */
    fun emptyIdImageTerms() {
        _idImageTerms.postValue(null)
    }

    fun emptyVideoTerms() {
        _videoTerms.postValue(null)
    }

    fun deleteIdImage() {
        resetValues()
    }

    /**
     * Clears only the video and the button state; the ID image and its details stay.
     */
    fun deleteVideo() {
        enableButton(false)
        _videoBase64.postValue(null)
        videoFile = null
    }

    /**
     * Clears the details, both files, the encoded image and the encoded video, and disables the
     * button; the terms text is left as it is.
     */
    private fun resetValues() {
        _idDetails.postValue(null)
        enableButton(false)
        idImageBase64 = null
        idImageFile = null
        _videoBase64.postValue(null)
        videoFile = null
    }

}
