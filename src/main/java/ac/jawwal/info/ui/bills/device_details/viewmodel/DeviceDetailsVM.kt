/*
 * Loads the details of one device for display and publishes them through a LiveData. The init
 * block reads the navigation arguments and picks the corporate or the regular endpoint. Both paths
 * call fetchDevice, clear the loading flag, then either post the parsed result or pass the error
 * to the base class. fetchDevice chooses a multipart or a JSON request by whether the route
 * carries files, and turns any thrown exception into an error result.
 */
package ac.jawwal.info.ui.bills.device_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.device_details.model.DeviceDetails
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class DeviceDetailsVM(
    app: Application,
    state: SavedStateHandle
) : BaseViewModel(app) {

    private val _device = MutableLiveData<DeviceDetails>()
    val device: LiveData<DeviceDetails> = _device

    /**
     * Each argument is read with !!, so construction throws if the SavedStateHandle lacks any of
     * these four keys.
     */
    private val deviceId: String = state.get<String>("device_id")!!

    private val fromCorp: Boolean = state.get<Boolean>("fromCorp")!!
    private val accountNumber: String = state.get<String>("accountNumber")!!
    private val msisdn: String = state.get<String>("msisdn")!!

    /**
     * This block sits after the field declarations, so deviceId, fromCorp, accountNumber and
     * msisdn are already set when either loader reads them.
     */
    init {
        if(fromCorp) {
            getCorpDeviceDetails()
        } else {
            getDeviceDetails()
        }
    }

    private fun getCorpDeviceDetails() {
        launch {
            setLoading()

            // Corporate endpoints are served from a separate base URL
            val route = ApiRoute(path = "api/Invoices/GetDeviceDetails?AccountNumber=$accountNumber&Msisdn=$msisdn&deviceId=$deviceId")
            // Passing fullUrl makes fetchDevice use this corporate base plus the route path
            // instead of route.url.
            val response = fetchDevice(route, "https://corp-api.example/merge/" + route.path)

            // fetchDevice catches its own exceptions, so this line runs on both success and
            // failure, and the flag never stays on.
            setLoading(false)

            when (response) {
                is Result.Success<*> -> {
                    // A null result in a successful response is posted as null, so observers must
                    // handle a missing device.
                    _device.postValue(response.response.result as DeviceDetails?)
                }

                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }

    private fun getDeviceDetails() {
        launch {
            setLoading()

            // No fullUrl is given here, so the request goes to route.url.
            val response =
                fetchDevice(ApiRoute(path = "api/CustomerInfo/GetDeviceDetails?deviceId=$deviceId"))

            setLoading(false)

            when (response) {
                is Result.Success<*> -> {
                    _device.postValue(response.response.result as DeviceDetails?)
                }

                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }

    // Sends the route as multipart when it carries files, otherwise as a JSON request;
    // failures are logged and turned into an error result.
    private suspend fun fetchDevice(route: ApiRoute, fullUrl: String? = null) = try {
        val files = route.files
        if (files != null) {
            // Each entry in files becomes a multipart form part, and the response body is parsed
            // into the same Response type as the JSON path.
            val response = ApiExtension.client.submitForm<Response<DeviceDetails?>> {
                method = route.method
                url(fullUrl ?: route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, value) -> append(key, value) }
                })
            }
            ApiExtension.toResult(response)
        } else {
            val params = route.params
            val response = ApiExtension.client.request<Response<DeviceDetails?>> {
                method = route.method
                url(fullUrl ?: route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // The JSON content type is sent even when params is null and no body is set.
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                if (params != null) {
                    body = params
                }
            }
            ApiExtension.toResult(response)
        }
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        // Any exception, whether from the network or from parsing, becomes an error result here
        // instead of propagating to launch.
        ApiExtension.toErrorResult(e)
    }

}
