/*
 * Receives broadcasts and forwards the string extra named "otp" to the listener; broadcasts
 * without that extra are ignored.
 */
package ac.jawwal.info.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OtpBroadcastReceiver(private val otpListener: OtpFetcherListener): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val otp = intent?.getStringExtra("otp")
        otp?.let{otpListener.onOtpReceive(it)}
    }

}
