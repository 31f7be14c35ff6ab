/*
 * Loads the corporate subscribers of one account and publishes them on the view model's subscriber
 * list. The request is built from an ApiRoute: if the route carries files it is sent as a
 * multipart form, otherwise as JSON with the optional params as its body. The response, or any
 * thrown exception, becomes a Result, which is either posted to the list or passed to setError.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber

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

/**
 * Runs inside with(vm) so that the view model's _subscribersList and setError can be used
 * directly, and it must be called from a coroutine.
 */
internal suspend fun fetchSubscribersFor(accountNumber: String, vm: BundleServiceDetailsVM) = with(vm) {
    val result: Result<List<Subscriber>?> = try {
        val route = ApiRoute("api/CorporateAccount/Subscribers?AccountNumber=$accountNumber&region=1&PaymentType=1")
        val requestUrl = "https://api.example/merge/" + route.path
        val files = route.files
        val allHeaders = route.allHeaders
        // Only a non-null route.files picks this branch, so an empty file map still takes the
        // multipart path.
        val response: Response<List<Subscriber>?> = if (files != null) {
            // Multipart request: submitted as a form, then the body is replaced by the multipart content
            ApiExtension.client.submitForm {
                this.method = route.method
                url(requestUrl)
                for ((key, value) in allHeaders) {
                    header(key, value)
                }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // Route headers are sent twice, as HTTP headers and again as form fields.
                    for ((key, value) in allHeaders) {
                        append(key, value)
                    }
                    for ((key, file) in files) {
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
        } else {
            val params = route.params
            ApiExtension.client.request {
                this.method = route.method
                url(requestUrl)
                for ((key, value) in allHeaders) {
                    header(key, value)
                }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // Without params no body is sent, though the JSON Content-Type header is still
                // set.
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

    when (result) {
        is Result.Success -> {
            // A successful response whose result is null posts nothing and reports no error, so
            // observers keep the previous list.
            result.response.result?.let {
                _subscribersList.postValue(it)
            }
        }

        is Result.Error -> setError(result.error, result.errors)
    }
}
