/*
 * Three wire payment outcomes, each paired with a lowercase string value.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

enum class WireStatus(val value: String) {
    SUCCESS("success"),
    FAILED("failed") ,
    PENDING("pending") ,
}
