package ac.jawwal.info.ui.main.others.jawwal_apps.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.jawwal_apps.model.JawwalApp
import ac.jawwal.info.ui.main.others.jawwal_apps.model.JawwalAppsMapper
import ac.jawwal.info.ui.main.others.main.model.OtherItem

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
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/**
 * View model for the Jawwal apps screen; it starts loading its content as soon as it is
 * constructed.
 */
class JawwalAppsVM(app: Application) : BaseViewModel(app) {

    private val _services = MutableLiveData<List<OtherItem>>()
    val services: LiveData<List<OtherItem>> = _services

    /**
     * Receives the mapped app list through postValue from the coroutine, and only on success, so
     * an error leaves the last posted list in place.
     */
    private val _apps = MutableLiveData<List<OtherItem>>()
    val apps: LiveData<List<OtherItem>> = _apps

    /**
     * Fetching from init means observers of apps get data without the screen triggering a load.
     */
    init {
        fetchStaticContentForJawwalApps()
    }

    internal fun fetchStaticContentForJawwalApps() {
        launch {
            // The content key and the jsonMap flag are fixed in the query string; files, params
            // and headers come from ApiRoute.
            val route = ApiRoute("api/ContentManagement/GetContent?key=jawwalapps&jsonMap=true")
            val result = try {
                val files = route.files
                // The route decides the body format: when it carries files they go as a multipart
                // form, otherwise the request is sent as JSON.
                val response = if (files != null) {
                    val url = route.url
                    val method = route.method
                    // Url, method and headers are read into locals before entering the request
                    // builder.
                    val allHeaders = route.allHeaders
                    // Files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<List<JawwalApp>?>> {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Every file part repeats all route headers, then adds a
                                    // Content-Disposition with the file's name; readBytes loads
                                    // each whole file into memory.
                                    allHeaders.forEach { (name, value) -> append(name, value) }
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
                    ApiExtension.client.request<Response<List<JawwalApp>?>> {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when the route has params, so a parameterless
                        // call is sent without one.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Any exception is logged and turned into an error Result, so the when below
                // always receives a Result.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before branching, on both success and error.
            setLoading(false)
            // Errors are forwarded to setError; a success's list is mapped to OtherItem entries
            // and posted to apps.
            when (result) {
                is Result.Error -> setError(result.error)
                is Result.Success -> _apps.postValue(
                    JawwalAppsMapper.mapJawwalAppsToServiceItem(result.response.result)
                )
            }
        }
    }

}
