/*
 * Drives the aggregated invoice download screen, from root account to sub account to subscriber
 * numbers to billing cycles. Picking a root account fetches its sub accounts and selects the first
 * one, which fetches its active subscribers into `_subscribers`. `FilterJob` reads `_subscribers`,
 * and `filter.distance` is the list that is displayed and the one "select all" copies from.
 * `selectedAccountId` and `_selectedNumbers` are shared state that `onDownloadInvoiceClicked`
 * reads, so a sub account and its numbers must be chosen before the download call.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks.BillingCyclesFragmentCallback
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.DownloadInvoicesRequestBody
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.SelectableRecyclerviewItem
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.view.NumberSelectorFragmentArgs
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.filter.FilterJob

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.http.HttpMethod

class AggregatedInvoicesViewmodel(
    app: Application, savedStateHandle: SavedStateHandle
) : BaseViewModel(app), BillingCyclesFragmentCallback {

    /**
     * Navigation arguments are read from the saved state handle, so they come back when the
     * process is recreated.
     */
    val args = NumberSelectorFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Null entries are dropped, and the value stays null when the arguments carry no list.
     */
    val rootAccounts = args.rootAccounts?.filterNotNull()

    /**
     * Stays empty until a sub account is chosen, and is passed as it stands to both the subscriber
     * query and the download request body.
     */
    private var selectedAccountId: String = ""
    private val initialRootAccount = args.rootAccount ?: RootAccount()

    private val _selectedRootAccount = MutableLiveData(initialRootAccount)
    val selectedRootAccount: LiveData<RootAccount>
        get() = _selectedRootAccount

    /**
     * Seeded from the arguments with nulls removed; an absent list becomes empty.
     */
    private val _subAccounts = MutableLiveData(args.subAccounts?.filterNotNull() ?: listOf())
    val subAccounts: LiveData<List<SubAccount>>
        get() = _subAccounts

    private val _subscribers = MutableLiveData<List<SelectableRecyclerviewItem>>()
    val subscribers: LiveData<List<SelectableRecyclerviewItem>>
        get() = _subscribers

    private val _selectedNumbers = MutableLiveData<List<SelectableRecyclerviewItem>>()
    val selectedNumbers: LiveData<List<SelectableRecyclerviewItem>>
        get() = _selectedNumbers

    private val _cycles = MutableLiveData<List<BillingCycle>>()
    val billingCycles: LiveData<List<BillingCycle>>
        get() = _cycles

    private val _downloadResult = MutableLiveData<String>()
     val downloadResult
        get() = _downloadResult

    /**
     * -1 means no sub account is chosen; a successful sub account fetch sets it to 0 and
     * `setSelectedSubAccount` sets it to the caller's index.
     */
    var accountIndex: Int = -1
        private set

    /**
     * Set true when a sub account fetch starts and cleared only when `fetchSubscribers` finishes,
     * whether that fetch succeeds or fails.
     */
    var isFetchingData: Boolean = false


    /**
     * For each subscriber item the lambda gives the search keys, here the display form of the
     * msisdn held in the item's title.
     */
    val filter = FilterJob(scope, _subscribers) { i -> arrayOf(GeneralUtils.toDisplayMsisdn(i.title)) }

    val displaySubscribersList = filter.distance


    /**
     * A new root account makes the current sub account list stale, so it is refetched right away.
     */
    fun setSelectedRootAccount(rootAccount: RootAccount) {
        _selectedRootAccount.value = rootAccount
        fetchSubAccounts(rootAccount.rootAccountNumber)
    }

    fun setSelectedSubAccount(selectedAccountIndex: Int) {
        launch {
            setLoading(true)
            accountIndex = selectedAccountIndex
            // `getOrNull` turns an out of range index into an empty id, for example index 5 with
            // three sub accounts.
            selectedAccountId = _subAccounts.value?.getOrNull(selectedAccountIndex)?.accountId ?: ""
            // The old selection and subscriber list are cleared first so that numbers from the
            // previous account cannot carry into the new one.
            resetSelectedNumbers()
            fetchSubscribers(selectedAccountId)
            setLoading(false)
        }
    }


    fun deselectAllNumbers() {
        _selectedNumbers.postValue(listOf())
    }

    fun selectAllNumbers() {
        // Copies only the titles of the displayed list, so with a filter active only the matching
        // numbers become selected.
        _selectedNumbers.value = filter.distance.value?.map {
            SelectableRecyclerviewItem(it.title)
        }?.toList() ?: listOf()
    }

    fun toggleSelection(item: SelectableRecyclerviewItem) {
        // A new list is built and then assigned, so observers always get a fresh instance instead
        // of a list changed in place.
        val selection = _selectedNumbers.value?.toMutableList() ?: mutableListOf()
        if (selection.contains(item)) {
            selection.remove(item)
        } else {
            selection.add(item)
        }
        _selectedNumbers.value = selection
    }

    private fun resetSelectedNumbers() {
        _selectedNumbers.postValue(listOf())
        _subscribers.postValue(listOf())
        deselectAllNumbers()
    }

    private fun fetchSubAccounts(rootAccountNumber: String) {
        launch {
            isFetchingData = true
            setLoading(true)

            val result = Network.execute<List<SubAccount>?>(
                ApiRoute("api/CorporateAccount/SubAccounts?RootAccountNumber=$rootAccountNumber")
            )
            when (result) {
                is Result.Success -> {
                    _subAccounts.postValue(result.response.result)
                    // Auto-selection runs only when the fetched list has at least one entry;
                    // otherwise no subscribers are fetched.
                    if (result.response.result?.firstOrNull() != null) {
                        // the first sub account is selected from the fetched list, not the posted value
                        accountIndex = 0
                        selectedAccountId = result.response.result?.firstOrNull()?.accountId ?: ""
                        resetSelectedNumbers()
                        fetchSubscribers(selectedAccountId)
                        setLoading(false)
                    } else {
                        setLoading(false)
                    }
                }
                is Result.Error -> {
                    setLoading(false)
                    setError(result.error)
                }
            }
        }
    }

    private fun fetchSubscribers(accountNumber: String) {
        launch {
            setLoading(true)
            val result = Network.execute<List<Subscriber>?>(
                ApiRoute("api/CorporateAccount/Subscribers?AccountNumber=$accountNumber&region=1&PaymentType=1")
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _subscribers.apply {
                        postValue(
                            result.response.result?.filter { it.status }?.map {
                                SelectableRecyclerviewItem(it.msisdn)
                            } ?: listOf()
                        )
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }

            isFetchingData = false
        }
    }


    fun fetchBillingCycles() {
        launch {
            setLoading(true)

            val result = Network.execute<List<BillingCycle>>(
                ApiRoute("api/Report/GetCycles", method = HttpMethod.Get)
            )
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // A null result list leaves the previously posted cycles unchanged.
                    result.response.result?.let { _cycles.postValue(it) }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }


    override fun onDownloadInvoiceClicked(selectedCycles: List<BillingCycle>) {
        launch {
            setLoading(true)

            // The body combines the current account id, the key of each chosen cycle and the title
            // of each selected number, which becomes an empty list when nothing is selected.
            val result = Network.execute<String>(
                ApiRoute(
                    "api/Report/GetAccountInvoices",
                    method = HttpMethod.Post,
                    params = DownloadInvoicesRequestBody(
                        accountId = selectedAccountId,
                        cycles = selectedCycles.map { it.billingCycleKey },
                        numbers = _selectedNumbers.value?.map { item -> item.title }?: listOf()
                    )
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> result.response.result?.let { _downloadResult.postValue(it) }

                is Result.Error -> setError(result.error)
            }
        }
    }

    fun clearDownloadData(){
        // Posting null clears the last result, so an observer can tell a download has already been
        // handled.
        _downloadResult.postValue(null)

    }

}
