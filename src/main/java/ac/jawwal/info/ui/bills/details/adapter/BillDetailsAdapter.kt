/*
 * Shows bill details through data binding instead of a custom holder. Each row is a generic
 * BaseViewHolder around the inflated layout, and binding sets the row's item variable, leaving
 * field display to the layout's expressions. DIFF_CALLBACK matches rows by detailId and compares
 * their contents with equality.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.ui.bills.details.model.BillDetails
import androidx.recyclerview.widget.DiffUtil
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemBillDetailsBinding
import android.view.LayoutInflater
import android.view.ViewGroup

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillDetails>() {

    override fun areItemsTheSame(
        oldItem: BillDetails,
        newItem: BillDetails
    ): Boolean {
        return oldItem.detailId == newItem.detailId
    }

    override fun areContentsTheSame(
        oldItem: BillDetails,
        newItem: BillDetails
    ): Boolean {
        return oldItem == newItem
    }

}

/**
 * Bill details of a Jawwal invoice; each row is the item_bill_details data-binding layout bound to
 * its item.
 */
class BillDetailsAdapter : BaseAdapter<BillDetails, BaseViewHolder<ItemBillDetailsBinding>>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        ItemBillDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ItemBillDetailsBinding>, position: Int) {
        holder.binding.item = getItem(position)
        // Runs the binding at once instead of on the next frame, so a recycled row never draws or
        // measures with the previous item's values.
        holder.binding.executePendingBindings()
    }
}
