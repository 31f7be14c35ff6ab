/*
 * Loads subscription offers for a guest's location and tracks which offer is selected, exposing
 * both as LiveData. getOffers runs inside launch, skips the call when the coordinates match the
 * last request, then performs the request, turns the response into a Result and posts offers or an
 * error. The remembered lat and lng, the offer list and the selected index are shared state that
 * emptyData resets, so a later getOffers with the same coordinates fetches again.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_offers.model.SubNewRequestOffer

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

class SubNewRequestOffersVM(app: Application) : BaseViewModel(app){
    private val _offers = MutableLiveData<List<SubNewRequestOffer>?>()
    val offers : MutableLiveData<List<SubNewRequestOffer>?> = _offers
    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition : MutableLiveData<Int> = _selectedPosition

    /**
     * Indexes the current list with the selected position; null while no offers are loaded.
     */
    val selectedOffer:SubNewRequestOffer? get() = _offers.value?.get(_selectedPosition.value!!)

    fun selectOffer(position : Int)
    {
        // postValue applies the change later on the main thread, so selectedOffer may still return
        // the old offer right after this call.
        _selectedPosition.postValue(position)
    }
    /**
     * Coordinates of the last request; empty strings mean nothing has been requested yet.
     */
    private var lat = ""
        private var lng = ""

    fun getOffers(lat: String, lng: String) {
        launch {
            // Skip reloading when the location hasn't changed
            if (this@SubNewRequestOffersVM.lat == lat && this@SubNewRequestOffersVM.lng == lng) return@launch
            // Stored before the request, so a failed request still blocks a retry with the same
            // coordinates until emptyData clears them.
            this@SubNewRequestOffersVM.lat = lat
            this@SubNewRequestOffersVM.lng = lng
            setLoading()
            val route = ApiRoute("api/Guest/NewSubscription/GetOffers?latitude=$lat&longitude=$lng", method = HttpMethod.Get)
            val result: Result<List<SubNewRequestOffer>?> = try {
                // Multipart form upload when the route carries files; otherwise a plain JSON
                // request.
                val response: Response<List<SubNewRequestOffer>?> = if (route.files != null) {
                    val files = route.files!!
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Route headers are also sent as form fields.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Each file is sent as raw bytes, named by its filename.
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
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
                        // Params become the JSON body only when present.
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
                    // An empty list is posted as null, the same as a failure, and selection
                    // returns to the first offer.
                    _offers.postValue(result.response.result?.takeIf { it.isNotEmpty() })
                    _selectedPosition.postValue(0)
                }
                is Result.Error -> {
                    _offers.postValue(null)
                    setError(result.error)
                }
            }
        }
    }

    fun emptyData() {
        _offers.postValue(null)
        _selectedPosition.postValue(0)
        lat = ""
        lng = ""
    }

}
