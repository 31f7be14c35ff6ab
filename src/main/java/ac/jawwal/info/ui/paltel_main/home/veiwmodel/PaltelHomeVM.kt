/*
 * Backs the home screen: it loads the customer's profile, balances or remaining minutes,
 * quick-access shortcuts and offers, and handles switching between the customer's numbers with an
 * optional one-time PIN. getAllData picks the fixed-line path (Paltel or Soho) or the Jawwal path
 * from Preferences. Each path runs as one coroutine kept in getDataJob and posts results to
 * private MutableLiveData, which the screen observes through read-only LiveData views. Most
 * request methods build an ApiRoute, send it as a multipart form when the route has files or as a
 * JSON request otherwise, and convert the reply with ApiExtension.toResult; a thrown exception
 * becomes an error Result. Errors are reported through setError, and some failures also cancel the
 * running load job through cancelAllJobs.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.utils.OtpFetcher
import ac.jawwal.info.utils.Preferences
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import java.io.IOException
import kotlin.text.Charsets
import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.tawjihi.model.TawjihiConfigs
import ac.jawwal.info.tawjihi.network.ProcessCallResponse
import ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.main.home.model.CampaignOffer
import ac.jawwal.info.ui.main.home.model.HomeMapper
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.ui.main.manage_switch.model.SwitchNumberResponse
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutes
import ac.jawwal.info.ui.paltel_main.home.model.SwitchToMyNumbersResponse
import ac.jawwal.info.ui.program.bundle.model.BundleMapper
import ac.jawwal.info.ui.program.bundle.model.BundleResponse
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.direction.BillsRoutes
import ac.jawwal.info.utils.direction.Routes
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every LiveData write in this class uses postValue, so writes may come from background
 * coroutines, such as the IO context of getOfferDetails, and reach observers later on the main
 * thread.
 */
class PaltelHomeVM(app: Application) : BaseViewModel(app) {

    /*** LiveData ***/
    private val _offers = MutableLiveData<List<Offer>>()
    /**
     * Posted by both load paths after the user info; the Soho branch posts an empty list and
     * clearData posts null.
     */
    val offers = _offers as LiveData<List<Offer>>

    /**
     * Each load posts null here before fetching, and clearData does the same, so observers must
     * accept null before the fresh CustomerInfo arrives.
     */
    private val _userInfo = MutableLiveData<CustomerInfo>()
    val userInfo = _userInfo as LiveData<CustomerInfo>
    /**
     * True only while getOfferDetails is waiting on its request and before it inspects the
     * outcome.
     */
    private val _campaignOfferLoading = MutableLiveData<Boolean>()
    val campaignOfferLoading = _campaignOfferLoading as LiveData<Boolean>

    /**
     * Filled by getSwitchNumbers; emptySwitchNumbers posts null both when the server returns no
     * list and when the screen clears it.
     */
    private val _switchNumbers = MutableLiveData<List<SwitchNumber>>()
    val switchNumbers = _switchNumbers as LiveData<List<SwitchNumber>>
    private val _switchLoading = MutableLiveData<Boolean>()
    val switchLoading: LiveData<Boolean> = _switchLoading
    /**
     * Posted by switchWithOtp only after the switch token has been saved; being internal, code
     * elsewhere in the module can also post to it.
     */
    internal val _successfullySwitchNumber = MutableLiveData<SwitchNumber>()
    val successfullySwitchNumber = _successfullySwitchNumber as LiveData<SwitchNumber>
    /**
     * Holds the number whose one-time PIN was requested, with mobileNo filled in from the
     * SwitchToMyNumbers reply.
     */
    private val _otpSentNumber = MutableLiveData<SwitchNumber>()
    val otpSentNumber = _otpSentNumber as LiveData<SwitchNumber>
    /**
     * Posted false by backToMaster when the master account is restored; emptyShowSwitchNumberCard
     * posts null.
     */
    private val _showSwitchNumberCard = MutableLiveData<Boolean>()
    val showSwitchNumberCard = _showSwitchNumberCard as LiveData<Boolean>
    /**
     * Set true only when switchWithOtp gets an error Result whose response code is -1;
     * emptyIsWrongPin resets it to null.
     */
    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin = _isWrongPin as LiveData<Boolean>

    /**
     * Carries the PIN handed to onOtpReceived; emptyOtp posts null, so observers see null once the
     * PIN is cleared.
     */
    private val _otp = MutableLiveData<String?>()
    val otp = _otp as LiveData<String?>

