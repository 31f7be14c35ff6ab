/*
 * Loads a customer's services and publishes them through LiveData as three card lists: active
 * services, bundles and offers, and other services. It also publishes the result of a Wi-Fi
 * settings check. setUserInfo starts a load that branches on the customer type stored in
 * Preferences. Each helper call is awaited before the next starts, and the card lists are built
 * only after all of them return. The card builders read shared state at the moment they run:
 * _userInfo, theme, _isWifi, idResponse, the reconnect flag and the fetched Paltel categories. So
 * a list reflects those values only as they stood when it was last built. Every network method
 * builds a ktor request from an ApiRoute, as a multipart form when the route has files and as JSON
 * otherwise, and turns thrown exceptions into error results.
 */
package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.PaltelServiceCategory
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.services.model.PaltelServiceMapper
import ac.jawwal.info.ui.main.services.model.ServiceCategory
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.ui.services.maddedha.view.MaddedFragment
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import ac.jawwal.info.network.Network

/**
 * Every observable value is a pair: a private mutable LiveData written here, mostly through
 * postValue from background work, and a public read-only view for observers.
 */
class ServicesVM(app: Application) : BaseViewModel(app) {

    companion object {
        /**
         * Public constant holding the services navigation graph id, the same graph most cards
         * below use as their graphId.
         */
        const val NAV_SERVICES = R.navigation.nav_services
        /**
         * Appended to the api/Reconnect/ prefix to form the path that getAllowedToReconnect calls.
         */
        private const val GET_ALLOWED_TO_RECONNECT_URL = "IsCustomerAllowedToReconnectAfterBO"
        /**
         * Parameter key used by createReconnectBO, together with TYPE_ID and COMPANY_ID; that
         * method writes its amount key inline.
         */
        private const val ISDN = "isdn"
        private const val TYPE_ID = "line_type_id"
        private const val COMPANY_ID = "company_id"
    }

    /**
     * Starts as the default theme. loadDate replaces it with the current theme before any card is
     * built there, and every card built afterwards reads icons from whatever theme is held at that
     * moment.
     */
    private var theme: ThemeInfo = ThemeUtil.getDefaultTheme()


    /**
     * Set by checkHasWifiSettings: true on success and false on error. emptySasWifiSettings resets
     * it to null.
     */
    private val _hasWifiSettings = MutableLiveData<Boolean>()
    val hasWifiSettings: LiveData<Boolean> = _hasWifiSettings

    /**
     * Carries the error text that goes with a false hasWifiSettings.
     * emptyHasWifiSettingsErrorMessage resets it to null.
     */
    private val _hasWifiSettingsErrorMessage = MutableLiveData<String>()
    val hasWifiSettingsErrorMessage: LiveData<String> = _hasWifiSettingsErrorMessage

    /**
     * Written by getActiveServices, only when the result is non-null, and by getPaltelServices,
     * mapped from the categories. Whichever posts last wins. searchActiveServices filters its
     * current value.
     */
    private val _activeServices = MutableLiveData<List<ActiveService>>()
    val activeServices: LiveData<List<ActiveService>> = _activeServices

    /**
     * Nullable. Jawwal customers get the built bundle list; Paltel/SOHO customers get an empty
     * list posted by loadDate.
     */
    private val _bundlesAndOffers = MutableLiveData<List<ServiceItem>?>()
    val bundlesAndOffers: LiveData<List<ServiceItem>?> = _bundlesAndOffers

    /**
     * Besides holding the cards, its null value tells setUserInfo that no list has been posted
     * yet, which forces a load.
     */
    private val _otherServices = MutableLiveData<List<ServiceItem>>()
    val otherServices : LiveData<List<ServiceItem>> = _otherServices

    /**
     * Written only through isWifi and read only when other-services cards are built. No public
     * view exists.
     */
    private val _isWifi = MutableLiveData<Boolean>()


    /**
     * Set by pingTraceRouteGetId. A non-null value lets initOtherServicesCell add the internet
     * test card and is passed to that card as its argument.
     */
    var idResponse: GetIdResponse?=null

    private var isAllowedToSendBalance: Boolean = false

    /**
     * Starts false. Only getAllowedToReconnect changes it, and addConnectYourLineCard reads it.
     */
    private var _isAllowedToReconnect: Boolean = false

    /**
     * Starts false. Rewritten by getAllowedToAddMicroLoans on every call.
     */
    private var _isAllowedToAddMicroLoans: Boolean = false

    /**
     * Reset to an empty list by setUserInfo and replaced when getPaltelServices succeeds.
     * getPaltelCategory searches it to attach a category to several cards.
     */
    var paltelServicesCategories: List<PaltelServiceCategory> = ArrayList()

    /**
     * Most card conditions compare its fields with == true or == false, so a null value leaves
     * those cards out. getCustomerType treats null as prepaid.
     */
    private var _userInfo: CustomerInfo? = null


    /**
     * Reloads when the new info is not equal to the current one, when force is true, or when no
     * other-services list has been posted yet. Example: two calls with equal info after a first
     * load has posted cards cause one load, and the second call is a no-op unless force is true.
     * The categories are cleared before loading, so category lookups fall back to the default
     * until getPaltelServices succeeds again.
     */
    fun setUserInfo(userInfo: CustomerInfo?, force: Boolean = false) {
        if (this._userInfo != userInfo || force || _otherServices.value == null) {
            paltelServicesCategories = ArrayList()
            this._userInfo = userInfo
            loadDate()
        }

    }

