/*
 * Counts down in one-second ticks, posting remaining hours, minutes and seconds as strings; when
 * finished, hides the timer and calls getResultAvailability.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import android.os.CountDownTimer

internal class TimerCountdown(
    millStart: Long,
    private val vm: TawjihiResultVM
) : CountDownTimer(millStart, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000) % 60
        val minutes = (millisUntilFinished / 60000) % 60
        // Hours are not wrapped at 24, so 90,061,000 ms gives hours 25, minutes 1, seconds 1.
        val hours   = millisUntilFinished / 3600000
        val days    = hours / 24
        vm._hours.postValue(hours.toString())
        vm._minutes.postValue(minutes.toString())
        vm._seconds.postValue(seconds.toString())
    }

    override fun onFinish() {
        vm._isTimerVisible.postValue(false)
        vm.getResultAvailability()
    }
}
