/*
 * Fetches the direct-debit terms and conditions text and exposes it through the terms LiveData. A
 * caller starts the single load by passing the corporate flag to setFromCorpValue, and that flag
 * picks the base URL for the request. The request is built as multipart form data when the route
 * carries files, or otherwise as a JSON request, and then runs on the shared ApiExtension client.
 * Text from a successful response is posted to terms, and failures go to the base class error
 * handling.
 */
package ac.jawwal.info.ui.services.direct_debit.info.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.call.receive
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

class DirectDebitInfoVM(app: Application): BaseViewModel(app) {

    private val _terms = MutableLiveData<String>()
    val terms = _terms as LiveData<String>
    /**
     * Null until setFromCorpValue runs, and its being set also marks that loading has already
     * started.
     */
    private var fromCorp: Boolean? = null

    fun setFromCorpValue(fromCorp: Boolean) {
        // Only the first call takes effect, so a later call with a different flag neither changes
        // the URL nor reloads.
        if(this.fromCorp != null) return
        this.fromCorp = fromCorp
        loadTerms()
    }
    private fun loadTerms() {
        launch {
            // A cached value is posted again so that observers are notified without another
            // network call.
            if (_terms.value != null) {
                _terms.postValue(_terms.value)
                return@launch
            }
            val route = ApiRoute("api/DirectDebit/TermsAndConditions")
            // Corporate accounts are served from a separate base URL
            val url = if (fromCorp!!) "https://business.example/merge/" + route.path else route.url
            val result: Result<String?> = try {
                val files = route.files
                val builder = if (files != null) {
                    // Multipart upload: a form request whose body is replaced by multipart form data
                    val allHeaders = route.allHeaders
                    HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Route headers are sent both as HTTP headers and as fields of the
                            // multipart body.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    HttpRequestBuilder().apply {
                        method = route.method
                        url(url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has parameters, and otherwise the
                        // request goes out with no body.
                        route.params?.let { body = it }
                    }
                }
                // execute releases the response after the block, even when parsing the body throws.
                val response = HttpStatement(builder, ApiExtension.client).execute { httpResponse ->
                    httpResponse.receive<Response<String?>>()
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // The server's result field may be null, and in that case terms receives null.
                    _terms.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
