/*
 * Holds input validation rules as String extensions, plus a Context extension that checks a phone
 * field and updates its error views. Each extension has a @JvmName twin that takes the string as
 * an argument, so callers without extension syntax apply identical rules.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView

object PatternUtils {
    fun String.isNotValid() = isBlank()
    fun String.isNotValidPhone() = length < 8
    fun String.isNotValidPhoneNumber() = length > 10
    /**
     * Checks only the prefix and length, not whether the characters are digits. For example,
     * "0591234567" and "591234567" pass, while "0512" fails.
     */
    fun String.isValidMobileNumber() = ((this.startsWith("05") && this.length == 10)
            || (this.startsWith("5") && this.length == 9))

    /**
     * Valid only for lengths 1 to 20, so both an empty string and a 21-character string count as
     * not valid.
     */
    fun String.isNotValidPass() = !(
            length in 1..20
            )
    val String.isValidIdNumber get() = length == 9
    fun Context.validatePhone(
        number: EditText,
        tvAlert: TextView,
        inputContainer: View
    ): Boolean {
        var isValid = true
        // Text of exactly five characters skips both checks and is treated as valid.
        if (number.text.toString().length != 5) {
            // Only the last eight characters are checked for blankness, so text ending in eight
            // spaces is flagged as empty.
            if (number.text.toString().takeLast(8).isNotValid()) {
                tvAlert.text = getString(R.string.login_validation_empty)
                isValid = false
            } else if (number.text.toString().takeLast(9).isNotValidPhone()) {
                tvAlert.text = getString(R.string.login_validation_invalid)
                isValid = false
            }
        }
        // The alert visibility and the background are both set from the result every time, so a
        // later valid call clears an earlier error display.
        BindingAdapters.visible(tvAlert, !isValid)
        inputContainer.setBackgroundResource(if (isValid) R.drawable.input_bg else R.drawable.input_error_bg)
        return isValid
    }
    val String.isValidEmail get() = Patterns.EMAIL_ADDRESS.matcher(this).matches()
    @JvmName("isNotValidOf") fun isNotValid(text: String) = text.isNotValid()
    @JvmName("isNotValidPassOf") fun isNotValidPass(text: String) = text.isNotValidPass()
    @JvmName("isNotValidPhoneNumberOf") fun isNotValidPhoneNumber(text: String) = text.isNotValidPhoneNumber()
    @JvmName("isValidIdNumberOf") fun isValidIdNumber(text: String) = text.isValidIdNumber
    @JvmName("isValidEmailOf") fun isValidEmail(text: String) = text.isValidEmail
    @JvmName("isNotValidPhoneOf") fun isNotValidPhone(text: String) = text.isNotValidPhone()
    @JvmName("isValidMobileNumberOf") fun isValidMobileNumber(text: String) = text.isValidMobileNumber()
    @JvmName("validatePhoneOf") fun validatePhone(context: Context, number: EditText, tvAlert: TextView, inputContainer: View) = context.validatePhone(number, tvAlert, inputContainer)
}
