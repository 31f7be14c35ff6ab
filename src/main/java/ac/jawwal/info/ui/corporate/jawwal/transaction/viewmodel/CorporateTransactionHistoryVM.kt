/*
 * Backs the corporate transaction history screen: it loads transaction types when created, then
 * fetches transaction records filtered by account, type and a start/end date range, and exposes
 * each result through LiveData for the UI to observe. Each filter setter stores its value and
 * refetches at once, passing the new value explicitly because posted LiveData values land later. A
 * shared records flag drops fetches requested while one is already running. Tapping a transaction
 * either requests its receipt PDF or asks the UI to show a cancel dialog, and a confirmed cancel
 * posts to the API and then refetches the list.
 */
package ac.jawwal.info.ui.corporate.jawwal.transaction.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.transaction.model.CancelWireTransactionBody
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.DateUtils.toServerDate
import ac.jawwal.info.utils.Utils.appendQueryParams

import android.util.Log
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.coroutines.launch

class CorporateTransactionHistoryVM(app: Application) : BaseViewModel(app) {

    /**
     * Holds the receipt returned by getTransactionPdf; emptyPdf resets it to null once the UI has
     * used it.
     */
    private val _pdf = MutableLiveData<String>()
    val pdf: LiveData<String>
        get() = _pdf

