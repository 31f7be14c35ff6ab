/*
 * Wraps a callback; onClick passes the given PaymentType straight to it.
 */
package ac.jawwal.info.ui.payment.types.model

class PaymentTypeClick(val block: (PaymentType) -> Unit) {
    fun onClick(item: PaymentType) = block.invoke(item)
}
