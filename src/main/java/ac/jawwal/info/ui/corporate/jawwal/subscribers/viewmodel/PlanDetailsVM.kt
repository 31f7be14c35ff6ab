/*
 * Fetches a corporate subscriber's mobile plan details and exposes the plan description as
 * observable text. Each call builds an ApiRoute, then sends either a multipart form or a JSON
 * request, depending on whether the route carries files. The outcome becomes a Result, which
 * either reports an error through the base class or posts the description. Loading is switched on
 * before the request and off once a Result exists.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.PlanDetailsRequestBody
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.PlanDetailsResponse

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

class PlanDetailsVM(app: Application) : BaseViewModel(app) {
    /**
     * Written only by fetchPlanDetails through postValue; observers read it through the read-only
     * planDetails.
     */
    private val _planDetails = MutableLiveData<String>()
    val planDetails: LiveData<String> get() = _planDetails

    fun fetchPlanDetails(accountNumber: String, serviceNumber: String) {
        launch {
            setLoading(true)
            val route = ApiRoute(
                path = "api/CorporateAccount/GetMobilePackageDetails",
                method = HttpMethod.Post,
                params = PlanDetailsRequestBody(accountNumber, serviceNumber)
            )
            // The route path has no leading slash, so plain concatenation onto the base ending in
            // "/" gives a well-formed URL.
            val url = "https://api.example/merge/" + route.path
            val result = try {
                val response: Response<PlanDetailsResponse?> = if (route.files != null) {
                    val allHeaders = route.allHeaders
                    val files = route.files
                    // Multipart request: headers and files are sent as form parts
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // The same header pairs added above as HTTP headers are repeated here
                            // as form fields.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request goes out with no body at all.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (ex: Exception) {
                Log.e("NetworkEx", ex.toString())
                ApiExtension.toErrorResult(ex)
            }
            // Reached on both the success and the exception path, so loading is always switched
            // off.
            setLoading(false)

            when (result) {
                is Result.Error -> setError(result.error)
                is Result.Success -> result.response.result?.let {
                    _planDetails.postValue(it.description)
                }
            }
        }
    }
}
