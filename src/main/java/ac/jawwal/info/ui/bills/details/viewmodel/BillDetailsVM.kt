/*
 * Loads one invoice's details and the call records for a bill over the network, and exposes them
 * to the UI as LiveData. getDetails picks a Paltel or Jawwal path from the stored customer type.
 * Both paths request the same invoice route but expect a different response shape. On success each
 * path sets billResponse and posts its own VAT and bill values, and on failure it passes the error
 * to setError. getCallsDetails runs on its own and fills only callDetails.
 */
package ac.jawwal.info.ui.bills.details.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.ui.bills.details.model.BillResponse
import ac.jawwal.info.ui.bills.index.model.CallDetails
import ac.jawwal.info.utils.Preferences

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BillDetailsVM(app: Application) : BaseViewModel(app) {

    private val _vat = MutableLiveData<String?>()
    val vat: LiveData<String?> get() = _vat
    private val _paltelVat = MutableLiveData<String?>()
    val paltelVat: LiveData<String?> get() = _paltelVat
    private val _billDetails = MutableLiveData<List<BillDetails>>()
    val billDetails: LiveData<List<BillDetails>> get() = _billDetails
    private val _callDetails = MutableLiveData<List<CallDetails>>()
    val callDetails: LiveData<List<CallDetails>> get() = _callDetails
    private val _billsResponse = MutableLiveData<List<BillResponse>?>()
    val billsResponse: LiveData<List<BillResponse>?> get() = _billsResponse
    /**
     * This is the response currently in use. It is lateinit, so reading it before a successful
     * load or changeSelectedResponse throws.
     */
    lateinit var billResponse: BillResponse


    fun getDetails(invoiceId: String) {
        launch {
            // The customer type is read again on every call, so one instance can take either path.
            if (Preferences.isPaltelCustomer()) getPaltelDetails(invoiceId)
            else getJawwalDetails(invoiceId)
        }
    }

    private fun getPaltelDetails(invoiceId: String) {
        launch {
            setLoading()
            val response =
                Network.request<List<BillResponse>>(ApiRoute("api/Invoices/GetInvoiceDetailsV2?InvoiceID=$invoiceId"))
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A null or empty list posts nothing and leaves billResponse and earlier
                    // values as they were. With three invoices returned, index 0 becomes the
                    // selection.
                    response.response.result?.takeIf { it.isNotEmpty() }?.let {
                        billResponse = it[0]
                        _paltelVat.postValue(it[0].vat)
                        _billsResponse.postValue(it)
                    }
                }
                is Result.Error -> setError(response.error)
            }
        }
    }

    private fun getJawwalDetails(invoiceId: String) {
        launch {
            setLoading()
            val response =
                Network.request<BillResponse>(ApiRoute("api/Invoices/GetInvoiceDetailsV2?InvoiceID=$invoiceId"))
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // The Jawwal path expects a single object, and its bills list feeds
                    // billDetails instead of billsResponse.
                    response.response.result?.let {
                        billResponse = it
                        _vat.postValue(it.vat)
                        _billDetails.postValue(it.bills)
                    }
                }
                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * Lets the UI switch between items already posted to billsResponse without making a new
     * request.
     */
    fun changeSelectedResponse(response: BillResponse) {
        billResponse = response
    }

    fun getCallsDetails(infoId: String, billNo: String) {
        launch {
            setLoading()
            val response =
                Network.request<List<CallDetails>>(ApiRoute("api/invoices/GetCallsDetails?infoId=$infoId&billNo=$billNo"))
            when (response) {
                is Result.Success -> _callDetails.postValue(response.response.result)
                is Result.Error -> setError(response.error, response.errors)
            }
            // Loading is cleared only after the result is posted, and the error branch also
            // forwards response.errors.
            setLoading(false)
        }
    }
}