    fun getTransactionPdf(id: String, accountNo:String) {
        viewModelScope.launch {
            // Receipt path with the transaction id and account number as query parameters
            val path = Utils.appendQueryParams("api/Payment/GetReciept", mapOf("id" to id, "accountNo" to accountNo))
            // Set loading state to true before making the API call
            setLoading()

            val route = ApiRoute(path)
            val url = "https://corp-api.example/merge/" + route.path

            // Builds the request inline with the same choice as corporateRequest: a multipart
            // request when the route has files, otherwise a JSON request. It uses a different base
            // URL, and with(ApiExtension) brings toResult and toErrorResult into scope.
            val pdf = with(ApiExtension) {
                try {
                    val files = route.files
                    val response: Response<String?> = if (files != null) {
                        requestMultipart(url, route.method, route.allHeaders, files)
                    } else {
                        val method = route.method
                        val allHeaders = route.allHeaders
                        val params = route.params
                        client.request {
                            this.method = method
                            url(url)
                            for ((key, value) in allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            if (params != null) {
                                body = params
                            }
                        }
                    }
                    response.toResult()
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    e.toErrorResult()
                }
            }

            setLoading(false)

            when (pdf) {
                is Result.Success -> {
                    (pdf as? Result.Success<String?>)?.response?.result?.let {
                        _pdf.postValue(it)
                    }
                }

                is Result.Error -> {
                    setError(pdf.error, pdf.errors)
                }
            }
        }
    }

    companion object {
        /**
         * Compared with the selected type to mark fetched records as wire transfers.
         */
        private const val WIRE_TRANSACTION_TYPE = "Wires"
    }

    private val _transactionsTypes = MutableLiveData<List<TransactionsType>>()
    val transactionsTypes: LiveData<List<TransactionsType>> = _transactionsTypes

    /**
     * Start defaults to the first of the current month and end defaults to now, so a fetch that
     * relies on the defaults covers the month to date.
     */
    private val _startDate = MutableLiveData<Long?>(DateUtils.firstOfMonth())
    /**
     * A null start is shown as the current time.
     */
    val startDate: LiveData<String> = _startDate.map { (it ?: System.currentTimeMillis()).toDisplayDate() }


    private val _endDate = MutableLiveData<Long?>(System.currentTimeMillis())
    val endDate: LiveData<String> = _endDate.map { it!!.toDisplayDate() }

    private val _selectedAccountId = MutableLiveData<String?>(null)
    private val _selectedType = MutableLiveData<String?>(null)

    private val _transactions = MutableLiveData<List<Transactions>?>()
    val transactions: LiveData<List<Transactions>?> = _transactions

    @Volatile
    private var recordsLoading = false

    init {
        getTransactionsTypes()
    }

    /**
     * Only a fromRefresh call chains a records fetch after the types arrive. The init call leaves
     * it false, so creating the view model loads types but no records.
     */
    fun getTransactionsTypes(fromRefresh: Boolean = false) {
        launch {
            setLoading()
            val result = corporateRequest<List<TransactionsType>>(ApiRoute("api/Transactions/Types"))

            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _transactionsTypes.postValue(result.response.result)
                    if (fromRefresh) getMyTransactions()
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * The defaults read the current LiveData values at call time. Callers that have just posted a
     * new value pass it explicitly, because postValue applies it later on the main thread and
     * .value would still return the old value.
     */
    private fun getMyTransactions(
        accountId: String? = _selectedAccountId.value,
        transactionType: String? = _selectedType.value,
        startDate: Long? = _startDate.value,
        endDate: Long? = _endDate.value
    ) {
        launch {
            // a request is already running
            if (recordsLoading) return@launch
            recordsLoading = true
            setLoading()

            // A blank type is turned into null, so an empty selection is not sent as a type
            // filter.
            val params = mapOf(
                "AccountNumber" to accountId,
                "TransactionId" to transactionType?.ifBlank { null },
                "startDate" to startDate?.toServerDate(),
                "endDate" to endDate?.toServerDate()
            )
            val url = "api/Transactions/Records".appendQueryParams(params)
            when (val result = corporateRequest<List<Transactions>>(ApiRoute(url))) {
                is Result.Success -> {
                    // Every record gets the same isWire flag, read from the selected type when the
                    // response arrives rather than when the request was made.
                    result.response.result?.forEach {
                        it.isWire = isWireTransactionTypeSelected()
                    }
                    val list = result.response.result
                    _transactions.postValue(list)
                }

                is Result.Error -> {
                    // On error the list is cleared to null, so records from an earlier filter are
                    // no longer shown.
                    _transactions.postValue(null)
                    setError(result.error)
                }
            }

            // Loading and the records flag are cleared only after the list is posted, so the guard
            // above holds for the whole request.
            recordsLoading = false
            setLoading(false)
        }
    }

    val startDateMillis: Long?
        get() = _startDate.value

    /**
     * Rejects a start later than the current end. For example, with an end of 1000 and a date of
     * 2000, the error is shown and nothing changes. A missing end is filled with the current time
     * before the new start is posted.
     */
    fun setStartDate(date: Long) {
        val end = endDateMillis
        if (end != null && date > end) {
            setError(app.getString(R.string.error_time_picker))
            return
        }
        if (end == null)
            // .value is set synchronously, so the fetch below reads the new end through its
            // default argument.
            _endDate.value = System.currentTimeMillis()

        _startDate.postValue(date)
        getMyTransactions(startDate = date)
    }

    val endDateMillis: Long?
        get() = _endDate.value

    /**
     * Mirrors setStartDate: an end earlier than the current start shows the error and returns. A
     * missing start is filled with the first of the month.
     */
    fun setEndDate(date: Long) {
        val start = startDateMillis
        if (start != null && start > date) {
            setError(app.getString(R.string.error_time_picker))
            return
        }

        if (start == null)
            _startDate.value = DateUtils.firstOfMonth()

        _endDate.postValue(date)
        getMyTransactions(endDate = date)
    }

    fun setTransactionType(type: String) {
        _selectedType.postValue(type)
        getMyTransactions(transactionType = type)
    }

    /**
     * Stores the account without fetching, unlike setAccountId, which stores it and then
     * refetches.
     */
    fun initAccountId(accountId: String) {
        _selectedAccountId.postValue(accountId)
    }
    fun setAccountId(accountId: String) {
        _selectedAccountId.postValue(accountId)
        getMyTransactions(accountId = accountId)
    }


    /**
     * Account number sent with both receipt and cancel requests; it stays empty until the screen
     * assigns it.
     */
    var rootAccountNumber = ""


    private val _showCancelTransactionDialog = MutableLiveData<Transactions?>()
    val showCancelTransactionDialog: LiveData<Transactions?> = _showCancelTransactionDialog
    /**
     * Successful transactions fetch their receipt and in-progress ones open the cancel dialog. Any
     * other state does nothing, and a missing transaction id is sent as an empty string.
     */
    fun performTransactionAction(transaction: Transactions) {
        if (transaction.isSuccess()) {
            getTransactionPdf(transaction.transactionId ?: "", rootAccountNumber)
            return
        }
        if (transaction.isInProgress()) {
            _showCancelTransactionDialog.postValue(transaction)

            return
        }
    }

    /**
     * Reset after the dialog is shown, so an observer that attaches again does not reopen it.
     */
    fun emptyShowCancelTransactionDialog() {
        _showCancelTransactionDialog.postValue(null)
    }

    private val _cancelTransactionSuccessMessage = MutableLiveData<String?>()
    val cancelTransactionSuccessMessage: LiveData<String?> = _cancelTransactionSuccessMessage

    /**
     * The id is converted with toInt and sent in the request body together with rootAccountNumber.
     */
    fun cancelTransaction(id: String) {
        launch {
            setLoading()

            val result = corporateRequest<String>(
                ApiRoute(
                    "api/Payment/CancelWire",
                    method = HttpMethod.Post,
                    params = CancelWireTransactionBody(
                        id.toInt(), rootAccountNumber
                    )
                )
            )

            setLoading(false)

            when (result) {
                is Result.Success -> {
                    _cancelTransactionSuccessMessage.postValue(result.response.responseMessage)
                    // On success the list is refetched with the filters currently held in
                    // LiveData.
                    refreshList()
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun refreshList() {
        getMyTransactions()
    }

    fun emptyCancelTransactionSuccessMessage() {
        _cancelTransactionSuccessMessage.postValue(null)
    }

    fun emptyPdf() {
        _pdf.postValue(null)
    }

    /**
     * An exact, case-sensitive match against the constant; when no type is selected, the result is
     * false.
     */
    fun isWireTransactionTypeSelected() = _selectedType.value?.equals(WIRE_TRANSACTION_TYPE) ?: false

    // Sends the route to the corporate API; routes with files go out as multipart forms.
    // Any failure is logged and turned into an error result.
    private suspend inline fun <reified T> corporateRequest(route: ApiRoute) = try {
        // Because T is reified, the body is deserialized as Response<T?> for the caller's type.
        val requestUrl = "https://api.example/merge/" + route.path
        val response = if (route.files != null) {
            // Sends no form parameters, only the route files inside a multipart body, and leaves
            // out the JSON Content-Type header so that the multipart content supplies its own.
            ApiExtension.client.submitForm<Response<T?>>(Parameters.Empty) {
                method = route.method
                url(requestUrl)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    route.files?.forEach { (key, value) -> append(key, value) }
                })
            }
        } else {
            ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(requestUrl)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                route.params?.let { body = it }
            }
        }
        // Both branches end here, so success and server errors reach callers as one Result type.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
}
