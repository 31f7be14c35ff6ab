/*
 * Loads a list of biometric devices from the server when the view model is created, and lets the
 * UI invalidate one of those devices. Both requests follow the same path: build an ApiRoute, send
 * it through the shared Ktor client as multipart or JSON, turn the response or any exception into
 * a Result, clear loading, then publish to LiveData or call setError. A successful invalidation
 * posts the server's message, may reset a stored preference, and fetches the list again so
 * allDevices shows the change.
 */
package ac.jawwal.info.ui.main.others.device_management.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.InvalidateBiometricBody
import ac.jawwal.info.ui.main.others.device_management.model.BiometricDevice
import ac.jawwal.info.utils.Preferences

import android.app.Application
import android.util.Log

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

class DeviceManagementVM(app: Application) : BaseViewModel(app) {
    private val _responseMessage = MutableLiveData<String>()
    val responseMessage = _responseMessage

    private val _allDevices = MutableLiveData<List<BiometricDevice>>()
    val allDevices = _allDevices

    /**
     * The fetch runs once per view model instance, before any observer can attach. LiveData keeps
     * the last posted value, so an observer that attaches later still receives the list.
     */
    init {
        getListOfBioDevices()
    }

    private fun getListOfBioDevices() {
        launch {
            setLoading()
            val route = ApiRoute("api/CustomerInfo/GetListOfBioDevices", method = HttpMethod.Get)
            // Any exception while sending or parsing becomes an error Result through
            // toErrorResult. That lets the coroutine reach setLoading(false) instead of ending
            // with loading still set.
            val result: Result<List<BiometricDevice>?> = try {
                val files = route.files
                // The multipart branch is taken only when the route carries files. Otherwise the
                // JSON branch below is used.
                val response: Response<List<BiometricDevice>?> = if (files != null) {
                    // Multipart upload when the route carries files
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file becomes its own form part. Every route header is also
                            // copied into that part's headers, as well as onto the request itself.
                            files.forEach { (key, value) ->
                                append(key, value, Headers.build {
                                    allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when the route has params. Without params the
                        // request is sent with no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared on both the success path and the error path, before the result is
            // handled.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A Success whose response has isSuccess false posts nothing and calls no
                    // setError, so allDevices keeps its previous value.
                    if (result.response.isSuccess) {
                        // A null result is posted as an empty list, so observers never receive
                        // null from this call.
                        _allDevices.postValue(result.response.result ?: listOf())
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * Takes the whole device rather than only its id, because its biometricKey is checked against
     * Preferences after a successful call.
     */
    fun invalidateBiometric(biometricDevice: BiometricDevice) {
        launch {
            setLoading()
            val route = ApiRoute("api/CustomerInfo/InvalidateBiometric",
                method = HttpMethod.Post,
                params = InvalidateBiometricBody(biometricId = biometricDevice.id)
            )
            val result: Result<String?> = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    // Multipart upload when the route carries files
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) ->
                                append(key, value, Headers.build {
                                    allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        // A missing server message is posted as an empty string, so observers
                        // still get a value on success.
                        _responseMessage.postValue(result.response.responseMessage ?: "")
                        // Only invalidating the device whose key matches the stored biometricKey
                        // touches Preferences. Invalidating any other device leaves Preferences
                        // unchanged.
                        if (biometricDevice.biometricKey == Preferences.biometricKey) {
                            Preferences.biometricKeyMsisdn = ""
                        }
                        // The reload starts in a new coroutine, which sets loading again.
                        // allDevices updates only after that second request finishes, and only if
                        // it succeeds.
                        getListOfBioDevices()
                    }
                }
                is Result.Error -> {
                    // A failed invalidation neither posts a message nor reloads the list.
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
