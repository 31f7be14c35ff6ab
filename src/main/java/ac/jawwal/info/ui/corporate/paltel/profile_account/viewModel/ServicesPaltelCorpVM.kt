/*
 * Supplies the corporate fixed-line screens with two menu lists and the results of a two-step
 * reconnect flow. The menu builders read string resources, and the profile menu also reads the
 * account held in userInfo. Each builder posts its finished list to LiveData, which the two search
 * methods later filter by title. The reconnect calls send a JSON POST built from the account
 * number and optional customer code, turn any exception into an error Result, and post the outcome
 * to isAllowed or reconnect. The getEmpty methods post null to clear those results, so observers
 * see a reset between runs.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.viewModel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryTypePaltel
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileCategoryTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem
import ac.jawwal.info.ui.corporate.paltel.profile_account.model.ReconnectData
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * Lists and results are held in LiveData so they outlast the screens observing them; network work
 * runs inside the base class's launch and reports failures through setError.
 */
class ServicesPaltelCorpVM(app: Application) : BaseViewModel(app) {
    private val _services = MutableLiveData<List<CorporateServiceItem>>()
    val services: LiveData<List<CorporateServiceItem>> = _services

    private val _servicesProfile = MutableLiveData<List<ProfileServicesItem>>()
    val servicesProfile: LiveData<List<ProfileServicesItem>> = _servicesProfile

    private val _reconnect = MutableLiveData<String>()
    /**
     * Exposed with its mutable type, so callers can both read and write the reconnect result; it
     * holds the result field of a successful execute response, or null after getEmptyReconnect.
     */
    val reconnect = _reconnect

    /**
     * Must be given a value by the caller before initProfileAccounts runs, since that method
     * dereferences it with !!.
     */
    val userInfo: MutableLiveData<RootAccountPaltel> = MutableLiveData()

    /**
     * Holds the response message when the server allows reconnection (response code 0), and null
     * after a failed call or getEmptyAllowed.
     */
    private val _isAllowed = MutableLiveData<String>()
    val isAllowed: LiveData<String> = _isAllowed

    /**
     * Builds the seven fixed service tiles. All of them point to the same navigation graph, with
     * an empty second text and 0 in the fifth slot, so the tile kind is told apart only by
     * serviceTypePaltel.
     */
    fun initSubscribersServices() {
        val services = mutableListOf<CorporateServiceItem>()
        services.addAll(
            listOf(
                CorporateServiceItem(
                    getApp().getString(R.string.customer_network),
                    "",
                    R.drawable.ic_globe,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.Customer_Network
                ), CorporateServiceItem(
                    getApp().getString(R.string.corp_menu_invoices),
                    "",
                    R.drawable.ic_invoice_variant,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.Invoices
                ),
                CorporateServiceItem(
                    getApp().getString(R.string.reconnect),
                    "",
                    R.drawable.ic_connect_your_line_service,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.Reconnect
                ),
                CorporateServiceItem(
                    getApp().getString(R.string.servicesPaltet),
                    "",
                    R.drawable.ic_services,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.servicesPaltet
                ),
                CorporateServiceItem(
                    getApp().getString(R.string.trouble_ticket),
                    "",
                    R.drawable.ic_service_wrench,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.Trouble_Ticket
                ),
                CorporateServiceItem(
                    getApp().getString(R.string.corp_menu_transactions),
                    "",
                    R.drawable.ic_corp_transactions,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.Transactions
                ),
                CorporateServiceItem(
                    getApp().getString(R.string.ict_orders),
                    "",
                    R.drawable.ic_ict_orders,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceTypePaltel = BundleCategoryTypePaltel.IctOrders
                )
            )
        )

        // postValue delivers on the main thread later, so a searchManageAccount call made right
        // after this may still see the previous list or none.
        _services.postValue(services)
    }

    /**
     * Preconditions: userInfo.value and its accountManager must be non-null, or the !! operators
     * throw a NullPointerException. A null customer code is shown as an empty string, and the
     * technical supporter tile carries no rootItems at all.
     */
    fun initProfileAccounts() {
        val services = mutableListOf<ProfileServicesItem>()
        services.addAll(
            listOf(
                ProfileServicesItem(
                    getApp().getString(R.string.subscriber_classification),
                    R.drawable.ic_subscriber_classification,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.SubscriberClassification,
                    rootItems = userInfo.value!!.classification
                ), ProfileServicesItem(
                    getApp().getString(R.string.account_number),
                    R.drawable.icon_filled_message_write,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.AccountNumber,
                    rootItems = userInfo.value!!.accountNo
                ),
                ProfileServicesItem(
                    getApp().getString(R.string.customer_code),
                    R.drawable.ic_customer_code,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.CustomerCode,
                    rootItems = userInfo.value!!.customerCode ?: ""
                ),
                ProfileServicesItem(
                    getApp().getString(R.string.address),
                    R.drawable.ic_location_default,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.Address,
                    rootItems = userInfo.value!!.address
                ),
                ProfileServicesItem(
                    getApp().getString(R.string.account_manager),
                    R.drawable.ic_corp_account_manager,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.AccountManager,
                    rootItems = userInfo.value!!.accountManager!!.name
                ),
                ProfileServicesItem(
                    getApp().getString(R.string.technical_supporter),
                    R.drawable.ic_profile,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.TechnicalSupporter
                ),
                ProfileServicesItem(
                    getApp().getString(R.string.account_numbers_profile),
                    R.drawable.ic_corp_account_numbers,
                    R.navigation.nav_paltel_corporate,
                    0,
                    serviceType = ProfileCategoryTypes.AccountNumbers,
                    rootItems = userInfo.value!!.getSubscribersCountPaltel(Network.context)
                )
            )
        )

        // Delivery is asynchronous here too, so searchAccountInfoProfile filters whatever value
        // has arrived by the time it runs.
        _servicesProfile.postValue(services)
    }

