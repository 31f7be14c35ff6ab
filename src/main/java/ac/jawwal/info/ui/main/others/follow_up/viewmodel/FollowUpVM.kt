package ac.jawwal.info.ui.main.others.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainArea
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.launch

class FollowUpVM : BaseViewModel() {

    private val _complainArea = MutableLiveData<List<ComplainArea>?>()

    fun fetchComplainAreas(complaintTypeId: String) {
        viewModelScope.launch {
            val route = ApiRoute("api/Complaints/GetComplaintsAreas?complaintsTypeId=$complaintTypeId")
            // Any exception while sending or reading the response is logged and turned into an
            // error result.
            val result = try {
                val response: Response<List<ComplainArea>?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        // Accept JSON so the body can be read as a Response of complaint areas.
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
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
                        // JSON content type is set only here; the multipart branch leaves it to
                        // the form content.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // Without params the request is sent with no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared on both success and error, before the result is delivered.
            setLoading(false)
            when (result) {
                is Result.Success -> _complainArea.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }
}
