/*
 * Shows a bill's call records in a RecyclerView list: each row is a CallDetailsVH inflated by
 * CallDetailsVH.from and filled by its bind, while DIF_CALLBACK tells the list diff which rows
 * changed.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.ui.bills.index.model.CallDetails
import androidx.recyclerview.widget.DiffUtil
import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup

val DIF_CALLBACK = object : DiffUtil.ItemCallback<CallDetails>() {

    override fun areItemsTheSame(
        oldItem: CallDetails,
        newItem: CallDetails
    ): Boolean {
        // Rows count as the same item when their called number matches, so two calls to one number
        // are matched as one item when a new list is diffed.
        return oldItem.calledNumber == newItem.calledNumber
    }

    override fun areContentsTheSame(
        oldItem: CallDetails,
        newItem: CallDetails
    ): Boolean {
        return oldItem == newItem
    }

}

class BillCallDetailsAdapter : BaseAdapter<CallDetails, CallDetailsVH>(DIF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CallDetailsVH.from(parent)

    override fun onBindViewHolder(holder: CallDetailsVH, position: Int) = holder.bind(getItem(position))
}
