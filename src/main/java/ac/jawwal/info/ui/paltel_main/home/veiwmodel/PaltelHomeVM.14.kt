package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.tawjihi.model.TawjihiConfigs
import ac.jawwal.info.tawjihi.network.ProcessCallResponse
import ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PaltelHomeVM(application: Application) : BaseViewModel(application) {

    private suspend fun getTawjihiConfig() {
        val route = ApiRoute("api/guest/Tawjihi/GetConfigs")
        val response: Result<TawjihiConfigs?> =
            try {
                val files = route.files
                // Multipart form upload when the route carries files, plain JSON request otherwise
                val configsResponse = if (files != null) {
                    ApiExtension.requestMultipart<Response<TawjihiConfigs?>>(
                        route.url,
                        route.method,
                        route.allHeaders,
                        files
                    )
                } else {
                    ApiExtension.client.request<Response<TawjihiConfigs?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) ->
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A request with no params is sent without a body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(configsResponse)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

        val tawjihiConfigs = when (response) {
            is Result.Success -> {
                response.response.result
            }

            is Result.Error -> {
                null
            }
        }

        // Both a failed request and a successful response with no result arrive here as null, so
        // the config utility must handle null.
        TawjihiConfigsUtil.updateConfig(tawjihiConfigs)
    }

    fun getResultAvailability() {
        launch {
            // Waiting for the config fetch ensures resultAvailability below reflects the freshly
            // fetched config and not an earlier one.
            async { getTawjihiConfig() }.await()

            val isResultAvailable = TawjihiConfigsUtil.resultAvailability

            // When results are unavailable no call is made and neither LiveData is posted, so
            // observers keep their previous values.
            if (!isResultAvailable) {
                return@launch
            }

            ProcessCallResponse.processCall(
                apiCall = tawjihiApi.getResultAvailability(),
                onSuccess = {
                    val isWrongPin = it?.errors
                        ?.isNullOrEmpty()
                    val result = it?.result

                    _isWrongPin.postValue(isWrongPin)

                    _resultAvailability.postValue(result)
                },
                onError = {
                    _resultAvailability.postValue(null)
                }
            )
        }
    }

    private val _isWrongPin = MutableLiveData<Boolean?>()
    /**
     * postValue applies on the main thread later, so the cleared value is not visible immediately
     * after this returns.
     */
    fun emptyIsWrongPin() {
        _isWrongPin.postValue(null)
    }

    private fun cancelAllJobs(job: Job?) {
        if (job != null) {
            job.cancel(CancellationException("User not authorized."))
        }
    }
}
