/*
 * Fetches the current customer's plan properties as soon as the view model is created, choosing a
 * fixed-line or SOHO endpoint from the stored customer type. The chosen ApiRoute is sent through
 * the shared Ktor client, as a multipart form when it carries files and as a JSON request
 * otherwise. The reply, or any exception, becomes a Result. Success publishes the property list to
 * planDetails and failure goes to the base class's error state. Loading is switched on first and
 * switched off after either outcome.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.Preferences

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

class PaltelProgramDetailsVM(app: Application): BaseViewModel(app) {

    /**
     * Only this class writes to the mutable holder; observers see it through the read-only
     * planDetails.
     */
    private val _planDetails = MutableLiveData<List<Property>>()
    val planDetails: LiveData<List<Property>> = _planDetails

    init {
        // The request starts at construction, so observers need no trigger call, and nothing here
        // reloads the data later.
        loadPlanDetails()
    }

    private fun loadPlanDetails() =
        launch {
            setLoading()
            // Both routes are POST with the same DeviceID parameter; only the path differs.
            val route =
                if(Preferences.isPaltelCustomerType())
                    ApiRoute(path = "api/CustomerInfo/GetFixedLinePlanDetails", method = HttpMethod.Post, params = mapOf( "DeviceID" to ApiExtension.deviceId))
                else
                    ApiRoute(path = "api/CustomerInfo/GetSOHOPlanDetails", method = HttpMethod.Post, params = mapOf( "DeviceID" to ApiExtension.deviceId))

            val result = try {
                val response = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val requestUrl = route.url
                    val requestMethod = route.method
                    val allHeaders = route.allHeaders
                    val files = route.files
                    // No Content-Type header is set on this branch because the multipart body
                    // supplies its own.
                    ApiExtension.client.submitForm<Response<List<Property>?>> {
                        method = requestMethod
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file is read fully into memory with readBytes before it is
                            // appended as a form part.
                            files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val requestUrl = route.url
                    val requestMethod = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request<Response<List<Property>?>> {
                        method = requestMethod
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A null params map leaves the request with no body.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any Exception is caught and turned into an error result, so the coroutine still
                // reaches the loading reset below.
                ApiExtension.toErrorResult(e)
            }


            when (result) {
                is Result.Success -> {
                    // postValue is used because the launched block may not run on the main thread.
                    _planDetails.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            // This runs after both the success and the error branch, so the loading state is
            // cleared in either case.
            setLoading(false)
        }
}
