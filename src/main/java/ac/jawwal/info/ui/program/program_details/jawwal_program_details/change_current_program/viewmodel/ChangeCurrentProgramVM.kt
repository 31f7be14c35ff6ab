/*
 * Drives a screen for switching to a new package, including an identity check for the new package
 * (EKYC). On creation it loads the target package's details from the navigation arguments. The
 * screen then sends an ID image, launches a video check, and polls order validation until the
 * server reports success, which triggers the program change. All requests go through executeRoute,
 * which turns responses and exceptions into Result values. Results reach the UI through LiveData,
 * and resetValues clears the shared ID and order state when the ID and face do not match.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckData
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.GetIdDetailsBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view.ChangeCurrentProgramFragmentArgs
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.CurrentPackageDetails
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel.ekycCheckImageAndVideo as checkImageAndVideo

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import java.io.File

import kotlinx.coroutines.delay

class ChangeCurrentProgramVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Read from the SavedStateHandle at construction, so init can already use newPackageCode.
     */
    internal val args: ChangeCurrentProgramFragmentArgs = ChangeCurrentProgramFragmentArgs.fromSavedStateHandle(state)

    /**
     * Posted with the result of GetPackageDetails. A successful response without a result still
     * posts null.
     */
    internal val _newPackageDetails = MutableLiveData<CurrentPackageDetails?>()
    val newPackageDetails: LiveData<CurrentPackageDetails?> = _newPackageDetails

    internal val _idDetails = MutableLiveData<IdDetails?>()
    val idDetails: LiveData<IdDetails?> = _idDetails

    /**
     * Read by the parameterless ekycValidateOrderId when polling resumes, and cleared by
     * resetValues.
     */
    internal val _orderId = MutableLiveData<String?>()
    val orderId = _orderId

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable = _isButtonEnable

    internal val _programPrice = MutableLiveData<Int>()
    val programPrice: LiveData<Int> = _programPrice

    internal val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    /**
     * Set only after GetIdDetails returns a non-null result, so it holds the encoding of the
     * accepted ID image.
     */
    var idImageBase64: String? = null
    private var idImageFile: File? = null

    /**
     * The first three codes are matched against the responseCode of a successful validate payload,
     * and -40 against an Error result.
     */
    companion object {
        private const val SUCCESS_CODE = 0
        private const val PROCESSING_CODE = 30
        private const val INVALID_ORDER_ID_CODE = 400
        private const val ID_AND_FACE_NOT_MATCH_CODE = -40
    }

    init {
        // Runs once per ViewModel instance, so the package details survive configuration changes
        // without refetching.
        getNewPackageDetails(args.newPackageCode)
    }

    private fun getNewPackageDetails(code: String) {
        launch {
            setLoading()
            val result = executeRoute<CurrentPackageDetails>(ApiRoute("api/Package/GetPackageDetails?packageCode=$code"))
            when (result) {
                is Result.Success -> _newPackageDetails.postValue(result.response.result)
                is Result.Error -> setError(result.error, result.errors)
            }
            // Reached on both branches, so the loading indicator is cleared after success or
            // error.
            setLoading(false)
        }
    }

    fun changeProgram(checkPrice: Boolean) {
        launch { ChangeProgramCoroutine(checkPrice, this@ChangeCurrentProgramVM).run() }
    }

    fun getIdDetails(image: File) {
        launch {
            setLoading()
            // Stored before the request, so the file is kept even when the call fails, unlike
            // idImageBase64.
            idImageFile = image
            val fileName = image.name
            val encodedImage = BitmapUtil.convertImageFileToBase64(image)
            val result = executeRoute<IdDetails>(
                ApiRoute(
                    "api/Package/EKYC/GetIdDetails",
                    method = HttpMethod.Post,
                    params = GetIdDetailsBody(encodedImage)
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val response = result.response.result
                    // A Success with a null result is treated as an error that shows the server's
                    // responseMessage, and the stored image is left unchanged.
                    if (response != null) {
                        idImageBase64 = encodedImage
                        _idDetails.postValue(response)
                    } else {
                        setError(result.response.responseMessage)
                    }
                }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    fun ekycCheckImageAndVideo(video: File) {
        // Runs the imported ekycCheckImageAndVideo on this ViewModel's coroutine scope.
        launch { checkImageAndVideo(video) }
    }

    private fun ekycValidateOrderId() {
        // Uses the current orderId value rather than a captured argument, so polling stops without
        // a request if resetValues has cleared it.
        val localOrderId = orderId.value ?: return
        ekycValidateOrderId(localOrderId)
    }

    fun enableButton(isEnable: Boolean) {
        _isButtonEnable.postValue(isEnable)
    }

    fun ekycValidateOrderId(orderId: String) {
        launch {
            // Animation loading is turned off only in the terminal branches, so it stays visible
            // across PROCESSING polls.
            setAnimationLoading()
            val result =
                executeRoute<EkycCheckData>(ApiRoute("api/Package/Ekyc/validate?orderId=$orderId"))
            when (result) {
                is Result.Success -> {
                    val successPayload = result.response
                    when (successPayload.responseCode) {
                        SUCCESS_CODE -> {
                            // Validation passed, so the change is started with checkPrice set to
                            // true.
                            changeProgram(true)
                        }

                        PROCESSING_CODE -> {
                            // For example, a responseCode of 30 waits 10,000 ms and then calls the
                            // parameterless overload, which launches a new coroutine while this
                            // one ends. Polling repeats every 10 seconds until another code
                            // arrives.
                            delay(10000)
                            ekycValidateOrderId()
                        }

                        INVALID_ORDER_ID_CODE -> {
                            setAnimationLoading(false)
                            setError(successPayload.responseMessage)
                        }

                        else -> {
                            setAnimationLoading(false)
                            setError(successPayload.responseMessage)
                        }
                    }
                }

                is Result.Error -> {
                    setAnimationLoading(false)
                    setError(result.error, result.errors)
                    // Only the -40 code clears the ID details, order id, button state and stored
                    // image, so the user must start the identity step again.
                    if (result.responseCode == ID_AND_FACE_NOT_MATCH_CODE) {
                        resetValues()
                    }
                }
            }
        }
    }

    // Sends the route as multipart when it carries files, otherwise as JSON; failures become error results.
    private suspend inline fun <reified T> executeRoute(route: ApiRoute): Result<T?> {
        return try {
            val files = route.files
            // Multipart is chosen whenever the route carries files, and in that case params are
            // not sent as a JSON body.
            val response: Response<T?> = if (files != null) {
                ApiExtension.requestMultipart<Response<T?>>(route.url, route.method, route.allHeaders, files)
            } else {
                ApiExtension.client.request<Response<T?>> {
                    method = route.method
                    url(route.url)
                    for (entry in route.allHeaders.entries) {
                        header(entry.key, entry.value)
                    }
                    // Accept and Content-Type are added after the route's own headers, so every
                    // JSON request declares JSON in both directions.
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, including network and parse failures, is logged and converted into an
            // error Result instead of propagating out of the coroutine.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    /**
     * Posts values instead of setting them, so it can be called from any thread. The file fields
     * are cleared immediately.
     */
    private fun resetValues() {
        _idDetails.postValue(null)
        _orderId.postValue(null)
        enableButton(false)
        idImageBase64 = null
        idImageFile = null
    }
}