    /**
     * Shows loading, refreshes the theme, then runs the Jawwal branch and the Paltel/SOHO branch
     * independently. A customer type matching both checks would run both, in that order.
     */
    private fun loadDate() {
        launch {
            setLoading()
            theme = ThemeUtil.getCurrentTheme(app.applicationContext)

            Preferences.isJawwalCustomerType()
            if (Preferences.isJawwalCustomerType()) {
                // Load Personal data
                async {
                    // Each helper is built with this view model and invoked at once. Because every
                    // async block is awaited immediately, the steps run strictly one after
                    // another, not in parallel.
                    ServicesVMLoadActiveServices(this@ServicesVM)()
                }.await()

                async {
                    ServicesVMLoadAllowedToReconnect(this@ServicesVM)()
                }.await()

                // The micro loans step runs only for prepaid customers. A null _userInfo also
                // counts as prepaid through getCustomerType.
                if (getCustomerType() == CustomerPaymentType.PREPAID.value) {
                    async {
                        ServicesVMLoadAllowedToAddMicroLoans(this@ServicesVM)()
                    }.await()
                }
                // Both lists are built only after the awaited steps have returned, so any state
                // those steps leave behind is visible here. The bundle icons come from the theme
                // fetched at the start of this method.
                initOtherServicesCell()
                initializeBundlesAndOffersCell()
            }


            if (Preferences.isPaltelOrSohoCustomerType()) {
                // Load business data
                async {
                    // This branch posts no other-services list itself. getPaltelServices posts one
                    // when it succeeds. The bundles list is set to empty rather than left null.
                    ServicesVMPingTraceRoute(this@ServicesVM)()
                }.await()
                _bundlesAndOffers.postValue(emptyList())
            }
        }
    }

