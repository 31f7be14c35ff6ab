/*
 * Loads the reconnect terms text, checks whether the customer may reconnect, and sends the
 * reconnect request, exposing each outcome through its own LiveData. Each of the three public
 * methods starts a coroutine with the base class's launch and builds an ApiRoute. It sends the
 * route with the shared ApiExtension client, as multipart when the route has files and as JSON
 * otherwise, and turns the response or any exception into a Result. On success it posts a value to
 * its LiveData; on error it passes the error to setError. The methods share only the base loading
 * and error state, and the code requires no order of calls.
 */
package ac.jawwal.info.ui.services.connect_line.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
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
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class ConnectYourLineVM(app: Application) : BaseViewModel(app) {

    /**
     * Set only when the terms call succeeds with a non-null responseMessage, so a success with a
     * null message keeps the previous value.
     */
    private val _termsAndConditions = MutableLiveData<String?>()
    val terms: LiveData<String?> get() = _termsAndConditions

    /**
     * Receives the reconnect call's responseMessage as is, so observers can get null after a
     * successful call.
     */
    private val _connect = MutableLiveData<String?>()
    val connect: LiveData<String?> get() = _connect

    /**
     * Holds response.isActive from the eligibility check and stays null until that check first
     * succeeds.
     */
    private val _isAvailable = MutableLiveData<Boolean?>()
    val isServiceActive: LiveData<Boolean?> get() = _isAvailable

    fun connectYourLineTermsAndConditions() {
        launch {
            // The trace starts before the request and stops after the result is mapped, so it
            // covers the request and the response parsing.
            PerformanceMonitoringUtil.startTrace("android_jawwal_reconnect_service")
            setLoading()
            val route = ApiRoute("api/Reconnect/ReconnectAfterBOTermsAndConditions")
            // Both branches end in a Result. Any Exception from sending or reading the response
            // goes to toErrorResult instead of ending the coroutine, so loading is still cleared
            // below.
            val result = try {
                val response: Response<String?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        // submitForm applies its own method and form body before running this
                        // block, so the route's method and the multipart body set here replace
                        // them.
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The JSON content type is set only here, because the multipart branch's
                        // body brings its own content type.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request is sent with no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, so it ends on both success and
            // error.
            setLoading(false)
            PerformanceMonitoringUtil.stopTrace("android_jawwal_reconnect_service")
            when (result) {
                is Result.Success -> result.response.responseMessage?.let {
                    _termsAndConditions.postValue(it)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun connect() {
        launch {
            // This call shows the animation loader rather than the plain loading flag and hides it
            // only after the result has been handled.
            setAnimationLoading(true)
            val route = ApiRoute("api/Reconnect/ReconnectAfterBO")
            val result = try {
                val response: Response<String?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
            // Clears the plain loading flag, although this method never set it.
            setLoading(false)
            when (result) {
                is Result.Success -> _connect.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
            // Runs after the result is handled on both paths, because the try expression above
            // turns every Exception into a Result.
            setAnimationLoading(false)
        }
    }

    /**
     * Each call sends a new request, and the answer arrives only through isServiceActive.
     */
    fun isConnectAvailable() {
        launch {
            setLoading()
            val route = ApiRoute("api/Reconnect/IsCustomerAllowedToReconnectAfterBO")
            val result = try {
                val response: Response<String?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
                is Result.Success -> _isAvailable.postValue(result.response.isActive)
                is Result.Error -> setError(result.error)
            }
        }
    }

}
