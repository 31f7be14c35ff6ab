package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.PaltelServiceCategory
import ac.jawwal.info.ui.main.services.model.PaltelServiceMapper
import ac.jawwal.info.utils.Preferences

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
import io.ktor.http.Parameters

class ServicesVM : BaseViewModel() {
    private val _activeServices = MutableLiveData<List<ActiveService>>()
    private var paltelServicesCategories: MutableList<PaltelServiceCategory> = mutableListOf()
    private val _isWifi = MutableLiveData<Boolean>()

    companion object

    private suspend fun getPaltelServices() {
        launch {
            // The route is picked when the coroutine starts, so a later change to the customer
            // type only applies to the next fetch.
            val apiRoute = if (Preferences.isSohoCustomerType) {
                ApiRoute("api/FixedLineServices/GetSOHOServices")
            } else {
                ApiRoute("api/FixedLineServices/GetServices")
            }

            // Any exception becomes an error result, so the outcome below is always handled and
            // loading is always cleared.
            val response: Result<List<PaltelServiceCategory>?> = try {
                val files = apiRoute.files
                if (files != null) {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = apiRoute.allHeaders
                    val multipartResponse: Response<List<PaltelServiceCategory>?> =
                        ApiExtension.client.submitForm(formParameters = Parameters.Empty, encodeInQuery = false) {
                            method = apiRoute.method
                            url(apiRoute.url)
                            allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        // Each file part repeats every route header as its own
                                        // part headers.
                                        allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                    })
                                }
                            })
                        }
                    ApiExtension.toResult(multipartResponse)
                } else {
                    val params = apiRoute.params
                    val jsonResponse: Response<List<PaltelServiceCategory>?> =
                        ApiExtension.client.request {
                            method = apiRoute.method
                            url(apiRoute.url)
                            apiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            // The JSON content type is declared even when no params are sent and
                            // the body stays empty.
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            if (params != null) {
                                body = params
                            }
                        }
                    ApiExtension.toResult(jsonResponse)
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, on success and error alike.
            setLoading(false)

            when (response) {
                is Result.Success -> {
                    // A null result replaces any earlier categories with an empty list rather than
                    // keeping them.
                    paltelServicesCategories = response.response.result?.toMutableList() ?: mutableListOf()
                    initOtherServicesCell()
                    // postValue can be called from any thread; if several values are posted before
                    // the main thread runs, only the last is delivered.
                    _activeServices.postValue(
                        PaltelServiceMapper.getActiveServices(
                            paltelServicesCategories
                        )
                    )
                }
                is Result.Error -> setError(response.error)
            }
        }
    }

    fun isWifi(data: Boolean) {
        // Setting the value directly requires the caller to be on the main thread.
        _isWifi.value = data
    }
}
