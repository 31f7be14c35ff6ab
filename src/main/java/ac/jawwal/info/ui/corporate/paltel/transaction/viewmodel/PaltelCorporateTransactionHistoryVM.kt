/*
 * Drives a fixed-line corporate transaction history screen: it loads transaction types on
 * creation, fetches records filtered by account, type and date range, downloads receipts and
 * cancels pending wires. Each setter stores its value in private LiveData and then calls
 * getMyTransactions, passing the changed value explicitly while the other filters default to their
 * current LiveData values. Results reach the view through read-only LiveData. The PDF, cancel
 * dialog and success message are one-shot events that the view clears with the matching empty*
 * method. The loading flag from BaseViewModel is shared by every request, and getMyTransactions
 * skips its fetch while that flag is true.
 */
package ac.jawwal.info.ui.corporate.paltel.transaction.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.transaction.model.CancelWireTransactionBody
import ac.jawwal.info.ui.corporate.paltel.transaction.view.PaltelCorporateTransactionHistoryFragmentArgs
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.Utils

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import io.ktor.http.HttpMethod

class PaltelCorporateTransactionHistoryVM(
    app: Application,
    state: SavedStateHandle,
) : BaseViewModel(app) {
    private val _transactionsTypes: MutableLiveData<List<TransactionsType>> =
        MutableLiveData<List<TransactionsType>>()
    val transactionsTypes: LiveData<List<TransactionsType>> get() = _transactionsTypes

    /**
     * The start of the range defaults to the first of the current month, and the displayed start
     * date falls back to the current time if the value is null.
     */
    private val _startDate = MutableLiveData<Long>(DateUtils.firstOfMonth())
    val startDate = _startDate.map { date ->
        with(DateUtils) { (date ?: System.currentTimeMillis()).toDisplayDate() }
    }
    private val _endDate = MutableLiveData<Long>(System.currentTimeMillis())
    val endDate = _endDate.map { date ->
        with(DateUtils) { date!!.toDisplayDate() }
    }

    /**
     * Filters that are read as defaults by getMyTransactions; a null type means no type filter.
     */
    private val _selectedAccountId = MutableLiveData<String?>(null)
    private val _selectedType = MutableLiveData<String?>(null)

    private val _transactions = MutableLiveData<List<Transactions>>()
    val transactions: LiveData<List<Transactions>> get() = _transactions

    private val _pdf = MutableLiveData<String>()
    val pdf: LiveData<String> get() = _pdf

    private val _showCancelTransactionDialog = MutableLiveData<Transactions>()
    val showCancelTransactionDialog: LiveData<Transactions> get() = _showCancelTransactionDialog

    private val _cancelTransactionSuccessMessage = MutableLiveData<String>()
    val cancelTransactionSuccessMessage: LiveData<String> get() = _cancelTransactionSuccessMessage

    /**
     * Navigation arguments restored from the saved state; the selected account's number seeds the
     * account filter in init.
     */
    val args =
        PaltelCorporateTransactionHistoryFragmentArgs.fromSavedStateHandle(state)

    init {
        // initAccountId uses postValue, so the account value is only readable once the main thread
        // has processed it, and no records are fetched here.
        initAccountId(args.selectedAccount.accountNo)
        getTransactionsTypes()
    }

    /**
     * Get all transactions types
     */
    fun getTransactionsTypes(fromRefresh: Boolean = false) {
        launch {
            setLoading()
            val result = Network.requestCorp<List<TransactionsType>>(
                apiRoute = ApiRoute(
                    "api/Transactions/FixedLineTypes",
                ),
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _transactionsTypes.postValue(result.response.result)
                    // Only a refresh chains a records fetch, and only after the types have loaded
                    // successfully; loading was already cleared above, so the fetch is not skipped
                    // by its own guard.
                    if (fromRefresh) {
                        // Call get my transactions
                        getMyTransactions()
                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Get my transactions
     * @param accountId [String] optional account id
     * @param transactionType [String] optional transaction type
     * @param startDate [Long] optional start date
     * @param endDate [Long] optional end date
     */
    @Suppress("SameParameterValue")
    private fun getMyTransactions(
        accountId: String? = this._selectedAccountId.value,
        transactionType: String? = this._selectedType.value,
        startDate: Long? = this.getStartDate(),
        endDate: Long? = this.getEndDate(),
    ) {
        launch {
            // A call made while any request holds the loading flag is dropped rather than queued;
            // for example, changing a date during a receipt download does not refetch.
            if (loading.value == true) return@launch
            setLoading()
            val result =
                Network.requestCorp<List<Transactions>>(
                    apiRoute = ApiRoute(
                        Utils.appendQueryParams(
                            "api/Transactions/Records",
                            mapOf(
                                "AccountNumber" to accountId,
                                "TransactionId" to transactionType?.ifBlank { null },
                                "startDate" to startDate?.run { DateUtils.toServerDate(this) },
                                "endDate" to endDate?.run { DateUtils.toServerDate(this) },
                            ),
                        ),
                    ),
                )
            when (result) {
                is Result.Success -> {
                    // Every returned record is tagged from the selected type as read when the
                    // response arrives, not when the request was made.
                    result.response.result?.forEach {
                        it.isWire = isWireTransactionTypeSelected
                    }
                    _transactions.postValue(
                        result.response.result
                    )

                }
                is Result.Error -> {
                    // On failure the list is cleared so stale records are not shown next to the
                    // error.
                    _transactions.postValue(null)
                    setError(result.error)
                }
            }
            setLoading(false)
        }
    }

    fun getStartDate(): Long? = this._startDate.value

    /**
     * Set start date
     */
    fun setStartDate(date: Long) {
        // A start after the current end is rejected with an error and nothing changes; for
        // example, with end 1000 and date 2000, only the error is set.
        val endDate = this.getEndDate()
        if (endDate != null && date > endDate) {
            setError(app.getString(R.string.error_time_picker))
            return
        }
        if (endDate == null) {
            // Assigned with value rather than postValue, so this must run on the main thread.
            this._endDate.value = System.currentTimeMillis()
        }
        this._startDate.postValue(date)
        // The new date is passed explicitly because postValue has not applied it yet, and the
        // default getStartDate() would still return the old value.
        getMyTransactions(startDate = date)
    }

    fun getEndDate(): Long? = this._endDate.value

    /**
     * Set end date
     */
    fun setEndDate(date: Long) {
        val startDate = this.getStartDate()
        // Same range check as setStartDate, mirrored: an end before the current start is rejected.
        if (startDate != null && startDate > date) {
            setError(app.getString(R.string.error_time_picker))
            return
        }
        if (startDate == null) {
            this._startDate.value = DateUtils.firstOfMonth()
        }
        this._endDate.postValue(date)
        getMyTransactions(endDate = date)
    }

    /**
     * Set transaction type
     */
    fun setTransactionType(type: String) {
        this._selectedType.postValue(type)
        // The type is passed explicitly for the same postValue timing reason as the dates.
        getMyTransactions(transactionType = type)
    }

    /**
     * Set init account id
     */
    private fun initAccountId(accountId: String?) {
        this._selectedAccountId.postValue(accountId)
    }

    /**
     * Set account id
     */
    fun setAccountId(accountId: String) {
        this._selectedAccountId.postValue(accountId)
        getMyTransactions(accountId = accountId)
    }

    /**
     * Perform transaction action
     */
    fun performTransactionAction(transaction: Transactions) {
        // Succeeded transactions open their receipt, in-progress ones ask to cancel, and any other
        // status does nothing; missing ids are sent as empty strings.
        if (transaction.isSuccess()) {
            getTransactionPdf(
                transaction.transactionId ?: "",
                this._selectedAccountId.value ?: ""
            )
        } else if (transaction.isInProgress()) {
            this._showCancelTransactionDialog.postValue(transaction)
        }
    }

    /**
     * Clears the event so the dialog is not shown again when the view re-observes.
     */
    fun emptyShowCancelTransactionDialog() {
        this._showCancelTransactionDialog.postValue(null)
    }

    /**
     * Cancel transaction
     */
    fun cancelTransaction(id: String) {
        launch {
            setLoading()
            val result = Network.requestCorp<String?>(
                apiRoute = ApiRoute(
                    "api/Payment/CancelWire",
                    method = HttpMethod.Post,
                    params = CancelWireTransactionBody(
                        id.toInt(),
                        _selectedAccountId.value,
                    ),
                ),
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _cancelTransactionSuccessMessage.postValue(result.response.responseMessage)
                    // Loading was cleared before this call, so the reload is not skipped by the
                    // guard in getMyTransactions.
                    refreshList()
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Reloads with every current filter: account, type and both dates.
     */
    private fun refreshList() {
        getMyTransactions()
    }

    fun emptyCancelTransactionSuccessMessage() {
        this._cancelTransactionSuccessMessage.postValue(null)
    }

    /**
     * Get transaction pdf
     */
    private fun getTransactionPdf(id: String, accountNo: String) {
        launch {
            setLoading()
            val result = Network.requestCorp<String?>(
                apiRoute = ApiRoute(
                    Utils.appendQueryParams(
                        "api/Payment/GetReciept",
                        mapOf("id" to id, "accountNo" to accountNo),
                    ),
                ),
            )
            setLoading(false)
            when (result) {
                is Result.Success -> result.response.result?.let {
                    _pdf.postValue(it)
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Resets the PDF event after the view has consumed it, so it is not delivered again.
     */
    fun emptyPdf() {
        this._pdf.postValue(null)
    }

    // Check if selected transaction type is wire type
    val isWireTransactionTypeSelected
        get() = this._selectedType.value?.let { type ->
            type == WIRE_TRANSACTION_TYPE
        } == true

    /**
     * WIRE_TRANSACTION_TYPE is the type value that isWireTransactionTypeSelected compares against
     * the selected type to mark records as wires.
     */
    companion object {
        private const val WIRE_TRANSACTION_TYPE = "Wires"
    }
}
