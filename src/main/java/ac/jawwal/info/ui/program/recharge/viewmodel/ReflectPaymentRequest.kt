/*
 * Sends a tokenized card recharge payment to the server and passes the outcome to the recharge
 * view model. execute builds an ApiRoute from the params. If the route carries files, it sends
 * them as a multipart form; otherwise it sends a JSON request. It converts the response with
 * ApiExtension.toResult, and a thrown exception becomes an error result instead. A success posts
 * the payment results to the view model's live data, and an error goes to setError.
 */
package ac.jawwal.info.ui.program.recharge.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargePaymentParams

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

internal class ReflectPaymentRequest(
    private val vm: RechargeBalanceVM,
    private val params: CyberSourceCreateRechargePaymentParams,
) {
    suspend fun execute() {
        val route = ApiRoute(
            "api/payment/CreateTokenizationRechargePayment",
            method = HttpMethod.Post,
            params = params,
        )
        // Exceptions thrown while reading files, sending the request or converting the response
        // are logged and turned into an error Result instead of propagating out of execute.
        val result = try {
            val files = route.files
            val response: Response<List<CreateCardsPaymentResult>?> = if (files != null) {
                // Multipart upload: the files are sent as form parts
                ApiExtension.client.submitForm(Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Each file is read fully into memory and sent as one part named by its
                        // map key, with the file's name in the Content-Disposition header.
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
            } else {
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // The body is attached only when the route has params; with null params the
                    // request goes out with no body.
                    val body = route.params
                    if (body != null) {
                        this.body = body
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        when(result) {
            is Result.Success -> {
                // postValue can be called from a background thread. The posted value is the
                // response's result list, which may be null.
                vm._createCardsPayment.postValue(result.response.result)
            }
            is Result.Error -> vm.setError(result.error, result.errors)
        }
    }
}
