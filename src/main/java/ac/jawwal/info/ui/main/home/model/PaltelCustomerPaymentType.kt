/*
 * Two customer payment types, each carrying a fixed integer value.
 */
package ac.jawwal.info.ui.main.home.model

enum class PaltelCustomerPaymentType(val value: Int) {
    POST_PAID(4),
    PREPAID(5)
}
