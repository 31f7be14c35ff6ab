/*
 * Card brands, which CardsType parcels by constant name rather than key.
 */
package ac.jawwal.info.ui.payment.types.model

enum class CardsTypes(val key: String = "") {
    Visa("Visa"),
    Mastercard("Mastercard"),
    Other("Other"),
}
