package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class PaltelHomeVM() : BaseViewModel() {
    
    
    private val _isAllowedToSendBalance = MutableLiveData<Boolean>()



    /**
     * Requests the allowed-to-send-balance flag from the API and posts it
     * (false when missing) to the live data, or reports the error.
     */
    fun checkIsAllowedToSendBalance() {
        launch {
            val route = ApiRoute("api/Ramadan/IsAllowedToSendBalance", method = HttpMethod.Get)
            val result: Result<Boolean?> = try {
                val files = route.files
                // Multipart only when the route carries files; otherwise a plain request with JSON
                // Accept and Content-Type headers.
                val response: Response<Boolean?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when the route has params.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs on both success and failure, because any exception has already been turned into
            // an error result above.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    Log.d("_isAllowedToSendBalance", "d")
                    val flag: Boolean? = result.response.result
                    // postValue can be called off the main thread.
                    _isAllowedToSendBalance.postValue(flag ?: false)
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

}
