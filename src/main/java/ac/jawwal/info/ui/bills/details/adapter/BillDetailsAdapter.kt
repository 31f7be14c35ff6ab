package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.ui.bills.details.model.BillDetails
import androidx.recyclerview.widget.DiffUtil

/**
 * Details are matched by detailId, and their content is compared with equals.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillDetails>() {

    override fun areItemsTheSame(
        oldItem: BillDetails,
        newItem: BillDetails
    ): Boolean {
        return oldItem.detailId == newItem.detailId
    }

    override fun areContentsTheSame(
        oldAd: BillDetails,
        newItem: BillDetails
    ): Boolean {
        return oldAd == newItem
    }

}
