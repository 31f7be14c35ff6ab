/*
 * Lists lines for multi-selection, passing every holder the same callback and the same
 * selectedNumbersIDS LiveData, so clicks in any row add to or remove from one shared list.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinesNumber>() {
    // Items match by serviceId and contents by equals, so a resubmitted list updates rows in
    // place.
    override fun areItemsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean {
        return oldItem.serviceId == newItem.serviceId
    }

    override fun areContentsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean {
        return oldItem == newItem
    }
}

class MultiLinesNumberAdapter(
    val callback: GenericClick<LinesNumber>? = null,
    val singleSelectionCheck: GenericClick<Boolean>? = null
) : BaseAdapter<LinesNumber, LinesNumberMultiSelectionVH>(DIFF_CALLBACK) {

    var current = -1
    /**
     * Starts as an empty list rather than null, so the holders' add and remove calls take effect
     * from the first click.
     */
    var selectedNumbersIDS: MutableLiveData<MutableList<LinesNumber>> = MutableLiveData(mutableListOf())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinesNumberMultiSelectionVH {
        return LinesNumberMultiSelectionVH.from(parent)
    }


    override fun onBindViewHolder(holder: LinesNumberMultiSelectionVH, position: Int) {
        getItem(position)?.let {
            holder.bind(it, callback, selectedNumbersIDS)
        }
    }

}
