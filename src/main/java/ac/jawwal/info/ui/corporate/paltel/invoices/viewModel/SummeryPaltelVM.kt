/*
 * Fetches a fixed-line invoice as a base64 PDF string and that invoice's bill detail rows, and
 * publishes each through LiveData. Both fetches run inside launch, switch loading on before the
 * request and off after it, and send failures to setError. The detail rows reach observers only
 * through FilterJob, which sits between the fetched list and detailsInvoices. The private
 * ApiRoute.request extension makes every HTTP call here and turns both replies and exceptions into
 * a Result.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.invoices.model.BillDetails
import ac.jawwal.info.ui.corporate.paltel.invoices.view.PdfModel
import ac.jawwal.info.utils.filter.FilterJob

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SummeryPaltelVM(app: Application) : BaseViewModel(app) {

    private val _invoiceBase64 = MutableLiveData<String>()
    val invoiceBase: LiveData<String> = this._invoiceBase64

    private val _detailsInvoices = MutableLiveData<List<BillDetails>>()

    /**
     * FilterJob reads from _detailsInvoices and matches rows by each row's getFilterItems;
     * detailsInvoices shows its distance output, not the raw list.
     */
    val filter = FilterJob<BillDetails>(scope, _detailsInvoices) { it.getFilterItems() }

    val detailsInvoices: LiveData<List<BillDetails>> = filter.distance


    fun getPDFInvoices(
        invoiceId: String,
        type: String,
        dataType: String,
        accountNumber: String,
    ) {
        launch {
            setLoading()
            val result = ApiRoute(
                path = "api/invoices/Fixedline/GetInvoicePDF",
                params = PdfModel(invoiceId, type, dataType, accountNumber),
                method = HttpMethod.Post
            ).request<String>()
            // Loading is switched off before the branch, so it ends on both success and error.
            setLoading(false)
            when (result) {
                is Result.Success -> _invoiceBase64.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }


    fun getDetailsInvoices(invoiceId: String) {
        launch {
            setLoading()
            val result =
                ApiRoute(path = "api/invoices/fixedline/GetBillDetails?InvoiceId=$invoiceId").request<List<BillDetails>?>()
            setLoading(false)
            when (result) {
                is Result.Success -> _detailsInvoices.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }


    fun clearData() {
        // Empties invoiceBase so the base64 string from the last getPDFInvoices call is no longer
        // held.
        _invoiceBase64.postValue(null)
    }

    fun openCloseDetailsBills(
        list: List<BillDetails>,
        bill: BillDetails,
    ): List<BillDetails> {

        // Only the list is copied; the BillDetails objects are shared, so flipping isOpen also
        // changes the row in the caller's list. indexOf matches the first equal row, and a bill
        // that is not in the list gives -1, which throws.
        return list.toMutableList()
            .apply {
                this[indexOf(bill)].isOpen = !this[indexOf(bill)].isOpen
            }
    }

    // Sends the route to the API (multipart when it carries files) and maps the reply or failure to a Result
    private suspend inline fun <reified T> ApiRoute.request(): Result<T?> {
        val requestUrl = "https://api.example/merge/$path"
        val requestMethod = method
        val requestHeaders = allHeaders
        val requestFiles = files
        val requestParams = params
        return try {
            // Non-null files select a multipart request; otherwise a JSON request is sent, with
            // params as the body only when params is not null.
            val response = if (requestFiles != null) {
                ApiExtension.requestMultipart<Response<T?>>(requestUrl, requestMethod, requestHeaders, requestFiles)
            } else {
                ApiExtension.client.request<Response<T?>> {
                    method = requestMethod
                    url(requestUrl)
                    requestHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (requestParams != null) {
                        body = requestParams
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception is logged and then turned into an error Result instead of being thrown
            // to the caller.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }
}
