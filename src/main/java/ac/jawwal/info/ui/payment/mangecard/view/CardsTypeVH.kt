/*
 * Binds one saved payment card row in a list, marking it checked when its id matches the selected
 * id and styling it through the theme helper. A row whose number equals the "use a new card"
 * string is shown without a brand image or a delete button. Delete taps go to the CardsCallback
 * given at construction, while the row's own click handling goes through the binding's callback.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaymentManageCardBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CardsTypeVH(
    private val callbackCarda: CardsCallback,
    binding: ItemPaymentManageCardBinding,
    val context: Context
) :
    BaseViewHolder<ItemPaymentManageCardBinding>(binding) {

    fun bind(
        item: CardsType,
        callback: CardsTypeClick,
        selectedPosition: String?,
        selectedCardType: CardsTypes?,
        showDelete: Boolean = false
    ) {
        // A null selection leaves item.checked as it was; otherwise only the row whose id matches
        // ends up checked.
        selectedPosition?.let {
            item.checked = selectedPosition == item.id
        }
        binding.item = item
        binding.callback = callback
        // Must run after checked is set, because the styling reads item.checked.
        setTheme(item, currentTheme, defaultTheme)

        // Only the exact text "Visa" gets the Visa image; any other value gets the Mastercard
        // image.
        if (item.cardType == "Visa") {
            binding.image.setImageResource(R.drawable.visa_card)
            val types = CardsTypes.Visa

        } else {
            binding.image.setImageResource(R.drawable.mastercard)
            val types = CardsTypes.Mastercard

        }
        if (item.cardNumber == context.getString(R.string.use_anew_card)) {
            binding.delete.visibility=View.GONE
            val types = CardsTypes.Other
            binding.image.visibility=View.GONE

        } else {
            binding.delete.visibility=View.VISIBLE
            binding.image.visibility=View.VISIBLE
        }
        // Reset on every bind, so a recycled holder deletes the card it currently shows.
        binding.delete.setOnClickListener {
            callbackCarda.deleteCards(item.id,item.cardNumber)
        }
        // Keeps the last 9 characters, so "4111 1111 1111 1111" shows as "1111 1111"; a shorter
        // number is shown whole.
        binding.cycleDate.text= if (item.cardNumber != context.getString(R.string.use_anew_card)) {item.cardNumber.takeLast(9)} else{item.cardNumber}
        if(showDelete)
        {
            BindingAdapters.visible(binding.delete,false)
        }
    }

    fun setTheme(item: CardsType, current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setFocussedCardColor(
            binding.card,
            binding.container,
            binding.check,
            current,
            default,
            item.checked
        )

    }

    companion object {
        fun from(parent: ViewGroup, callback: CardsCallback): CardsTypeVH {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val itemBinding = ItemPaymentManageCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CardsTypeVH(callback, itemBinding, parent.context)

        }
    }
}
