/*
 * Loads the balance-transfer terms text once, when the view model is created, and exposes it
 * through terms, along with a checkbox flag that the UI flips through changeIsTermsChecked. The
 * fetch runs in a coroutine from BaseViewModel.launch. It sets loading, sends the request and
 * turns the reply or any exception into a Result. It then clears loading and either publishes the
 * terms text or reports the error through setError.
 */
package ac.jawwal.info.ui.services.transfer.viewmodel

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

class TransferTermsVM(app: Application) : BaseViewModel(app) {

    private val _terms = MutableLiveData<String>()
    val terms: LiveData<String> = _terms

    private val _isTermsChecked = MutableLiveData(false)
    val isTermsChecked = _isTermsChecked

    init {
        // getTransferTerms is private and called only here, so the terms are requested once per
        // view model instance.
        getTransferTerms()
    }

    fun changeIsTermsChecked() {
        // The `!!` relies on the flag starting as false. The value is set at once, so each call
        // reads the result of the previous one.
        _isTermsChecked.value = !_isTermsChecked.value!!
    }

    private fun getTransferTerms() {
        launch {
            setLoading()
            val route = ApiRoute("api/TopupTransfer/GetBalanceTransferTermsAndConditions")
            val result = try {
                // The route's files pick the request shape: with files it sends a multipart form
                // post, otherwise a JSON request with optional params.
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    // Multipart request: form post whose body is replaced by the files
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm<Response<String?>>(Parameters.Empty) {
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
                    ApiExtension.client.request<Response<String?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request goes out with no body, but it still carries
                        // the JSON Content-Type header.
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
            setLoading(false)
            // On success the reply's responseMessage is posted as the terms text; on error, terms
            // keeps its previous value.
            when (result) {
                is Result.Success -> _terms.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }
        }
    }
}
