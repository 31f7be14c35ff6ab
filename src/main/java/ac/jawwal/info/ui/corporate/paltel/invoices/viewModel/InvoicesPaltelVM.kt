/*
 * Fetches a fixed-line account's invoices over HTTP and exposes them through LiveData.
 * getAccountInvoices sets loading, builds either a multipart or a JSON request, turns the response
 * or exception into a Result, clears loading, then posts the list or an error. setType and
 * emptyResponse re-post or clear that same LiveData, so observers react to them too.
 * getUnpaidInvoices reads the value last applied on the main thread.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice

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
import io.ktor.http.Parameters

class InvoicesPaltelVM(app: Application) : BaseViewModel(app) {
    private val _dataResponse = MutableLiveData<List<Invoice>?>()
    val dataResponse: LiveData<List<Invoice>?> = _dataResponse
    var isData = DEFAULT_SEGMENT_DATAIP

    fun getAccountInvoices(AccountNumber: String) {
        launch {
            // started
            setLoading()
            // The account number is put into the query string exactly as given, and the route path
            // then becomes part of the final URL.
            val route = ApiRoute("api/invoices/Fixedline/GetAccountInvoices?accountNo=$AccountNumber")
            val url = "https://api.example/merge/" + route.path
            // Any exception from building or sending the request becomes an error Result, so the
            // coroutine still reaches the step that clears loading.
            val result: Result<List<Invoice>?> = try {
                val files = route.files
                val response: Response<List<Invoice>?> = if (files != null) {
                    // Multipart upload: the form starts empty and is replaced by the multipart body
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // Each file is read fully into memory and sent as its own part under its
                        // map key, with its name in Content-Disposition.
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // When params are absent, no body is set on the request.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // completed
            setLoading(false)

            // Loading is already cleared for both outcomes; on success, response.result is posted
            // even if it is null.
            when (result) {
                is Result.Success -> _dataResponse.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun setType(isDataIp: Boolean? = DEFAULT_SEGMENT_DATAIP) {
        launch {
            isData = isDataIp ?: DEFAULT_SEGMENT_DATAIP
            // Re-posting the current list lets observers redraw with the new isData without
            // fetching again.
            _dataResponse.postValue(_dataResponse.value)
        }
    }

    /**
     * After this null is applied, getUnpaidInvoices returns an empty list.
     */
    fun emptyResponse() {
        _dataResponse.postValue(null)
    }

    /**
     * Builds a new list of smartCopy results for invoices whose isPaid is false; for example,
     * three invoices with one unpaid give one element, and no posted data gives an empty list.
     */
    fun getUnpaidInvoices(): List<Invoice> {
        val unpaid = _dataResponse.value?.filter { !it.isPaid }
        val copies = ArrayList<Invoice>()
        unpaid?.forEach { copies.add(it.smartCopy()) }
        return copies
    }

    companion object {
        const val DEFAULT_SEGMENT_DATAIP = true
    }
}
