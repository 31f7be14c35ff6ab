package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.ui.bills.details.model.BillDetails
import androidx.recyclerview.widget.DiffUtil

val PALTEL_DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillDetails>() {
    override fun areItemsTheSame(oldItem: BillDetails, newItem: BillDetails): Boolean {
        // Rows match on detailId alone, so two details sharing an id count as one row.
        return oldItem.detailId == newItem.detailId
    }

    override fun areContentsTheSame(oldAd: BillDetails, newItem: BillDetails): Boolean {
        return oldAd == newItem
    }

}
