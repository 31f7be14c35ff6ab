/*
 * Drives the new-subscription identity step: it holds the chosen ID type, terms acceptance, the ID
 * image, its details and a personal video, and runs a liveness check against the server.
 * ekycCheckImage sends the base64 image, video and ID number, stores the returned order id, then
 * hands over to ekycCheckVideo, which polls the validate endpoint every five seconds until a final
 * code arrives and posts navigateToNext on success. All network calls go through requestApi, which
 * turns replies and exceptions into a Result. init loads the ID types and terms, and emptyData
 * resets every per-attempt value while keeping those two.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckData
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.utils.BitmapUtil
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SubNewRequestIdTypeVM(app: Application) : BaseViewModel(app) {

    // Data
    private val _idTypes = MutableLiveData<List<DisconnectionType>>()
    val idTypes: MutableLiveData<List<DisconnectionType>> get() = _idTypes

    /**
     * Holds -1 while no ID type is chosen; selectIdType, emptySelectedIdTypePosition and emptyData
     * are what change it.
     */
    private val _selectedPosition = MutableLiveData<Int>(-1)
    val selectedPosition: MutableLiveData<Int> get() = _selectedPosition

    private val _isTermsChecked = MutableLiveData(false)
    val isTermsChecked: MutableLiveData<Boolean> get() = _isTermsChecked

    private val _terms = MutableLiveData<String?>()
    val terms: MutableLiveData<String?> get() = _terms

    /**
     * These fields are internal rather than private, so code outside the class, such as the block
     * built for getIdDetails, can post the image, its details and the loading flag.
     */
    internal val _idImage = MutableLiveData<String?>()
    val idImage: MutableLiveData<String?> get() = _idImage

    internal val _idDetails = MutableLiveData<IdDetails?>()
    val idDetails: MutableLiveData<IdDetails?> get() = _idDetails

    private val _personalVideo = MutableLiveData<String?>()
    val personalVideo: MutableLiveData<String?> get() = _personalVideo

    private val _navigateToNext = MutableLiveData<Boolean?>()
    val navigateToNext: MutableLiveData<Boolean?> get() = _navigateToNext

    private val _orderId = MutableLiveData<String?>()
    val orderId: MutableLiveData<String?> get() = _orderId

    internal val _idImageLoading = MutableLiveData<Boolean?>()
    val idImageLoading: MutableLiveData<Boolean?> get() = _idImageLoading

    private val _personalVideoLoading = MutableLiveData<Boolean?>()
    val personalVideoLoading: MutableLiveData<Boolean?> get() = _personalVideoLoading

    // Temp Data
    var idImageFile: File? = null
    /**
     * Keeps the raw files next to their base64 LiveData copies; emptyData clears them together
     * with isAutoFill, which it resets to false.
     */
    var personalVideoFile: File? = null
    var isAutoFill = false


    // ---------------------------------------------------------------------------------------------
    // Empty Data

    fun emptySelectedIdTypePosition() {
        _selectedPosition.postValue(-1)
    }

    fun emptyIdImageLoading() {
        _idImageLoading.postValue(null)
    }

    fun emptyPersonalVideoLoading() {
        _personalVideoLoading.postValue(null)
    }

    fun emptyNavigateToNext() {
        _navigateToNext.postValue(null)
    }

    // ---------------------------------------------------------------------------------------------
    // Actions

    fun ekycCheckImage() {
        launch {
            setAnimationLoading()
            // A missing image, video or ID number is sent as an empty string instead of stopping
            // the request.
            val frontId = _idImage.value ?: ""
            val video = _personalVideo.value ?: ""
            val idNo = _idDetails.value?.idNumber ?: ""
            val body = EkycCheckBody(base64image = frontId, base64video = video, idNumber = idNo)
            // The route has params and no files, so requestApi sends it as a JSON body.
            val route = ApiRoute("api/Guest/Ekyc/liveness", method = HttpMethod.Post, params = body)
            when (val result = requestApi<EkycCheckData?>(route)) {
                is Result.Success -> {
                    val data = result.response.result
                    if (data != null) {
                        // setValue on the main thread applies the order id at once; ekycCheckVideo
                        // reads _orderId.value immediately, and a postValue might not have landed
                        // yet.
                        withContext(Dispatchers.Main) { _orderId.value = data.orderId }
                        // The loading animation is left running here, because the polling that
                        // follows turns it off when it ends.
                        ekycCheckVideo()
                    } else {
                        setAnimationLoading(false)
                        setError(result.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    setAnimationLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * The poll loop calls this overload; it ignores its argument and starts the parameterless
     * check.
     */
    fun ekycCheckVideo(int: String) {
        ekycCheckVideo()
    }

    fun ekycCheckVideo() {
        launch {
            setAnimationLoading()
            // Requires ekycCheckImage to have stored an order id first.
            val orderId = _orderId.value!!
            val route = ApiRoute("api/Guest/Ekyc/validate?orderId=$orderId")
            when (val result = requestApi<EkycCheckData?>(route)) {
                is Result.Success -> {
                    // 0: verified, 30: still processing so poll again, -20: timed out
                    when (result.response.responseCode) {
                        0 -> {
                            setAnimationLoading(false)
                            _navigateToNext.postValue(true)
                        }
                        30 -> {
                            // Waits 5000 ms before the next poll. Each poll is a new launch, so
                            // repeated code 30 replies start fresh coroutines rather than nesting
                            // deeper.
                            delay(5000)
                            ekycCheckVideo("")
                        }
                        -20 -> {
                            setAnimationLoading(false)
                            setError("Timeout")
                        }
                        else -> {
                            setAnimationLoading(false)
                            setError(result.response.responseMessage)
                        }
                    }
                }
                is Result.Error -> {
                    setAnimationLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun getIdDetails(image: File) {
        // getIdDetailsBlock builds the coroutine body from the image and this view model, and
        // launch runs it.
        launch(getIdDetailsBlock(image = image, viewModel = this))
    }

    private fun getTerms() {
        launch {
            // Terms are fetched only once; after that the cached text is posted again, so
            // observers are notified once more without a second request.
            if (_terms.value == null) {
                when (val result = requestApi<String?>(ApiRoute("api/guest/NewSubscription/TC"))) {
                    is Result.Success -> {
                        // A success reply with isSuccess false leaves the terms unset, and no
                        // error is shown.
                        if (result.response.isSuccess) {
                            _terms.postValue(result.response.result)
                        }
                    }
                    is Result.Error -> {
                        setError(result.error, result.errors)
                    }
                }
            } else {
                _terms.postValue(_terms.value)
            }
        }
    }

    // Sends the route as multipart when it has files, otherwise as JSON, and wraps the reply or the failure in a Result
    private suspend inline fun <reified T> requestApi(route: ApiRoute): Result<T> {
        return try {
            val files = route.files
            // A non-null files list picks the multipart path; otherwise a request with JSON Accept
            // and Content-Type headers is built by hand.
            val response: Response<T> = if (files != null) {
                ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
            } else {
                val params = route.params
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // Without params the request has no body, as with the GET validate and terms
                    // routes.
                    if (params != null) {
                        body = params
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, whether from the network or from parsing, is logged and turned into
            // an error Result, so callers only deal with Success or Error.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    fun changeIsTermsChecked() {
        // Uses setValue, so it must run on the main thread. It flips false to true and back; a
        // null value would stay null.
        _isTermsChecked.value = _isTermsChecked.value?.not()
    }

    private fun getIdTypes() {
        // List order matters: position 0 is the Palestinian ID, which isPalestinianId relies on.
        val list = listOf(
                DisconnectionType(id = 1, valueRes = R.string.palestinian_id),
                DisconnectionType(id = 2, valueRes = R.string.other_passport)
        )
        _idTypes.postValue(list)
    }

    fun selectIdType(position: Int) {
        _selectedPosition.postValue(position)
    }

    /**
     * This is false while nothing is selected (-1) and for the passport entry at position 1.
     */
    val isPalestinianId get() = _selectedPosition.value == 0

    fun setPersonalVideo(file: File) {
        launch {
            personalVideoFile = file
            // The video file is encoded to base64 with BitmapUtil, and the loading flag is cleared
            // only after the encoding finishes.
            _personalVideo.postValue(BitmapUtil.convertImageFileToBase64(file))
            setPersonalVideoLoading(false)
        }
    }

    fun setPersonalVideoLoading(loading: Boolean = true) {
        _personalVideoLoading.postValue(loading)
    }

    // ---------------------------------------------------------------------------------------------
    // Empty data

    fun emptyData() {
        // idTypes and terms are left as they are, since init loads them only once for the life of
        // the view model.
        idImageFile = null
        personalVideoFile = null
        isAutoFill = false

        _selectedPosition.postValue(-1)
        _isTermsChecked.postValue(false)

        _idImage.postValue(null)
        _idDetails.postValue(null)
        _personalVideo.postValue(null)
        _navigateToNext.postValue(null)
        _orderId.postValue(null)
        _idImageLoading.postValue(null)
        _personalVideoLoading.postValue(null)
    }

    /**
     * Runs after every property initializer above, so the LiveData fields exist before getIdTypes
     * and getTerms post to them.
     */
    init {
        getIdTypes()
        getTerms()
    }
}
