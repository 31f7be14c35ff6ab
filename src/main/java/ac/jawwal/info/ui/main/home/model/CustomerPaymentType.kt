/*
 * Payment types with integer codes that start at 1 and skip 5, so codes never equal ordinals.
 */
package ac.jawwal.info.ui.main.home.model

enum class CustomerPaymentType(val value: Int) {
    PREPAID(1),
    POST_PAID(2),
    MIX(3),
    PALTEL(4),
    SOHO(6)
}
