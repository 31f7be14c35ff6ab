/*
 * Two wire payment user types, each carrying a fixed string value.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

enum class WirePaymentUserType(val value: String) {
    JAWWAL("Jawwal"),
    PALTEL("Paltel") ,
}
