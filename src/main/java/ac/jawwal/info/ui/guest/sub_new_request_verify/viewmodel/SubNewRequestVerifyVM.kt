/*
 * Runs the one-time-password step of a guest new-subscription request. The one-argument sendOtp
 * posts a mobile number to the SendOTP endpoint and keeps it once the call succeeds; the
 * no-argument resend and verifyOtp reuse that stored number. Every call goes through the private
 * request helper, which turns the HTTP reply or any thrown exception into a Result. Outcomes reach
 * the UI as three LiveData flags, which the screen clears through the empty methods after handling
 * them.
 */
package ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_verify.model.SendOtpBody
import ac.jawwal.info.ui.guest.sub_new_request_verify.model.VerifyOtpBody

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
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SubNewRequestVerifyVM(app: Application) : BaseViewModel(app) {

    //<editor-fold desc="VARS & LIVE DATA">
    var number: String? = null
    /**
     * Holds the result string from a successful verification and is left unchanged when the server
     * returns none.
     */
    var pinResult: String? = null

    /**
     * Set to true after each successful send and reset to null by emptyIsSuccess; the other two
     * flags follow the same pattern.
     */
    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess : LiveData<Boolean>
        get() = _isSuccess

    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin: LiveData<Boolean>
        get() = _isWrongPin


    private val _isPinValid = MutableLiveData<Boolean>()
    val isPinValid: LiveData<Boolean>
        get() = _isPinValid
    //</editor-fold>


    // Sends the route (multipart when it carries files, JSON otherwise) and maps the reply to a Result
    private suspend fun request(route: ApiRoute) = try {
        val files = route.files
        // A route with a non-null files map is sent as multipart form data; any other route is
        // sent as a JSON request.
        val response: Response<String?> = if (files != null) {
            val allHeaders = route.allHeaders
            ApiExtension.client.submitForm<Response<String?>> {
                method = route.method
                url(route.url)
                allHeaders.forEach { header(it.key, it.value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // The header entries are appended both as HTTP headers and as plain form
                    // fields.
                    allHeaders.forEach { (key, value) -> append(key, value) }
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            // Each file becomes its own part, keyed by its map key, with the file
                            // name in its content disposition.
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
        } else {
            val params = route.params
            ApiExtension.client.request<Response<String?>> {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { header(it.key, it.value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // When params is null the request goes out without a body but still declares a
                // JSON content type.
                if (params != null) body = params
            }
        }
        // Any exception from the network or from deserialization is logged under the NetworkEx tag
        // and mapped to an error Result, so callers never see a throw.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    fun sendOtp(number: String) {
        launch {
            setAnimationLoading()
            val result = request(
                ApiRoute("api/Guest/NewSubscription/SendOTP", method = HttpMethod.Post, params = SendOtpBody(number))
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // The number is stored only on success, so the later resend and verifyOtp use
                    // the number that received the code.
                    this@SubNewRequestVerifyVM.number = number
                    _isSuccess.postValue(true)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun sendOtp() {
        launch {
            setLoading()
            // If no number has been stored yet, an empty string is sent.
            val number = number ?: ""
            val result = request(
                ApiRoute("api/Guest/NewSubscription/SendOTP", method = HttpMethod.Post, params = SendOtpBody(number))
            )
            setLoading(false)
            when (result) {
                is Result.Success -> _isSuccess.postValue(true)
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun verifyOtp(pin: String) {
        launch {
            setLoading()
            val number = number ?: ""
            val result = request(
                ApiRoute(
                    "api/Guest/NewSubscription/VerifyOTP",
                    method = HttpMethod.Post,
                    params = VerifyOtpBody(mobileNo = number, pinCode = pin)
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // For example, responseCode 9000 posts isWrongPin. Any other code with a
                    // non-null result stores it in pinResult and posts isPinValid. A null result
                    // ends the coroutine without posting any flag.
                    if (result.response.responseCode != 9000) {
                        pinResult = result.response.result ?: return@launch
                        _isPinValid.postValue(true)
                    } else {
                        setLoading(false)
                        _isWrongPin.postValue(true)
                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Posting null lets observers tell that the event has been consumed and is no longer pending.
     */
    fun emptyIsSuccess() = _isSuccess.postValue(null)
    fun emptyIsWrongPin() = _isWrongPin.postValue(null)
    fun emptyIsPinValid() = _isPinValid.postValue(null)
}