    /**
     * Second step of the reconnect flow, normally run after getIsAllowed has posted a message;
     * unlike that method, it does not toggle the loading state.
     */
    fun getReconnectCorp(accountNo: String, customerCode: String? = null) {
        launch {
            val route = ApiRoute(
                "api/Reconnect/Fixedline/Execute",
                method = HttpMethod.Post,
                params = ReconnectData(
                    CustomerCode = customerCode,
                    AccountNum = accountNo,
                )
            )
            // The route path is appended to a base URL written in this file, so the host used by
            // both reconnect methods is set here.
            val requestUrl = "https://corp-api.example/merge/" + route.path
            val api: Result<String?> = try {
                val files = route.files
                // ReconnectData is passed as params and no files are given, so for this route the
                // JSON branch is the one taken; the multipart branch serves routes that carry
                // files.
                val response: Response<String?> = if (files != null) {
                    // Routes carrying files are sent as multipart form data
                    val method = route.method
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // In the multipart form, the route headers are appended again as form
                            // fields, after being sent as HTTP headers above.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The body is the params object set directly, relying on the client's JSON
                        // serialization for the declared content type.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            api.let {
                // A success posts only the result field of the response, whatever its response
                // code; an error goes to setError and leaves reconnect unchanged.
                when (it) {
                    is Result.Success -> _reconnect.postValue(it.response.result)
                    is Result.Error -> setError(it.error)
                }
            }
        }
    }

    /**
     * Resets isAllowed so an old permission message is not acted on again; observers receive null
     * and must ignore it.
     */
    fun getEmptyAllowed() {
        _isAllowed.postValue(null)
    }

    /**
     * Resets reconnect the same way, so a later observer does not replay the previous execute
     * result.
     */
    fun getEmptyReconnect() {
        _reconnect.postValue(null)
    }

    /**
     * First step of the reconnect flow: asks the server whether the account may be reconnected,
     * building its request the same way as getReconnectCorp.
     */
    fun getIsAllowed(accountNo: String, customerCode: String? = null) {
        launch {
            // Loading is switched on before the request and off once a Result exists.
            setLoading()
            val route = ApiRoute(
                "api/Reconnect/Fixedline/IsAllowed",
                method = HttpMethod.Post,
                params = ReconnectData(
                    CustomerCode = customerCode,
                    AccountNum = accountNo,
                )
            )
            val requestUrl = "https://corp-api.example/merge/" + route.path
            val api: Result<String?> = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    // Routes carrying files are sent as multipart form data
                    val method = route.method
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        this.method = method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Reached after both success and failure, because the try-catch turns every exception
            // into an error Result, so the loading state is always cleared.
            setLoading(false)
            when (api) {
                is Result.Success -> {
                    // Only response code 0 counts as allowed. For example, a success with response
                    // code 1 posts nothing, so isAllowed keeps its earlier value; this is why
                    // callers clear it with getEmptyAllowed beforehand.
                    if (api.response.responseCode == 0) {
                        _isAllowed.postValue(api.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    // An error both reports and posts null, so an observer waiting on isAllowed
                    // still gets a signal.
                    setError(api.error)
                    _isAllowed.postValue(null)
                }
            }
        }
    }

    /**
     * Case-insensitive substring match on the title, using Kotlin's locale-independent
     * lowercase(). For example, the query "INV" becomes "inv", which is found in "invoices", so
     * the invoices tile is returned. An empty query matches every tile, and before any list is
     * posted the result is empty.
     */
    fun searchManageAccount(query: String): List<CorporateServiceItem> {
        val listData = _services.value ?: emptyList()
        return listData.filter {
            it.title.lowercase().contains(query.lowercase())
        }
    }

    /**
     * Applies the same matching rule to the profile list, so the same empty-query and
     * not-yet-posted cases hold.
     */
    fun searchAccountInfoProfile(query: String): List<ProfileServicesItem> {
        val listData = _servicesProfile.value ?: emptyList()
        return listData.filter {
            it.title.lowercase().contains(query.lowercase())
        }
    }

}
