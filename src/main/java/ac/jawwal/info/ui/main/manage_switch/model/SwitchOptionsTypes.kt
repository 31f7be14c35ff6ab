/*
 * Three switch option states, each with an integer id equal to its ordinal.
 */
package ac.jawwal.info.ui.main.manage_switch.model

enum class SwitchOptionsTypes(val id: Int) {
    NOT_ALLOWED(0),
    OTP_ALLOWED(1),
    ALLOWED(2),
}
