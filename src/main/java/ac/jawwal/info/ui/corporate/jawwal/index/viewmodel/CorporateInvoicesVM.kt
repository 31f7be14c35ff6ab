/*
 * Loads a corporate account's invoices from a remote endpoint and exposes them narrowed by a text
 * filter and by paid status. getCustomerInvoices builds the request, sends it as a multipart form
 * or as JSON, and posts the returned list into _invoices. FilterJob is given _invoices, and
 * invoices keeps only the items in its distance output whose status equals paidStatus.
 * setPayFilterType changes paidStatus and then re-posts the current list so that this mapping runs
 * again.
 */
package ac.jawwal.info.ui.corporate.jawwal.index.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.filter.FilterJob
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class CorporateInvoicesVM(app: Application) : BaseViewModel(app) {

    /**
     * This is set before the null check, so it holds null when the last call had no account.
     */
    var lastAccountNumber: String? = null
    private val _invoices = MutableLiveData<List<Invoice>>()
    val filter = FilterJob<Invoice>(scope, _invoices) { item -> item.filterItems }
    /**
     * A value of 1 selects paid invoices and 0 selects unpaid ones, matched against
     * Invoice.status.
     */
    private var paidStatus = 1
    /**
     * paidStatus is read only when the map runs, so a new status shows only after the source emits
     * again.
     */
    val invoices: LiveData<List<Invoice>> = filter.distance.map { it.filter { it.status == paidStatus } }




    fun getCustomerInvoices(accountNumber: String?) {
        launch {
            lastAccountNumber = accountNumber
            // A null account ends the coroutine here, with no loading state and no request.
            val account = accountNumber ?: return@launch
            setLoading()
            val route = ApiRoute(
                Utils.appendQueryParams(
                    "api/Invoices/GetCustomerInvoices",
                    mapOf("AccountNumber" to account)
                )
            )
            // The route path, which already carries the AccountNumber query, is appended to a
            // fixed base URL.
            val requestUrl = "https://corpapi.example/merge/" + route.path
            val result = try {
                val files = route.files
                val response: Response<List<Invoice>?> = if (files != null) {
                    // Multipart upload when the route carries files
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // The route headers are sent both as HTTP headers and as form fields.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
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
            with(result) {
                if (this is Result.Success) {
                    // A null result list leaves the previously posted invoices in place.
                    response.result?.let { _invoices.postValue(it) }
                } else if (this is Result.Error) setError(error, errors)
            }
            setLoading(false)
        }
    }


    fun setPayFilterType(isPaid: Boolean) {
        launch {
            paidStatus = if (isPaid) 1 else 0
            // Posting the same list forces an emission, which re-runs the status filter.
            _invoices.postValue(_invoices.value)
        }
    }


    /**
     * This ignores both paidStatus and the text filter, clears checked on every unpaid invoice,
     * and returns null if nothing has loaded yet.
     */
    fun getUnpaidInvoices() = _invoices.value?.filter { it.status == 0 }?.also {
        it.forEach { it.checked = false }
    }

}
