/*
 * Shows a list of bill-detail rows: each row is created through BillDetailsCorpVH.from and filled
 * by its bind call, which gets the adapter's currency string and the open/close callback. List
 * updates are diffed with DIFF_CALLBACK_ACTIVE.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.invoices.model.BillDetails
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class BillDetailsAdapter(
    val currency: String,
    private val onOpenCloseClick: (BillDetails) -> Unit
) : BaseAdapter<BillDetails, BillDetailsCorpVH>(
    DIFF_CALLBACK_ACTIVE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillDetailsCorpVH {
        return BillDetailsCorpVH.from(parent)
    }

    override fun onBindViewHolder(holder: BillDetailsCorpVH, position: Int) {
        holder.bind(getItem(position), onOpenCloseClick, currency)
    }
}

val DIFF_CALLBACK_ACTIVE = object : DiffUtil.ItemCallback<BillDetails>() {
    // Two entries count as the same row only when invoiceSeqNo, lineCode and service_type all
    // match, so lines sharing a code but differing in service type stay separate rows.
    override fun areItemsTheSame(oldItem: BillDetails, newItem: BillDetails) =
        oldItem.invoiceSeqNo == newItem.invoiceSeqNo && oldItem.lineCode == newItem.lineCode && oldItem.service_type == newItem.service_type

    override fun areContentsTheSame(oldItem: BillDetails, newItem: BillDetails) = oldItem == newItem
}
