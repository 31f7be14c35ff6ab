/*
 * Fetches the package terms and conditions from the backend and exposes them as observable state
 * for the UI. Calling getPackageTermsAndConditions launches a coroutine that marks loading and
 * builds an ApiRoute from a fixed path. It then sends either a multipart form or a JSON request,
 * depending on whether the route carries files, and turns the reply or any thrown exception into a
 * Result. Success posts the policy, failure goes to setError, and loading is cleared afterwards in
 * both cases.
 */
package ac.jawwal.info.ui.program.privacy_policy

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.privacy_policy.model.Policy

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class PrivacyPolicyVM(app: Application) : BaseViewModel(app) {

    /**
     * Only this class writes the value; observers read it through the read-only policy property.
     */
    private val _policy = MutableLiveData<Policy>()
    val policy: LiveData<Policy> = _policy

    fun getPackageTermsAndConditions() {
        launch {
            setLoading()
            val result = try {
                val route = ApiRoute(GET_PACKAGE_TERMS_AND_CONDITIONS)
                // A non-null files map selects the multipart path; otherwise a JSON request is
                // sent.
                val response: Response<Policy?> = if (route.files != null) {
                    // Multipart request when the route carries files
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // In the multipart path the route headers are sent twice, once as HTTP
                            // headers and again as form fields alongside the files.
                            route.allHeaders.forEach { (key, value) -> append(key, value) }
                            route.files?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params, so a route without them
                        // sends no body.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // postValue can be called from any thread, and a null result is posted as is.
                    _policy.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            // Runs after both branches, so the loading state ends on success and on error.
            setLoading(false)
        }
    }

    companion object {
        private const val GET_PACKAGE_TERMS_AND_CONDITIONS =
            "api/Package/GetPackageTermsAndConditions"
    }

}
