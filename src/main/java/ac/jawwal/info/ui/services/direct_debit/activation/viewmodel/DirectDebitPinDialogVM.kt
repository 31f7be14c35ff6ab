/*
 * Runs a 30-second PIN countdown that starts in init and is cancelled in onCleared, posting the
 * remaining milliseconds to timer once per second; resetCounter restarts it from the full timeout.
 * OTP retrieval is handed to an OtpFetcher that is created lazily.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.utils.OtpFetcher

import android.app.Activity
import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DirectDebitPinDialogVM(app: Application) : BaseViewModel(app) {

    /**
     * Starts at the full timeout, so observers see 30000 before the first tick arrives.
     */
    private val _counter = MutableLiveData(COUNTDOWN_TIMEOUT)
    val timer: LiveData<Long> get() = _counter

    private val _isWrongPin = MutableLiveData<Boolean?>()
    val isWrongPin: LiveData<Boolean?> get() = _isWrongPin

    private val _verifyCounter =
        object : CountDownTimer(COUNTDOWN_TIMEOUT, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                _counter.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // An explicit zero marks expiry, because the tick values stop above zero.
                _counter.postValue(0L)
            }
        }

    private val _otp = MutableLiveData<String>()
    val otp: LiveData<String> get() = _otp

    private val otpFetcher by lazy {
        OtpFetcher.newInstance()
    }

    init {
        _verifyCounter.start()
    }

    fun startRetrieveOtp(activity: Activity) {
        otpFetcher.startRetrieveOtp(activity)
    }

    fun resetCounter() {
        // Cancelling first makes the restart begin again from 30000 ms.
        _verifyCounter.cancel()
        _verifyCounter.start()
    }

    override fun onCleared() {
        _verifyCounter.cancel()
        super.onCleared()
    }

    companion object {
        const val COUNTDOWN_TIMEOUT: Long = 30 * 1000
        const val COUNTDOWN_INTERVAL: Long = 1 * 1000
    }
}
