/*
 * Fetches installment plans for one account and subscriber number and exposes them as observable
 * LiveData. getInstallments runs inside the base class's launch, marks loading, and sends one
 * request through the shared client. That request is a multipart form when the route carries
 * files, and a JSON request otherwise. The reply, or any thrown exception, becomes a Result, which
 * either publishes the list or reports an error before loading is cleared. selectedInvoice is held
 * for callers and is not read here.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.installment.model.Installment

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

class SubscribersInvoicesVM(app: Application) : BaseViewModel(app) {
    var selectedInvoice: Invoice? = null
    /**
     * Only this view model writes the list; observers see it through the read-only installment
     * property below.
     */
    private val _installment = MutableLiveData<List<Installment>>()
    val installment: LiveData<List<Installment>> = _installment


    fun getInstallments(accountNumber: String, msisdn: String) {
        launch {
            setLoading()
            val route = ApiRoute("api/Invoices/Installments?Msisdn=$msisdn&AccountNumber=$accountNumber")
            // The route's path, including its query string, is appended to a fixed base address.
            val requestUrl = "https://api.example/merge/" + route.path
            val result = try {
                val files = route.files
                // Which branch runs depends only on whether the route carries files.
                val response: Response<List<Installment>?> = if (files != null) {
                    // Multipart upload: route headers and files go into the form body
                    val headers = route.allHeaders
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(requestUrl)
                        headers.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            headers.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    // Each file part is keyed by its map key and carries the
                                    // file's name in the Content-Disposition header.
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With no params the request is sent without a body.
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
            when (result) {
                is Result.Success -> _installment.postValue(result.response.result)
                is Result.Error -> setError(result.error, result.errors)
            }
            setLoading(false)
        }
    }

}
