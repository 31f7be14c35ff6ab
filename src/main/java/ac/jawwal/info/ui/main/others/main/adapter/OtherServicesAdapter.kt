/*
 * Feeds a list of DestinationInfo into TravelingTipsVH rows through BaseAdapter, handing each row
 * its item, a last-row flag and the shared click callback, while DIFF_CALLBACK_TRAVEL tells the
 * differ which rows match.
 */
package ac.jawwal.info.ui.main.others.main.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.services.model.DestinationInfo

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class OtherServicesAdapter(
    val callback: GenericClick<DestinationInfo>
) : BaseAdapter<DestinationInfo, TravelingTipsVH>(DIFF_CALLBACK_TRAVEL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelingTipsVH =
        TravelingTipsVH.from(parent)

    override fun onBindViewHolder(holder: TravelingTipsVH, position: Int) {
        val item = getItem(position)
        // The flag is true only for the final row; with 5 items only position 4 gets true.
        holder.bind(item, position == itemCount - 1, callback)
    }

}

val DIFF_CALLBACK_TRAVEL = object : DiffUtil.ItemCallback<DestinationInfo>() {
    // Rows with the same destId count as the same row, and only then are their contents compared
    // with equals.
    override fun areItemsTheSame(oldItem: DestinationInfo, newItem: DestinationInfo): Boolean =
        oldItem.destId == newItem.destId


    override fun areContentsTheSame(oldItem: DestinationInfo, newItem: DestinationInfo): Boolean =
        oldItem == newItem
}
