/*
 * Lists one entry per phone number on a bill, each a BillsNumbersVH that can show an opened or
 * closed layout. Two callbacks pass through the adapter into every holder: one for a tapped bill
 * detail deep in the nested lists, one for the open/close toggle. BILLS_NUMBERS_DIFF_CALLBACK
 * matches entries by billId.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.ui.bills.details.model.BillResponse
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val BILLS_NUMBERS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillResponse>() {

    override fun areItemsTheSame(
        oldItem: BillResponse,
        newItem: BillResponse
    ): Boolean {
        return oldItem.billId == newItem.billId
    }

    override fun areContentsTheSame(
        oldItem: BillResponse,
        newItem: BillResponse
    ): Boolean {
        return oldItem == newItem
    }

}

/**
 * onOpenCloseClick gets the tapped row's adapter position; the adapter keeps no open state itself,
 * so the caller must update the item's isOpen and submit a new list for the row to change.
 */
class BillsNumbersAdapter(
    private val onBillDetailsClick: (BillDetails) -> Unit,
    private val onOpenCloseClick: (Int) -> Unit
) : BaseAdapter<BillResponse, BillsNumbersVH>(BILLS_NUMBERS_DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillsNumbersVH {
        return BillsNumbersVH.from(
            parent,
            onBillDetailsClick,
            onOpenCloseClick
        )
    }

    override fun onBindViewHolder(
        holder: BillsNumbersVH,
        position: Int
    ) {
        holder.bind(getItem(position) ,position)
    }

}
