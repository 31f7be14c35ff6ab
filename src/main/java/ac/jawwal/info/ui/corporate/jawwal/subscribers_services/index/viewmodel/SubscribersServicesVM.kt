/*
 * Builds the list of services shown for a corporate subscriber and runs the two server calls tied
 * to it. setBundleServiceDetailsFragmentArgs stores the subscriber first. initSubscribersServices
 * then posts a fixed list of items, appends the internet-settings item when a subscriber is
 * present, and asks whether direct debit is eligible. The answer lands in isDirectDebitEligible,
 * which callers can observe and act on with addDirectDebitService. sendInternetSettings posts the
 * chosen account and the subscriber's msisdn and reports the server's message. Both requests go
 * through corpRequest, which folds every reply or exception into a Result.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.DirectDebitEligibilityResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.SendInternetSettingsRequestBody
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view.SubscribersServicesFragmentArgs
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.viewmodel.EncryptionSMSBulk
import ac.jawwal.info.ui.services.direct_debit.banks.model.CheckIsEligibleBody
import android.app.Application
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import timber.log.Timber

class SubscribersServicesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    /**
     * Set only from navigation args; null means no subscriber, which drops the internet-settings
     * item and skips the eligibility check.
     */
    var subscriberObject: Subscriber? = null
    private val _services = MutableLiveData<List<CorporateServiceItem>>()
    val services: LiveData<List<CorporateServiceItem>> = _services

    /**
     * Holds the whole reply from the last successful eligibility check; only its flag is exposed
     * through isDirectDebitEligible.
     */
    var directDebitEligibilityResponse: DirectDebitEligibilityResponse? = null

    /**
     * Read by sendInternetSettings, where an unset value is sent as an empty string.
     */
    val selectedAccountNumber = MutableLiveData<String>()

    private val _isDirectDebitEligible = MutableLiveData<Boolean>()
    val isDirectDebitEligible: LiveData<Boolean> = _isDirectDebitEligible

    /**
     * Must run before initSubscribersServices, which reads subscriberObject to decide the extra
     * item and the eligibility call.
     */
    fun setBundleServiceDetailsFragmentArgs(args: SubscribersServicesFragmentArgs) {
        subscriberObject = args.subscriberObject
    }

    /**
     * Sends [route] to the corporate API (multipart when the route carries files, JSON otherwise)
     * and maps the reply, or any failure, to a [Result].
     */
    private suspend inline fun <reified T> corpRequest(route: ApiRoute) = try {
        // The base ends with a slash, so route paths such as "api/DirectDebit/IsEligible" are
        // given without a leading one.
        val url = "https://corpappapis.example/merge/" + route.path
        val files = route.files
        // A non-null route.files sends the request as a multipart form; otherwise params, if any,
        // become a JSON body.
        val response: Response<T?> = if (files != null) {
            ApiExtension.client.submitForm {
                method = route.method
                url(url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    // Each file entry becomes one form part under its own key.
                    files.forEach { (key, value) -> append(key, value) }
                })
            }
        } else {
            ApiExtension.client.request {
                method = route.method
                url(url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // Content-Type is set only on this branch, since the multipart body supplies its
                // own.
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // With null params the request goes out with no body.
                route.params?.let { body = it }
            }
        }
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    private fun checkIsDirectDebitEligible() {
        launch {
            setLoading()
            // Only reached from initSubscribersServices when a subscriber is set; the msisdn and
            // sub-account number both come from subscriberObject.
            val result = corpRequest<DirectDebitEligibilityResponse>(
                ApiRoute("api/DirectDebit/IsEligible", method = HttpMethod.Post,
                    params = CheckIsEligibleBody(subscriberObject?.msisdn.toString(), false, accountNumber = subscriberObject?.subAccountNumber))
            )
            // Loading is cleared before branching, so both the success path and the error path end
            // the loading state.
            setLoading(false)
            when (result) {
                is Result.Success -> result.response.result?.let {
                    directDebitEligibilityResponse = it
                    _isDirectDebitEligible.postValue(it.isDirectDebitEligible)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    private val _sendInternetSettingsResult = MutableLiveData<String>()
    val sendInternetSettingsResult: LiveData<String> = _sendInternetSettingsResult

    fun sendInternetSettings() {
        launch {
            Timber.d("sendInternetSettings")

            // A missing account or msisdn is sent as an empty string rather than stopping the
            // call; unlike the eligibility check, no loading state is set.
            val result = corpRequest<String>(
                ApiRoute("api/InternetServices/SendInternetSettings", method = HttpMethod.Post,
                    params = SendInternetSettingsRequestBody(selectedAccountNumber.value ?: "", subscriberObject?.msisdn ?: ""))
            )
            Timber.d("result received: $result")
            when (result) {
                is Result.Success -> result.response.responseMessage?.let {
                    _sendInternetSettingsResult.postValue(it)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun initSubscribersServices() {
        val list = mutableListOf<CorporateServiceItem>()
        // Eleven fixed items in display order, each with nav_corporate, destination 0 and an empty
        // second field, so the screen tells them apart by serviceType.
        listOf(
            CorporateServiceItem(app.getString(R.string.bundle_usage_internet), "", R.drawable.ic_internet_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.INTERNET),
            CorporateServiceItem(app.getString(R.string.minutes_bundle), "", R.drawable.ic_number_details, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.MinutesAtl),
            CorporateServiceItem(app.getString(R.string.corp_bundle_service_details_minutes_service_screen_title), "", R.drawable.ic_minutes_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.CALLS),
            CorporateServiceItem(app.getString(R.string.label_sms_service), "", R.drawable.ic_sms_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.SMS),
            CorporateServiceItem(app.getString(R.string.label_roaming_service), "", R.drawable.ic_roaming_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.ROAMING),
            CorporateServiceItem(app.getString(R.string.label_vas_service), "", R.drawable.ic_vas_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.VAS),
            CorporateServiceItem(app.getString(R.string.label_swipe_sim_service), "", R.drawable.ic_swipe_sim_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.SIM_SWAP),
            CorporateServiceItem(app.getString(R.string.services_mcn), "", R.drawable.ic_missed_calls_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.MISSED_CALLS),
            CorporateServiceItem(app.getString(R.string.services_disconnect_and_reconnect_title), "", R.drawable.ic_corporate_subscribers_services_disconnect_and_reconnect, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.DISCONNECT_AND_RECONNECT_LINE),
            CorporateServiceItem(app.getString(R.string.label_connect_your_line_service), "", R.drawable.ic_connect_your_line_service, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.CONNECT_YOUR_LINE),
            CorporateServiceItem(app.getString(R.string.bundle_apple), "", R.drawable.ic_bundle, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.appl)
        ).let { list.addAll(it) }

        if (subscriberObject != null) {
            list.add(CorporateServiceItem(app.getString(R.string.send_internet_settings), "", R.drawable.ic_settings_corp, R.navigation.nav_corporate, 0, serviceType = BundleCategoryType.SEND_INTERNET_SETTINGS))
        }

        // postValue applies later on the main thread, so _services.value can still hold the old
        // list just after this returns.
        _services.postValue(list)

        if (subscriberObject != null)
            // Starts after the list is posted; a positive answer can add direct debit afterwards
            // through addDirectDebitService.
            checkIsDirectDebitEligible()
    }

    fun addDirectDebitService() {
        // Requires _services to hold a list already set by initSubscribersServices; a null value
        // throws here.
        val list = _services.value!!.toMutableList()
        // Returns early if direct debit is already present, so repeated calls never add it twice.
        if (list.any { it.serviceType == BundleCategoryType.DIRECT_DEBIT }) return
        // Unlike the fixed items, this one targets its own graph and destination and passes
        // fromCorp = true in its args.
        list.add(CorporateServiceItem(app.getString(R.string.direct_debit), iconRes = R.drawable.ic_direct_debit, graphId = R.navigation.nav_direct_debit, destId = R.id.nav_direct_debit_index,
            args = bundleOf("fromCorp" to true), serviceType = BundleCategoryType.DIRECT_DEBIT))
        _services.postValue(list)
    }

    /**
     * Case-insensitive substring match on title: "SMS" matches any title containing "sms", an
     * empty query returns every item, and before init the result is empty.
     */
    fun searchRootAccount(query: String): List<CorporateServiceItem> = (_services.value ?: listOf()).filter { it.title.lowercase().contains(query.lowercase()) }

    /**
     * Joins rootAccount and msisdn with "&", encrypts that text with EncryptionSMSBulk and puts
     * the result in the data query parameter.
     */
    fun smsBulkNavigation(msisdn: String, rootAccount: String): String =
        "https://smsbulk.example/Accounts/CreateAccountOrderSpoc?data=${EncryptionSMSBulk().getEncrypted("${rootAccount}&${msisdn}")}"
}
