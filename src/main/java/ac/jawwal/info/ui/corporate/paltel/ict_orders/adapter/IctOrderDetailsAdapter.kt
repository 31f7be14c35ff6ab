/*
 * Shows a list of label and value detail rows, each bound into a freshly inflated
 * IctOrderDetailsVH, while the diff callback given to BaseAdapter decides which rows changed when
 * a new list arrives.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderDetails

import androidx.recyclerview.widget.DiffUtil
import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctOrderDetails>() {
    // Rows are matched by their label resource alone, so two items sharing a labelRes count as the
    // same row.
    override fun areItemsTheSame(
        oldItem: IctOrderDetails,
        newItem: IctOrderDetails
    ) = oldItem.labelRes == newItem.labelRes

    override fun areContentsTheSame(
        oldItem: IctOrderDetails,
        newItem: IctOrderDetails
    ) = oldItem == newItem
}

class IctOrderDetailsAdapter : BaseAdapter<IctOrderDetails, IctOrderDetailsVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IctOrderDetailsVH.from(parent)

    override fun onBindViewHolder(holder: IctOrderDetailsVH, position: Int) =
        holder.bind(getItem(position))
}
