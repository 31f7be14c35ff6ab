/*
 * Shows DestinationInfo rows in a RecyclerView through a BaseAdapter built with a DiffUtil item
 * callback. Each bound row gets its item, the optional click callback and the isSpoc flag, and
 * HelpAndSupportVH does the drawing.
 */
package ac.jawwal.info.ui.main.others.support_help.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.services.model.DestinationInfo

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by destId and are unchanged only when equal as a whole. Two items with the same
 * destId but different titles count as one row whose content changed, so that row is rebound
 * rather than removed and inserted.
 */
val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<DestinationInfo> =
    object : DiffUtil.ItemCallback<DestinationInfo>() {
        override fun areItemsTheSame(oldItem: DestinationInfo, newItem: DestinationInfo): Boolean =
            oldItem.destId == newItem.destId

        override fun areContentsTheSame(oldItem: DestinationInfo, newItem: DestinationInfo): Boolean =
            oldItem == newItem
    }

class HelpAndSupportAdapter(
    val callback: GenericClick<DestinationInfo>?,
    val isSpoc: Boolean = false
) :
    BaseAdapter<DestinationInfo, HelpAndSupportVH>(
        DIFF_CALLBACK_TRAVEL
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpAndSupportVH {
        return HelpAndSupportVH.from(parent)
    }

    /**
     * A null callback is passed on as is, so the rows get no click action.
     */
    override fun onBindViewHolder(holder: HelpAndSupportVH, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            callback,
            isSpoc
        )

    }

}