    /**
     * The SOHO flag selects which endpoint is called. On error the categories keep their previous
     * value and setError receives the message.
     */
    private suspend fun getPaltelServices() {
        launch {
            val apiRoute = if (Preferences.isSohoCustomerType) {
                ApiRoute("api/FixedLineServices/GetSOHOServices")
            } else {
                ApiRoute("api/FixedLineServices/GetServices")
            }

            val response: Result<List<PaltelServiceCategory>?> = try {
                val files = apiRoute.files
                if (files != null) {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = apiRoute.allHeaders
                    val multipartResponse: Response<List<PaltelServiceCategory>?> =
                        ApiExtension.client.submitForm(formParameters = Parameters.Empty, encodeInQuery = false) {
                            method = apiRoute.method
                            url(apiRoute.url)
                            allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        // Every file part gets the route's headers as its part
                                        // headers.
                                        allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                    })
                                }
                            })
                        }
                    ApiExtension.toResult(multipartResponse)
                } else {
                    // Without files, the request declares JSON for both Accept and Content-Type,
                    // and the route's params become the body only when they are non-null.
                    val params = apiRoute.params
                    val jsonResponse: Response<List<PaltelServiceCategory>?> =
                        ApiExtension.client.request {
                            method = apiRoute.method
                            url(apiRoute.url)
                            apiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            if (params != null) {
                                body = params
                            }
                        }
                    ApiExtension.toResult(jsonResponse)
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception is logged and converted to an error result, so the when below
                // handles network failures the same way as server errors.
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, on both the success and the error
            // path.
            setLoading(false)

            when (response) {
                is Result.Success -> {
                    // A null result becomes an empty list. Every later getPaltelCategory call then
                    // returns the default eligible category.
                    paltelServicesCategories = response.response.result?.toMutableList() ?: mutableListOf()
                    // Rebuilds the other-services cards so that category-bound cards and the
                    // idResponse check use the values just settled.
                    initOtherServicesCell()
                    // The active list is derived from the same categories through
                    // PaltelServiceMapper and replaces whatever getActiveServices posted earlier.
                    _activeServices.postValue(
                        PaltelServiceMapper.getActiveServices(
                            paltelServicesCategories
                        )
                    )
                }
                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * Uses setValue, so under LiveData's rules it must be called on the main thread. It does not
     * rebuild any list; the new value takes effect the next time initOtherServicesCell runs.
     */
    fun isWifi(data: Boolean) {
        _isWifi.value = data
    }

    /**
     * Fetches the active services for the current customer. It leaves the loading state untouched.
     */
    suspend fun getActiveServices() {
        launch {
            val route = ApiRoute("api/CustomerInfo/GetActiveService")
            val result = try {
                // Multipart form when the route carries files, JSON request otherwise
                val response: Response<List<ActiveService>?> = if (route.files != null) {
                    val url = route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val files = route.files
                    ApiExtension.client.submitForm {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val url = route.url
                    val method = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        this.method = method
                        url(url)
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
            // A success with a null result leaves the previous list in place. An error goes to
            // setError.
            when (result) {
                is Result.Success -> result.response.result?.let { _activeServices.postValue(it) }
                is Result.Error -> setError(result.error)
            }
        }
    }

    // Asks the server whether micro loans may be added and stores the answer.
    suspend fun getAllowedToAddMicroLoans() {
        // Runs in the caller's coroutine, not inside launch, so the caller waits for it to finish.
        val services = try {
            val route = ApiRoute("api/microloans/isallowed")
            val files = route.files
            val response = if (files == null) {
                val client = ApiExtension.client
                val builder = HttpRequestBuilder()
                builder.method = route.method
                builder.url(route.url)
                route.allHeaders.forEach { (key, value) -> builder.header(key, value) }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                route.params?.let { builder.body = it }
                // HttpStatement.receive executes the request and deserializes the body into a
                // Response of Boolean.
                HttpStatement(builder, client).receive<Response<Boolean?>>()
            } else {
                val allHeaders = route.allHeaders
                val client = ApiExtension.client
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.Post
                builder.body = FormDataContent(Parameters.Empty)
                builder.method = route.method
                builder.url(route.url)
                allHeaders.forEach { (key, value) -> builder.header(key, value) }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.body = MultiPartFormDataContent(formData {
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
                HttpStatement(builder, client).receive<Response<Boolean?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // The flag is reset to false before the result is applied. Example: an error or a null
        // result leaves it false even if an earlier call had set it true.
        setLoading(false)
        _isAllowedToAddMicroLoans = false

        when (services) {
            is Result.Error -> {

            }
            is Result.Success -> {
                _isAllowedToAddMicroLoans = services.response.result ?: false
            }
        }
    }

    /**
     * Runs in the caller's coroutine. Unlike the micro loans check, an error leaves the previous
     * flag value untouched.
     */
    suspend fun getAllowedToReconnect() {
            val route = ApiRoute(
                path = "api/Reconnect/$GET_ALLOWED_TO_RECONNECT_URL"
            )
            val result: Result<Boolean?> = try {
                val files = route.files
                val response: Response<Boolean?> = if (files == null) {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                } else {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = route.allHeaders
                    // File values are appended to the form as they are, with no per-part headers.
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null result counts as not allowed.
                    _isAllowedToReconnect =  result.response.result ?: false
                }
                is Result.Error -> {
                }
            }
    }

    /**
     * Returns the server's Boolean on success. A null return means either a failed request or a
     * server result that was itself null.
     */
    suspend fun createReconnectBO(
        isdn: Long,
        typeId: Long,
        companyId: Long,
        allowedBalance: Double,
    ): Boolean?{
            // The parameters are keyed by the companion constants plus an inline amount key, and
            // the request goes through Network.requestRaw, not a hand-built ktor call.
            when (val result: Result<Boolean?> = Network.requestRaw(
                ApiRoute(
                    path = "api/Reconnect/createReconnectBO",
                    params = listOf(
                        ISDN to isdn,
                        TYPE_ID to typeId,
                        ServicesVM.COMPANY_ID to companyId,
                        "amount" to allowedBalance,
                    )
                )
            )) {
                is Result.Success -> {
                    return result.response.result
                }
                is Result.Error -> {
                    // After reporting the error, control falls through to clear loading and return
                    // null.
                    setError(result.error)
                }
            }
            setLoading(false)
        return null
    }

    /**
     * A GET route. Both outcomes end by calling getPaltelServices, so the services fetch always
     * follows the ID fetch.
     */
    fun pingTraceRouteGetId() {
        launch {
            val route = ApiRoute("api/FixedLineServices/PingTraceRoute/GetId", method = HttpMethod.Get)
            val result = try {
                val files = route.files
                val response = if (files != null) {
                    // Multipart request: the empty form body is replaced by the files
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            for ((key, file) in files) {
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    HttpStatement(builder, ApiExtension.client).receive<Response<GetIdResponse?>>()
                } else {
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        for ((key, value) in route.allHeaders) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                    HttpStatement(builder, ApiExtension.client).receive<Response<GetIdResponse?>>()
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    // Only responseCode 0 keeps the returned value. Any other code, like an error,
                    // clears idResponse, so an ID from an earlier run never survives a failed one.
                    if (result.response.responseCode == 0)
                        idResponse = result.response.result
                    else {
                        idResponse = null
                    }
                    // getPaltelServices runs after idResponse is settled and rebuilds the other
                    // services. The internet test card therefore matches this result.
                    getPaltelServices()
                }
                is Result.Error -> {
                    idResponse = null
                    getPaltelServices()
                }
            }
        }
    }

    private fun initializeBundlesAndOffersCell() {
        // Five fixed entries, in list order. Four open the services details destination with a
        // ServiceType. Roaming has its own destination and no service type. Most icons come from
        // the theme; the international calling icon comes from ThemeStatic.
        val bundlesOffers = arrayOf(
            ServiceItem(
                app.getString(R.string.bundle_usage_internet),
                theme.internetBundleIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_services_details,
                serviceType = ServiceType.NET,
                titleRes = R.string.bundle_usage_internet
            ),
            ServiceItem(
                app.getString(R.string.roaming),
                theme.serviceRomaingOffersInternationalRomaingIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_roaming,
                titleRes = R.string.roaming
            ),
            ServiceItem(
                app.getString(R.string.bundle_usage_minutes),
                theme.minutesBundleIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_services_details,
                serviceType = ServiceType.MIN,
                titleRes = R.string.bundle_usage_minutes
            ),
            ServiceItem(
                app.getString(R.string.international_calling),
                ThemeStatic.international,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_services_details,
                serviceType = ServiceType.CALLS,
                titleRes = R.string.international_calling
            ),
            ServiceItem(
                app.getString(R.string.bundle_usage_sms),
                theme.smsBundleIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_services_details,
                serviceType = ServiceType.SMS,
                titleRes = R.string.bundle_usage_sms
            )
        ).toMutableList()
        // Combo bundles are offered to prepaid customers only
        if (getCustomerType() == CustomerPaymentType.PREPAID.value) {
            bundlesOffers.add(
                ServiceItem(
                    app.getString(R.string.combo_bundles),
                    ThemeStatic.comboBundlesIcon,
                    graphId = R.navigation.nav_combo_bundles,
                    destId = R.id.nav_combo_bundles_index,
                    serviceType = ServiceType.COMBO,
                    titleRes = R.string.combo_bundles
                )
            )
        }
        _bundlesAndOffers.postValue(bundlesOffers)
    }

    // Builds the other-services cards by customer type, Wi-Fi state and account status;
    // inactive Paltel/SOHO customers only get a reduced set.
    private fun initOtherServicesCell() {
        val otherServicesCell = mutableListOf<ServiceItem>()
        // The speed test card comes first, and only when _isWifi is true. A value never set is
        // null and counts as false.
        if (_isWifi.value == true) {
            addSpeedTest(otherServicesCell)
        }
        addBundlesPurchaseCard(otherServicesCell)

        // The usage card appears near the top for Jawwal customers and near the end of the list
        // for Paltel customers.
        if (Preferences.isJawwalCustomerType())
            addMyUsageService(otherServicesCell)
        addPaltelBook(otherServicesCell)
        // Needs a Jawwal or Paltel customer, directDebit strictly false, and a payment type other
        // than prepaid. Example: a postpaid Jawwal customer with directDebit false gets the card;
        // a null _userInfo does not, because null is not false.
        if ((Preferences.isJawwalCustomerType() || Preferences.isPaltelCustomerType()) && _userInfo?.directDebit == false && getCustomerType() != CustomerPaymentType.PREPAID.value)
            addRecurringPayment(otherServicesCell)
        addRechargeCard(otherServicesCell)
        if (Preferences.isJawwalCustomerType())
            addCallBlocking(otherServicesCell)
        addPayBillsCard(otherServicesCell)
        addTransferBalanceCard(otherServicesCell)
        addCallMeBackCard(otherServicesCell)
        addTemporaryDeactivationCard(otherServicesCell)
        addConnectYourLineCard(otherServicesCell)
        addPackageMigrationCard(otherServicesCell)
        addSelectedNumbersCard(otherServicesCell)
        addSelectYourNumberCard(otherServicesCell)
        addMissedCallNotificationCard(otherServicesCell)
        addValueAddedServiceCard(otherServicesCell)
        addSimSwapServiceCard(otherServicesCell)
        addBalanceHistoryFragment(otherServicesCell)
        if (Preferences.isJawwalCustomerType())
            addMaddedhaCard(otherServicesCell)
        addMicroLoans(otherServicesCell)
        addReconnectLineService(otherServicesCell)
        addSpeedUpgrade(otherServicesCell)
        addSuperFastInternet(otherServicesCell)
        addSubNewReqService(otherServicesCell)
        addFiberMigration(otherServicesCell)
        addZerosService(otherServicesCell)
        addPaltelVasService(otherServicesCell)
        addFixedIpService(otherServicesCell)
        addAmanService(otherServicesCell)
        if (Preferences.isPaltelCustomerType())
            addMyUsageService(otherServicesCell)
        adPointsServices(otherServicesCell)
        adBillServices(otherServicesCell)
        addFixedLineServices(otherServicesCell)
        addTransactionHistory(otherServicesCell)
        addFreeSms(otherServicesCell)
        addSendGift(otherServicesCell)
        addMeshService(otherServicesCell)
        // addFixedInternetService also checks for a Paltel customer, so both conditions must hold.
        if (idResponse != null)
            addFixedInternetService(otherServicesCell)
        addDigitalGoodsCard(otherServicesCell)
        addWifiSettingsCard(otherServicesCell)
        addDirectDebitServiceCard(otherServicesCell)
        addGiftSharing(otherServicesCell)
        // The full list is always built first. For inactive Paltel/SOHO customers it is dropped
        // and a shorter one is posted instead.
        if (Preferences.isPaltelOrSohoCustomerType()) {

            // Paltel/SOHO customers see the full list only when active. A null _userInfo or
            // isActive counts as inactive.
            if (_userInfo?.isActive == true) {
                _otherServices.postValue(otherServicesCell)
            } else {
                // The reduced list keeps its own order: speed test, Paltel book, Wi-Fi settings,
                // direct debit, reconnect. Each builder still applies its own condition.
                val serviceList = mutableListOf<ServiceItem>()
                if (_isWifi.value == true) {
                    addSpeedTest(serviceList)
                }
                addPaltelBook(serviceList)
                addWifiSettingsCard(serviceList)
                addDirectDebitServiceCard(serviceList)
                addReconnectLineService(serviceList)

                _otherServices.postValue(serviceList)
            }
        } else {
            _otherServices.postValue(otherServicesCell)
        }
    }

    /**
     * Jawwal customers only. The icon is a fixed drawable resource, not a theme icon.
     */
    private fun addBundlesPurchaseCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isJawwalCustomerType())
            otherServicesCell.add(
                ServiceItem(
                    title = getApp().getString(R.string.bundles_purchase),
                    iconRes = R.drawable.ic_bundle_purchase,
                    destId = R.id.nav_bundles_purchase,
                    graphId = R.navigation.nav_services,
                    titleRes = R.string.bundles_purchase,
                )
            )
    }

    /**
     * The card opens its own direct debit graph, not the services graph.
     */
    private fun addDirectDebitServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        // A null _userInfo leaves the direct debit card out.
        if (_userInfo?.isDirectDebitEligible == true) otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.direct_debit),
                icon = ThemeStatic.directDebitIcon,
                destId = R.id.nav_direct_debit_index,
                graphId = R.navigation.nav_direct_debit,
                titleRes = R.string.direct_debit,


            )
        )

    }

    /**
     * Shows loading while it asks whether a network device is connected. Any success posts true,
     * even when the returned list is empty. An error posts false together with the error message.
     */
    fun checkHasWifiSettings() {
        launch {
            setLoading()

            val route = ApiRoute("api/FixedLineServices/HasNetworkDeviceConnected")
            val response: Result<List<String>?> = try {
                val files = route.files
                val body: Response<List<String>?> = if (files != null) {
                    // Multipart form request carrying the route's files
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        body = FormDataContent(Parameters.Empty)
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (name, file) ->
                                append(name, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                } else {
                    val params = route.params
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)

            when (response) {
                is Result.Success -> _hasWifiSettings.postValue(true)
                is Result.Error -> {
                    _hasWifiSettings.postValue(false)
                    _hasWifiSettingsErrorMessage.postValue(response.error)
                }
            }
        }
    }

    /**
     * Posts null, so observers of hasWifiSettings receive null instead of the last true or false.
     */
    fun emptySasWifiSettings() {
        _hasWifiSettings.postValue(null)
    }

    /**
     * Posts null, so observers of the error message receive null.
     */
    fun emptyHasWifiSettingsErrorMessage() {
        _hasWifiSettingsErrorMessage.postValue(null)
    }

    /**
     * Added only for Paltel or SOHO customers. It opens the services graph with the WIFI_SETTINGS
     * service type.
     */
    private fun addWifiSettingsCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isPaltelOrSohoCustomerType())
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.wifi_settings),
                    ThemeStatic.wifiSettingsIcon,
                    graphId = R.navigation.nav_services,
                    destId = R.id.nav_wifi_settings,
                    serviceType = ServiceType.WIFI_SETTINGS,
                    titleRes = R.string.wifi_settings
                )
            )
    }

    /**
     * Left out for SOHO and Paltel customers. The card opens the transactions destination in the
     * profile graph.
     */
    private fun addTransactionHistory(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType())
            return

        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.transaction_history),
                icon = theme.quickAccessTransactionIcon,
                graphId = R.navigation.nav_profile,
                destId = R.id.nav_transactions,
                titleRes = R.string.transaction_history
            )
        )
    }

    /**
     * Has no condition of its own; initOtherServicesCell calls it only for Jawwal customers.
     */
    private fun addCallBlocking(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_blocking),
                ThemeStatic.callBarringIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_services_details,
                serviceType = ServiceType.BARRING,
                titleRes = R.string.call_blocking
            )
        )
    }

    /**
     * Has no condition of its own; the callers add it only when _isWifi is true. It opens the
     * webview destination with StaticContentType.SPEED_TEST stored under "webview_type".
     */
    private fun addSpeedTest(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.speed_test),
                ThemeStatic.speedTestIcon,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = Bundle().apply {
                    putSerializable(
                        "webview_type",
                        StaticContentType.SPEED_TEST
                    )
                },
                serviceType = ServiceType.SPEED_TEST,
                titleRes = R.string.speed_test
            )
        )
    }

    /**
     * Depends on the reconnect flag carried in _userInfo, not on the _isAllowedToReconnect field.
     */
    private fun addReconnectLineService(otherServicesCell: MutableList<ServiceItem>) {
        // A null _userInfo leaves the reconnect card out.
        if (_userInfo?.isAllowedToReconnectPaltel == true) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.reconnect_the_line),
                    icon = theme.serviceConnectyourlineIcon,
                    serviceType = ServiceType.RECONNECT_LINE,
                    destId = R.id.nav_paltel_services,
                    graphId = R.navigation.nav_services,
                    titleRes = R.string.reconnect_the_line
                )
            )
        }
    }

    /**
     * Its only caller supplies the eligibility check. The theme icon is null, and a drawable
     * resource is given instead.
     */
    private fun addRecurringPayment(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.recurring_payment),
                icon = null,
                iconRes = R.drawable.ic_recurring_payment,
                destId = R.id.nav_recurring_payment,
                graphId = R.navigation.nav_services,
                titleRes = R.string.recurring_payment
            )
        )
    }

    /**
     * Has no condition of its own; the caller adds it for Jawwal or Paltel customers, at different
     * positions in the list.
     */
    private fun addMyUsageService(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.label_usage),
                icon = theme.quickAccessUsageIcon,
                destId = R.id.nav_usage,
                graphId = R.navigation.nav_program,
                titleRes = R.string.label_usage
            )
        )
    }
    /**
     * Left out for SOHO and Paltel customers.
     */
    private fun addFreeSms(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.free_messages_title),
                icon = theme.quickAccessFreeMessagesIcon,
                destId = R.id.nav_free_message,
                graphId = R.navigation.nav_others,
                titleRes = R.string.free_messages_title
            )
        )
    }

    /**
     * Has no condition, so it appears in both the full list and the reduced inactive list.
     */
    private fun addPaltelBook(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.paltel_book),
                icon = theme.serviceSelectedNumberIcon,
                destId = R.id.nav_paltel_book,
                graphId = R.navigation.nav_services,
                titleRes = R.string.paltel_book
            )
        )
    }


    /**
     * Needs isFiber strictly false and a Paltel customer. A null _userInfo leaves the card out.
     */
    private fun addFiberMigration(otherServicesCell: MutableList<ServiceItem>) {
        if (_userInfo?.isFiber == false && Preferences.isPaltelCustomerType()
        ) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.fiber_migration),
                    icon = theme.paltelSpeedUpgradeIcon,
                    destId = R.id.nav_fiber_migration,
                    graphId = R.navigation.nav_fiber_migration,
                    serviceType = ServiceType.FIBER_MIGRATION,
                    titleRes = R.string.fiber_migration
                )
            )
        }
    }

    /**
     * Only for Paltel customers. The card uses a drawable icon.
     */
    private fun addUber(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.uber),
                icon = null,
                iconRes = R.drawable.ic_jawwal_paltel_logo,
                destId = R.id.nav_uber,
                graphId = R.navigation.nav_services,
                titleRes = R.string.uber
            )
        )
    }

    /**
     * For Paltel customers this card and the speed change card are complementary. A null internet
     * field, including a null _userInfo, shows this one.
     */
    private fun addSuperFastInternet(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        if (_userInfo?.internet == null) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.superfast_internet),
                    icon = theme.paltelSpeedUpgradeIcon,
                    destId = R.id.nav_superfast_internet,
                    graphId = R.navigation.nav_main,
                    titleRes = R.string.superfast_internet
                )
            )
        }
    }

    /**
     * Shown for Paltel or SOHO customers whose internet field is non-null. Example: a Paltel
     * customer with internet data gets this card and not the superfast one; with a null _userInfo
     * they get only the superfast one.
     */
    private fun addSpeedUpgrade(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType() && !Preferences.isSohoCustomerType()) return
        if (_userInfo?.internet != null) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.speed_change),
                    icon = theme.paltelSpeedUpgradeIcon,
                    destId = R.id.nav_speed_upgrade,
                    graphId = R.navigation.nav_main,
                    titleRes = R.string.speed_change
                )
            )
        }
    }

    /**
     * Only for Paltel customers.
     */
    private fun adPointsServices(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.pointss),
                icon = theme.paltelPointsIcon,
                destId = R.id.nav_point,
                graphId = R.navigation.nav_services,
                titleRes = R.string.pointss
            )
        )
    }

    /**
     * Only for SOHO or Paltel customers.
     */
    private fun adBillServices(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.bill_services),
                icon = ThemeStatic.lastBillIcon,
                destId = R.id.nav_bill_services,
                graphId = R.navigation.nav_services,
                titleRes = R.string.bill_services
            )
        )
    }

    /**
     * Only for Paltel customers. The category comes from the fetched list and falls back to the
     * default eligible category until a fetch succeeds. The args carry both the category string
     * and the title resource id.
     */
    private fun addZerosService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.ZERO.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.zeros_service),
                icon = theme.serviceCallBlockingIcon,
                destId = R.id.nav_paltel_services,
                iconRes = R.drawable.ic_invoice_variant,
                graphId = R.navigation.nav_services,
                titleRes = R.string.zeros_service,
                category = getPaltelCategory(selectedCategory),
                args = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.zeros_service
                )
            )
        )
    }

    /**
     * Only for Paltel customers. The card uses a drawable icon.
     */
    private fun addFixedLineServices(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.fixed_line_services),
                icon = null,
                iconRes = R.drawable.ic_fixed_line_services,
                destId = R.id.nav_fixed_line_services,
                graphId = R.navigation.nav_services,
                titleRes = R.string.fixed_line_services
            )
        )
    }

    /**
     * Paltel customers only. Opens the shared Paltel services destination, with the VAS category
     * in its args.
     */
    private fun addPaltelVasService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.VAS.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.vass),
                icon = theme.paltelVASsIcon,
                destId = R.id.nav_paltel_services,
                iconRes = R.drawable.icon_calls_2,
                graphId = R.navigation.nav_services,
                titleRes = R.string.vass,
                category = getPaltelCategory(selectedCategory),
                args = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.vass
                )
            )
        )
    }

    /**
     * SOHO or Paltel customers. The category lookup and the args both use the FIXED_IP value.
     */
    private fun addFixedIpService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.FIXED_IP.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.fixed_ip),
                icon = theme.paltelFixedIPIcon,
                destId = R.id.nav_paltel_services,
                iconRes = R.drawable.icon_call,
                graphId = R.navigation.nav_services,
                titleRes = R.string.fixed_ip,
                category = getPaltelCategory(selectedCategory),
                args = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.fixed_ip
                )
            )
        )
    }

    /**
     * SOHO or Paltel customers. The AMAN value is read twice, once for the lookup and once for the
     * args.
     */
    private fun addAmanService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.aman_services),
                icon = theme.paltelAmanServiceIcon,
                destId = R.id.nav_paltel_services,
                iconRes = R.drawable.icon_call,
                graphId = R.navigation.nav_services,
                titleRes = R.string.aman_services,
                category = getPaltelCategory(ServiceCategory.AMAN.value),
                args = bundleOf(
                    "category" to ServiceCategory.AMAN.value,
                    "title" to R.string.aman_services
                )
            )
        )
    }

    /**
     * Passes idResponse under "internetTestId". The caller adds this card only when idResponse is
     * non-null, and this method additionally requires a Paltel customer.
     */
    private fun addFixedInternetService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.internet_test),
                icon = null,
                iconRes = R.drawable.ic_internet_test,
                destId = R.id.nav_paltel_internet_fixed,
                graphId = R.navigation.nav_services,
                args = bundleOf("internetTestId" to idResponse),
                titleRes = R.string.internet_test
            )
        )
    }

    /**
     * Paltel or SOHO customers. Navigates into the guest graph.
     */
    private fun addSubNewReqService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType() && !Preferences.isSohoCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.sub_new_request),
                icon = theme.paltelNewSubscriptionRequestIcon,
                iconRes = R.drawable.remaining_bundle,
                destId = R.id.nav_sub_new_request,
                graphId = R.navigation.nav_guest,
                titleRes = R.string.sub_new_request
            )
        )
    }

    /**
     * SOHO or Paltel customers. Uses the SMART_MESH category for both the lookup and the args.
     */
    private fun addMeshService(otherServicesCell: MutableList<ServiceItem>) {

        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.SMART_MESH.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.smart_mesh),
                icon = theme.paltelSmartMeshIcon,
                destId = R.id.nav_paltel_services,
                iconRes = R.drawable.icon_calls_4,
                graphId = R.navigation.nav_services,
                titleRes = R.string.smart_mesh,
                category = getPaltelCategory(selectedCategory),
                args = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.smart_mesh
                )
            )
        )
    }

    private fun addPayBillsCard(otherServicesCell: MutableList<ServiceItem>) {
        // Checks run in order: hidden invoices, then SOHO/Paltel, then prepaid with nothing due.
        // Example: a prepaid customer owing 0f is skipped; owing 12.5f gets the card with
        // total_due_bills 12.5; a postpaid customer with null dues gets it with 0f.
        if (_userInfo?.hideInvoices == true) return
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        val totalDebit = _userInfo?.dueAmounts ?: 0f
        if (getCustomerType() == CustomerPaymentType.PREPAID.value && !(totalDebit > 0F)) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.pay_bills),
                icon = theme.servicePayBillsIcon,
                destId = R.id.nav_bill,
                graphId = R.navigation.nav_bills,
                args = Bundle().apply { putFloat("total_due_bills", totalDebit) },
                titleRes = R.string.pay_bills
            )
        )
    }

    /**
     * Left out for SOHO and Paltel customers. The args pass the main balance and the payment type,
     * both of which are null when _userInfo is null.
     */
    private fun addRechargeCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.label_recharge_balance),
                icon = theme.serviceRechargeBalanceIcon,
                destId = R.id.nav_recharge_balance,
                graphId = R.navigation.nav_program,
                args = RechargeBalanceFragment.navigateArgs(
                    _userInfo?.balance?.mainAccountValue,
                    _userInfo?.customerPaymentType
                ),
                titleRes = R.string.label_recharge_balance
            )
        )
    }

    // Falls back to an enabled default category when none matches.
    fun getPaltelCategory(selectedCategory: String): PaltelServiceCategory {
        // Returns the first category whose name matches. Example: with an empty list, any name
        // yields PaltelServiceCategory(eligible = true) with its other fields at their defaults.
        return paltelServicesCategories.find {
            it.category == selectedCategory
        } ?: PaltelServiceCategory(eligible = true)
    }

    /**
     * Left out for SOHO and Paltel customers, and shown only when availableCampaign is strictly
     * true.
     */
    private fun addSendGift(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        if (_userInfo?.availableCampaign == true) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.label_gifts),
                    icon = ThemeStatic.sendAGift,
                    destId = R.id.nav_gifts,
                    graphId = R.navigation.nav_program,
                    titleRes = R.string.label_gifts
                )
            )
        }
    }

    /**
     * Here and below, the Preferences type checks are read as properties, not called as functions.
     */
    private fun addValueAddedServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.vas),
                icon = theme.serviceValueAddedIcon,
                iconRes = R.drawable.icon_calls_2,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_vas,
                titleRes = R.string.vas
            )
        )
    }

    /**
     * Left out for SOHO and Paltel customers. Opens the sim swap graph at its index destination.
     */
    private fun addSimSwapServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(getApp().getString(R.string.sim_swap_screen_title), ThemeStatic.simSwapIcon,
                graphId = R.navigation.nav_sim_swap, destId = R.id.nav_sim_swap_index,
                titleRes = R.string.sim_swap_screen_title)
        )
    }

    /**
     * Uses the same navigation args as the recharge card: the main balance and the payment type.
     */
    private fun addTransferBalanceCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        val transferBalance = ServiceItem(
            getApp().getString(R.string.transfer_balance), theme.transferBalanceIcon,
            graphId = R.navigation.nav_services, destId = R.id.nav_transfer_balance,
            args = RechargeBalanceFragment.navigateArgs(
                _userInfo?.balance?.mainAccountValue, _userInfo?.customerPaymentType),
            titleRes = R.string.transfer_balance
        )
        otherServicesCell.add(transferBalance)
    }

    /**
     * Left out for SOHO and Paltel customers.
     */
    private fun addMissedCallNotificationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.mcn_notifications), theme.mcnNotificationsIcon,
                graphId = R.navigation.nav_services, destId = R.id.nav_mcn,
                titleRes = R.string.mcn_notifications
            )
        )
    }

    /**
     * Left out for SOHO and Paltel customers. Shown only when allowedForGifting is strictly true.
     */
    private fun addGiftSharing(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        if (_userInfo?.allowedForGifting == true) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.gift_sharing), ThemeStatic.sendAGift,
                    graphId = R.navigation.nav_services, destId = R.id.nav_gift_sharing,
                    titleRes = R.string.gift_sharing
                )
            )
        }
    }

    /**
     * A null _userInfo counts as prepaid, so it passes the payment-type check and gets this card.
     */
    private fun addPackageMigrationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Hidden for Postpaid and Mixed
        if (getCustomerType() != CustomerPaymentType.POST_PAID.value
            && getCustomerType() != CustomerPaymentType.MIX.value
        ) {
            otherServicesCell.add(
                ServiceItem(
                    title = getApp().getString(R.string.package_migration),
                    icon = theme.serviceSwipeProgramIcon,
                    graphId = R.navigation.nav_program,
                    destId = R.id.nav_program_details_index,
                    titleRes = R.string.package_migration
                )
            )
        }
    }

    /**
     * Left out for SOHO and Paltel customers.
     */
    private fun addSelectedNumbersCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.selected_numbers),
                theme.selectedNumbersIcon, graphId = R.navigation.nav_services,
                destId = R.id.nav_selected_numbers,
                titleRes = R.string.selected_numbers
            )
        )
    }

    /**
     * Left out for SOHO and Paltel customers.
     */
    private fun addTemporaryDeactivationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.services_disconnect_and_reconnect_title),
                theme.serviceTemporarySeparationAndReconnectionIcon,
                graphId = R.navigation.nav_services, destId = R.id.nav_deactivation_reconnect,
                titleRes = R.string.services_disconnect_and_reconnect_title
            )
        )
    }

    private fun addAppleBundleCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.services_disconnect_and_reconnect_title),
                theme.serviceTemporarySeparationAndReconnectionIcon, 
                graphId = R.navigation.nav_services, destId = R.id.nav_deactivation_reconnect,
                titleRes = R.string.services_disconnect_and_reconnect_title
            )
        )
    }

    private fun addCallBlockingCard(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_blocking),
                theme.serviceCallBlockingIcon, graphId = R.navigation.nav_services,
                destId = R.id.nav_mcn, titleRes = R.string.call_blocking
            )
        )
    }


    /**
     * Only postpaid is excluded; prepaid and mixed customers get this card.
     */
    private fun addCallMeBackCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_me_back), ThemeStatic.callMeBackIcon,
                graphId = R.navigation.nav_services, destId = R.id.nav_call_me_back,
                titleRes = R.string.call_me_back
            )
        )
    }

    /**
     * The args carry StaticContentType.CHOOSE_YOUR_NUMBER under "webview_type" and the localized
     * title under "title".
     */
    private fun addSelectYourNumberCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.select_your_number),
                icon = theme.serviceSelectedNumberIcon,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_select_number,
                args = Bundle().apply {
                    putSerializable(
                        "webview_type",
                        StaticContentType.CHOOSE_YOUR_NUMBER
                    )
                    putString("title", getApp().getString(R.string.select_your_number))
                },
                titleRes = R.string.select_your_number
            )
        )
    }

    /**
     * Also needs _isAllowedToReconnect, which stays false until getAllowedToReconnect gets a true
     * answer.
     */
    private fun addConnectYourLineCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Show for Postpaid and Mixed
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value
            || getCustomerType() == CustomerPaymentType.MIX.value
        ) {
            if (_isAllowedToReconnect) {
                otherServicesCell.add(
                    ServiceItem(
                        getApp().getString(R.string.services_connect_line),
                        theme.serviceConnectyourlineIcon,
                        graphId = R.navigation.nav_services, destId = R.id.nav_connect_line,
                        titleRes = R.string.services_connect_line
                    )
                )
            }
        }
    }

    /**
     * Left out for SOHO and Paltel customers and for postpaid; mixed customers keep it.
     */
    private fun addBalanceHistoryFragment(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.balance_hisrtory),
                ThemeStatic.balanceHistoryIcon, graphId = R.navigation.nav_services,
                destId = R.id.nav_services_Balance_history,
                titleRes = R.string.balance_hisrtory
            )
        )
    }


    /**
     * The icon depends on isYouth, and a null _userInfo gets the regular icon. Opens the webview
     * with StaticContentType.DIGITAL_GOODS and a title.
     */
    private fun addDigitalGoodsCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.digital_goods),
                iconRes = if (_userInfo?.isYouth == true) R.drawable.ic_digital_goods_youth else R.drawable.ic_digital_goods,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = Bundle().apply {
                    putSerializable(
                        "webview_type",
                        StaticContentType.DIGITAL_GOODS
                    )
                    putString("title", getApp().getString(R.string.digital_goods))
                },
                titleRes = R.string.digital_goods
            ),
        )
    }

    /**
     * Has no condition of its own; initOtherServicesCell calls it only for Jawwal customers. Its
     * args come from MaddedFragment.navigateArgs with the payment type.
     */
    private fun addMaddedhaCard(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.madded_title),
                iconRes = if (_userInfo?.isYouth == true) R.drawable.madded_youth else R.drawable.madded,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_madded,
                args = MaddedFragment.navigateArgs(_userInfo?.customerPaymentType),
                titleRes = R.string.madded_title
            ),
        )
    }

    /**
     * Example: a null _userInfo or a null payment type both yield the prepaid value, so
     * prepaid-only cards appear before the user info is known.
     */
    private fun getCustomerType(): Int =
        _userInfo?.customerPaymentType ?: CustomerPaymentType.PREPAID.value

    /**
     * Returns a new list holding the same element objects, so toggling isOpen also changes the
     * object in the original list. indexOf finds the first element equal to service; when none
     * matches, the returned copy is unchanged.
     */
    fun openCloseActiveService(
        list: List<ActiveService>, service: ActiveService
    ): List<ActiveService> {
        val mutableList = list.toMutableList()
        val index = list.indexOf(service)
        if (list.isNotEmpty()&& index >= 0 && index  <  list.size){
            mutableList[index].isOpen = !mutableList[index].isOpen
        }
        return mutableList
    }

    /**
     * Matches case-insensitively, by substring, on the lowercased name. An empty query matches
     * every item, and a list never posted yields an empty result.
     */
    fun searchActiveServices(query: String) = (_activeServices.value ?: listOf()).filter {
        it.serviceName.lowercase().contains(query.lowercase())
    }

    /**
     * Filters bundle titles with the same case-insensitive substring match. A null bundle list
     * yields an empty result.
     */
    fun searchBundlesOffers(query: String) = (_bundlesAndOffers.value ?: listOf()).filter {
        it.title.lowercase().contains(query.lowercase())
    }

    /**
     * Filters other-service titles with the same case-insensitive substring match. A null list
     * yields an empty result.
     */
    fun searchOtherServices(query: String) = (_otherServices.value ?: listOf()).filter {
        it.title.lowercase().contains(query.lowercase())
    }

    private fun addMicroLoans(otherServicesCell: MutableList<ServiceItem>) {
        // Depends on the flag carried in _userInfo, not on the _isAllowedToAddMicroLoans field.
        // The condition can only be true when _userInfo is non-null, which the !! below relies on.
        if (_userInfo?.isMicroLoanAllowed == true) {
            otherServicesCell += ServiceItem(
                title = getApp().getString(R.string.services_microloans_title),
                iconRes = if (_userInfo!!.isYouth) R.drawable.microloans_youth else R.drawable.microloans,
                graphId = R.navigation.nav_services,
                destId = R.id.nav_microloans,
                titleRes = R.string.services_microloans_title
            )
        }
    }


}
