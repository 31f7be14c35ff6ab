/*
 * Maps each status to a fixed integer code held in value.
 */
package ac.jawwal.info.ui.main.home.model

enum class SwitchNumberStatus(val value: Int) {
    NOT_ALLOWED(0),
    ALLOWED_WITH_OTP(1),
    ALLOWED_WITHOUT_OTP(2),
    BACK_TO_MASTER(3),
}
