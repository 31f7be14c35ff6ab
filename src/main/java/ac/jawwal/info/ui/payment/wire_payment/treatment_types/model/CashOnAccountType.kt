/*
 * Links each of two constants to the string held in value.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.model

enum class CashOnAccountType(val value: String) {
    ACCOUNT("Account"),
    NUMBER("Number"),
}
