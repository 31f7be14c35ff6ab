/*
 * Lists the bill details inside one category row. Unlike the other adapters, the holder is created
 * without the click callback; the callback is passed in at every bind instead.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.details.model.BillDetails
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class PaltelBillDetailsAdapter(
    private val onClick: (BillDetails) -> Unit
) : BaseAdapter<BillDetails, PaltelBillDetailsVH>(PALTEL_DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaltelBillDetailsVH {

        // The holder gets no callback here; onClick is passed with each bind below.
        return PaltelBillDetailsVH.from(
            parent
        )

    }

    override fun onBindViewHolder(
        holder: PaltelBillDetailsVH,
        position: Int
    ) {

        holder.bind(
            getItem(position),
            onClick
        )

    }

}

/**
 * Same matching rule as DIFF_CALLBACK in BillDetailsAdapter: items match by detailId and are
 * compared by equality.
 */
val PALTEL_DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillDetails>() {
    override fun areItemsTheSame(oldItem: BillDetails, newItem: BillDetails): Boolean {
        return oldItem.detailId == newItem.detailId
    }

    override fun areContentsTheSame(oldItem: BillDetails, newItem: BillDetails): Boolean {
        return oldItem == newItem
    }

}
