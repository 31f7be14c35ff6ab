/*
 * Fetches the gifting terms-and-conditions text from a fixed API route and exposes it as LiveData.
 * getTermsAndConditions sets loading, sends the route as a multipart or JSON request, turns the
 * response or any exception into a Result, then publishes the text or passes the error to setError
 * before clearing loading.
 */
package ac.jawwal.info.ui.services.send_gift.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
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

class TermsAndConditionsVM(app: Application) : BaseViewModel(app) {

    private val _termsAndConditions = MutableLiveData<String>()
    /**
     * Observers get only non-null text, because a successful response with a null result posts
     * nothing.
     */
    val termsAndConditions: LiveData<String> get() = _termsAndConditions

    private val _termsAndConditionsError = MutableLiveData<String>()
    val termsAndConditionsError: LiveData<String> get() = _termsAndConditionsError

    fun getTermsAndConditions() {
        launch {
            setLoading()
            val route = ApiRoute("/api/Gifting/TermsAndConditions")
            // Any Exception from building or sending the request becomes an error Result, so
            // outcome handling and the final setLoading(false) still run.
            val result = try {
                val files = route.files
                // Routes carrying files go out as a multipart form, all others as plain JSON requests
                val response: Response<String?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // The form parameters are empty because the body is replaced with multipart
                    // content built from the route's files.
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // Without params the request goes out with no body, only the method and
                        // headers.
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
            // postValue lets the text be set from whatever thread the launched block runs on.
            when (result) {
                is Result.Success -> result.response.result?.let { _termsAndConditions.postValue(it) }
                is Result.Error -> setError(result.error)
            }
            // Loading is cleared after both branches, so the indicator resets on success and on
            // error alike.
            setLoading(false)
        }
    }

}
