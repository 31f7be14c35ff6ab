/*
 * Fetches the MCN terms text, adds or removes an MCN, and checks whether the service is active,
 * each through its own endpoint. Every public method starts a coroutine with launch from
 * BaseViewModel, sets the loading state, sends the request, and turns either the reply or any
 * thrown exception into a Result. A success is posted to one of four LiveData streams that the
 * screen observes. A failure goes to setError, so callers only trigger a method and then watch the
 * streams.
 */
package ac.jawwal.info.ui.services.mcn.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffersResponse
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class McnVM(app: Application) : BaseViewModel(app) {
    /**
     * Each mutable holder is written only inside this class. Views get the matching read-only
     * LiveData, which keeps just the latest posted value.
     */
    private val _terms = MutableLiveData<String>()
    val terms: LiveData<String> = _terms
    private val _addMcn = MutableLiveData<String>()
    val addMcn: LiveData<String> = _addMcn
    private val _deleteMcn = MutableLiveData<String>()
    val deleteMcn: LiveData<String> = _deleteMcn
    private val _isServiceActive = MutableLiveData<Boolean>()
    val isServiceActive: LiveData<Boolean> = _isServiceActive

    /**
     * Reads the terms and posts the wrapper's responseMessage to terms on success. postValue is
     * used because the result is delivered from inside the coroutine.
     */
    fun mcnTermsAndConditions() {
        launch {
            setLoading()
            val route = ApiRoute("api/MCN/TermsAndConditions")
            // try is used as an expression, so the success path and the catch path both leave
            // their Result in result. That lets setLoading(false) below run on either path.
            val result = try {
                // Multipart when the route carries files, otherwise a JSON request
                val response: Response<String?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                } else {
                    // The route's own headers are copied first, and then JSON Accept and
                    // Content-Type headers are added. A body is attached only when the route
                    // carries params.
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                // toResult turns the parsed wrapper into a Result. Because it sits inside try, an
                // exception it throws is caught along with network failures.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // The exception is logged under the NetworkEx tag and then turned into an error
                // Result instead of leaving the coroutine.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // The loading state is cleared on both paths before the outcome is handled, so a
            // failed request does not leave it set.
            setLoading(false)
            when (result) {
                is Result.Success -> _terms.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Sends a PUT to AddMcn. Only the wrapper's responseMessage is read from the reply and posted
     * to addMcn.
     */
    fun addMcn() {
        launch {
            setLoading()
            val route = ApiRoute("api/MCN/AddMcn", method = HttpMethod.Put)
            val result = try {
                val response: Response<InternationalRoamingOffersResponse?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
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
            // The same cleanup as in mcnTermsAndConditions: loading is cleared whether the call
            // succeeded or failed.
            setLoading(false)
            when (result) {
                is Result.Success -> _addMcn.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Follows the same flow as addMcn but sends a DELETE to RemoveMcn and posts the message to
     * deleteMcn.
     */
    fun deleteMcn() {
        launch {
            setLoading()
            val route = ApiRoute("api/MCN/RemoveMcn", method = HttpMethod.Delete)
            val result = try {
                val response: Response<InternationalRoamingOffersResponse?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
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
                is Result.Success -> _deleteMcn.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Asks the IsServiceActive endpoint. Unlike the other three methods, it posts the wrapper's
     * isActive flag rather than its message.
     */
    fun isMcnAvailable() {
        launch {
            setLoading()
            val route = ApiRoute("api/MCN/IsServiceActive")
            val result = try {
                val response: Response<String?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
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
            // On error, isServiceActive keeps whatever value it held before, so observers see no
            // change there and only the error state is set.
            when (result) {
                is Result.Success -> _isServiceActive.postValue(result.response.isActive)
                is Result.Error -> setError(result.error)
            }
        }
    }
}
