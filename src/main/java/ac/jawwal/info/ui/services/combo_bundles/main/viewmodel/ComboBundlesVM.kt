/*
 * Drives a combo-bundle screen where the user picks up to one internet, one minutes and one SMS
 * bundle from a monthly or weekly catalogue, sees their summed price, and then subscribes or
 * renews. Switching the type fetches that catalogue, which fills the three bundle lists, the note
 * and renewId and sets the initial action from the catalogue's active flags. Picking bundles
 * updates the shared selection fields, the price and the action. performAction then reads the
 * current action to send either the selected product IDs or the stored renewId, posting the action
 * to successMessage when the request succeeds.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.RenewActiveServiceBody
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundle
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundleNote
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundleType
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundlesAction
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundlesResponse
import ac.jawwal.info.ui.services.combo_bundles.main.model.SubscribeComboBundlesBody
import ac.jawwal.info.utils.analytics.AnalyticsMapper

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
import io.ktor.http.Parameters

class ComboBundlesVM(app: Application) : BaseViewModel(app) {

    /**
     * Holds null rather than an empty list when the server returns no bundles for this category,
     * so observers test for null only.
     */
    private val _internetBundles = MutableLiveData<List<ComboBundle>?>()
    val internetBundles: LiveData<List<ComboBundle>?> = _internetBundles

    private val _minutesBundles = MutableLiveData<List<ComboBundle>?>()
    val minutesBundles: LiveData<List<ComboBundle>?> = _minutesBundles

    private val _smsBundles = MutableLiveData<List<ComboBundle>?>()
    val smsBundles: LiveData<List<ComboBundle>?> = _smsBundles

    /**
     * These three selections are written by changeSelectedBundles, changeAction and a type switch.
     * They are the defaults for both methods' parameters and are the source of the IDs that
     * subscribe sends.
     */
    var selectedInternetBundle: ComboBundle? = null
    var selectedMinutesBundle: ComboBundle? = null
    var selectedSmsBundle: ComboBundle? = null

    private val _note = MutableLiveData<ComboBundleNote?>()
    val note: LiveData<ComboBundleNote?> = _note

    private val _price = MutableLiveData<String?>()
    val price: LiveData<String?> = _price

    /**
     * Set from the last successful catalogue fetch, possibly to null. It is kept across a failed
     * fetch or a type switch until the next success, and it is the only value renew sends.
     */
    private var renewId: String? = null

    private val _actionType = MutableLiveData<ComboBundlesAction?>()
    val actionType: LiveData<ComboBundlesAction?> = _actionType

    /**
     * Holds the action that was current when a subscribe or renew request succeeded. It stays set
     * until emptySuccessMessage clears it.
     */
    private val _successMessage = MutableLiveData<ComboBundlesAction?>()
    val successMessage: LiveData<ComboBundlesAction?> = _successMessage

    var bundlesTypes = listOf(
        ComboBundleType.MONTHLY.value,
        ComboBundleType.WEEKLY.value
    )
    /**
     * Starts equal to the type requested in init, so the first fetch does not clear the (already
     * empty) selection.
     */
    private var selectedBundlesType = ComboBundleType.MONTHLY.value

    init {
        changeSelectedBundlesType(ComboBundleType.MONTHLY.value)
    }

    /**
     * Each parameter defaults to the current pick, so a caller can pass only the one it changes,
     * for example `changeSelectedBundles(sms = b)`. Passing null explicitly clears that category.
     */
    fun changeSelectedBundles(
        internet: ComboBundle? = selectedInternetBundle,
        minutes: ComboBundle? = selectedMinutesBundle,
        sms: ComboBundle? = selectedSmsBundle
    ) {
        selectedInternetBundle = internet
        selectedMinutesBundle = minutes
        selectedSmsBundle = sms
        // A missing bundle or an unparseable fee counts as 0. For example, fees "10" and "5.5"
        // with no SMS pick give 15.5, which is posted as "15.5"; a single "10" gives "10.0".
        val total = (internet?.totalFees?.toDoubleOrNull() ?: 0.0) +
                (minutes?.totalFees?.toDoubleOrNull() ?: 0.0) +
                (sms?.totalFees?.toDoubleOrNull() ?: 0.0)
        _price.postValue(total.toString())
    }

    /**
     * This refetches the lists for the new type. Switching to a different type clears the current
     * picks and price.
     */
    fun changeSelectedBundlesType(type: String) {
        // Re-selecting the current type refetches but keeps the picks and price. Only a real
        // change clears them.
        if (type != selectedBundlesType) changeSelectedBundles(null, null, null)
        selectedBundlesType = type
        getBundles(type)
    }

    /**
     * Loading is shown for the whole request and cleared before the result is handled, on both the
     * success and error paths. Any exception is logged and turned into an error result, so
     * failures reach setError instead of ending the coroutine.
     */
    private fun getBundles(type: String) {
        launch {
            setLoading()
            val route = ApiRoute("api/NewPlus/GetComboProducts?type=$type")
            val res: Result<ComboBundlesResponse?> = try {
                val files = route.files
                // When the route has files, the request goes as a multipart form built from them.
                // Otherwise it is a JSON request that carries route.params as the body, if params
                // exist.
                val response: Response<ComboBundlesResponse?> = if (files != null) {
                    ApiExtension.client.submitForm<Response<ComboBundlesResponse?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<ComboBundlesResponse?>> {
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
            setLoading(false)
            when (res) {
                is Result.Success -> {
                    val data: ComboBundlesResponse? = res.response.result
                    // A successful response with a null result changes nothing, so the lists, note
                    // and renewId from earlier fetches remain.
                    data?.let {
                        // Resolves to the private overload, because `it` is a
                        // ComboBundlesResponse. The action is set from the whole catalogue, not
                        // from the user's picks.
                        changeAction(it)
                        _internetBundles.postValue(it.internet.ifEmpty { null })
                        _minutesBundles.postValue(it.minutes.ifEmpty { null })
                        _smsBundles.postValue(it.sms.ifEmpty { null })
                        _note.postValue(
                            ComboBundleNote(
                                it.extraNote,
                                it.extraNoteLink
                            )
                        )
                        // Overwritten on every successful fetch, including with null, so a later
                        // renew uses the ID of the most recently loaded type.
                        renewId = it.renewId
                    }
                }

                is Result.Error -> {
                    setError(res.error)
                }
            }
        }
    }

    /**
     * Also stores the picks, like changeSelectedBundles, but leaves the price unchanged. Picks are
     * null-safe: one active internet and one active minutes bundle with no SMS pick yields
     * SUBSCRIBE.
     */
    fun changeAction(
        internet: ComboBundle? = selectedInternetBundle,
        minutes: ComboBundle? = selectedMinutesBundle,
        sms: ComboBundle? = selectedSmsBundle
    ) {
        selectedInternetBundle = internet
        selectedMinutesBundle = minutes
        selectedSmsBundle = sms
        // Renew only when all three selected bundles are already active
        val isRenew = internet?.isActive == true && minutes?.isActive == true && sms?.isActive == true
        _actionType.postValue(if (isRenew) ComboBundlesAction.RENEW else ComboBundlesAction.SUBSCRIBE)
    }

    /**
     * Marks RENEW when each of the three lists holds at least one active bundle. An empty list has
     * none, so any empty category yields SUBSCRIBE.
     */
    private fun changeAction(response: ComboBundlesResponse) {
        val isInternetActive = response.internet.any { it.isActive == true }
        val isMinutesActive = response.minutes.any { it.isActive == true }
        val isSmsActive = response.sms.any { it.isActive == true }
        val isRenew = isInternetActive && isMinutesActive && isSmsActive
        _actionType.postValue(if (isRenew) ComboBundlesAction.RENEW else ComboBundlesAction.SUBSCRIBE)
    }

    /**
     * Only the regular loading flag blocks a new call. It uses the value of _actionType already
     * delivered to the main thread.
     */
    fun performAction() {
        if (loading.value == true) {
            return
        }
        when (_actionType.value) {
            ComboBundlesAction.RENEW -> {
                renew()
            }

            ComboBundlesAction.SUBSCRIBE -> {
                subscribe()
            }

            // No action has been delivered yet, so nothing is sent.
            null -> {
                return
            }
        }
    }

    private fun subscribe() {
        launch {
            setAnimationLoading()
            // Only non-null picks contribute, in internet, minutes, SMS order. For example,
            // internet 12 and SMS 30 give [12, 30]. With no picks, an empty list is still sent.
            val productIds = mutableListOf<Int>().apply {
                selectedInternetBundle?.let { add(it.productId) }
                selectedMinutesBundle?.let { add(it.productId) }
                selectedSmsBundle?.let { add(it.productId) }
            }
            val route = ApiRoute(
                "api/NewPlus/SubscribeComboProducts",
                method = HttpMethod.Post,
                params = SubscribeComboBundlesBody(productIds)
            )
            val res: Result<String?> = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
            // Cleared before branching, so the animation stops whether the request succeeded or
            // failed.
            setAnimationLoading(false)
            when (res) {
                is Result.Success -> {
                    AnalyticsMapper.sendAnalytics("combo_bundles_subscribe_successfully")
                    // Posts the action as it stands when the response arrives, which observers
                    // receive as the success signal.
                    _successMessage.postValue(_actionType.value)
                }

                is Result.Error -> {
                    AnalyticsMapper.sendAnalytics("combo_bundles_subscribe_failed")
                    setError(res.error)
                }
            }
        }
    }

    private fun renew() {
        launch {
            setAnimationLoading()
            // The body carries only renewId from the last fetch. The current picks are not sent.
            val route = ApiRoute(
                "api/Offers/RenewOffer",
                method = HttpMethod.Post,
                params = RenewActiveServiceBody(renewId)
            )
            val res: Result<String?> = try {
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
            setAnimationLoading(false)
            when (res) {
                is Result.Success -> {
                    AnalyticsMapper.sendAnalytics("combo_bundles_renew_successfully")
                    // Same success signal as subscribe. Observers tell the two flows apart by the
                    // posted action value.
                    _successMessage.postValue(_actionType.value)
                }

                is Result.Error -> {
                    AnalyticsMapper.sendAnalytics("combo_bundles_renew_failed")
                    setError(res.error)
                }
            }
        }
    }

    /**
     * Resets the signal to null so an observer re-attached later does not handle the same success
     * again.
     */
    fun emptySuccessMessage() {
        _successMessage.postValue(null)
    }

}
