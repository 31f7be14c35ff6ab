package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CardsType>() {
    // Items count as the same when their id matches; full equality decides whether the row
    // redraws.
    override fun areItemsTheSame(oldItem: CardsType, newItem: CardsType): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardsType, newItem: CardsType): Boolean =
        oldItem == newItem
}

class CardsManagementAdapter(
    private val callbackCards: CardsCallback,
    callback: CardsTypeClick? = null,
    var showDelete: Boolean = false
) : BaseAdapter<CardsType, CardsTypeVH>(DIFF_CALLBACK) {

    var selectedType: String? = null
    var selectedCardType: CardsTypes? = null
    var selectedCard: CardsType? = null

    private val clickCallback = CardsTypeClick { item ->
        selectedType = item.id
        selectedCardType = item.type
        selectedCard = item
        callback?.onClick(item)
        // Every row is rebound so the previously selected row drops its selection, since its
        // position is not kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsTypeVH =
        CardsTypeVH.from(parent, callbackCards)

    /**
     * Select an item by its card number.
     * This will find the card with the matching number and select it.
     *
     * @param cardNumber The card number to find and select
     */
    fun selectItemByCardNumber(cardNumber: String) {
        // Only the first matching card is selected; with no match, the selection stays unchanged.
        val position = currentList.indexOfFirst { it.cardNumber == cardNumber }
        if (position != -1) {
            val item = currentList[position]
            selectedType = item.id
            selectedCardType = item.type
            selectedCard = item
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CardsTypeVH, position: Int) {
        holder.bind(getItem(position), clickCallback, selectedType, selectedCardType, showDelete)
    }
}
