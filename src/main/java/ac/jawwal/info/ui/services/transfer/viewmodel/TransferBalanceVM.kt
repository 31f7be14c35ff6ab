/*
 * Drives a balance top-up transfer flow. On creation it fetches the offered amounts. The screen
 * then asks for a pin to be sent and submits the destination, amount and pin for execution. Every
 * request goes through the private execute helper, whose Result each caller branches on. Outcomes
 * reach the screen through pairs of a private MutableLiveData and a public read-only view, and
 * event values are reset by posting null once handled.
 */
package ac.jawwal.info.ui.services.transfer.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.services.transfer.model.TopUpTransferParams
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class TransferBalanceVM(app: Application): BaseViewModel(app) {

    private val _isPinSent = MutableLiveData<Boolean>()
    val isPinSent = _isPinSent as LiveData<Boolean>

    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin = _isWrongPin as LiveData<Boolean>

    private val _pin = MutableLiveData<String>()
    val pin = _pin as LiveData<String>

    private val _refillAmount = MutableLiveData<List<Int>?>()
    /**
     * Turns the amount list into a string array for display, for example [5, 10] becomes ["5",
     * "10"]; a null list stays null.
     */
    val refillAmount = _refillAmount.map {
        it?.map {
            it.toString()
        }?.toTypedArray()
    }

    private val _sendPinResult = MutableLiveData<Boolean>()
    val sendPinResult = _sendPinResult as LiveData<Boolean>
    private val _verifyResult = MutableLiveData<String>()
    val verifyResult = _verifyResult as LiveData<String>

    /**
     * The amounts request starts as soon as the view model is built, so no caller has to trigger
     * it.
     */
    init {
        loadRefillAmount()
    }

    /**
     * Posting null also reaches observers, so they must treat null as the cleared state.
     */
    fun emptyIsPinSent() {
        _isPinSent.postValue(null)
    }

    fun emptyIsWrongPin() {
        _isWrongPin.postValue(null)
    }

    // Sends the route as multipart form data when it carries files, otherwise as JSON,
    // and wraps the response (or the failure) in a Result.
    private suspend inline fun <reified T> execute(route: ApiRoute) = try {
        // A non-null files map selects the multipart branch, which never sends route.params.
        val files = route.files
        val response = if (files != null) {
            ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) ->
                    header(key, value)
                }
                // The Accept header is added after the route's own headers, so both are sent.
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, value) ->
                        append(key, value)
                    }
                })
            }
        } else {
            // Params become the JSON body only when present; otherwise the request goes out with
            // no body.
            val params = route.params
            ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) ->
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
        // Every Exception is logged and turned into an error Result, so callers only ever branch
        // on Success or Error.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    fun loadRefillAmount() {
        launch {
            setLoading()
            val result = execute<List<Int>>(ApiRoute("api/TopupTransfer/GetTopupTransferOptions"))


            when(result) {
                is Result.Success -> {
                    // The payload type is nullable, so a success without a result posts a null
                    // list.
                    _refillAmount.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
            // Loading is cleared after either branch, so an error does not leave the indicator
            // running.
            setLoading(false)
        }
    }

    fun sendPin() {
        launch {
            // Uses the animated loading indicator rather than the plain one used by the other
            // requests.
            setAnimationLoading()
            val result = execute<String>(
                ApiRoute("api/TopupTransfer/SendTopUpPin",
                    method =  HttpMethod.Post,
                    params = LoginBody("", appVersion = "15.7", osType = "Android"))
            )
            when(result) {
                is Result.Success -> {
                    // Success posts true without reading the returned string.
                    _sendPinResult.postValue(true)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
            setAnimationLoading(false)
        }
    }

    fun verifyPin(destNumber: String, amount: String, pin: String) {
        launch {
            setLoading()
            val result = execute<String>(
                ApiRoute("api/TopupTransfer/ExecuteCommand",
                    method =  HttpMethod.Post,
                    params = TopUpTransferParams(destNumber, amount, pin))
            )
            // Loading is cleared before the result is handled, unlike in loadRefillAmount.
            setLoading(false)
            when(result) {
                is Result.Success -> {
                    _verifyResult.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    // A responseCode of -1 is reported through isWrongPin instead of the general
                    // error path.
                    if (result.responseCode==-1) {
                        _isWrongPin.postValue(true)
                    } else {
                        setError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Resets the message once the screen has shown it.
     */
    fun onVerifyShown() {
        _verifyResult.postValue(null)
    }

}
