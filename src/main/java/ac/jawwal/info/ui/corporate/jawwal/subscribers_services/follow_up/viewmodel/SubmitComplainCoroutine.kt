/*
 * Sends a complaint for one account as a POST to the complaints endpoint and reports the outcome
 * through FollowUpCorporateVM. The loading animation is turned on before the request and off once
 * a result exists, whether the call returned or threw. A success posts the response message to
 * _submitComplain, and an error goes to setError. The request is sent as a multipart form when the
 * route reports files, and as JSON otherwise.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import timber.log.Timber

private suspend fun FollowUpCorporateVM.submitComplain(
    addParam: AddFollowUpParam,
    accountNumber: String
) {
    Timber.d(addParam.toString())
    setAnimationLoading(true)
    val route = ApiRoute(
        path = "api/Complaints/CreateCase?accountNumber=$accountNumber",
        method = HttpMethod.Post,
        params = addParam
    )
    // The route path already carries the accountNumber query string, so plain concatenation yields
    // the full request URL.
    val requestUrl = "https://api.example/merge/" + route.path
    val result = try {
        val response = if (route.files != null) {
            val allHeaders = route.allHeaders
            val files = route.files
            // Multipart form request when the route carries files
            ApiExtension.client.submitForm<Response<List<AddServiceResponse>?>>(formParameters = Parameters.Empty) {
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // Each file becomes its own form part, and every part repeats the route headers
                // that are also set on the request.
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, value) ->
                        append(key, value, Headers.build {
                            allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                        })
                    }
                })
            }
        } else {
            val allHeaders = route.allHeaders
            val params = route.params
            ApiExtension.client.request<Response<List<AddServiceResponse>?>> {
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // When params is null no body is set, and the request goes out with only its
                // headers.
                if (params != null) {
                    body = params
                }
            }
        }
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
    setAnimationLoading(false)
    when (result) {
        is Result.Success -> {
            _submitComplain.postValue(result.response.responseMessage)
        }
        is Result.Error -> setError(result.error)
    }
}
