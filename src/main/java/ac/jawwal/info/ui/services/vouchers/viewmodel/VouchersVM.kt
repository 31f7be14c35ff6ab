/*
 * Sends a voucher refill request for a phone number and voucher code, then exposes the server's
 * reply message through result for the UI to show. The request goes out as a multipart form when
 * the route carries files, or as a JSON request otherwise. Any exception during the call becomes
 * an error result. On success two analytics events are logged and the message is posted; on error
 * the loading animation is stopped and the error is reported.
 */
package ac.jawwal.info.ui.services.vouchers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.vouchers.model.VoucherParams
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class VouchersVM(app: Application) : BaseViewModel(app) {

    /**
     * Holds the message to display, or null when there is nothing pending; onResultShown resets it
     * to null.
     */
    private val _result = MutableLiveData<String?>()
    val result: LiveData<String?> = _result

    /**
     * The number is converted with GeneralUtils.toServerMsisdn before it goes into VoucherParams.
     */
    fun refillVoucher(msisdn: String, code: String) {
        launch {
            setAnimationLoading()
            val route = ApiRoute(
                "api/RefillVoucher/RefillVoucher",
                method = HttpMethod.Post,
                params = VoucherParams(GeneralUtils.toServerMsisdn(msisdn), code)
            )
            // Both request branches sit inside the try, so a network or parsing failure turns into
            // an error Result instead of escaping the coroutine.
            val result = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    // Multipart request when the route carries files
                    val allHeaders = route.allHeaders
                    // Empty form parameters are passed because the body is replaced by the
                    // multipart content built from the route's files.
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // When params is null the request is sent with no body, though the JSON
                        // content-type header is still set.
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
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo("voucher_refill"))
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo("balance_checked"))
                    // postValue is used so the update is valid from a background coroutine.
                    _result.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setAnimationLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * Posting null marks the message as consumed, so observers that attach later do not show it
     * again.
     */
    fun onResultShown() {
        _result.postValue(null)
    }
}
