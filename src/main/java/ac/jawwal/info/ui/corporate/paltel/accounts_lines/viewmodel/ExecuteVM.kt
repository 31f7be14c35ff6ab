/*
 * Sends a fixed-line speed-change execution request and hands the server's reply to the screen.
 * execute starts a coroutine and turns on both loading indicators. It then builds an ApiRoute from
 * the given model and sends it through the shared ApiExtension client. The request is multipart
 * form data when the route carries files and JSON otherwise. Any thrown exception is logged and
 * converted into an error result. The indicators are switched off before the result is dispatched:
 * a success message goes to speedChange and an error goes to setError.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.ExecuteModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class ExecuteVM(app: Application) : BaseViewModel(app) {

    /**
     * Set with postValue, so the coroutine can write it from any thread; if several posts land
     * before the main thread runs, observers see only the last one.
     */
    private val _speedChange = MutableLiveData<String>()
    val speedChange: LiveData<String>
        get() = _speedChange

    fun execute(data: ExecuteModel) {
        launch {
            setLoading()
            setAnimationLoading()

            val route = ApiRoute(
                path = "api/Fixedline/SpeedChange/Execute",
                method = HttpMethod.Post,
                params = data
            )
            // The request address is a fixed base prefix followed by route.path.
            val url: String? = "https://api.example/merge/" + route.path

            // Both branches sit inside the try, so network and response-conversion failures become
            // an error result instead of escaping the coroutine.
            val result = try {
                if (route.files != null) {
                    // Multipart request carrying the route's files
                    val requestUrl = url ?: route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val files = route.files
                    // No Content-Type header is added here, because MultiPartFormDataContent
                    // supplies its own multipart type and boundary.
                    val response = ApiExtension.client.submitForm<Response<String?>> {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each file is read fully into memory and sent as one part named by
                            // its map key, with the file's own name in Content-Disposition.
                            files?.forEach { (name, file) ->
                                append(name, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    ApiExtension.toResult(response)
                } else {
                    // Plain JSON request
                    val requestUrl = url ?: route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    val response = ApiExtension.client.request<Response<String?>> {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // Without params the request goes out with no body, but it keeps the JSON
                        // Content-Type header.
                        if (params != null) {
                            body = params
                        }
                    }
                    ApiExtension.toResult(response)
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // This runs on both success and failure, because the catch turns exceptions into a
            // result instead of rethrowing.
            setLoading(false)
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {
                    _speedChange.postValue(result.response.responseMessage)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

}
