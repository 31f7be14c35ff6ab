/*
 * Shows PaltelService lists in a RecyclerView. BaseAdapter, built with DIFF_CALLBACK, holds the
 * submitted list. Every holder it creates shares the same click callback, and binding hands the
 * item at the given position to its holder.
 */
package ac.jawwal.info.ui.services.paltel_services.adatper

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.PaltelService

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class PaltelServicesAdapter(
    private val callback: (PaltelService) -> Unit,
) : BaseAdapter<PaltelService, PaltelServiceVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : PaltelServiceVH {
        return PaltelServiceVH.from(parent, callback)
    }

    override fun onBindViewHolder(holder: PaltelServiceVH, position: Int) {
        holder.bind(getItem(position))
    }

}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaltelService>() {
    // Items are matched by serviceCode, so two entries with the same code count as one item. Their
    // content is then compared with data equality.
    override fun areItemsTheSame(oldItem: PaltelService, newItem: PaltelService) = oldItem.serviceCode == newItem.serviceCode
    override fun areContentsTheSame(oldItem: PaltelService, newItem: PaltelService) = oldItem == newItem
}
