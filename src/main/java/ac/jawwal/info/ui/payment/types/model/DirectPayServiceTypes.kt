/*
 * Direct-payment services, each paired with a fixed string in value.
 */
package ac.jawwal.info.ui.payment.types.model

enum class DirectPayServiceTypes(val value : String) {
    JAWWAL_BILLS(value="jawbill"),
    PALTEL_BILLS(value = "palbill"),
    TOP_UP(value="recharge")
}
