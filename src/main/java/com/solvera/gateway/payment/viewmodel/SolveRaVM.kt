/*
 * Exposes a 30-second countdown as LiveData of the milliseconds left. It starts at 30000 but only
 * runs after resetCounter is called. It then posts the remaining time about once a second and 0 at
 * the end.
 */
package com.solvera.gateway.payment.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvera.gateway.base.view.BaseViewModel

class SolveRaVM(app: Application) : BaseViewModel(app) {

    private val _counter = MutableLiveData<Long>(COUNTDOWN_TIMEOUT)
    val timer: LiveData<Long>
        get() = _counter

    companion object {
        private const val COUNTDOWN_TIMEOUT = 30 * 1000L
        private const val COUNTDOWN_INTERVAL = 1 * 1000L
    }

    private val _verifyCounter = object : CountDownTimer(COUNTDOWN_TIMEOUT, COUNTDOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // postValue lets the timer callback set the value without being on the main thread.
            _counter.postValue(millisUntilFinished)
        }

        override fun onFinish() {
            _counter.postValue(0)
        }
    }

    /**
     * Cancelling first makes a running countdown start over from the full 30 seconds.
     */
    fun resetCounter() {
        _verifyCounter.cancel()
        _verifyCounter.start()
    }

    override fun onCleared() {
        _verifyCounter.cancel()
        super.onCleared()
    }
}