    /**
     * Posted by pingTraceRouteGetId: the returned value on a zero response code, or null on a
     * request error.
     */
    private val _idResponse = MutableLiveData<GetIdResponse>()
    val idResponse = _idResponse as LiveData<GetIdResponse>

    /**
     * Posted by checkIsAllowedToSendBalance, with a missing flag turned into false; emptyIsAllowed
     * posts null.
     */
    private val _isAllowedToSendBalance = MutableLiveData<Boolean>()
    val isAllowedToSendBalance = _isAllowedToSendBalance as LiveData<Boolean>

    /**
     * Internal, so code outside this class in the same module can post to it as well as read it.
     */
    internal val _tawjihiResultAvailability = MutableLiveData<ResponseData<String>>()
    val tawjihiResultAvailability = _tawjihiResultAvailability as LiveData<ResponseData<String>>

    /*** Variables***/
    var balances: List<BalanceDataItem>? = null
    /**
     * Rebuilt on every load by getQuickAccesses and null when that builder fails or after
     * clearData; balances above is set only by the Jawwal path.
     */
    var quickAccessList: List<QuickAccessItem>? = null
    /**
     * Set only on the Jawwal path, by mapping the fetched bundles with BundleMapper and the
     * application from getApp().
     */
    var bundles: List<BundleTypeItem>? = null
    /**
     * Holds the coroutine of the latest getPaltelAllData or getJawwalAllData call; getBundles and
     * the fixed-line path cancel it through cancelAllJobs.
     */
    var getDataJob: Job? = null
    var notificationIntent: Intent? = null
    /**
     * Copied from isPointCampaignActive on the Jawwal path; the fixed-line path does not set it,
     * and clearData resets it to null.
     */
    var showCampaign: Boolean? = null
    /**
     * Overwritten on each getAllData call with that call's argument.
     */
    var fromRefresh = false

    /**
     * Parses the bundled search/search.json asset once, on first access, into the catalogue of
     * routes that getQuickAccesses looks up by routeID.
     */
    private val searchJsonList: List<SearchItem> by lazy {
        val assetManager = app.assets
        val ins = assetManager.open("search/search.json")
        val s = try {
            // The whole asset is read with a single read call, sized by what available() reports.
            val size = ins.available()

            // Read the entire asset into a local byte buffer.
            val buffer = ByteArray(size)
            ins.read(buffer, 0, size)
            // Convert the buffer into a string.
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ""
        } finally {
            // Closing in finally releases the asset stream whether the read succeeded or threw.
            ins.close()
        }
        // A decode failure propagates out of the lazy initializer, and the next access tries
        // again; getQuickAccesses catches it and returns null.
        BuildConfiguration.json.decodeFromString<List<SearchItem>>(s)
    }

    /**
     * Created lazily, so no fetcher is built until startRetrieveOtp is first called.
     */
    private val otpFetcher: OtpFetcher by lazy { OtpFetcher.newInstance() }

    @Suppress("unused")
    fun getAllData(fromRefresh: Boolean = false) {
        // Recorded before branching, so the value is already stored when either load coroutine
        // starts.
        this.fromRefresh = fromRefresh
        // Soho and Paltel customers share the fixed-line path; every other customer type takes the
        // Jawwal path.
        if (Preferences.isSohoCustomerType() ||
            Preferences.isPaltelCustomerType()
        ) {
            getPaltelAllData()
        } else {
            getJawwalAllData()
        }
    }

    fun onOtpReceived(otp: String) {
        // postValue lets the PIN be handed over from any thread; observers receive it on the main
        // thread.
        this._otp.postValue(otp)
    }

    @Suppress("unused")
    fun startRetrieveOtp(activity: Activity) {
        otpFetcher.startRetrieveOtp(activity)
    }

    fun emptyOtp() {
        _otp.postValue(null)
    }

