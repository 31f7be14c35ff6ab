package ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.AccountLinesManager
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.UpgradeSpeedTypes
import ac.jawwal.info.ui.corporate.paltel.customer_network.adapter.GroupedLinesNumberPagingSource
import ac.jawwal.info.utils.filter.FilterJob

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

/**
 * The lines of a Paltel corporate account: the full list with search and active/district
 * filters, and the paged list grouped by category for the customer network screen.
 * The Application-only constructor serves the app-scoped instance, which has no arguments.
 */
class AccountsLinesVM @JvmOverloads constructor(
    app: Application,
    state: SavedStateHandle = SavedStateHandle()
) : BaseViewModel(app) {

    private val selectedAccountNo: String = state.get<String>("selectedAccountNo") ?: ""

    private val _linesNumber = MutableLiveData<List<LinesNumber>>()
    val linesNumbersValue: List<LinesNumber>? get() = _linesNumber.value

    /** Searches number, id, category, locality, IP, district, service and quarter. */
    val filter = FilterJob(scope, _linesNumber) { it.getFilterItems() }
    val linesNumberPaltel: LiveData<List<LinesNumber>> = filter.distance

    private val _filterStatus = MutableLiveData<List<LinesNumber>>()
    val filterStatus: LiveData<List<LinesNumber>> = _filterStatus

    private val _upgradeSpeedTypes = MutableLiveData<List<UpgradeSpeedTypes>>()
    val upgradeSpeedTypes: LiveData<List<UpgradeSpeedTypes>> = _upgradeSpeedTypes

    var selectedNumber: LinesNumber? = null

    /** The position picked in FilterDialogPaltel, in the district list or the active/inactive pair. */
    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition: LiveData<Int> = _selectedPosition

    private val _types = MutableLiveData<List<String>>()
    val types: LiveData<List<String>> = _types

    val pagingData: LiveData<PagingData<List<LinesNumber>>> =
        Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = false, initialLoadSize = 1),
            pagingSourceFactory = { GroupedLinesNumberPagingSource(selectedAccountNo, this@AccountsLinesVM) }
        ).liveData.cachedIn(viewModelScope)

    private val _pagingDataFilter = MutableLiveData<PagingData<List<LinesNumber>>>()
    val pagingDataFilter: LiveData<PagingData<List<LinesNumber>>> = _pagingDataFilter

    private val _filterStatusDis = MutableLiveData<PagingData<List<LinesNumber>>>()
    val filterStatusDis: LiveData<PagingData<List<LinesNumber>>> = _filterStatusDis

    /**
     * Loads the account's lines through AccountLinesManager; a failed load gives an empty list.
     * isDataLine, when given, keeps only data lines (true) or only the others (false).
     */
    fun getLinesInfo(showLoading: Boolean, isDataLine: Boolean? = null, accountNo: String) = launch {
        if (showLoading) {
            setLoading()
            setAnimationLoading()
        }
        val lines = AccountLinesManager.loadUserInfo(accountNo).orEmpty()
        if (showLoading) {
            setLoading(false)
            setAnimationLoading(false)
        }
        _linesNumber.postValue(if (isDataLine == null) lines else lines.filter { it.isDataLine == isDataLine })
    }

    fun getLines(accountNo: String) = getLinesInfo(true, accountNo = accountNo)

    suspend fun getOrderDetails(accountNumber: String, page: Int, pageSize: Int): Result<List<LinesNumber>> {
        val route = ApiRoute("api/fixedline/CorporateAccount/GetLines?accountNo=$accountNumber&pageNum=$page&pageSize=$pageSize")
        return Network.request<List<LinesNumber>>(route, "https://services.example/merge/" + route.path)
    }

    fun setGenders() {
        _upgradeSpeedTypes.value = UpgradeSpeedTypes.entries
    }

    /** Keeps the active lines (position 0) or the inactive ones (position 1). */
    fun changeSelectedType(position: Int) {
        _selectedPosition.value = position
        _filterStatus.value = linesNumbersValue.orEmpty().filter { it.isActive == (position == 0) }
    }

    /** The districts of the given lines, offered by FilterDialogPaltel. */
    fun dataFilterDistrict(lines: List<LinesNumber>) {
        _types.value = lines.mapNotNull { it.district }.distinct()
    }

    fun setFilterData(data: PagingData<List<LinesNumber>>) {
        _pagingDataFilter.value = data
    }

    /** Keeps the lines of the district at position in types. */
    fun changeSelected(position: Int) {
        _selectedPosition.value = position
        val district = _types.value?.getOrNull(position) ?: return
        _pagingDataFilter.value?.let { data ->
            _filterStatusDis.value = data.map { lines -> lines.filter { it.district == district } }
        }
    }

    fun openCloseCustomerInformation(lines: List<LinesNumber>, service: LinesNumber) {
        lines.firstOrNull { it.serviceNo == service.serviceNo }?.let { it.isOpen = !it.isOpen }
    }
}
