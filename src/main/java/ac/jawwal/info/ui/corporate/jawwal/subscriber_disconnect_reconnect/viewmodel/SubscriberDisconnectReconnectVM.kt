/*
 * Runs the disconnect and reconnect flows for a subscriber's number and exposes each server answer
 * through LiveData for the fragment to observe. The fragment args first fill in the root account,
 * the sub-account, the number and the client type. loadData then fetches the disconnection reasons
 * and the terms for the chosen transformation type, and the terms are cached per type once loaded.
 * The disconnect and reconnect actions post to the API with the selected sub-account as a query
 * parameter. Every network call goes through the private request helper, which turns success or
 * failure into a Result.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.model.DisconnectMsisdnParam
import ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.view.SubscriberDisconnectReconnectFragmentArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.ui.services.deactivation_reconnect.model.SimTransformationType
import ac.jawwal.info.utils.Utils

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SubscriberDisconnectReconnectVM(application: Application) : BaseViewModel(application) {

    /**
     * Counts the in-flight reason and terms fetches, which enter before their request and leave
     * after it, so the parallel calls from loadData share one loading state. Disconnect and
     * reconnect do not use it; they toggle the animation directly.
     */
    private final val group =
        DispatchGroup()

    private final val _disconnectionReasons =
        MutableLiveData<List<DisconnectReasons>>()
    val disconnectionReasons: LiveData<List<DisconnectReasons>>
        get() = _disconnectionReasons


    private final val _disconnectionTerms =
        MutableLiveData<String>()
    val disconnectionTerms: LiveData<String>
        get() = _disconnectionTerms


    private final val _reconnectionTerms =
        MutableLiveData<String>()
    val reconnectionTerms: LiveData<String>
        get() = _reconnectionTerms


    /**
     * Holds the server's responseMessage after a disconnect, which may be null even on success.
     */
    private final val _disconnectMsisdnSuccess =
        MutableLiveData<String?>()
    val disconnectMsisdnSuccess: LiveData<String?>
        get() = _disconnectMsisdnSuccess


    private final val _reconnectMsisdnsSuccess =
        MutableLiveData<String>()
    val reconnectMsisdnsSuccess: LiveData<String>
        get() = _reconnectMsisdnsSuccess


    /**
     * Posted, together with reconnectMsisdnsSuccess, only when the client type is not
     * NUMBER_PICKED; reconnectSingleMsisdn covers that case.
     */
    private final val _reconnectMsisdnsListSuccess =
        MutableLiveData<List<AddServiceResponse>>()
    val reconnectMsisdnsListSuccess: LiveData<List<AddServiceResponse>>
        get() = _reconnectMsisdnsListSuccess


    private final val _reconnectSingleMsisdn =
        MutableLiveData<AddServiceResponse>()
    val reconnectSingleMsisdn: LiveData<AddServiceResponse>
        get() = _reconnectSingleMsisdn

    /**
     * Cached reconnect terms, reposted by getDisconnectionOrReconnectionTermsLocally once
     * areReconnectionTermsLoaded is true.
     */
    var reconnectionTermsText: String = ""

    var selectedSimTransformationType: SimTransformationType =
        SimTransformationType.DISCONNECT

    var disconnectionTermsText: String? = null
    /**
     * These flags become true only after a successful fetch with a non-null message, so a failed
     * or empty answer makes the next request go to the network again.
     */
    private var areDisconnectionTermsLoaded = false
    private var areReconnectionTermsLoaded = false

    var selectedDisconnectReason: DisconnectReasons? = null
    private var msisdn: String? = null
    var rootAccountNumber: String? = null
    var selectedSubAccountNumber: String? = null

    /**
     * Set only by setSubscriberDisconnectReconnectFragmentArgs; reconnectMsisdns and
     * isValidToDisconnectOrReconnect read it, so reading it before the args are applied throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentServiceClientType: ServiceClientType

    init {
        // The group reports its state whenever the pending requests change
        group.notify { isLoading -> animationLoading(isLoading) }
    }


    /**
     * Must run before loadData and the button handlers, because they rely on msisdn, the account
     * numbers and the client type set here.
     */
    fun setSubscriberDisconnectReconnectFragmentArgs(subscriberDisconnectReconnectFragmentArgs: SubscriberDisconnectReconnectFragmentArgs) {

        rootAccountNumber = subscriberDisconnectReconnectFragmentArgs.rootAccount?.rootAccountNumber
        currentServiceClientType = subscriberDisconnectReconnectFragmentArgs.serviceClientType

        msisdn = subscriberDisconnectReconnectFragmentArgs.subscriberObject?.msisdn

        // A subscriber without its own sub-account falls back to the root account number, or to
        // an empty one when there is no root account, so selectedSubAccountNumber is set whenever
        // args are applied.
        if (subscriberDisconnectReconnectFragmentArgs.subscriberObject?.subAccountNumber.isNullOrEmpty()) {
            selectedSubAccountNumber = subscriberDisconnectReconnectFragmentArgs.rootAccount?.rootAccountNumber.orEmpty()
        } else {
            selectedSubAccountNumber = subscriberDisconnectReconnectFragmentArgs.subscriberObject?.subAccountNumber
        }
    }


    fun setSimTransformationType(simTransformationType: SimTransformationType) {
        this.selectedSimTransformationType = simTransformationType
    }


    /**
     * Both requests launch at once; the terms follow the current selectedSimTransformationType, so
     * setSimTransformationType has to be called first for reconnect terms.
     */
    fun loadData() {
        fetchNumberDisconnectionReasons()
        getDisconnectionOrReconnectionTerms(selectedSimTransformationType)
    }


    /**
     * Replaces the account chosen from the args; later disconnect and reconnect calls send this id
     * as AccountNumber.
     */
    fun onSubAccountItemSelected(subAccount: SubAccount) {

        this.selectedSubAccountNumber = subAccount.accountId

    }


    /**
     * Posts the server's result list on success or reports the error; group.leave runs after
     * either branch, so the loading state clears in both cases.
     */
    private fun fetchNumberDisconnectionReasons() {
        launch {
            group.enter()

            val route = ApiRoute("api/Disconnect/DisconnectReason")
            // The full URL overrides route.url, for example giving the merge base followed by
            // api/Disconnect/DisconnectReason.
            when (val response = request<List<DisconnectReasons>>(route, "https://corp-api.example/merge/" + route.path)) {
                is Result.Success -> {
                    _disconnectionReasons.postValue(response.response.result)
                }
                is Result.Error -> {
                    setError(response.error)
                }
            }

            group.leave()
        }
    }


    /**
     * Picks the cache or the network per type. For example, once a DISCONNECT fetch has succeeded,
     * a later DISCONNECT call reposts disconnectionTermsText without a request, while a first
     * RECONNECT call still fetches.
     */
    fun getDisconnectionOrReconnectionTerms(simTransformationType: SimTransformationType) {

        val areTermsAlreadyLoaded =
            when (simTransformationType) {
                SimTransformationType.DISCONNECT -> areDisconnectionTermsLoaded
                SimTransformationType.RECONNECT -> areReconnectionTermsLoaded
            }


        if (areTermsAlreadyLoaded) getDisconnectionOrReconnectionTermsLocally(
            simTransformationType
        )
        else fetchDisconnectionOrReconnectionTerms(simTransformationType)
    }


    private fun fetchDisconnectionOrReconnectionTerms(simTransformationType: SimTransformationType) {

        launch {
            group.enter()

            val route = ApiRoute(
                if (simTransformationType == SimTransformationType.DISCONNECT)
                    "api/Disconnect/DisconnectTermsAndConditions"
                else "api/Reconnect/ReconnectTermsAndConditions"
            )
            // No full URL is passed here, so the request goes to route.url.
            val result =
                request<String>(route)

            when (result) {
                is Result.Success -> {

                    if (simTransformationType == SimTransformationType.DISCONNECT) {

                        // A null message posts nothing and leaves the loaded flag false.
                        result.response.responseMessage?.let {

                            disconnectionTermsText = it
                            areDisconnectionTermsLoaded = true
                            _disconnectionTerms.postValue(result.response.responseMessage)
                        }
                    } else {
                        result.response.responseMessage?.let {

                            reconnectionTermsText = it
                            areReconnectionTermsLoaded = true
                            _reconnectionTerms.postValue(result.response.responseMessage)
                        }
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }


            group.leave()
        }
    }


    /**
     * Called only when the matching loaded flag is true, so the cached text posted here is the
     * last fetched one.
     */
    private fun getDisconnectionOrReconnectionTermsLocally(simTransformationType: SimTransformationType) {
        when (simTransformationType) {
            SimTransformationType.DISCONNECT ->
                _disconnectionTerms.postValue(disconnectionTermsText)
            SimTransformationType.RECONNECT ->
                _reconnectionTerms.postValue(reconnectionTermsText)
        }

    }


    /**
     * Drops one leading zero, so "0599000000" becomes "599000000"; a number without it is returned
     * as is.
     */
    private fun getMsisdnToBeDisconnectedOrReconnected(isSingel: Boolean): String {
        val msisdn = msisdn.toString()
        return if (msisdn.startsWith("0")) msisdn.substring(1) else msisdn
    }


    fun onDisconnectButtonClicked(disconnectReason: DisconnectReasons, isSingel: Boolean) {

        val msisdnToBeDisconnected = getMsisdnToBeDisconnectedOrReconnected(isSingel)
        disconnectMsisdn(msisdnToBeDisconnected, disconnectReason.code)
    }


    /**
     * Sends DisconnectMsisdnParam as the POST body, with selectedSubAccountNumber appended as the
     * AccountNumber query parameter.
     */
    private fun disconnectMsisdn(msisdn: String, reasonCode: String) {

        launch {

            setAnimationLoading()

            val path = Utils.appendQueryParams(
                "api/Disconnect/Disconnect",
                mapOf("AccountNumber" to selectedSubAccountNumber)
            )

            val disconnectMsisdnParam =
                DisconnectMsisdnParam(msisdn, reasonCode)
            val route = ApiRoute(path, method = HttpMethod.Post, params = disconnectMsisdnParam)
            val result =
                request<String>(route, "https://corp-api.example/merge/" + route.path)


            // The animation is switched off before the result is examined, so it clears on both
            // success and error.
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {

                    _disconnectMsisdnSuccess.postValue(result.response.responseMessage)

                }
                is Result.Error -> {
                    setError(result.error)

                }
            }
        }
    }


    fun onReconnectButtonClicked(isSingel: Boolean = false) {

        val msisdnToBeReconnected = getMsisdnToBeDisconnectedOrReconnected(isSingel)
        reconnectMsisdn(msisdnToBeReconnected)
    }


    /**
     * Wraps the single number in a list for the batch endpoint. The !! throws if no sub-account
     * was set, which the args or a sub-account selection normally provide.
     */
    private fun reconnectMsisdn(msisdn: String) {
        val msisdns = mutableListOf(
            if (msisdn.startsWith("0")) msisdn.substring(1) else msisdn
        )
        reconnectMsisdns(selectedSubAccountNumber!!, msisdns)
    }


    /**
     * Public so a caller can reconnect several numbers at once; the body is a JSON object whose
     * msisdns key holds the list.
     */
    fun reconnectMsisdns(subAccountNumber: String, msisdns: List<String>) {
        launch {

            setAnimationLoading()
            val path = Utils.appendQueryParams(
                "api/Reconnect/Reconnect",
                mapOf("AccountNumber" to subAccountNumber)
            )

            val reconnectMsisdnsParam = mapOf(
                "msisdns" to msisdns
            )

            val route = ApiRoute(path, method = HttpMethod.Post, params = reconnectMsisdnsParam)
            val result =
                request<List<AddServiceResponse>>(route, "https://corp-api.example/merge/" + route.path)
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {
                    // With NUMBER_PICKED only the first response item is posted, and it is null
                    // when the result is null or empty; otherwise the message and the whole list
                    // are both posted.
                    if (currentServiceClientType == ServiceClientType.NUMBER_PICKED) {
                        _reconnectSingleMsisdn.postValue(
                            result.response.result?.firstOrNull()
                        )
                    } else {
                        _reconnectMsisdnsSuccess.postValue(result.response.responseMessage)
                        _reconnectMsisdnsListSuccess.postValue(result.response.result)
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }

        }
    }


    fun setSelectedMsisdn(selectedMsisdn: String) {
        this.msisdn = selectedMsisdn
    }


    /**
     * Disconnect needs a number and a reason. Reconnect needs a number when one was picked, and
     * nothing more when the type is NO_NUMBER_PICKED; any other client type is invalid for
     * reconnect.
     */
    fun isValidToDisconnectOrReconnect(): Boolean {
        return when (selectedSimTransformationType) {
            SimTransformationType.DISCONNECT -> {
                msisdn != null && selectedDisconnectReason != null

            }
            SimTransformationType.RECONNECT -> {
                (currentServiceClientType == ServiceClientType.NUMBER_PICKED
                        && msisdn != null)
                        || currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED
            }
        }
    }


    // Sends the route as multipart when it carries files, otherwise as JSON,
    // and wraps the outcome (or the failure) in a Result.
    private suspend inline fun <reified T> request(route: ApiRoute, fullUrl: String? = null): Result<T?> {
        return try {
            // A caller's full URL takes priority over the route's own URL.
            val requestUrl = fullUrl ?: route.url
            val files = route.files
            val response: Response<T?> =
                if (files != null) {
                    ApiExtension.requestMultipart(requestUrl, route.method, route.allHeaders, files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when params exist, so parameterless routes send
                        // none.
                        route.params?.let { body = it }
                    }
                }
            // Converts the typed Response into Result.Success or Result.Error for the callers'
            // when branches.
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }
}
