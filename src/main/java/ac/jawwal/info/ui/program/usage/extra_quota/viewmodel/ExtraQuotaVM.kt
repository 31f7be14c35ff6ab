/*
 * Loads the extra quota offers once, when the view model is created, and exposes them with a
 * selected index as LiveData. The init block starts a coroutine that sends one request for the
 * offers route. If the route has files, the request is multipart; otherwise it is JSON. The
 * response, or any caught exception, becomes a Result that either posts the list or reports an
 * error. selectedExtraQuota needs both the list and the position to be set.
 */
package ac.jawwal.info.ui.program.usage.extra_quota.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.usage.index.model.ExtraQuota
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class ExtraQuotaVM(app: Application) : BaseViewModel(app) {

    private val _extraQuotas: MutableLiveData<List<ExtraQuota>> = MutableLiveData()
    val extraQuotas: MutableLiveData<List<ExtraQuota>>
        get() = _extraQuotas

    /**
     * Reads both LiveData values with !!, so it throws before any list is posted. It also throws
     * when the position is past the end: position 2 with two offers fails.
     */
    val selectedExtraQuota: ExtraQuota
        get() = _extraQuotas.value!![selectedPosition.value!!]

    /**
     * Starts at 0, so the first offer counts as selected until selectExtraQuota is called.
     */
    private val _selectedPosition: MutableLiveData<Int> = MutableLiveData(0)

    val selectedPosition: MutableLiveData<Int>
        get() = _selectedPosition

    init {
        getExtraQuotaOffers()
    }

    fun selectExtraQuota(position: Int) {
        // postValue applies the change later on the main thread, so selectedExtraQuota read
        // straight after this call can still use the old position.
        _selectedPosition.postValue(position)
    }

    private fun getExtraQuotaOffers() {
        launch {
            setLoading()

            val route = ApiRoute("api/FixedLineServices/GetExtraQuotaOffers")

            // Any exception is turned into an error Result, so the code after the try still runs
            // and loading is switched off.
            val result: Result<List<ExtraQuota>?> = try {
                val files = route.files
                val response: Response<List<ExtraQuota>?> = if (files != null) {
                    // Multipart request carrying the route's files
                    val allHeaders = route.allHeaders
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // Each header is also added as a form field, next to every file part.
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                } else {
                    // Plain JSON request
                    val params = route.params
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params; otherwise the request
                        // carries no body.
                        if (params != null) {
                            body = params
                        }
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // A null result leaves the list unchanged, so an empty server answer posts
                    // nothing.
                    result.response.result?.let { _extraQuotas.postValue(it) }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
