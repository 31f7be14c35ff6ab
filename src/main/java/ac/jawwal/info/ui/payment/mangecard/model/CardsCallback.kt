/*
 * Implementers handle the deletion of a card given its id and card number.
 */
package ac.jawwal.info.ui.payment.mangecard.model

interface CardsCallback {
    fun deleteCards(id: String, cardNum : String)
}
