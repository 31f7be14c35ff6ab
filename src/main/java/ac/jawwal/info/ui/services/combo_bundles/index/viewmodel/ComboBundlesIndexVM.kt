/*
 * Asks the server once, when the view model is created, whether the user is eligible, and reports
 * the answer through LiveData. A true result goes to isEligible. An error with code -2 sends its
 * message to navigateToPlusMessage, and any other error or false result goes to setError.
 * emptyIsEligible lets observers reset the stored answer.
 */
package ac.jawwal.info.ui.services.combo_bundles.index.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class ComboBundlesIndexVM(app: Application) : BaseViewModel(app) {

    private val _isEligible = MutableLiveData<Boolean>()
    val isEligible: LiveData<Boolean> = _isEligible

    private val _navigateToPlusMessage = MutableLiveData<String>()
    val navigateToPlusMessage: LiveData<String> = _navigateToPlusMessage

    /**
     * Runs for each new instance, so the request is sent once per view model rather than once per
     * observer.
     */
    init {
        checkIsEligible()
    }

    companion object {
        // Error code telling that the user has to be sent to the Plus offer
        private const val PLUS_NUMBER = -2
    }

    private fun checkIsEligible() {
        launch {
            setLoading()
            // Any exception becomes an error result here, so setLoading(false) below still runs
            // after a network failure.
            val result = try {
                requestEligibility()
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before branching, so every outcome hides it, including the early
            // return on a null result.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A success with a null result returns without posting, so isEligible keeps
                    // its last value. A false result shows the server's message as a refusal does.
                    val eligible = result.response.result ?: return@launch
                    if (eligible) _isEligible.postValue(true) else setError(result.response.responseMessage)
                }
                is Result.Error -> {
                    // With code -2, the message goes to navigateToPlusMessage and setError is not
                    // called.
                    if (result.responseCode == PLUS_NUMBER) {
                        _navigateToPlusMessage.postValue(result.error)
                    } else {
                        setError(result.error)
                    }
                }
            }
        }
    }

    private suspend fun requestEligibility() = ApiRoute("api/NewPlus/IsEligible").let { route ->
        val response: Response<Boolean?> = if (route.files != null) {
            ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
        } else {
            val params = route.params
            ApiExtension.client.request {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // The body is set only when the route has params, so a route without params sends
                // no body.
                if (params != null) {
                    body = params
                }
            }
        }
        // checkIsEligible branches on the Result that toResult builds from the parsed response.
        ApiExtension.toResult(response)
    }

    fun emptyIsEligible() {
        // postValue delivers asynchronously, so observers later receive null in place of the last
        // value.
        _isEligible.postValue(null)
    }
}
