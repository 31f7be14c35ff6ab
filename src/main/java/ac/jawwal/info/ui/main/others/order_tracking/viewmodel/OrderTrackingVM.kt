/*
 * Holds the order-tracking screen state. For a logged-in user it loads the user's orders and the
 * list of order types from the network. It then lets the UI choose a type, a date and a query,
 * which filterOrders combines into searchResult. Separately, it looks up a single order by its
 * number into order. The filter reads _orders and _types directly, and addAllOrdersType has no
 * effect until the types have arrived.
 */
package ac.jawwal.info.ui.main.others.order_tracking.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.order_tracking.model.GetOrderTrackingBody
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingStatus
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingTypes
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.http.HttpMethod

import timber.log.Timber

class OrderTrackingVM(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {

    /**
     * Read from the saved-state arguments under the key "orderId"; it is null when the screen was
     * opened without one.
     */
    val orderId: String? = savedStateHandle["orderId"]

    init {
        // A lookup only happens for a non-empty id, and it runs with the loading animation off.
        if (!orderId.isNullOrEmpty())
            getTrackOrderNumber(orderId, false)
    }

    /**
     * Starts as null until fetchOrders posts, and filterOrders treats that as an empty list.
     */
    private val _orders = MutableLiveData<List<OrderTracking>>(null)
    val orders: LiveData<List<OrderTracking>> = _orders

    private val _order = MutableLiveData<OrderTracking>()
    val order: LiveData<OrderTracking> = _order

    private val _searchResult = MutableLiveData<List<OrderTracking>>()
    val searchResult: LiveData<List<OrderTracking>> = _searchResult

    private val _types = MutableLiveData<List<String>>()
    val types: LiveData<List<String>> = _types

    private val _selectedTypePosition = MutableLiveData<Int>()
    val selectedTypePosition: LiveData<Int> = _selectedTypePosition

    /**
     * A null value means no date filter is applied.
     */
    private val _selectedDate = MutableLiveData<Long>(null)
    val selectedDate: LiveData<Long> = _selectedDate

    private val _selectedType = MutableLiveData<String>()
    val selectedType: LiveData<String> = _selectedType

    private val _query = MutableLiveData<CharSequence>("")
    val query: LiveData<CharSequence> = _query

    /**
     * The value itself carries no meaning: it is flipped on each date or type change so observers
     * get a new value every time. It starts as false, which keeps the !! reads non-null.
     */
    private val _resetTextFieldTrigger = MutableLiveData(false)
    val resetTextFieldTrigger: LiveData<Boolean> = _resetTextFieldTrigger

    init {
        // Orders and types are requested only for a logged-in user; otherwise types stays unset.
        if (Preferences.isLogged()) {
            fetchOrders()
            initTypes()
        }
    }

    fun changeSelectedDate(date: Long) {
        _selectedDate.value = date
        _resetTextFieldTrigger.value = !_resetTextFieldTrigger.value!!
    }

    private fun initTypes() {
        launch {
            val result = Network.request<OrderTrackingTypes>(ApiRoute("api/Guest/TrackOrder/types"))
            when (result) {
                is Result.Success -> {
                    result.response.result?.let { orderTrackingTypes ->
                        _types.postValue(orderTrackingTypes.types)
                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun addAllOrdersType(allOrdersString: String) {
        // Returns before the types are loaded. Example: types [A, B] with label "All" become [All,
        // A, B], and position 0 and "All" are selected.
        if (_types.value.isNullOrEmpty()) return
        val list = _types.value!!.toMutableList()
        list.add(0, allOrdersString)
        _types.postValue(list)
        _selectedTypePosition.postValue(0)
        _selectedType.postValue(list[0])
    }

    fun changeSelectedType(position: Int) {
        _selectedTypePosition.value = position
        // The position indexes the current types list, so it must count the all-orders entry when
        // that has been added.
        _selectedType.value = _types.value!![position]
        _resetTextFieldTrigger.value = !_resetTextFieldTrigger.value!!
    }

    fun changeQuery(newQuery: String) {
        _query.value = newQuery
    }

    private fun fetchOrders() {
        launch {
            setLoading()
            val result = Network.request<List<OrderTracking>>(ApiRoute(
                "api/FixedLineServices/TrackOrders", HttpMethod.Post,
                params = GetOrderTrackingBody(UserInfoManager.userInfo.value!!.infoKey)
            ))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null result becomes an empty list, and each order is then kept only if its
                    // statusId equals the value of some OrderTrackingStatus.
                    val list = result.response.result?.toList() ?: listOf()
                    // Keep only orders whose status is one of the known statuses
                    _orders.postValue(list.filter { item ->
                        OrderTrackingStatus.values().map { it.value }.contains(item.statusId)
                    })
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun filterOrders() {
        val query = _query.value ?: ""
        // The date is formatted as yyyy/MM/dd and compared as a string with each order's date.
        val date = _selectedDate.value?.let { with(DateUtils) { it.toDisplayDate("yyyy/MM/dd") } }
        val type = _selectedType.value
        // The type counts as "all" only when it sits at index 0 of types; with no types loaded
        // this is false, because null is not equal to 0.
        val isAllType = _types.value?.indexOf(type) == 0

        val orders = _orders.value ?: listOf()
        Timber.d("Orders: ${orders.map { it.orderNo }}")
        Timber.d("Filters -> Order Type: $type, Date: $date, Query: $query")
        val result = orders.filter {
            val isDateCondition = date == null || it.date == date
            val typeCondition = isAllType || it.orderType == type
            // The query matches any part of the order number, ignoring case.
            val queryCondition = query.isEmpty() || it.orderNo.contains(query, ignoreCase = true)
            // All three filters must hold. For example, with date unset, type "All" and query
            // "12", only orders whose number contains "12" remain.
            typeCondition && queryCondition && isDateCondition
        }
        _searchResult.postValue(result)
    }

    fun getTrackOrderNumber(orderNo: String, shouldAnimate: Boolean = true) {
        launch {
            setAnimationLoading(shouldAnimate)
            val result = Network.request<List<OrderTracking>>(ApiRoute("api/Guest/TrackOrder/$orderNo", HttpMethod.Get))
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // A success with a null or empty list is reported through responseMessage;
                    // otherwise only the first order is kept.
                    if (result.response.result.isNullOrEmpty())
                        setError(result.response.responseMessage)
                    else
                        _order.postValue(result.response.result.first())
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun onOrderFound() {
        // Posts null so that observers of order see it cleared after handling a found order.
        _order.postValue(null)
    }
}
