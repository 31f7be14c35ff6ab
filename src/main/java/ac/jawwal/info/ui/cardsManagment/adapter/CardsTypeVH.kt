/*
 * Holds one card row: from inflates ItemCardsBinding without attaching it to the parent, and bind
 * puts the card on the binding, picks its image and wires the delete button to the callback.
 */
package ac.jawwal.info.ui.cardsManagment.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemCardsBinding
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.types.model.CardsType
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class CardsTypeVH(
    private val callbackCards: CardsCallback,
    binding: ItemCardsBinding,
    val context: Context
) :
    BaseViewHolder<ItemCardsBinding>(binding) {

    companion object {
        fun from(parent: ViewGroup, callback: CardsCallback): CardsTypeVH {
            val binding = ItemCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val context = parent.context
            return CardsTypeVH(
                callback,
                binding,
                context
            )
        }
    }

    fun bind(
        item: CardsType
    ) {
        binding.item=(item)

        // Only the exact, case-sensitive "Visa" value gets the Visa image; any other value falls
        // back to the Mastercard image.
        if (item.cardType == "Visa") binding.image.setImageResource(R.drawable.visa_card)
        else binding.image.setImageResource(R.drawable.mastercard)

        binding.delete.setOnClickListener {

            // The listener captures this item, so rebinding a recycled holder replaces it with the
            // new item's id and number.
            callbackCards.deleteCards(item.id, item.cardNumber)
        }
    }

}
