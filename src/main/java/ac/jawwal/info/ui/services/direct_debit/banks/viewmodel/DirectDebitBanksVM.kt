/*
 * Loads the direct-debit bank list once per view model and exposes it through the banks LiveData.
 * The first setFromCorp call fixes the corporate flag and starts getBanks. getBanks runs inside
 * launch, switches loading on and builds either a multipart form request or a JSON request from
 * the route. It then turns the response or any exception into a Result, switches loading off, and
 * posts the banks or reports the error. The fromCorp flag and the current value of _banks together
 * stop the list from being fetched more than once.
 */
package ac.jawwal.info.ui.services.direct_debit.banks.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.direct_debit.banks.model.DirectDebitBank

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

class DirectDebitBanksVM(app: Application) : BaseViewModel(app) {

    private val _banks = MutableLiveData<List<DirectDebitBank>>()

    val banks: LiveData<List<DirectDebitBank>> = _banks

    /**
     * Nothing in this class assigns it, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBank: DirectDebitBank

    /**
     * Null means no load has been requested yet; the first non-null value is never replaced.
     */
    private var fromCorp: Boolean? = null

    fun setFromCorp(fromCorp: Boolean) {
        // Any later call is ignored, even with the opposite flag, so the list is never reloaded
        // from the other host.
        if (this.fromCorp != null) {
            return
        }
        this.fromCorp = fromCorp
        getBanks(fromCorp)
    }

    private fun getBanks(fromCorp: Boolean) {
        launch {
            if (_banks.value != null) {
                return@launch
            }

            setLoading()

            val route = ApiRoute("api/DirectDebit/LoadBanks")
            // Corporate users are served from a separate API host
            val requestUrl = if (fromCorp) "https://corpapi.example/merge/" + route.path else route.url

            val result = try {
                val files = route.files
                // A route with files is sent as multipart form data; a route without files is sent
                // as a JSON request.
                val response: Response<List<DirectDebitBank>?> = if (files != null) {
                    val method = route.method
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm<Response<List<DirectDebitBank>?>> {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // The route's headers are sent twice: once as HTTP headers and again
                            // as form fields.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request<Response<List<DirectDebitBank>?>> {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when params is non-null; otherwise the request is
                        // sent without a body.
                        params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (ex: Exception) {
                Log.e("NetworkEx", ex.toString())
                ApiExtension.toErrorResult(ex)
            }

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // A successful response with a null list posts nothing and leaves banks empty,
                    // and because fromCorp is already set, no retry happens.
                    result.response.result?.let { banks ->
                        _banks.postValue(banks)
                    }
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }
}
