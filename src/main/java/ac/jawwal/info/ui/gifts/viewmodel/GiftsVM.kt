/*
 * Fetches the gift campaign categories once, when the view model is created, and publishes them
 * for observers. The request is built from an ApiRoute and sent through the shared Ktor client,
 * either as multipart form data or as JSON. The reply or any exception becomes a Result. Loading
 * is switched off before the list is posted or the error is handed to setError.
 */
package ac.jawwal.info.ui.gifts.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.gifts.model.Gift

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

class GiftsVM(app: Application) : BaseViewModel(app) {

    private fun fetchGiftsCategories() {
        launch {
            setLoading(true)

            val route = ApiRoute("api/Bundles/GetCampaignCategories")
            // Any exception thrown while sending or reading the request is caught here, so the
            // code after this block always runs.
            val result: Result<List<Gift>?> = try {
                // Routes with files go out as multipart, all others as JSON
                val response: Response<List<Gift>?> = if (route.files != null) {
                    // Route values are copied into locals first because, inside the builder
                    // lambda, method and url resolve to the builder's own members.
                    val url = route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val files = route.files
                    // The empty form parameters are replaced by the multipart body set below.
                    ApiExtension.client.submitForm(Parameters.Empty) {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val url = route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params the request goes out without a body.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Loading is cleared on both paths, before the result is dispatched.
            setLoading(false)

            when (result) {
                is Result.Success -> _allGiftsCategories.postValue(result.response.result)

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    private val _allGiftsCategories = MutableLiveData<List<Gift>>()

    val allGiftsCategories: LiveData<List<Gift>> = _allGiftsCategories

    /**
     * This init block must stay below the field declarations, which are initialized in order, so
     * the LiveData exists before fetching starts.
     */
    init {
        fetchGiftsCategories()
    }
}