    /**
     * Requests the allowed-to-send-balance flag from the API and posts it
     * (false when missing) to the live data, or reports the error.
     */
    fun checkIsAllowedToSendBalance() {
        // The request and the handling of its result run inside the launched coroutine, so the
        // function returns at once.
        launch {
            val route = ApiRoute("api/Ramadan/IsAllowedToSendBalance", method = HttpMethod.Get)
            val result: Result<Boolean?> = try {
                val files = route.files
                val response: Response<Boolean?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
                } else {
                    // JSON requests send both Accept and Content-Type as application/json, and
                    // carry a body only when the route has params.
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                // toResult turns the typed reply into Result.Success or Result.Error; any
                // exception thrown while sending or decoding becomes an error Result through
                // toErrorResult below.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Clears the loading flag whatever the outcome, before the result is inspected.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    Log.d("_isAllowedToSendBalance", "d")
                    val flag: Boolean? = result.response.result
                    // A success whose result is null is posted as false, so this path never posts
                    // null.
                    _isAllowedToSendBalance.postValue(flag ?: false)
                }

                is Result.Error -> {
                    // The error and the errors list are both passed on for the screen to show.
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO and suspends the caller until the reply is handled. It returns the
     * CampaignOffer on success, which may itself be null, and returns null after reporting an
     * error.
     */
    suspend fun getOfferDetails(campaignName: String): CampaignOffer? = withContext(Dispatchers.IO) {
        setError()
        // The loading flag brackets the request and is cleared before the outcome is examined, on
        // both success and failure.
        _campaignOfferLoading.postValue(true)

        val route = ApiRoute("api/Offers/GetOfferDetails?campaignName=$campaignName")
        val result = try {
            val files = route.files
            val response: Response<CampaignOffer?> = if (files != null) {
                // Multipart upload of the route's files
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        for ((key, file) in files) {
                            // Each file part repeats every route header and adds a
                            // Content-Disposition that carries the file's name.
                            append(key, file.readBytes(), Headers.build {
                                for ((name, value) in route.allHeaders) {
                                    append(name, value)
                                }
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
            } else {
                // Plain JSON request
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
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

        _campaignOfferLoading.postValue(false)
        // The when is the last expression of the withContext block, so its value becomes the
        // function's return value.
        when (result) {
            is Result.Success -> result.response.result
            is Result.Error -> {
                setError(result.error, errors = result.errors)
                null
            }
        }
    }

    /**
     * Fixed-line load: it resets the user info, fetches remaining minutes for Paltel customers,
     * fetches the user info, builds the quick-access list and posts the user info. For Paltel
     * customers it then fetches offers under the animation loader.
     */
    private fun getPaltelAllData() {
        getDataJob = viewModelScope.launch {
            // reset
            _userInfo.postValue(null)
            setLoading()

            // The minutes come first (as the Jawwal path's bundles do): the user info's post builds the home's sections.
            val remainingMinutes = if (Preferences.isPaltelCustomerType) async {
                fetchRemainingMinutes()
            }.await() else null

            // This request starts only after the minutes have arrived, because the async above is
            // awaited before this line runs.
            val userInfoResponse = async { fetchPaltelUserInfo() }

            val userInfo = userInfoResponse.await()
            // A null user info cancels this same job. Cancellation is cooperative, so the steps
            // below still run (posting null user info and clearing the loader) until a suspension
            // point. For Paltel customers the offers await then throws CancellationException, and
            // the finally block still clears the animation loader.
            userInfo ?: cancelAllJobs(getDataJob)

            if (Preferences.isPaltelCustomerType) {
                // The minutes are attached to the user info before it is posted, so observers
                // receive both together.
                userInfo?.remainingMinutes = remainingMinutes
            }
            // Every flag falls back to false and the page list to an empty string when user info
            // is missing; an empty string makes getQuickAccesses return null.
            val quickAccessPages = userInfo?.quickAccessPages ?: ""
            // Elvis binds tighter than ||, so each flag defaults to false on its own; the customer
            // counts as authorized if either corporate flag is true.
            val isCorpAuthorized = userInfo?.isPaltelAuthForPaltelCorp ?: false
                    || userInfo?.isPaltelAuthForJawwalCorp ?: false
            val allowedToUpgrade = userInfo?.internet?.allowedToUpgrade ?: false
            val isAllowedToReconnectPaltel = userInfo?.isAllowedToReconnectPaltel ?: false
            val isMicroLoanAllowed: Boolean = userInfo?.isMicroLoanAllowed ?: false

            quickAccessList = getQuickAccesses(
                quickAccessPages,
                isCorpAuthorized,
                allowedToUpgrade,
                isAllowedToReconnectPaltel,
                isMicroLoanAllowed
            )

            // Posted only after quickAccessList is assigned, so an observer reacting to the user
            // info finds the list ready.
            _userInfo.postValue(userInfo)
            setLoading(false)

            // Soho customers stop here with an empty offer list; any other customer type that is
            // not Paltel stops without posting offers.
            if (!Preferences.isPaltelCustomerType) {
                if (Preferences.isSohoCustomerType) {
                    _offers.postValue(emptyList())
                }
                return@launch
            }

            setAnimationLoading(true)
            try {
                val offers = async { fetchPaltelOffers() }.await()
                _offers.postValue(offers)
            } finally {
                setAnimationLoading(false)
            }
        }
    }

    // Requests the trace-route ID: builds the HTTP request, sends it,
    // and posts the outcome to the live data.
    fun pingTraceRouteGetId() {
        // Only a zero response code with a non-null result posts a value. A success with any other
        // code posts nothing, and a request error posts null.
        launch {
            val route = ApiRoute("api/FixedLineServices/PingTraceRoute/GetId", method = HttpMethod.Get)
            val result = try {
                val files = route.files
                val response: Response<GetIdResponse?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload of the route's files
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // Every file becomes a form part carrying all route headers plus a
                            // Content-Disposition with the file's name.
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    allHeaders.forEach { (name, value) -> append(name, value) }
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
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
            when (result) {
                is Result.Success -> {
                    if (result.response.responseCode == 0) {
                        result.response.result?.let { value ->
                            _idResponse.postValue(value)
                        }
                    }
                }

                is Result.Error -> _idResponse.postValue(null)
            }
        }
    }

    // Loads the Jawwal data: balances, bundles, quick access items, campaign flag and offers.
    private fun getJawwalAllData() {

        // Jawwal load: the bundles are awaited before the user info request starts, because each
        // async is awaited right after it is created.
        getDataJob = viewModelScope.launch {
            _userInfo.postValue(null)
            setLoading()
            val bundlesDeferred = async { fetchBundles() }
            val bundles = bundlesDeferred.await()

            val userInfoDeferred = async { fetchJawwalUserInfo() }
            val userInfo = userInfoDeferred.await()

            // Balances are mapped only when user info exists; otherwise balances becomes null.
            balances = userInfo?.let { HomeMapper.mapBalanceDataItem(it) }
            this@PaltelHomeVM.bundles = BundleMapper.mapBundleDataItem(getApp(), bundles)
            showCampaign = userInfo?.isPointCampaignActive

            // Same fallbacks as the fixed-line path, except that corporate authorization comes
            // from the Jawwal-side flags.
            val quickAccessPages = userInfo?.quickAccessPages ?: ""
            val isCorpAuthorized = userInfo?.isJawwalAuthForJawwalCorp ?: false
                    || (userInfo?.isJawwalAuthForPaltelCorp ?: false)
            val allowedToUpgrade = userInfo?.internet?.allowedToUpgrade ?: false
            val isAllowedToReconnectPaltel = userInfo?.isAllowedToReconnectPaltel ?: false
            val isMicroLoanAllowed = userInfo?.isMicroLoanAllowed ?: false

            quickAccessList = (
                getQuickAccesses(quickAccessPages, isCorpAuthorized, allowedToUpgrade, isAllowedToReconnectPaltel, isMicroLoanAllowed)
            )
            // Posted after balances, bundles, showCampaign and quickAccessList are all assigned,
            // so an observer of the user info can read them.
            _userInfo.postValue(userInfo)
            setLoading( false)

            setAnimationLoading(true)
            // Any exception from the offers request, including a CancellationException from a
            // cancelled getDataJob, is caught and only logged, so setAnimationLoading(false) below
            // runs in every case.
            try {
                val offersDeferred = async { fetchJawwalOffers() }
                val offers = offersDeferred.await()
                _offers.postValue(offers)
            } catch (e: Exception) {
                Timber.d("Cancelling all coroutines because of exception")
            }
            setAnimationLoading(false)
        }
    }

    // Requests the remaining balances; on failure reports the error and cancels the running jobs.
    suspend fun getBundles(): BundleResponse? {
        val route = ApiRoute("api/Usage/GetRemainingBalances")
        val result = try {
            val files = route.files
            val response = if (files == null) {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val params = route.params
                val client = ApiExtension.client
                val builder = HttpRequestBuilder().apply {
                    this.method = method
                    url(url)
                    allHeaders.forEach { header(it.key, it.value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        body = params
                    }
                }
                HttpStatement(builder, client).receive<Response<BundleResponse?>>()
            } else {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val client = ApiExtension.client
                val builder = HttpRequestBuilder().apply {
                    // Sent as a multipart form with the route's files
                    this.method = HttpMethod.Post
                    body = FormDataContent(Parameters.Empty)
                    this.method = method
                    url(url)
                    allHeaders.forEach { header(it.key, it.value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // In this branch the route headers are sent as request headers and are
                        // also appended as form fields.
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
                HttpStatement(builder, client).receive<Response<BundleResponse?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        return when (result) {
            is Result.Success -> result.response.result
            is Result.Error -> {
                setError(result.error, result.errors)
                // Cancelling getDataJob stops whichever load coroutine is current, not just this
                // request; the function then returns null.
                cancelAllJobs(getDataJob)
                null
            }
        }
    }

    /**
     * Returns an empty list when the server succeeds with no result, and null only after an error,
     * so callers can tell no offers apart from a failed request.
     */
    suspend fun getOffers(): List<Offer>? {
        setError()
        val route = ApiRoute("api/Offers/GetOffers?option=home&campaign=true")
        val result: Result<List<Offer>?> = try {
            val files = route.files
            val response: Response<List<Offer>?> = if (files == null) {
                val params = route.params
                ApiExtension.client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) body = params
                }
            } else {
                val allHeaders = route.allHeaders
                // As in getOfferDetails, the block runs after submitForm's empty form body is set,
                // so the multipart body replaces it.
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                allHeaders.forEach { (name, value) -> append(name, value) }
                            })
                        }
                    })
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        return when (result) {
            is Result.Success -> result.response.result ?: emptyList()
            is Result.Error -> {
                setError(result.error, result.errors)
                null
            }
        }
    }

    /**
     * Turns comma-separated page IDs into at most four quick-access tiles. For example, "3,7,x"
     * fails at toInt on "x", so the whole call returns null; so does an empty string, whose split
     * yields one empty entry.
     */
    private fun getQuickAccesses(
        quickAccessPages: String,
        isCorpAuthorized: Boolean,
        allowedToUpgrade: Boolean,
        isAllowedToReconnectPaltel: Boolean,
        userIsLoggedIn: Boolean
    ): List<QuickAccessItem>? {
        return try {
            val data: MutableList<SearchItem> = ArrayList()
            val pages = quickAccessPages.split(",").toTypedArray()
            for (page in pages) {
                // IDs missing from the search catalogue are skipped. Items keep the order of the
                // given IDs, and a repeated ID adds the same item twice.
                val item = searchJsonList.find { it.routeID == page.toInt() } ?: continue
                // Microloans is only offered to customers allowed to take one
                if (item.routeID == Routes.Microloans.routeId && !userIsLoggedIn) continue
                data.add(item)
            }

            Log.d("pagesRoute", data.size.toString())

            val result = mutableListOf<QuickAccessItem>()
            // data.size goes to isValidRoute, so the per-route permission filters are skipped when
            // exactly four items were collected.
            for (model in data) {
                if (!model.routeID.isValidRoute(
                        data.size,
                        isCorpAuthorized,
                        allowedToUpgrade,
                        isAllowedToReconnectPaltel
                    )
                ) continue

                result += QuickAccessItem(
                    titleEn = if (model.routeID == Routes.FIBER.routeId) getFiberQuickAccessTitle() else model.word_en,
                    imageRes = Routes.getRouteIconRes(model.routeID, getApp()),
                    titleAr = if (model.routeID == Routes.FIBER.routeId) getFiberQuickAccessTitle() else model.word_ar,
                    routeId = model.routeID,
                    icon = Routes.getRouteIcon(model.routeID, getApp())
                )
            }
            // Keeps at most the first four tiles: six valid tiles give subList(0, 4), and three
            // give subList(0, 3).
            val cutData = if (result.size <= 4) result.size else 4

            // subList returns a view backed by result, which no other reference holds.
            result.subList(0, cutData)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Requires UserInfoManager to hold user info; if it is null, the !! throws, getQuickAccesses
     * catches it, and the tile list becomes null.
     */
    private fun getFiberQuickAccessTitle(): String {
        val customerInfo = UserInfoManager.userInfo.value!!
        // Checked in order: a fiber customer gets speed_change, one with no internet object gets
        // superfast_internet, and anyone else gets fiber_migration.
        val title = when {
            customerInfo.isFiber -> R.string.speed_change
            customerInfo.internet === null -> R.string.superfast_internet
            else -> R.string.fiber_migration
        }
        return getString(title)
    }

    /**
     * Decides whether a route ID may appear as a quick-access tile, given how many items were
     * collected and the customer's permissions.
     */
    private fun Int.isValidRoute(
        size: Int,
        isCorpAuthorized: Boolean,
        allowedToUpgrade: Boolean,
        isAllowedToReconnectPaltel: Boolean
    ): Boolean {
        // Read on each call, so the check follows whatever user info UserInfoManager holds at that
        // moment; missing info counts as not hiding invoices.
        val isHideInvoices = UserInfoManager.userInfo.value?.hideInvoices == true

        // The bills check runs before the size shortcut, so bills routes are dropped even when
        // exactly four items were collected.
        if (isHideInvoices && BillsRoutes.isBillsRoute(this))
            return false


        // With exactly four collected items, every remaining route passes. With five, for
        // instance, a Fiber route for a fixed-line customer without allowedToUpgrade is dropped.
        if (size == 4)
            return true

        // For fixed-line customers, fiber needs allowedToUpgrade, line reconnection needs
        // isAllowedToReconnectPaltel, and corporate needs corporate authorization; all other
        // routes pass.
        if (Preferences.isPaltelCustomer) {
            when (this) {
                Routes.FIBER.routeId -> {
                    if (allowedToUpgrade) {
                        return true
                    }
                    return false
                }

                Routes.PALTEL_RECONNECT_LINE.routeId -> {
                    if (isAllowedToReconnectPaltel) {
                        return true
                    }
                    return false
                }

                Routes.CORPORATE.routeId -> {
                    if (isCorpAuthorized) {
                        return true
                    }
                    return false
                }
                else -> return true
            }
        } else {
            // For other customers, free SMS is shown only without corporate authorization and
            // corporate only with it, so at most one of the two appears.
            when (this) {
                Routes.FREE_SMS.routeId -> return !isCorpAuthorized
                Routes.CORPORATE.routeId -> {
                    Log.d("ssss","ssssss")
                    if (isCorpAuthorized) {
                        return true
                    }
                    return false
                }
                else -> return true
            }
        }


    }

    /**
     * Resets the shared user info and every cached field; backToMaster calls it before reloading,
     * so no value from the previous number remains.
     */
    fun clearData() {
        UserInfoManager.clearUserInfo()
        _offers.postValue(null)
        _userInfo.postValue(null)
        // Both error channels are marked as shown, so a pending error is not displayed after the
        // reset.
        onErrorShown()
        onErrorsShown()
        bundles = null
        balances = null
        showCampaign = null
        quickAccessList = null
    }

    /**
     * Sends a POST with the device ID header. It returns the offers only when the reply reports
     * success; it returns null when the reply does not, and null after reporting an error.
     */
    suspend fun getHotOffers(): List<Offer>? {
        val route = ApiRoute(
            path = "api/offers/GetFixedLineHotOffers",
            method = HttpMethod.Post,
            headers = mapOf("DeviceID" to ApiExtension.deviceId)
        )
        val result: Result<List<Offer>?> = try {
            val response = if (route.files == null) {
                // Plain JSON request
                val builder = HttpRequestBuilder().apply {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
                HttpStatement(builder, ApiExtension.client).receive<Response<List<Offer>?>>()
            } else {
                // Multipart request carrying the route's files
                val allHeaders = route.allHeaders
                val files = route.files
                val builder = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    body = FormDataContent(Parameters.Empty)
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The route headers are appended as form fields, and each file entry is
                    // appended as a form value under its key.
                    body = MultiPartFormDataContent(formData {
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files?.forEach { (key, value) -> append(key, value) }
                    })
                }
                HttpStatement(builder, ApiExtension.client).receive<Response<List<Offer>?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        return when (result) {
            is Result.Error -> {
                setError(result.error, result.errors)
                null
            }
            is Result.Success -> {
                if (result.response.isSuccess) result.response.result else null
            }
        }
    }

    /**
     * Fetches fixed-line remaining minutes. It returns the result only for a successful reply, and
     * returns null both for an unsuccessful reply and after reporting an error.
     */
    suspend fun getRemainingMinutes(): RemainingMinutes? {
        val route = ApiRoute("api/usage/GetFixedLineRemainingMinutes")
        val result: Result<RemainingMinutes?> = try {
            val client = ApiExtension.client
            // A route with files is sent as a multipart form, any other as a JSON request
            val statement: HttpStatement = if (route.files == null) {
                client.request {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
            } else {
                val allHeaders = route.allHeaders
                val files = route.files
                client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        files?.forEach { (key, value) ->
                            append(key, value, Headers.build {
                                allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                            })
                        }
                    })
                }
            }
            // responseClass is Response::class, which matches neither class listed below, so the
            // else branch reads the body with receive().
            val responseClass: KClass<*> = Response::class
            val response: Response<RemainingMinutes?> = when (responseClass) {
                HttpStatement::class -> statement as Response<RemainingMinutes?>
                HttpResponse::class -> statement.execute() as Response<RemainingMinutes?>
                else -> statement.receive()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        when (result) {
            is Result.Success -> {
                return if (result.response.isSuccess) {
                    result.response.result
                } else null
            }
            is Result.Error ->
                setError(result.error, result.errors)
        }
        return null
    }


    /**
     * Initializes Firebase with the given context, then waits for the messaging token inside a
     * coroutine; the token value is not used here.
     */
    fun registerFCMToken(context: Context) {
        launch {
            FirebaseApp.initializeApp(context)
            FirebaseMessaging.getInstance().token.await()
        }
    }

    /**
     * ************************ Setters **********************************
     */

    internal fun setSwitchLoading(loading: Boolean = true) = _switchLoading.postValue(loading)
    /**
     * Each empty* helper posts null, so every observer of these LiveData must handle null.
     */
    fun emptySwitchNumbers() = _switchNumbers.postValue(null)
    fun emptyIsAllowed() = _isAllowedToSendBalance.postValue(null)
    fun emptyOtpSentNumber() = _otpSentNumber.postValue(null)
    fun emptySuccessfullySwitchNumber() = _successfullySwitchNumber.postValue(null)

    /**
     * Fetches the customer's numbers with the device ID as a body parameter, toggling the switch
     * loading flag around the request.
     */
    fun getSwitchNumbers() {
        launch {
            setSwitchLoading()
            val result = Network.request<List<SwitchNumber>>(
                ApiRoute(
                    path = "api/CustomerInfo/GetMyNumbers",
                    method = HttpMethod.Post,
                    params = mapOf(
                        "DeviceID" to ApiExtension.deviceId
                    )
                )
            )
            setSwitchLoading(false)

            when(result) {
                is Result.Success -> {
                    val resp = result.response
                    // An unsuccessful reply posts nothing; a successful one with no list posts
                    // null through emptySwitchNumbers.
                    if (resp.isSuccess) {
                        val res = resp.result
                        if (res != null)
                            _switchNumbers.postValue(res)
                        else
                            emptySwitchNumbers()
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)

                }
            }
        }
    }

    // Routes the chosen number to the flow its status allows
    fun switchToNumber(number: SwitchNumber, fromNotification: Boolean = false) {
        // Analytics is sent for every status except NOT_ALLOWED, including a status that matches
        // none of the branches below; the event name depends on whether the customer is a Paltel
        // customer.
        if (number.status != SwitchNumberStatus.NOT_ALLOWED.value)
            AnalyticsMapper.sendAnalytics(if (Preferences.isPaltelCustomer) "switch_between_numbers_fixed_line" else "switch_between_numbers")
        // A status that matches none of these values does nothing further.
        when (number.status) {
            SwitchNumberStatus.NOT_ALLOWED.value -> {
                setError(getApp().getString(R.string.not_allowed_number))
            }
            SwitchNumberStatus.ALLOWED_WITHOUT_OTP.value -> {
                switchWithoutOtp(fromNotification, number)
            }
            SwitchNumberStatus.ALLOWED_WITH_OTP.value -> {
                sendOtp(number)
            }
            SwitchNumberStatus.BACK_TO_MASTER.value -> {
                backToMaster()
            }
        }
    }

    /**
     * Restores the master account. The Preferences writes must come before getAllData, which picks
     * its load path from the customer type, and clearData must run first so the reload starts from
     * empty caches.
     */
    fun backToMaster() {
        Timber.d("backToMaster: ${Preferences.masterCustomerType}")
        _showSwitchNumberCard.postValue(false)
        TokenUtils.removeSwitchToken()
        Preferences.switchMsisdn = ""
        Preferences.isPaltelCustomer = Preferences.isMasterPaltelCustomer
        Preferences.customerType = Preferences.masterCustomerType
        clearData()
        getAllData()
    }

    fun emptyShowSwitchNumberCard() {
        _showSwitchNumberCard.postValue(null)
    }

    /**
     * First step of a switch that needs a PIN: asks the server to send a PIN for the chosen
     * number, and on success posts the number to otpSentNumber.
     */
    fun sendOtp(number: SwitchNumber) {
        launch {
            setSwitchLoading()

            val route = ApiRoute(
                path = "api/CustomerInfo/SwitchToMyNumbers",
                method = HttpMethod.Post,
                params = LoginBody(number.serialNumber, "15.7", "Android")
            )

            val result: Result<SwitchToMyNumbersResponse?> = try {
                val response: Response<SwitchToMyNumbersResponse?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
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

            setSwitchLoading(false)

            // On failure only the main error is reported; the errors list is not passed on.
            when (result) {
                is Result.Success -> {
                    // Mutates the caller's SwitchNumber in place; a missing mobileNo becomes an
                    // empty string.
                    number.mobileNo = result.response.result?.mobileNo ?: ""
                    _otpSentNumber.postValue(number)
                }

                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Second step: sends the PIN, and whether to save it, to the same endpoint. On success it
     * saves the switch token under the number's serial and posts the number.
     */
    fun switchWithOtp(
        number: SwitchNumber, otp: String, savePin: Boolean
    ) {
        launch {
            setLoading()
            val route = ApiRoute(
                "api/CustomerInfo/SwitchToMyNumbers",
                method = HttpMethod.Post,
                params = LoginBody(
                    number.serialNumber,
                    "15.7",
                    "Android",
                    otp,
                    savePin = savePin
                )
            )
            val response: Result<SwitchNumberResponse?> = try {
                val files = route.files
                val apiResponse: Response<SwitchNumberResponse?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(apiResponse)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // The loading flag is cleared before the outcome is handled, so it is off for both the
            // wrong-PIN and the success path.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A success with a null result posts nothing and saves no token.
                    response.response.result?.let {
                        TokenUtils.saveSwitchToken(
                            it.switchToken, number.serialNumber
                        )
                        _successfullySwitchNumber.postValue(number)
                    }
                }

                is Result.Error -> {
                    // A response code of -1 means the entered PIN was rejected
                    if (response.responseCode == -1) {
                        _isWrongPin.postValue(true)
                    } else
                        setError(response.error)
                }
            }
        }
    }

    /**
     * Fetches the Tawjihi configuration and hands it to TawjihiConfigsUtil. On any error it passes
     * null instead and shows no error.
     */
    suspend fun getTawjihiConfig() {
        val route = ApiRoute("api/guest/Tawjihi/GetConfigs")
        val response: Result<TawjihiConfigs?> =
            try {
                val files = route.files
                // Multipart form upload when the route carries files, plain JSON request otherwise
                val configsResponse = if (files != null) {
                    ApiExtension.requestMultipart<Response<TawjihiConfigs?>>(
                        route.url,
                        route.method,
                        route.allHeaders,
                        files
                    )
                } else {
                    ApiExtension.client.request<Response<TawjihiConfigs?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) ->
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(configsResponse)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

        val tawjihiConfigs = when (response) {
            is Result.Success -> {
                response.response.result
            }

            is Result.Error -> {
                null
            }
        }

        // Called on both outcomes, so a failed fetch still updates the stored configuration with
        // null.
        TawjihiConfigsUtil.updateConfig(tawjihiConfigs)
    }

    /**
     * Waits for the configuration to be refreshed, then calls the result-availability API only if
     * that configuration reports results as available.
     */
    fun getResultAvailability() {
        launch {
            // Awaiting right after async makes the config fetch finish before the availability
            // check reads it.
            async { getTawjihiConfig() }.await()

            val isResultAvailable = TawjihiConfigsUtil.getResultAvailability()

            if (!isResultAvailable) {
                return@launch
            }

            ProcessCallResponse.processCall(
                response = tawjihiApi.getResultAvailability(),
                successHandler = {
                    postTawjihiResult(it)
                },
                errorHandler = {
                    showTawjihiError(it)
                }
            )
        }
    }

    fun emptyIsWrongPin() {
        _isWrongPin.postValue(null)
    }

    /**
     * Cancels the given job with a message and ignores a null job. On the JVM, coroutine
     * cancellation uses java.util.concurrent.CancellationException, so the job treats this as a
     * normal cancellation, not a failure.
     */
    private fun cancelAllJobs(job: Job?) {
        if (job != null) {
            job.cancel(CancellationException("User not authorized."))
        }
    }


}
