/*
 * Loads the customer's quick-access pages from the server, matches them against entries parsed
 * from a bundled search JSON asset, and exposes two lists: items as loaded and newItems as the
 * user edits it. setCurrentQuickAccess must run first, because both getQuickAccesses overloads
 * read the lateinit currentList to decide which entries start selected. selectedItem toggles
 * entries in newItems, and saveAction needs at least four selected before it posts their route ids
 * to the update endpoint. Results reach the screen through isSuccess, buttonLoading and errorRes,
 * and through the base class's loading and error setters.
 */
package ac.jawwal.info.ui.paltel_main.quick_access_customize.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.ApiExtension.requestMultipart
import ac.jawwal.info.network.helpers.ApiExtension.toErrorResult
import ac.jawwal.info.network.helpers.ApiExtension.toResult
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.paltel_main.quick_access_customize.model.UpdateQuickAccessBody
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.direction.BillsRoutes
import ac.jawwal.info.utils.direction.Routes
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class QuickAccessVM(app: Application): BaseViewModel(app) {
    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: MutableLiveData<Boolean> = _isSuccess

    private val _buttonLoading = MutableLiveData<Boolean>()
    val buttonLoading: MutableLiveData<Boolean> = _buttonLoading

    private val _items = MutableLiveData<List<QuickAccessItem>>()
    val items: MutableLiveData<List<QuickAccessItem>> = _items

    private val _newItems = MutableLiveData<List<QuickAccessItem>>()
    val newItems: MutableLiveData<List<QuickAccessItem>> = _newItems

    private val _errorRes = MutableLiveData<Int?>()
    val errorRes: MutableLiveData<Int?> = _errorRes
    /**
     * Only setCurrentQuickAccess assigns this, so any getQuickAccesses call before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentList: List<QuickAccessItem>

    /**
     * Parsed once, on first access. The resulting SearchItem objects are shared by every later
     * call, and both getQuickAccesses overloads write isSelected on them directly.
     */
    private val searchJsonList: List<SearchItem> by lazy {
        val stream = app.assets.open("search/search.json")
        var json = ""
        try {
            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer, 0, size)
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            // a failed read leaves the content empty
        } finally {
            stream.close()
        }
        BuildConfiguration.json.decodeFromString(ListSerializer(SearchItem.serializer()), json)
    }

    fun setCurrentQuickAccess(list: List<QuickAccessItem>){
        currentList = list
        getQuickAccessList()
    }

    /**
     * Each comma-separated piece goes through toInt, so a non-numeric piece throws
     * NumberFormatException. Ids with no matching search entry are skipped, and the output keeps
     * the string's order. Example: "3,7" with route 7 in currentList gives two items, and 7 is
     * selected.
     */
    fun getQuickAccesses(quickAccessPages: String): List<QuickAccessItem> {
        val quickAccessList = quickAccessPages.split(",")
        return arrayListOf<SearchItem>().also { list ->
            quickAccessList.forEach { routeId ->
                searchJsonList.firstOrNull { it.routeID == routeId.toInt() }?.let {
                    // This only ever sets isSelected to true, so a true flag left on a shared
                    // SearchItem by an earlier call carries over.
                    currentList.firstOrNull { item  -> item.routeId == it.routeID }?.let { _ ->
                        it.isSelected = true
                    }
                    list.add(it)
                }
            }
        }.map {
            // Every item built here gets the same drawable, and no icon is resolved.
            QuickAccessItem(titleEn = it.word_en,
                titleAr = it.word_ar,
                routeId = it.routeID,
                isSelected = it.isSelected,
                imageRes = R.drawable.internet,
            )
        }
    }

    /**
     * Selection comes from currentList, not from any flag on the incoming pages. Pages with no
     * search entry, or whose route fails isValidRoute, are dropped.
     */
    fun getQuickAccesses(pages: List<QuickAccessItem>): List<QuickAccessItem> {
        val searchList = arrayListOf<SearchItem>()
        pages.forEach { item ->
            searchJsonList.firstOrNull { it.routeID == item.routeId }?.let {
                // The flag is reset first because the SearchItem is shared and may still be marked
                // from a previous call.
                it.isSelected = false
                currentList.firstOrNull { item  -> item.routeId == it.routeID }?.let { _ ->
                    it.isSelected = true
                }
                searchList.add(it)
            }
        }


        return arrayListOf<QuickAccessItem>().also { list ->
            searchList.forEach {
                if(isValidRoute(it.routeID)) {

                    list.add(QuickAccessItem(
                        titleEn = if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.isFiber == true) {
                            getString(R.string.speed_change)
                        }else if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.internet == null) {
                            getString(R.string.superfast_internet)
                        }else if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.internet != null) {
                            getString(R.string.fiber_migration)
                        }
                        else{
                            it.word_en
                        },
                        titleAr = if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.isFiber == true) {
                            getString(R.string.speed_change)
                        }else if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.internet == null) {
                            getString(R.string.superfast_internet)
                        }else if(it.routeID == Routes.FIBER.routeId && UserInfoManager.userInfo.value?.internet != null) {
                            getString(R.string.fiber_migration)
                        }else{
                            it.word_ar
                        },
                        routeId = it.routeID,
                        isSelected = it.isSelected,
                        icon = Routes.getRouteIcon(it.routeID, getApp()),
                        imageRes = Routes.getRouteIconRes(it.routeID, getApp()),
                    ))

                }
            }

        }
    }

    /**
     * Reads userInfo.value with !!, so it throws if user info is not loaded. Each route is checked
     * against the rules in order, the first rule that matches decides, and a route that no rule
     * matches is shown.
     */
    private fun isValidRoute(routeId: Int): Boolean {
        if(Preferences.isPaltelCustomer()){

            if(!UserInfoManager.userInfo.value!!.isAllowedToReconnectPaltel && routeId == Routes.PALTEL_RECONNECT_LINE.routeId){
                return false
            }


        }

        // The corporate entry needs at least one of the four corporate authorisation flags,
        // whatever the customer type.
        if(!(UserInfoManager.userInfo.value!!.isJawwalAuthForJawwalCorp || UserInfoManager.userInfo.value!!.isJawwalAuthForPaltelCorp || UserInfoManager.userInfo.value!!.isPaltelAuthForJawwalCorp || UserInfoManager.userInfo.value!!.isPaltelAuthForPaltelCorp) && routeId == Routes.CORPORATE.routeId){
            return false
        }

        if(routeId == Routes.PAY_BILLS.routeId){
            val dueAmount = UserInfoManager.userInfo.value?.dueAmounts ?: 0.0f
            // A prepaid customer with a due amount of 0 (or a missing one) does not see PAY_BILLS.
            // Postpaid and mixed customers always do.
            return !(getCustomerType() == CustomerPaymentType.PREPAID.value && dueAmount <= 0)
        }
        if(routeId == Routes.CALL_ME_BACK.routeId){
            return !(getCustomerType() == CustomerPaymentType.POST_PAID.value)
        }
        if(routeId == Routes.CONNECT_YOUR_LINE.routeId){
            return false
        }
        if (routeId == Routes.PLAN_DETAILS.routeId) {
            return !(getCustomerType() == CustomerPaymentType.POST_PAID.value || getCustomerType() == CustomerPaymentType.MIX.value)
            }
        if (routeId == Routes.BALANCE_HISTORY.routeId) {
            return !(getCustomerType() == CustomerPaymentType.POST_PAID.value)
            }
        if (routeId == Routes.GIFT_SHARING.routeId) {
            return (UserInfoManager.userInfo.value?.allowedForGifting ?: false)
        }

        if (routeId == Routes.Microloans.routeId) {
            // A missing isMicroLoanAllowed counts as allowed, but the customer must still be
            // prepaid.
            return (getCustomerType() == CustomerPaymentType.PREPAID.value && (UserInfoManager.userInfo.value?.isMicroLoanAllowed ?: true))
        }

        if (routeId == Routes.COMBO_BUNDLES.routeId) {
            return (getCustomerType() == CustomerPaymentType.PREPAID.value)
        }

        return true
    }

    /**
     * Missing user info or a missing payment type counts as prepaid in every rule above.
     */
    private fun getCustomerType(): Int = UserInfoManager.userInfo.value?.customerPaymentType ?: CustomerPaymentType.PREPAID.value

    // Multipart when the route carries files, otherwise a JSON request
    private suspend inline fun <reified T> executeRequest(route: ApiRoute): Response<T?> {
        val files = route.files
        if (files != null) {
            return requestMultipart<Response<T?>>(route.url, route.method, route.allHeaders, files)
        }
        val requestUrl = route.url
        val requestMethod = route.method
        val headers = route.allHeaders
        val params = route.params
        // A non-multipart request always sends JSON Accept and Content-Type headers, and it
        // attaches a body only when the route has params.
        return ApiExtension.client.request<Response<T?>> {
            method = requestMethod
            url(requestUrl)
            headers.forEach { (key, value) -> header(key, value) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            if (params != null) {
                body = params
            }
        }
    }

    /**
     * The base loading state is switched on and off around the call, and exceptions are logged and
     * turned into error results. A successful result whose response is not isSuccess posts
     * nothing.
     */
    fun getQuickAccessList() {
        launch {
            setLoading()
            val result =
                try {
                    val route = ApiRoute(
                        path = "api/CustomerInfo/GetQuickAccessPagesList",
                        method = HttpMethod.Get)
                    executeRequest<List<QuickAccessItem>>(route).toResult()
                } catch (ex: Exception) {
                    Log.e("NetworkEx", ex.toString())
                    ex.toErrorResult()
                }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        val list: MutableList<QuickAccessItem> = result.response.result.orEmpty().toMutableList()
                        if (UserInfoManager.userInfo.value?.hideInvoices == true) {
                            // Bills routes are removed before validation when the user's invoices
                            // are hidden.
                            list.removeIf { BillsRoutes.isBillsRoute(it.routeId) }
                        }
                        // Two separate mappings give items and newItems different QuickAccessItem
                        // objects, so toggling in selectedItem does not change the loaded list.
                        _items.postValue(getQuickAccesses(list))
                        _newItems.postValue(getQuickAccesses(list))
                    }
                }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    private fun setErrorRes(errorRes: Int){
       _errorRes.postValue(errorRes)
    }

    /**
     * With fewer than four selected it only posts the select_4_service message and sends nothing.
     */
    fun saveAction() {
        viewModelScope.launch {
            if (getSelectedItemsCount() < 4){
                setErrorRes(R.string.select_4_service)
                return@launch
            }

            // The server receives the selected route ids as strings, in the order they have in
            // newItems.
            updateQuickAccess(getUpdateItem().map { it.routeId.toString() })
        }
    }

    /**
     * Throws NullPointerException before getQuickAccessList has posted newItems, because postValue
     * delivers later on the main thread.
     */
    fun getUpdateItem() = getNewList().filter { it.isSelected }

    private fun setButtonLoading(isLoading: Boolean = true){
        _buttonLoading.postValue(isLoading)
    }

    /**
     * Button loading is cleared on every branch. Only a successful response sets isSuccess and
     * sends the analytics event, and a failed response reports its responseMessage.
     */
    private fun updateQuickAccess(routes: List<String>) {
        launch {
            setButtonLoading()
            val result =
                try {
                    val route = ApiRoute(
                        path = "api/CustomerInfo/UpdateQuickAccess",
                        method = HttpMethod.Post,
                        params = UpdateQuickAccessBody(routes))

                    executeRequest<String>(route).toResult()
                } catch (ex: Exception) {
                    Log.e("NetworkEx", ex.toString())
                    ex.toErrorResult()
                }

            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        _isSuccess.postValue(true)
                        _buttonLoading.postValue(false)
                        AnalyticsMapper.sendAnalytics("quick_access_customize")
                    } else {
                        setButtonLoading(false)
                        setError(result.response.responseMessage)
                    }
                }

                is Result.Error -> {
                    setButtonLoading(false)
                    setError(result.error, result.errors)

                }
            }
        }
    }

    /**
     * Both getters throw NullPointerException until the load posts values.
     */
    fun getOldList() = items.value!!
    fun getNewList() = newItems.value!!

    fun getSelectedItemsCount() = getNewList().count { it.isSelected }

    /**
     * The item must exist in newItems, because indexOfFirst returns -1 otherwise. Example: with
     * four selected, tapping an unselected item posts select_4_service_only, while tapping a
     * selected one drops the count to three.
     */
    fun selectedItem(item: QuickAccessItem) {
        val list = newItems.value!!.toMutableList()
        val i = list.indexOfFirst {
            it.routeId == item.routeId
        }

        if (getSelectedItemsCount() == 4 && !list[i].isSelected) {
           setErrorRes(R.string.select_4_service_only)
            return
        }

        // The shared item is changed in place, and a new list instance is posted so observers
        // receive an update.
        list[i].isSelected = !list[i].isSelected
        _newItems.postValue(list)
    }

    /**
     * Clears the message after it is shown, so observers do not display it again on a later
     * delivery.
     */
    fun onErrorResShown() {
        _errorRes.postValue(null)
    }
}
