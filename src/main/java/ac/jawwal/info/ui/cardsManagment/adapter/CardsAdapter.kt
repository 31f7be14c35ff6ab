/*
 * Lists CardsType items in a RecyclerView: each row is built by CardsTypeVH.from with the shared
 * CardsCallback and bound to the item at its position, while DIFF_CALLBACK drives list diffing.
 */
package ac.jawwal.info.ui.cardsManagment.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.types.model.CardsType
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK : DiffUtil.ItemCallback<CardsType> =
    object : DiffUtil.ItemCallback<CardsType>() {
        // Row identity is the type field alone, so two entries with equal types count as the same
        // row even if other fields differ.
        override fun areItemsTheSame(oldItem: CardsType, newItem: CardsType): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: CardsType, newItem: CardsType): Boolean {
            return oldItem == newItem
        }
    }

class CardsAdapter(private val callbackCards: CardsCallback) :
    BaseAdapter<CardsType, CardsTypeVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsTypeVH =
        CardsTypeVH.from(parent, callbackCards)

    override fun onBindViewHolder(holder: CardsTypeVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
