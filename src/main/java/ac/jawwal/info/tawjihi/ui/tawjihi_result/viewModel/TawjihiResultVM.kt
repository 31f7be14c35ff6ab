/*
 * ViewModel for the Tawjihi result screen. On creation it makes sure a token exists, loads remote
 * configs and checks whether results are available, then either counts down to the issuance time
 * or loads the subscription results. Results reach the `result` LiveData from navigation args, the
 * subscriptions API or the enquiry API. localSearch filters the cached list and falls back to the
 * enquiry API. The subscription call's third handler starts a token renewal or generation, which
 * then reruns the search or the fetch. resultAvailability is lateinit, so it must be set by
 * getResultAvailability before showHideTimer, showHideSearch or startTimer run.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.base.model.Status
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.tawjihi.model.GenerateToken
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.tawjihi.model.TawjihiConfigs
import ac.jawwal.info.tawjihi.network.ProcessCallResponse
import ac.jawwal.info.tawjihi.ui.tawjihi_result.view.TawjihiResultFragmentArgs
import ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil
import ac.jawwal.info.utils.DateUtils.toDate
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import java.util.Date

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.async

class TawjihiResultVM(
    app: Application,
    state: SavedStateHandle,
): BaseViewModel(app) {

    /**
     * Kept so that stopTimer and onCleared can cancel the countdown.
     */
    private var timer: CountDownTimer? = null
    val args = TawjihiResultFragmentArgs.fromSavedStateHandle(state)

    /**
     * Each timer tick posts hours, minutes and seconds as strings. Hours include whole days, so 1
     * day and 2 hours shows as "26".
     */
    internal val _hours: MutableLiveData<String?> = MutableLiveData()
    val hours: LiveData<String?> = _hours
    internal val _minutes: MutableLiveData<String?> = MutableLiveData()
    val minutes: LiveData<String?> = _minutes
    internal val _seconds: MutableLiveData<String?> = MutableLiveData()
    val seconds: LiveData<String?> = _seconds
    internal val _isTimerVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isTimerVisible: LiveData<Boolean> = _isTimerVisible
    private val _isSearchVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isSearchVisible: LiveData<Boolean> = _isSearchVisible
    internal val _result: MutableLiveData<List<SubscriptionsData>?> = MutableLiveData()
    val result: LiveData<List<SubscriptionsData>?> = _result

    /**
     * The unfiltered list from the args or the subscriptions API. localSearch filters this list,
     * not the one on screen, so widening a query brings back earlier matches.
     */
    var apiSubscriptionResult: List<SubscriptionsData>? = null
    internal var searchQuery: String? = null
    /**
     * Set to true only after a successful enquiry.
     */
    var isResultFromSearch = false

    /**
     * Assigned only when the availability call succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var resultAvailability: ResponseData<String>

    /**
     * Without a general token, one is generated first, and availability is checked only from that
     * call's success callback. If generation fails, only the error is shown.
     */
    init {
        if (Preferences.token.isNotEmpty())
            getResultAvailability()
        else {
            generateToken {
                getResultAvailability()
            }
        }
    }

    /**
     * Clears the loading state before the caller reports the error.
     */
    private suspend fun hasError() = setLoading(false)

    private fun getArgsResults() = args.results?.toList()

    /**
     * Both outcomes go to TawjihiConfigsUtil; an error passes null.
     */
    internal suspend fun getTawjihiConfig() {
        when (val config = Network.request<TawjihiConfigs>(ApiRoute("api/guest/Tawjihi/GetConfigs"))) {
            is Result.Success -> {
                TawjihiConfigsUtil.updateConfig(config.response.result)
            }

            is Result.Error -> {
                TawjihiConfigsUtil.updateConfig(null)
            }
        }

    }

    internal fun getResultAvailability() {
        launch {
            // The code awaits right away, so the configs are updated before the availability flag
            // below is read.
            async {
                getTawjihiConfig()
            }.await()
            // When the config flag is false, the coroutine ends here without setting loading or
            // making any request.
            if (!TawjihiConfigsUtil.getResultAvailability()) return@launch
            setLoading()
            val response = tawjihiApi.getResultAvailability()
            ProcessCallResponse.processCall(response, {
                resultAvailability = it
                setLoading(false)
                // Decides between showing the countdown and loading results now.
                showHideTimer()
            }, {
                hasError()
                setError(it)
            })
        }
    }

    internal fun getSubscriptionResult() {
        launch {
            // Results passed through navigation args win: they are cached and shown, with no
            // analytics and no network call.
            getArgsResults()?.let {
                apiSubscriptionResult = it
                _result.postValue(it)
                return@launch
            }
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("tawjehi_results"))
            setLoading()
            // The Tawjihi-specific token is preferred; the general token is used only while the
            // Tawjihi one is empty.
            val auth = if (Preferences.tawjihiToken.isNotEmpty())
                Preferences.tawjihiToken
            else Preferences.token
            val headers = hashMapOf(
                "Authorization" to TokenUtils.toBearer(auth),
            )
            val response = tawjihiApi.getSubscriptionResult(headers)
            ProcessCallResponse.processCall(response, {
                apiSubscriptionResult = it.subscriptions
                _result.postValue(it.subscriptions)
                setLoading(false)
            }, {
                hasError()
                setError(it)
            }, {
                // The third handler starts a token refresh, which reruns the search or this fetch
                // once new tokens are stored.
                refreshToken()
            })
        }
    }

    /**
     * Matches substrings of tawjihiId against the cached list. For example, cached ids "12345678"
     * and "12349999" with the query "1234" show both. A full 8-character query with no cached
     * match goes to the enquiry API instead. Nothing happens when the cache is null.
     */
    fun localSearch(tawjihiId: String) {
        apiSubscriptionResult?.let {
            val queryResult = it.filter {
                it.tawjihiId?.contains(tawjihiId) ?: false
            }
            if (tawjihiId.length == 8 && queryResult.isEmpty())
                search(tawjihiId)
            else
                _result.postValue(queryResult)
        }
    }

    /**
     * Search api
     */
    internal fun search(tawjihiId: String) {
        launch {
            setLoading()
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("tawjehi_inquiry"))
            val auth = if (Preferences.tawjihiToken.isNotEmpty())
                Preferences.tawjihiToken
            else Preferences.token
            val headers = hashMapOf(
                "Authorization" to TokenUtils.toBearer(auth),
            )
            val response = tawjihiApi.getEnquiry(headers, tawjihiId)
            ProcessCallResponse.processCall(response, {
                setLoading(false)
                _result.postValue(it.subscriptions?.toList())
                isResultFromSearch = true
            }, {
                hasError()
                setError(it)
            }, {
                // After slashes are removed, an 8-character id gets an empty list, so "1234/5678"
                // becomes "12345678" and clears the list. Shorter input such as "1234/5" is
                // filtered locally as "12345".
                if (tawjihiId.trim().replace("/", "").length == 8)
                    _result.postValue(listOf())
                else
                    localSearch(tawjihiId.replace("/", ""))
            })
        }
    }

    /**
     * Renews the Tawjihi token if one is stored; otherwise generates a new one and then retries
     * the search or the fetch.
     */
    internal fun refreshToken() {
        if (Preferences.tawjihiToken.isNotEmpty())
            getRenewToken()
        else
            generateToken {
                searchQuery?.let { search(it) } ?: getSubscriptionResult()
            }
    }

    /**
     * The callback runs only on success, after loading is cleared. A success response missing
     * either token throws at the !! below.
     */
    private fun generateToken(callback: (() -> Unit)? = null) {
        launch {
            setLoading()
            val request = GenerateToken(
                "YOUR_CLIENT_SECRET",
                "YOUR_CLIENT_ID",
                Preferences.subscriptionKey
            )
            val response = tawjihiApi.generateToken(request)
            ProcessCallResponse.processCall(response, {
                Preferences.tawjihiToken = it.token!!
                Preferences.tawjihiRefreshToken = it.refreshToken!!
                setLoading(false)
                callback?.invoke()
            }, {
                hasError()
                setError(it)
            })
        }
    }

    private fun getRenewToken() {
        launch {
            setLoading()
            // The Tawjihi pair is used when present, otherwise the general token and refresh
            // token. Called from refreshToken, the Tawjihi branch is the one taken.
            val (auth, refreshToken) = if (Preferences.tawjihiToken.isNotEmpty()) {
                hashMapOf("Authorization" to TokenUtils.toBearer(Preferences.tawjihiToken)) to
                        hashMapOf("Refresh-Token" to Preferences.tawjihiRefreshToken)
            } else {
                hashMapOf("Authorization" to TokenUtils.toBearer(Preferences.token)) to
                        hashMapOf("Refresh-Token" to Preferences.refreshToken)
            }

            val response = tawjihiApi.getRenewToken(auth, refreshToken)
            ProcessCallResponse.processCall(response, {
                Preferences.tawjihiToken = it.token!!
                Preferences.tawjihiRefreshToken = it.refreshToken!!
                // After renewal, a stored search query runs again; otherwise results are loaded,
                // reusing navigation args when present.
                setLoading(false)
                searchQuery?.let { search(it) } ?: getSubscriptionResult()
            }, {
                hasError()
                setError(it)
            })
        }
    }

    /**
     * If exist is true, the timer is hidden and results load. Otherwise the server date is
     * compared with the issuance date: a server time of 10:00 and an issuance of 12:00 shows the
     * timer and loads nothing yet. A server time at or after issuance loads results. A null exist
     * throws.
     */
    internal fun showHideTimer() {
        if (resultAvailability.exist!!) {
            _isTimerVisible.postValue(false)
            getSubscriptionResult()
            showHideSearch()
        } else {
            resultAvailability.let {
                val date = it.issuanceDate!!.toTawjihiDate()
                val currentDate = it.serverDate!!.toTawjihiDate()
                // The check uses the server's date from the response, not the device clock.
                val result = currentDate.time < date.time
                _isTimerVisible.postValue(result)
                if (!result) {
                    getSubscriptionResult()
                    showHideSearch()
                }
            }
        }

    }

    /**
     * Parses a timestamp with no zone part; an unparsable or null result throws through the !!.
     */
    private fun String.toTawjihiDate(): Date = toDate("yyyy-MM-dd'T'HH:mm:ss")!!

    private fun showHideSearch() {
        resultAvailability.let {
            val searchDate = it.searchDate!!.toTawjihiDate()
            val currentDate = it.serverDate!!.toTawjihiDate()
            // Search shows only when the server time is strictly after searchDate; equal times
            // keep it hidden.
            val result = currentDate.time > searchDate.time
            _isSearchVisible.postValue(result)
        }
    }

    fun startTimer() {
        resultAvailability.let {
            val date = it.issuanceDate!!.toTawjihiDate()
            val currentDate = it.serverDate!!.toTawjihiDate()
            // Time left is issuance minus server time. A 2-hour gap gives 7,200,000 ms, counted
            // down in 1-second ticks.
            val difference = date.time - currentDate.time
            timer = object : CountDownTimer(difference, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // toComponents splits the remaining time, so 90,061,000 ms is 1 day, 1 h, 1
                    // min and 1 s, posted as "25", "1" and "1".
                    millisUntilFinished.toDuration(DurationUnit.MILLISECONDS).toComponents { days, hours, minutes, seconds, _ ->
                        this@TawjihiResultVM._hours.postValue("${hours + (days*24)}".format())
                        this@TawjihiResultVM._minutes.postValue("$minutes".format())
                        this@TawjihiResultVM._seconds.postValue("$seconds".format())
                    }
                }

                // Does what showHideTimer does once issuance has passed: hides the timer, loads
                // results and checks search visibility.
                override fun onFinish() {
                    _isTimerVisible.postValue(false)
                    getSubscriptionResult()
                    showHideSearch()
                }
            }
            timer?.start()
        }
    }

    /**
     * Cancelling here stops ticks from posting values after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    fun stopTimer() {
        timer?.cancel()
    }

}
