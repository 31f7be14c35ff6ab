/*
 * Shows disconnect reasons as a single-choice list. DIFF_CALLBACK matches rows by their reason
 * text and compares whole items. Every bound row gets the shared clickCallback. A click stores the
 * item in selectedType, asks all rows to rebind and passes the item to the optional outer
 * callback. On rebind each holder receives selectedType, so only the matching item shows as
 * checked.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasonsTypeClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DisconnectReasons>() {

    // Rows are matched on reason text alone, so two entries with the same text count as the same
    // row.
    override fun areItemsTheSame(oldItem: DisconnectReasons, newItem: DisconnectReasons) =
        oldItem.reason == newItem.reason

    // Data-class equality includes checked, so flipping the flag counts as changed content.
    override fun areContentsTheSame(oldItem: DisconnectReasons, newItem: DisconnectReasons) =
        oldItem == newItem


}


class DisconnectReasonsAdapter(
    private val callback: DisconnectReasonsTypeClick? = null,
    val isCorp: Boolean = false
) :
    BaseAdapter<DisconnectReasons, DisconnectReasonsVH>(DIFF_CALLBACK) {

    var selectedType: DisconnectReasons? = null
        private set

    /**
     * One instance is shared by every row, so any click updates the single selectedType.
     */
    val clickCallback = DisconnectReasonsTypeClick {
        notifyItemRangeChanged(0, currentList.size)
        selectedType = it
        callback?.onClick(it)
        isCorp?.let {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisconnectReasonsVH {

        return DisconnectReasonsVH.from(parent)
    }

    override fun onBindViewHolder(holder: DisconnectReasonsVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickCallback, selectedType, isCorp)
    }
}
