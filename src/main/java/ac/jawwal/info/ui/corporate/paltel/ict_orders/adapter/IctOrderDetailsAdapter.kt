package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderDetails

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by labelRes alone, so two details sharing a label count as one item; content
 * changes are found through equals.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctOrderDetails>() {
    override fun areItemsTheSame(
        oldItem: IctOrderDetails,
        newItem: IctOrderDetails
    ) = oldItem.labelRes == newItem.labelRes

    override fun areContentsTheSame(
        oldAd: IctOrderDetails,
        newItem: IctOrderDetails
    ) = oldAd == newItem
}
