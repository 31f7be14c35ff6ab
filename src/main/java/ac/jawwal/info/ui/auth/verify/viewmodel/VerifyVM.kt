/*
 * Runs the one-time-code step of login. A 60-second countdown is exposed as LiveData, and a code
 * read by OtpFetcher is passed on through otp. loginViaOTP builds a hashed LoginBody and posts it
 * to the LoginViaOTP route; on success it saves the tokens and publishes the response, and on
 * failure it raises a wrong-pin flag or a general error. sendOtpAgain restarts the countdown and
 * posts the same route with no pin and an empty FCM token. Each one-shot state is cleared by
 * posting null.
 */
package ac.jawwal.info.ui.auth.verify.viewmodel

import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.FCM
import ac.jawwal.info.ui.auth.login.model.HashLogin
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.auth.login.model.LoginResponse
import ac.jawwal.info.utils.OtpFetcher
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.http.HttpMethod

class VerifyVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Set only on a successful login, and onResultShown posts null, so observers must treat null
     * as "nothing to show".
     */
    private val _result = MutableLiveData<Response<LoginResponse>>()

    val result = _result as LiveData<Response<LoginResponse>>

    /**
     * Starts at the full timeout so the timer reads 60000 before the first tick arrives.
     */
    private val _counter = MutableLiveData(COUNTDOWN_TIMEOUT)
    val timer = _counter as LiveData<Long>

    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin : LiveData<Boolean> = _isWrongPin

    /**
     * Posts the milliseconds left every 1000 ms. onFinish posts 0 because the last tick need not
     * land exactly on zero.
     */
    private val _verifyCounter = object : CountDownTimer(COUNTDOWN_TIMEOUT, COUNTDOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            _counter.postValue(millisUntilFinished)
        }

        override fun onFinish() {
            _counter.postValue(0)
        }

    }

    private val _otp = MutableLiveData<String>()
    val otp: LiveData<String> = _otp

    /**
     * Lazy, so the fetcher is created only when startRetrieveOtp is first called.
     */
    private val _otpFetcher: OtpFetcher by lazy {
        OtpFetcher.newInstance()
    }

    /**
     * The countdown starts as soon as the ViewModel exists and does not wait for any call.
     */
    init {
        _verifyCounter.start()
    }



    /**
     * Posting null clears the flag, so observers must read null as "no wrong-pin state".
     */
    fun emptyIsWrongPin(){
        _isWrongPin.postValue(null)
    }

    fun onOtpReceive(otp: String) {
        _otp.postValue(otp)
    }

    fun loginViaOTP(context: Context, msisdn: String, pin: String?, customerCode: String) {
        launch {
            val fcm = TokenUtils.getFCMToken()
            Log.d("fcmToken", "received: ${!fcm.isNullOrEmpty()}")
            // The backend expects the number without its leading zero
            val msisdnCopy =
                if (msisdn.startsWith("0")) msisdn.substring(1) else msisdn
            // Stores true when no FCM token was obtained. For example, a null or empty token
            // records true.
            SharedPreferencesUtils.setBooleanValue(context, "NeedRegisterFCN", fcm.isNullOrEmpty())


            // The hash is computed over this array, so its order and values must match the body
            // below. Because of toString, a null pin contributes the text "null".
            val data = arrayOf(
                HashLogin.msisdnHashing(msisdnCopy), "15.7", "Android",
                fcm, ApiExtension.deviceId, "Android", "15.7", Build.VERSION.RELEASE,
                pin.toString(), customerCode
            )

            val body = LoginBody(
                serialNumber = HashLogin.msisdnHashing(msisdnCopy),
                appVersion = "15.7",
                osType = "Android",
                pin = pin,
                fcm = FCM(
                    fcm, "Android", "15.7", Build.VERSION.RELEASE
                ),
                hash = HashLogin.calculateHash(data),
                customerCode = customerCode
            )
            val route = ApiRoute(
                path = "api/Auth/LoginViaOTP", method = HttpMethod.Post,
                params = body
            )
            // Both branches send analytics, and only the error branch changes the error or
            // wrong-pin state.
            when (val  it = Network.call<LoginResponse>(route)) {
                is Result.Success -> {
                    // Tokens are saved only when the response carries a result, but the response
                    // is posted either way.
                    it.response.result?.let {
                        TokenUtils.saveToken(it.token, it.refreshToken, msisdnCopy)
                    }
                    _result.postValue(it.response)
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo("login_successfuly"))

                }
                is Result.Error -> {
                    // A responseCode of -1 is surfaced through isWrongPin. Every other code goes
                    // to setError.
                    if (it.responseCode == -1 ){
                        _isWrongPin.postValue(true)
                    }else{
                        setError(it.error, it.errors)
                    }
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapLoginFailToBundle(
                            it.responseCode.toString(),
                            it.error.toString()
                        )
                    )
                }

            }
        }
    }

    fun sendOtpAgain(msisdn: String, customerCode: String) {
        launch {
             // The counter restarts before the request is sent, so it runs again even if the
             // request fails.
             resetCounter()
            val msisdnCopy =
                if (msisdn.startsWith("0")) msisdn.substring(1) else msisdn
            // This array differs from the login one: the FCM slot is an empty string, there is no
            // pin element, and customerCode comes last.
            val data = arrayOf(
                HashLogin.msisdnHashing(msisdnCopy), "15.7", "Android",
                "", ApiExtension.deviceId, "Android", "15.7", Build.VERSION.RELEASE, customerCode
            )
            val body = LoginBody(
                serialNumber = HashLogin.msisdnHashing(msisdnCopy),
                appVersion = "15.7",
                osType = "Android",
                fcm = FCM(
                    "", "Android", "15.7", Build.VERSION.RELEASE
                ),
                hash = HashLogin.calculateHash(data),
                customerCode = customerCode
            )
            val route = ApiRoute(
                path = "api/Auth/LoginViaOTP", method = HttpMethod.Post,
                params = body
            )
            val resp = Network.call<LoginResponse>(route)
            // Uses the original msisdn, leading zero included, so the "0x" prefix checks can
            // match. It runs whatever the result.
            stopPerformanceMonitoring(msisdn)
            // A successful resend changes no state. Only an error is reported.
            when(resp){
                is Result.Success -> {}
                is Result.Error -> {
                    setError(resp.error, resp.errors)
                }
            }
        }
    }

    fun onResultShown() {
        _result.postValue(null)
    }


    /**
     * Cancelling first makes start begin again from 60000 ms rather than overlapping the running
     * countdown.
     */
    fun resetCounter() {
        _verifyCounter.cancel()
        _verifyCounter.start()
    }


    fun startRetrieveOtp(activity: Activity) {
        _otpFetcher.startRetrieveOtp(activity)
    }



    /**
     * A number starting with "05" stops the jawwal trace, and 08, 09, 02 or 04 stops the paltel
     * trace. Any other prefix stops nothing.
     */
    private fun stopPerformanceMonitoring(msisdn: String){
        val jawwalNumber = msisdn.startsWith("05")
        val paltel = msisdn.startsWith("08") || msisdn.startsWith("09") || msisdn.startsWith("02") || msisdn.startsWith("04")
        if (jawwalNumber){
            PerformanceMonitoringUtil.stopTrace("android_jawwal_PIN_validation")
        } else if (paltel){
            PerformanceMonitoringUtil.stopTrace("android_paltel_PIN_validation")
        }
    }

    /**
     * Cancels the timer so it stops posting ticks once the ViewModel is cleared.
     */
    override fun onCleared() {
        _verifyCounter.cancel()
        super.onCleared()
    }

    /**
     * Both values are in milliseconds, giving 60 ticks of one second.
     */
    companion object {
        const val COUNTDOWN_TIMEOUT = 60000L
        const val COUNTDOWN_INTERVAL = 1000L
    }
}
