/*
 * Asks the backend whether a destination number can receive a gift and exposes the server's
 * message through LiveData. getEligible shows a loading animation and builds a Ktor request from
 * an ApiRoute, as multipart when the route has files and as JSON otherwise. It turns the decoded
 * Response, or any thrown exception, into a Result, posts either the message or an error, then
 * hides the loader. emptyCheckEligibility clears the last posted message.
 */
package ac.jawwal.info.ui.services.gift_sharing.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class CheckEligibilityVM(app: Application) : BaseViewModel(app) {
    /**
     * Holds the responseMessage of the last successful check, or null after emptyCheckEligibility;
     * it is written only through postValue, so observers get it on the main thread.
     */
    private val _checkEligbility = MutableLiveData<String>()
    val checkEligbility: LiveData<String> = _checkEligbility

    fun getEligible(destMsisdn: String) {
        launch {
            setAnimationLoading()
            // destMsisdn is placed into the query string as passed; for 123 the path becomes
            // /api/Gifting/CheckEligibility?destMsisdn=123.
            val route = ApiRoute("/api/Gifting/CheckEligibility?destMsisdn=$destMsisdn")
            // Any Exception from building, sending or decoding becomes an error Result here, so
            // the code below always runs.
            val requestResult = try {
                val files = route.files
                val response = if (files != null) {
                    // Multipart upload when the route carries files
                    val allHeaders = route.allHeaders
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each route header is also sent as a plain form field next to the
                            // file parts.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                    // receive decodes the body as Response<String?>; a decode failure throws and
                    // is handled by the catch.
                    HttpStatement(builder, ApiExtension.client).receive<Response<String?>>()
                } else {
                    val params = route.params
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params no body is set, yet the JSON Content-Type header above is
                        // still sent.
                        if (params != null) {
                            body = params
                        }
                    }
                    HttpStatement(builder, ApiExtension.client).receive<Response<String?>>()
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Success posts the server's responseMessage; Error passes the error to setError and
            // logs it.
            when (val result = requestResult) {
                is Result.Success -> _checkEligbility.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error).also { Log.d("result.error",""+result.error)
                }
            }
            // Runs after either branch, so the loader is hidden on success and on failure.
            setAnimationLoading(false)
        }
    }

    /**
     * Because LiveData hands its latest value to new observers, posting null stops a later
     * observer from receiving the previous result.
     */
    fun emptyCheckEligibility(){
        _checkEligbility.postValue(null)
    }
}
