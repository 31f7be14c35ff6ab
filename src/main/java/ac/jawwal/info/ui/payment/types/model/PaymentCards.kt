/*
 * Enumerates payment card kinds, each with a key equal to its constant name.
 */
package ac.jawwal.info.ui.payment.types.model

enum class PaymentCards(val key: String = "") {
    Invoice("Invoice"),
    Recharge("Recharge"),
    Recurring("Recurring"),
    Other("Other"),
    Offer("Offer"),
    SimSwap("SimSwap"),
}
