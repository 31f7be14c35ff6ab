/*
 * Loads a Ramadan gift amount and a terms text as soon as the ViewModel is created, and sends a
 * gift request for a phone number when the UI calls sendAmount. Every call goes through the
 * generic request helper, which builds a Ktor call from an ApiRoute and turns the response or any
 * thrown exception into a Result. Each public operation runs in its own launch block, switches a
 * loading indicator around the network call and posts its outcome to LiveData for the UI to
 * observe.
 */
package ac.jawwal.info.ui.ramadan_campaign.gaza_gifting.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.model.GetAmountModel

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

class RamadanGazaGiftVM(app: Application) : BaseViewModel(app) {

    /**
     * Receives the server's responseMessage after a successful send; it is left unchanged when
     * that message is null.
     */
    private val _getAmountResult = MutableLiveData<String>()
    val getAmountResult: LiveData<String> get() = _getAmountResult

    /**
     * Failures of the amount fetch are posted here rather than passed to setError.
     */
    private val _getAmounError = MutableLiveData<String>()
    val getAmounError: LiveData<String> get() = _getAmounError

    /**
     * Publicly mutable; it is only filled when the terms response reports isSuccess.
     */
    val terms = MutableLiveData<String>()

    private val _amount = MutableLiveData<Float>()
    val amount: LiveData<Float> get() = _amount

    /**
     * Both loads start at construction, so observers get values without the UI triggering
     * anything.
     */
    init {
        loadAmount()
        loadTerms()
    }

    // Sends the route as JSON, or as multipart form data when it carries files, and wraps the outcome in a Result
    private suspend inline fun <reified T> request(route: ApiRoute) = try {
        // A route with files goes out as multipart form data and its params are ignored; otherwise
        // params become the JSON body.
        val response = if (route.files != null) {
            val headers = route.allHeaders
            val files = route.files
            ApiExtension.client.submitForm<Response<T?>> {
                method = route.method
                url(route.url)
                headers.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // Each form value is sent as its toString() text.
                    files?.forEach { (key, value) -> append(key, value.toString()) }
                })
            }
        } else {
            val headers = route.allHeaders
            val params = route.params
            ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(route.url)
                headers.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // Without params the request is sent with no body.
                if (params != null) {
                    body = params
                }
            }
        }
        // Exceptions thrown while converting the response are caught below too, so callers only
        // ever receive a Result.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    private fun loadTerms(){
        launch {
            val result = request<String>(ApiRoute("api/Ramadan/TermsAndConditions"))
            when (result) {
                is Result.Success -> {
                    // A response that is not isSuccess is dropped silently, with no error
                    // reported.
                    if (result.response.isSuccess) {
                        terms.postValue(result.response.result)
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun loadAmount() {
        launch {
            // Because request never throws, the matching setLoading(false) is always reached.
            setLoading()
            val result = request<Float>(ApiRoute("api/Ramadan/GetAmount"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    Log.d("result", result.response.result.toString())
                    // A null amount leaves the previous value in place.
                    result.response.result?.apply {
                        _amount.postValue(this)
                        Log.d("responseMessage", result.response.responseMessage.toString())
                    }
                }
                is Result.Error -> {
                    _getAmounError.postValue(result.error)
                }
            }
        }
    }


    fun sendAmount(number: String) {
        launch {
            // The number is sent without its leading zero
            val msisdn = if (number.startsWith("0")) {
                number.substring(1)
            } else {
                number
            }
            Log.d("msisdn", msisdn.toString())
            setAnimationLoading()
            // This POST has no files, so GetAmountModel travels as the JSON body.
            val result = request<String>(
                ApiRoute(
                    "api/Ramadan/SendAmount",
                    method = HttpMethod.Post,
                    params = GetAmountModel(msisdn)
                )
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    if (result.response.responseMessage != null) {
                        _getAmountResult.postValue(result.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    // Send failures use the shared setError path, unlike amount failures.
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
