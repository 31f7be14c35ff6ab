package ac.jawwal.info.ui.services.recurring_payment.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.recurring_payment.model.VerifyOtp

import android.util.Log

import androidx.lifecycle.viewModelScope

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.coroutines.launch

class RecurringVM : BaseViewModel() {

    /**
     * Runs in viewModelScope, so the call is cancelled with the ViewModel. The returned Job can be
     * ignored.
     */
    fun verifyOtp(
        otp: String,
        subscriptionKey: String,
        Unsubscribe: Boolean,
        update: Boolean
    ) = viewModelScope.launch {
        val route = ApiRoute(
            url = "api/payment/RecurringService/VerifyOtp",
            method = HttpMethod.Post,
            params = VerifyOtp(otp, subscriptionKey, Unsubscribe, update)
        )
        // Any exception from either request path becomes an error result, so the branches below
        // handle both.
        val result = try {
            // Multipart upload when the route carries files, plain JSON request otherwise
            val response = if (route.files != null) {
                ApiExtension.requestMultipart<Response<String?>>(
                    route.url,
                    route.method,
                    route.allHeaders,
                    route.files
                )
            } else {
                // Copied into a local val so the null check below can smart-cast it inside the
                // request lambda.
                val params = route.params
                ApiExtension.client.request<Response<String?>> {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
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
                // A success with a null responseMessage posts nothing, so none of the PIN flags
                // change.
                if (result.response.responseMessage != null) {
                    setPinResult(result.response.responseMessage)
                    _isPinValid.postValue(true)
                    _otp.postValue("true")
                }
            }

            is Result.Error -> {
                // Response code -81 means a wrong PIN. This branch only clears loading and flags
                // the PIN as wrong; every other error goes to setError.
                if (result.responseCode == -81) {
                    setLoading(false)
                    _isWrongPin.postValue(true)
                } else {
                    setError(result.error, result.errors)
                }

            }
        }
    }
}
