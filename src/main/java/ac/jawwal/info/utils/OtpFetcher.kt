/*
 * Starts the SMS Retriever for an activity so that a matching incoming SMS can be delivered.
 * Instances are created only through newInstance, which logs each creation.
 */
package ac.jawwal.info.utils

import android.app.Activity

import com.google.android.gms.auth.api.phone.SmsRetriever

import timber.log.Timber

class OtpFetcher private constructor() {
    companion object {
        fun newInstance(): OtpFetcher {
            Timber.d("otpFetcher newInstance created")
            return OtpFetcher()
        }
    }

    fun startRetrieveOtp(activity: Activity) {
        val client = SmsRetriever.getClient(activity)
        client.startSmsRetriever()
    }
}
