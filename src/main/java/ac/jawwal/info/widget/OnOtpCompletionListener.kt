/*
 * Callback that receives the full code once an OTP view's input is full.
 */
package ac.jawwal.info.widget

interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
