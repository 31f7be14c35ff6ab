/*
 * Loads a customer's bills, installments, unpaid bills and invoice PDFs for the bills screen and
 * publishes each result through its own LiveData. Fixed-line customers (the Soho or Paltel flags
 * in Preferences) build their invoice list from cached user info and use fixed-line routes. Other
 * customers fetch their invoices and installments from the network. Every call runs inside launch,
 * sets the shared loading state and sends failures to setError. The paid and unpaid counts and the
 * mapped list are plain fields that the screen writes itself and no LiveData publishes.
 */
package ac.jawwal.info.ui.bills.index.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.model.PaltelInstallmentsResponse
import ac.jawwal.info.ui.bills.index.model.PaltelUnpaidBillsResponse
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class BillVM(app: Application) : BaseViewModel(app) {

    /**
     * Stays unset until the first load posts a value, which isFirstTime relies on; a failed
     * network load leaves it unset.
     */
    private val _invoices: MutableLiveData<List<Invoice>?> = MutableLiveData()
    val invoices: LiveData<List<Invoice>?>
        get() = _invoices

    private val _invoiceBase64: MutableLiveData<String?> = MutableLiveData()
    val invoiceBase64: LiveData<String?>
        get() = _invoiceBase64

    private val _installment: MutableLiveData<List<Installment>?> = MutableLiveData()
    val installment: LiveData<List<Installment>?> get() = _installment

    private val _unPaidBills: MutableLiveData<List<Invoice>?> = MutableLiveData()
    val unPaidBills: LiveData<List<Invoice>?> get() = _unPaidBills

    /**
     * Only setPaidUnPaidInvoicesCount writes these counts, so they stay at their old values until
     * the caller calls it again.
     */
    var paidCount = 0
    var unPaidCount = 0

    /**
     * Replacing this list notifies no observer, so readers must pull it when they need it.
     */
    var mappedInvoicesList = listOf<Invoice>()

    /**
     * postValue applies the null later on the main thread, so a read right after this call may
     * still see the old list.
     */
    fun clearUnPaidBills() {
        _unPaidBills.postValue(null)
    }

    /**
     * Also stays true after a fixed-line load whose cached bills were null, because that load
     * posts null.
     */
    fun isFirstTime(): Boolean = _invoices.value == null

    fun getLastInvoices() {
        launch {
            setLoading()
            // Fixed-line customers take their bills from the cached customer info
            if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) {
                // Requires the user info to be loaded already, because the non-null assertion
                // throws when it is missing.
                val billList = UserInfoManager.userInfo.value!!.bills
                // The bill amount fills both amount and remainingAmount, and the cycle fills both
                // date fields; a null bill list posts a null invoice list.
                val invoiceList = billList?.map {
                    Invoice(
                        amount = it.amount,
                        invoiceDate = it.cycle,
                        cycleDate = it.cycle,
                        status = it.getBillStatus(),
                        dueDate = it.dueDate,
                        downloadUrl = "download",
                        invoiceID = it.billNo.toString(),
                        invoiceNumber = it.billNo.toString(),
                        remainingAmount = it.amount,
                    )
                }
                _invoices.postValue(invoiceList)
                // Loading is not switched off here, because getPaltelInstallments calls
                // setLoading(false) when it finishes.
                getPaltelInstallments()
                // Returning here skips the network invoice request that non-fixed-line customers
                // use.
                return@launch
            }

            val invoiceResult = Network.request<List<Invoice>?>(ApiRoute(GET_LAST_INVOICES_API))

            when (invoiceResult) {
                is Result.Success -> _invoices.postValue(invoiceResult.response.result)
                is Result.Error -> setError(invoiceResult.error, invoiceResult.errors)
            }
            // Runs even when the invoice request failed, and its own setLoading(false) ends the
            // loading state this method started.
            getJawwalInstallments()
        }
    }

    fun getJawwalInstallments() {
        launch {
            setLoading()
            when (val result =
                Network.request<List<Installment>?>(ApiRoute(INSTALLMENTS_API))
            ) {
                is Result.Success -> {
                    // Null and empty results both become an empty list, so observers receive a
                    // non-null value and can show an empty state.
                    if (result.response.result.isNullOrEmpty()) {
                        _installment.postValue(ArrayList())
                    } else {
                        val installment: MutableList<Installment>? = result.response.result?.toMutableList()
                        _installment.postValue(installment)
                    }
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }

    fun getPaltelInstallments() {
        launch {
            setLoading()
            when (val result =
                Network.request<PaltelInstallmentsResponse?>(ApiRoute(path = "api/Invoices/GetInstallments"))) {
                is Result.Success -> {
                    // Same rule as the other installments call: a missing response, missing
                    // installments or an empty list all post an empty list.
                    if (result.response.result?.installments.isNullOrEmpty()) {
                        _installment.postValue(ArrayList())
                    } else {
                        val installment: MutableList<Installment>? =
                            result.response.result?.installments?.toMutableList()
                        _installment.postValue(installment)
                    }
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }

    fun getInvoicePDF(pdfParam: String, invoiceId: String? = null) {
        launch {
            setLoading()
            val apiEndPoint =
                if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) {
                    "api/Invoices/FixedlineGetBillPDF?invoiceNo=$invoiceId"
                } else {
                    GET_INVOICE_PDF_API
                }
            // With an empty pdfParam no body is sent at all, instead of sending an Invoice with
            // blank fields.
            val invoice = if (pdfParam.isEmpty()) {
                null
            } else {
                Invoice(
                    pdfParam = pdfParam
                )
            }
            // Fixed-line requests carry the invoice number in the query string with GET. Other
            // requests POST the Invoice that wraps pdfParam.
            val method =
                if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) HttpMethod.Get else HttpMethod.Post
            when (val result =
                Network.request<String?>(ApiRoute(path = apiEndPoint, method = method, params = invoice))) {
                is Result.Success -> {
                    // clearData resets this value to null, so the screen does not handle the same
                    // PDF twice.
                    _invoiceBase64.postValue(result.response.result)
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }

    fun updateCallDetailsFlag() {
        launch {
            setLoading()
            when (val result = Network.request<String?>(ApiRoute(
                path = "api/customerinfo/UpdateFixedLineCallDetailsFlag",
                method = HttpMethod.Post,
                params = mapOf("DeviceID" to ApiExtension.deviceId)
            ))) {
                is Result.Success -> setError(result.response.responseMessage)
                is Result.Error -> setError(result.error, result.errors)
            }
            setLoading(false)
        }
    }

    fun getPaltelUnpaidBills() {
        launch {
            setLoading()
            when (val result = Network.request<PaltelUnpaidBillsResponse?>(ApiRoute(
                path = "api/Invoices/GetOpenFLInvoices",
                method = HttpMethod.Get
            ))) {
                is Result.Success -> {
                    // When the response has no bill list, nothing is posted and unPaidBills keeps
                    // its previous value.
                    result.response.result?.bills?.let {
                        val bills = it.map {
                            // An amount text that cannot be parsed becomes 0.0. For example,
                            // "12.5" gives 12.5, but an empty string gives 0.0.
                            Invoice(
                                amount = it.amount.toDoubleOrNull() ?: 0.0,
                                invoiceDate = it.date,
                                status = it.getBillStatus(),
                                invoiceNumber = it.billNo.toString(),
                                invoiceID = it.billNo.toString(),
                                dueDate = it.dueDate,
                                downloadUrl = "download",
                                remainingAmount = it.amount.toDoubleOrNull() ?: 0.0,
                                isDue = it.isDue,
                                isInstallment = it.isInstallment,
                                directPayAmountToPay = it.amountToPay
                            )
                        }
                        _unPaidBills.postValue(bills)
                    }
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }

    companion object {
        private const val GET_INVOICE_PDF_API = "/api/Invoices/GetInvoicePDF"
        private const val GET_LAST_INVOICES_API = "api/Invoices/Lastinvoices"
        private const val INSTALLMENTS_API = "api/CustomerInfo/Installments"
    }

    /**
     * Returns null before invoices load. filter copies only the list, not its items, so clearing
     * checked here also clears it on the same Invoice objects held in invoices.
     */
    fun getJawwalUnpaidBills() = _invoices.value?.filter { it.status == BillConstants.UNPAID_INVOICE || it.status == BillConstants.INSTALLMENT_INVOICE }?.onEach {
        it.checked = false
    }

    fun clearData() {
        _invoiceBase64.postValue(null)
    }

    fun setPaidUnPaidInvoicesCount(invoices: List<Invoice>) {
        // Only items of VIEW_TYPE_INVOICE are counted. For example, two unpaid invoices, one paid
        // invoice and one installment row of another view type give unPaidCount 2 and paidCount 1.
        unPaidCount = invoices.count { it.invoiceType == BillConstants.VIEW_TYPE_INVOICE && (it.status == BillConstants.UNPAID_INVOICE || it.status == BillConstants.INSTALLMENT_INVOICE) }
        paidCount = invoices.count { it.status == BillConstants.PAID_INVOICE && it.invoiceType == BillConstants.VIEW_TYPE_INVOICE }
    }

    fun changeMappedInvoicesList(list: List<Invoice>) {
        mappedInvoicesList = list
    }
}
