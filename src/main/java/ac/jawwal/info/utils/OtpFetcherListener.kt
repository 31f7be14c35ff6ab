/*
 * Callback that OtpBroadcastReceiver invokes with each code string it extracts.
 */
package ac.jawwal.info.utils

interface OtpFetcherListener {
    fun onOtpReceive(otp: String)
}
