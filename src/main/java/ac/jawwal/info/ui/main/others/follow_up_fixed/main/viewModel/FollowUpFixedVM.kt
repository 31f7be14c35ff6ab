/*
 * Loads the follow-up list and the area list from the server and submits new follow-ups, exposing
 * each result through read-only LiveData backed by private mutable fields. Each public method runs
 * inside launch, switches a loading indicator on and off around one requestResult call, then posts
 * the response payload to its LiveData on success or passes the error to setError. requestResult
 * sends the route as multipart when it has files and as JSON otherwise, and turns every thrown
 * exception into an error result. The create message stays posted until emptySuccessMessage clears
 * it.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.main.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model.AddFollowUpRequestParam
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model.Area
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class FollowUpFixedVM(app: Application) : BaseViewModel(app) {
    private val _followUpList = MutableLiveData<List<FollowUpFixedItem>>()
    val followUpList: LiveData<List<FollowUpFixedItem>> = _followUpList

    private val _area = MutableLiveData<List<Area>>()
    val area: LiveData<List<Area>> = _area

    /**
     * Holds the server message from a successful create; null means no message is pending.
     */
    private val _successCreateFollowUp = MutableLiveData<String?>()
    val successCreateFollowUp: LiveData<String?> = _successCreateFollowUp


    /**
     * Posting null clears the message, so an observer that attaches later does not receive the old
     * message again, since LiveData hands its latest value to new observers.
     */
    fun emptySuccessMessage() {
        _successCreateFollowUp.postValue(null)
    }

    // Sends the route as multipart when it carries files, otherwise as JSON, and maps any failure to an error result
    private suspend inline fun <reified T> requestResult(route: ApiRoute): Result<T?> =
        try {
            // When files are present the route's params are not sent; only the files go out, as
            // multipart parts.
            val files = route.files
            if (files != null) {
                val allHeaders = route.allHeaders
                ApiExtension.toResult(
                    ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file is read fully into memory, and its part's
                            // Content-Disposition carries only the file name.
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                )
            } else {
                val params = route.params
                ApiExtension.toResult(
                    ApiExtension.client.request<Response<T?>> {
                        method = route.method
                        url(route.url)
                        // Unlike the multipart branch, allHeaders is read here inside the request
                        // builder rather than before it.
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The JSON content type is declared even when there are no params; the
                        // body is set only when params is non-null.
                        if (params != null) {
                            body = params
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Any exception from building, sending or decoding the request, or from reading a
            // file, is logged and mapped to an error result, so callers only ever branch on
            // Result.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }

    // api/FollowUp/GetAllFollowUp
    fun getAllFollowUp() {
        launch {
            setLoading()
            // The route is built from its path alone, so its method, params and files come from
            // ApiRoute's defaults.
            val result = requestResult<List<FollowUpFixedItem>>(ApiRoute("api/FollowUp/GetAllFollowUp"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // If isSuccess is false or result is null, nothing is posted and no error is
                    // set, so the list keeps its previous value.
                    if (result.response.isSuccess) {
                        result.response.result?.let {
                            _followUpList.postValue(it)
                            Log.d(" result.response.result", result.response.result.toString())
                        }
                    }
                }
                is Result.Error -> {
                    setError(result.error,result.errors)
                }
            }
        }
    }

    //api/FollowUp/CreateFollowUp
    fun createFollowUp(followUpArea: String, followUpSubArea: String, followUpSubSubArea: String, description: String, contactNumber: String, orderNumber: String? = null) {
        launch {
            setAnimationLoading(true)
            // The String payload is logged but not used; the outcome depends on responseCode and
            // responseMessage.
            val result = requestResult<String>(
                ApiRoute(
                    "api/FollowUp/CreateFollowUp",
                    method = HttpMethod.Post,
                    params = AddFollowUpRequestParam(
                        followUpArea = followUpArea,
                        followUpSubArea = followUpSubArea,
                        followUpSubSubArea = followUpSubSubArea,
                        description = description,
                        contactNumber = contactNumber,
                        orderNumber = orderNumber,
                    )
                )
            )
            // The animation is stopped before the result is examined, so it ends on success and on
            // error alike.
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        Log.d(" result.response.result", result.response.result.toString())
                        val message = result.response.result
                        // Only code 0 counts as created and posts responseMessage; any other code,
                        // for example 3, sends that same message to setError instead.
                        if (result.response.responseCode == 0)
                            _successCreateFollowUp.postValue(result.response.responseMessage)
                        else
                            setError(result.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    setError(result.error,result.errors)
                }
            }
        }
    }

    //api/FollowUp/GetAllAreas
    fun getAllAreas() {
        launch {
            setLoading()
            // Same flow as getAllFollowUp, but the areas are logged before isSuccess is checked.
            val result = requestResult<List<Area>>(ApiRoute("api/FollowUp/GetAllAreas"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    Log.d(" result.response.result", result.response.result.toString())
                    if (result.response.isSuccess) {
                        result.response.result?.let {
                            _area.postValue(it)
                            Log.d(" result.response.result", result.response.result.toString())
                        }
                    }
                }
                is Result.Error -> {
                    setError(result.error,result.errors)
                }
            }
        }
    }
}
