/*
 * Loads the ICT order statuses and then the orders of one account over a date range, and filters
 * the fetched orders on the device by status and text query. Startup runs in a fixed order:
 * statuses are fetched first, then a one-month range is set, then orders are fetched. Changing a
 * date fetches the orders again, while changing the status or query only filters the cached list
 * again. The cached list, the query string and the current LiveData values are shared state, and
 * the defaults of the fetch and filter methods read them.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderStatus
import ac.jawwal.info.ui.corporate.paltel.ict_orders.view.IctOrdersFragmentArgs
import ac.jawwal.info.utils.DateUtils.toDate
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.Utils

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import java.util.Calendar

import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.async

class IctOrdersVM(
    app: Application,
    state: SavedStateHandle,
) : BaseViewModel(app) {

    /**
     * Account number taken from the navigation arguments and sent as the accountId query parameter
     * on every order request.
     */
    private val rootAccountNumber = IctOrdersFragmentArgs.fromSavedStateHandle(state).selectedAccountNo
    /**
     * Unfiltered result of the last successful order fetch; it stays null until a fetch succeeds.
     */
    private var allOrders: List<IctOrder>? = null
    private var selectedQuery: String? = null

    private val _orders = MutableLiveData<List<IctOrder>?>()
    val orders: MutableLiveData<List<IctOrder>?> get() = _orders
    private val _statuses = MutableLiveData<List<IctOrderStatus>>()
    val statuses: MutableLiveData<List<IctOrderStatus>> get() = _statuses
    private val _selectedStatus = MutableLiveData<IctOrderStatus?>()
    val selectedStatus: MutableLiveData<IctOrderStatus?> get() = _selectedStatus
    private val _selectedFromDate = MutableLiveData<String?>()
    val selectedFromDate: MutableLiveData<String?> get() = _selectedFromDate
    private val _selectedToDate = MutableLiveData<String?>()
    val selectedToDate: MutableLiveData<String?> get() = _selectedToDate

    init {
        loadData()
    }

    /* --------------------------------- api calls -------------------------------- */
    private fun loadData() {
        launch {
            // The deferred is awaited before initDates, so orders are requested only after the
            // status request has finished.
            val statusDef = async { getStatus() }
            statusDef.await()
            initDates()
        }
    }
    /**
     * Looks at the unfiltered cache, so it stays false when filtering alone leaves the shown list
     * empty.
     */
    fun isApiDataEmpty() = allOrders.isNullOrEmpty()

    private suspend fun getStatus() {
        setLoading()
        when (val result = requestMerge<List<IctOrderStatus>?>(ApiRoute("api/ict/GetICTStatuses"))) {
            is Result.Success -> {
                // A null result leaves the statuses and the selection unchanged.
                val statusList = result.response.result
                if (statusList != null) {
                    _statuses.postValue(statusList)
                    // The first returned status becomes the initial selection, so this reads index
                    // 0 of the returned list.
                    _selectedStatus.postValue(statusList[0])
                }
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    /**
     * requests the route from the merge api, sending its files as multipart form data when it has any,
     * and wraps the response or the failure into a [Result]
     */
    private suspend inline fun <reified T> requestMerge(route: ApiRoute): Result<T> {
        val fullUrl = "https://api.example/merge/" + route.path
        return try {
            val files = route.files
            // A route with files goes as multipart; otherwise it is a JSON request whose params,
            // when present, become the body.
            val response: Response<T> = if (files != null) {
                ApiExtension.requestMultipart(fullUrl, route.method, route.allHeaders, files)
            } else {
                ApiExtension.client.request {
                    method = route.method
                    url(fullUrl)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }
    /* --------------------------------- datepicker ------------------------------- */
    private fun initDates() {
        // The default range runs from one calendar month ago to now, both formatted as dd-MM-yyyy.
        val fromDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }
        val toDate = Calendar.getInstance()
        val fromDateStr = fromDate.timeInMillis.toDisplayDate("dd-MM-yyyy")
        val toDateStr = toDate.timeInMillis.toDisplayDate("dd-MM-yyyy")
        _selectedFromDate.postValue(fromDateStr)
        _selectedToDate.postValue(toDateStr)
        // The strings are passed directly because postValue has not yet updated the LiveData
        // values that the defaults would read.
        getIctOrders(fromDateStr, toDateStr)
    }
    /**
     * Parses the stored day and adds one day in milliseconds, so a day parsed as ms value t
     * returns t + 86,400,000.
     */
    fun getFromDate() = _selectedFromDate.value?.toDate("dd-MM-yyyy")?.time?.let { it + 1.days.inWholeMilliseconds }
    fun getToDate() = _selectedToDate.value?.toDate("dd-MM-yyyy")?.time?.let { it + 1.days.inWholeMilliseconds }
    fun updateFromDate(date: Long) {
        val dateStr = date.toDisplayDate("dd-MM-yyyy")
        _selectedFromDate.postValue(dateStr)
        // Only the changed bound is passed; the other bound comes from the current LiveData value.
        getIctOrders(fromDate = dateStr)
    }
    fun updateToDate(date: Long) {
        val dateStr = date.toDisplayDate("dd-MM-yyyy")
        _selectedToDate.postValue(dateStr)
        getIctOrders(toDate = dateStr)
    }
    /* --------------------------------- queries ---------------------------------- */
    /**
     * get ict orders, accepts default query params, update them when called
     */
    private fun getIctOrders(fromDate: String? = _selectedFromDate.value, toDate: String? = _selectedToDate.value) {
        launch {
            setLoading()
            // Adds accountId, fromDate and toDate as query parameters on the orders path.
            val queries = Utils.appendQueryParams(
                url = "api/ict/GetIctOrders",
                params = mapOf(
                    "accountId" to rootAccountNumber,
                    "fromDate" to fromDate,
                    "toDate" to toDate
                )
            )
            val result = requestMerge<List<IctOrder>?>(ApiRoute(queries))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val ordersList = result.response.result
                    if (ordersList != null) {
                        // The cache is replaced before filtering, so later status or query changes
                        // work on this fetch.
                        allOrders = ordersList
                        // The raw list is posted first, then filterOrders posts the filtered list
                        // over it.
                        _orders.postValue(ordersList)
                        filterOrders()
                    }
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }
    /**
     * alternate between two functions:
     * first one updates only status id
     * second one updates only name query
     * and filter orders list
     */
    fun updateStatus(status: IctOrderStatus) {
        _selectedStatus.postValue(status)
        // The id is passed directly because the posted selection may not be readable yet.
        filterOrders(statusId = status.id)
    }
    fun updateQuery(query: String) {
        selectedQuery = query
        filterOrders(query = query)
    }
    /**
     * when any of its parameters change
     * it takes latest values to re-filter orders
     */
    private fun filterOrders(statusId: Int? = _selectedStatus.value?.id, query: String = selectedQuery.orEmpty()) {
        // The query filter always runs; the status filter runs only when an id is known.
        var ordersList = allOrders?.filter { (it.isContainQuery(query)) }
        if (statusId != null)
            // For example, with statusId 3 only orders with statusId 3 remain, while
            // ALL_ORDERS_STATUS_ID keeps every order.
            ordersList = ordersList?.filter { it.statusId == statusId || statusId == ALL_ORDERS_STATUS_ID }
        _orders.postValue(ordersList)
    }
    /* --------------------------------- statics ---------------------------------- */
    companion object {
        /**
         * Sentinel status id that turns off the status filter.
         */
        private const val ALL_ORDERS_STATUS_ID = -1
    }
}
