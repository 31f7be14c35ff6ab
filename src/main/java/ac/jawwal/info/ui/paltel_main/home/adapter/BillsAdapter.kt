/*
 * Lists PaltelBill entries through BaseAdapter, using DIFF_CALLBACK to compare old and new lists.
 * It creates BillVH rows that all share one HomeCallback.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.BillVH
import ac.jawwal.info.ui.paltel_main.home.model.PaltelBill

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class BillsAdapter(
    private val callback: HomeCallback,
) :
    BaseAdapter<PaltelBill, BillVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillVH {
        return BillVH.from(parent, callback = callback)
    }

    override fun onBindViewHolder(holder: BillVH, position: Int) {
        // Passes first and last flags. With three bills, position 0 gets (true, false), 1 gets
        // (false, false) and 2 gets (false, true); a single bill gets (true, true).
        holder.bind(getItem(position), position == 0, position == itemCount - 1)
    }
}

/**
 * Treats two bills as the same row when their billNo values match, and redraws that row only when
 * equals reports a change.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaltelBill>() {

    override fun areItemsTheSame(
        oldItem: PaltelBill,
        newItem: PaltelBill
    ) = oldItem.billNo == newItem.billNo

    override fun areContentsTheSame(
        oldItem: PaltelBill,
        newItem: PaltelBill
    ) = oldItem == newItem
}
