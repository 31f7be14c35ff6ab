/*
 * Defines two LoginType constants, OTP and QUICK, carrying no extra data.
 */
package ac.jawwal.info.ui.auth.login.model

enum class LoginType {
    OTP, QUICK
}
