package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.services.model.ActiveService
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

class ServicesVM : BaseViewModel() {

    companion object

    //region Live data
    private val _activeServices = MutableLiveData<List<ActiveService>>()
    //endregion

    //region functions
    suspend fun getActiveServices() {
        launch {
            val route = ApiRoute("api/CustomerInfo/GetActiveService")
            val result = try {
                // Multipart form when the route carries files, JSON request otherwise
                val response: Response<List<ActiveService>?> = if (route.files != null) {
                    // Route values are copied to locals so the builder lambda's own method, url
                    // and headers members do not shadow them.
                    val url = route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val files = route.files
                    ApiExtension.client.submitForm {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // The local is not smart-cast to non-null, so ?. stays; each file is
                            // read whole into memory with readBytes.
                            files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Only the filename goes in this header; the form key is
                                    // passed to append separately.
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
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
                        // Without params no body is sent, but the JSON Content-Type header is
                        // still set.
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
            // A success with a null result posts nothing, so observers keep the previous list.
            when (result) {
                is Result.Success -> result.response.result?.let { _activeServices.postValue(it) }
                is Result.Error -> setError(result.error)
            }
        }
    }

}
