/*
 * Loads fiber offers for the device as soon as the view model is created, then exposes the offers,
 * the chosen index and any server message through LiveData. The fetch builds a POST route and
 * sends it. Every outcome is folded into a Result, which then leads to publishing offers, a
 * message or an error. The selected offer is read by indexing the loaded list with the selected
 * position, so the list must arrive before that read.
 */
package ac.jawwal.info.ui.superfast_internet.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SuperFastInternetVM(app: Application) : BaseViewModel(app) {

    private val _offers = MutableLiveData<List<FiberOffer>>()
    val offers: MutableLiveData<List<FiberOffer>> = _offers

    private val _selectedPosition = MutableLiveData<Int>(0)
    val selectedPosition: MutableLiveData<Int> = _selectedPosition

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: MutableLiveData<String> = _responseMessage

    /**
     * Both values must be set: before offers arrive the list is null and the !! throws, and the
     * position must be a valid index into the list.
     */
    fun getSelectedOffer() = _offers.value!![_selectedPosition.value!!]

    init {
        getSuperFastInternetOffers()
    }

    fun selectFiberOffer(position: Int) {
        // postValue applies the change later on the main thread, so getSelectedOffer called right
        // after may still see the old position.
        _selectedPosition.postValue(position)
    }

    private fun getSuperFastInternetOffers() {
        launch {
            setLoading()
            val route = ApiRoute(
                path = "api/FixedLineServices/superfast/getoffers",
                params = mapOf("DeviceID" to ApiExtension.getDeviceId()),
                method = HttpMethod.Post
            )
            // Any exception from either branch is logged and converted by toErrorResult, so a
            // Result always reaches the when below.
            val result: Result<List<FiberOffer>?> = try {
                // Routes carrying files go out as multipart, everything else as a JSON request
                val response: Response<List<FiberOffer>?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) ->
                            header(key, value)
                        }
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
            // Runs on both the success and the failure path, since the catch also yields a result.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // Checked before isSuccess: a code of 8000 posts only the message and leaves
                    // the offers unchanged, even when the response also reports success.
                    if (result.response.responseCode == 8000) {
                        _responseMessage.postValue(result.response.responseMessage)
                    } else if (result.response.isSuccess) {
                        _offers.postValue(result.response.result)
                    }
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }
}
