package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are matched by full equality, so any changed field makes DiffUtil treat the order as a new
 * item.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctOrder>() {
    override fun areItemsTheSame(
        oldItem: IctOrder,
        newItem: IctOrder
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldAd: IctOrder,
        newItem: IctOrder
    ) = oldAd == newItem
}
