package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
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

class PaltelHomeVM : BaseViewModel() {

    private val _idResponse = MutableLiveData<GetIdResponse?>()

    // Requests the trace-route ID: builds the HTTP request, sends it,
    // and posts the outcome to the live data.
    fun pingTraceRouteGetId() {
        launch {
            val route = ApiRoute("api/FixedLineServices/PingTraceRoute/GetId", method = HttpMethod.Get)
            val result = try {
                val files = route.files
                val response: Response<GetIdResponse?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload of the route's files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Each file part repeats all route headers and adds only its
                                    // file name as the content disposition.
                                    allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The JSON content type is sent even when there is no body.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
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
            when (result) {
                is Result.Success -> {
                    // Only a zero response code with a non-null result updates the live data. Any
                    // other code, or a missing result, posts nothing, so observers keep the
                    // previous value.
                    if (result.response.responseCode == 0) {
                        result.response.result?.let { value ->
                            _idResponse.postValue(value)
                        }
                    }
                }

                is Result.Error -> _idResponse.postValue(null)
            }
        }
    }
}
