/*
 * Receives SMS Retriever broadcasts, pulls a code from the message text and rebroadcasts it inside
 * this app's package under BROADCAST_OTP, with the code in the OTP_EXTRA_KEY extra. Timeouts and
 * other status codes are only logged. Any exception during handling is caught and logged, and
 * nothing is rebroadcast then.
 */
package ac.jawwal.info.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SMSBroadcastReceiver : BroadcastReceiver() {

    @SuppressLint("TimberArgCount")
    override fun onReceive(context: Context?, intent: Intent) {
        try {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val b = intent.extras
            // A missing status extra ends handling with nothing sent.
            val status = b?.get(SmsRetriever.EXTRA_STATUS) as Status?
            if (status == null) {
                return
            }
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Retrieve the full SMS message here
                    val message = b?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    Timber.i("Message >> received")
                    // A null message yields an empty string, which is still broadcast.
                    val otp: String? = extractOtp(message)
                    val otpIntent = Intent()
                    otpIntent.action = BROADCAST_OTP
                    // Restricting the intent to this package keeps the code from reaching other
                    // apps' receivers.
                    otpIntent.setPackage(context?.packageName)
                    otpIntent.putExtra(OTP_EXTRA_KEY, otp)
                    Timber.d("otp intent sent")
                    context?.sendBroadcast(otpIntent)

                }
                CommonStatusCodes.TIMEOUT -> {
                    Timber.d("Message >> RequestTimeout")
                }
                else -> {
                    Timber.d("Message >> else branch, ${status.statusCode}")
                }
            }
        }

        } catch (e: ExceptionInInitializerError) {
            Timber.e("Exception >> $e")
        } catch (e: Exception) {
           Timber.e("Exception >> $e")
        }
    }

    private fun extractOtp(message: String?, otpLength: Int = 6): String {
        if (message == null)
            return ""

        val re = "\\s"
        val messageNoSpaces = Regex(re).replace(message, "")

        // Takes the characters after the first colon; with no colon, indexOf gives -1, so the code
        // starts at index 0. Example: "Code: 12 34 56 ok" becomes "Code:123456ok", the colon is at
        // 4, so characters 5 to 10 give "123456".
        val otpStart = messageNoSpaces.indexOf(":") + 1

        // Fewer than otpLength characters after the start make substring throw; onReceive's catch
        // logs it and no broadcast goes out.
        val otp = messageNoSpaces.substring(otpStart, otpStart + otpLength)
        Timber.i("OTP >> extracted")

        return otp
    }

    companion object{
        const val OTP_EXTRA_KEY = "otp"
        const val BROADCAST_OTP = "BROADCAST_OTP"
    }
}
