/*
 * Loads a sub-account's previous-debt invoices and exposes them, with the chosen account, through
 * LiveData. getPreviousDebt publishes the account, sends either a multipart or a JSON request and
 * turns the reply into a Result. On success it marks every invoice with status 0 and posts the
 * list; on failure it hands the error to setError. unpaidBills and resetBills then clear the
 * checked flag on those same invoice objects.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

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

class PreviousDebtVM(
    app: Application
) : BaseViewModel(app) {

    var selectedInvoice: Invoice? = null

    private val _invoices = MutableLiveData<List<Invoice>>()
    val invoices: LiveData<List<Invoice>> get() = _invoices

    private val _selectedAccount = MutableLiveData<SubAccount>()
    val selectedAccount: LiveData<SubAccount> get() = _selectedAccount

    fun getPreviousDebt(account: SubAccount?) {
        launch {
            // The account is posted before the request, so observers see it while loading is
            // shown.
            _selectedAccount.postValue(account)
            setLoading()

            val route = ApiRoute(
                """api/Invoices/GetPreviousDebt?AccountNumber=${account?.accountId}"""
            )
            val requestUrl = "https://api.example/merge/" + route.path
            val result = try {
                val files = route.files
                // A route with files goes as multipart form data; otherwise the request is sent as
                // JSON.
                val response = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart request: the empty form body is replaced by the form parts
                    ApiExtension.client.submitForm<Response<List<Invoice>?>> {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Each header is also appended as a form field next to the files.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<List<Invoice>?>> {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // With null params the request carries no body.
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

            // Loading is cleared before either outcome is handled.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null result becomes an empty list, so observers still get a value.
                    val data = result.response.result?: emptyList()
                    data.forEach {
                        // Forcing status 0 means unpaidBills later keeps every fetched invoice.
                        it.status = 0
                    }
                    _invoices.postValue(data)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * Reads the current value, which stays null until a posted list has been delivered. filter
     * builds a new list of the same objects, so clearing checked here also changes the invoices
     * held in _invoices.
     */
    val unpaidBills: List<Invoice>? get() {
        val unpaidList = _invoices.value?.filter {
            it.status == 0
        }
        unpaidList?.forEach {
            it.checked = false
        }
        return unpaidList
    }
    /**
     * toMutableList copies only the list, so checked is cleared on the caller's own invoices. The
     * same list is returned, and null stays null.
     */
    fun resetBills(invoice: List<Invoice>?): List<Invoice>? {
        invoice?.toMutableList()?.forEach {
            it.checked = false
        }
        return invoice
    }
}
