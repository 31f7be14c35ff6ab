/*
 * Binds IctSummaryItem lists to a RecyclerView with two row layouts. `getItemViewType` returns the
 * item's type ordinal. `onCreateViewHolder` maps ITEM's ordinal to IctSummaryItemVH and any other
 * ordinal to IctSummaryHeaderVH. `onBindViewHolder` binds whichever holder it receives, and list
 * diffing goes through DIFF_CALLBACK.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItemType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class IctSummaryItemsAdapter : BaseAdapter<IctSummaryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // HEADER has ordinal 0 and ITEM has 1, so reordering the enum changes which holder is
        // built.
        return if (viewType == IctSummaryItemType.ITEM.ordinal) {
            IctSummaryItemVH.from(parent)
        } else {
            IctSummaryHeaderVH.from(parent)
        }
    }

    /**
     * A holder of neither class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IctSummaryItemVH) {
            holder.bind(getItem(position))
        } else if (holder is IctSummaryHeaderVH) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }


}
