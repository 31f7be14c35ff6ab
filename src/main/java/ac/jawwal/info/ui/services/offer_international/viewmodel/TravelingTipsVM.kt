/*
 * Loads the "Traveling" content list when the view model is created and exposes it as LiveData.
 * The fetch builds an ApiRoute, then sends either a multipart form, when the route has files, or a
 * JSON request. ApiExtension turns the response, or any thrown exception, into a Result. Loading
 * is switched on before the request and off before the outcome is posted to the list or passed to
 * setError.
 */
package ac.jawwal.info.ui.services.offer_international.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.offer_international.model.TravelingTips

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

class TravelingTipsVM(app: Application) : BaseViewModel(app) {

    /**
     * Only this class writes the list; observers get the read-only view below.
     */
    private val _travelingTips = MutableLiveData<List<TravelingTips>>()
    val travelingTips: LiveData<List<TravelingTips>> = _travelingTips

    init {
        // Each new instance makes exactly one request here, and nothing else in the class calls
        // the fetch again.
        fetchTravelingTips()
    }

    private fun fetchTravelingTips() {
        launch {
            setLoading()
            val route = ApiRoute(
                path = "api/ContentManagement/GetContent?key=Traveling&jsonMap=true",
            )
            val result = try {
                val files = route.files
                // A non-null file map selects the multipart form; otherwise a JSON request is
                // sent.
                val response: Response<List<TravelingTips>?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload when the route carries files
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request goes out with no body.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Catching here means the when below still runs with an error result when the
                // request or parsing throws.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Cleared before handling the result, so both success and error paths end with loading
            // off.
            setLoading(false)
            // postValue is used because it can be called from a background thread, unlike
            // setValue.
            when (result) {
                is Result.Success -> _travelingTips.postValue(result.response.result)

                is Result.Error -> setError(result.error)
            }
        }
    }
}
