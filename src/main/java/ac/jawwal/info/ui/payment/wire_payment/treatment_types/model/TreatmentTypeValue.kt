/*
 * Links each of three constants to the string code held in value.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.model

enum class TreatmentTypeValue(val value: String) {
    ADD_TO_SUB_ACCOUNT_OR_NUMBER("CashOnAccount"),
    ADD_TO_SPOC_ACCOUNT("UnAppliedAmount"),
    FIXED_LINE("AdvancedPayment")
}
