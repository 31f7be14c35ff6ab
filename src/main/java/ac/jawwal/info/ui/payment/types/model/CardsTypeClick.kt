/*
 * Wraps a callback that receives whichever CardsType entry was clicked.
 */
package ac.jawwal.info.ui.payment.types.model

class CardsTypeClick(val block: (CardsType) -> Unit) {
    fun onClick(item: CardsType) = block(item)
}
