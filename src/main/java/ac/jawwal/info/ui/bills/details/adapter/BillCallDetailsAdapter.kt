package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.ui.bills.index.model.CallDetails
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by calledNumber, so two calls to the same number count as the same row and
 * differ only through equals.
 */
val DIF_CALLBACK = object : DiffUtil.ItemCallback<CallDetails>() {

    override fun areItemsTheSame(
        oldItem: CallDetails,
        newItem: CallDetails
    ): Boolean {
        return oldItem.calledNumber == newItem.calledNumber
    }

    override fun areContentsTheSame(
        oldAd: CallDetails,
        newItem: CallDetails
    ): Boolean {
        return oldAd == newItem
    }

}
