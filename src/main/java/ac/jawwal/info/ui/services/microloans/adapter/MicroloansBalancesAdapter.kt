/*
 * Feeds a list of loans to single-selection rows. Every row click goes through `clickCallback`,
 * which stores the clicked `productId` in `selectedType`, marks all rows for rebinding and then
 * forwards the loan. On each bind, every row compares itself with `selectedType`, so only the
 * clicked loan shows as checked.
 */
package ac.jawwal.info.ui.services.microloans.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.microloans.model.Loan
import ac.jawwal.info.ui.services.microloans.model.MicroloansBalanceClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows keep their identity by `productId`, and a change in any other field that `==` compares only
 * rebinds that row.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Loan>() {
    override fun areItemsTheSame(oldItem: Loan, newItem: Loan): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(oldItem: Loan, newItem: Loan): Boolean {
        return oldItem == newItem
    }

}

class MicroloansBalancesAdapter(
    callback: MicroloansBalanceClick? = null
) : BaseAdapter<Loan, MicroloansBalanceVH>(DIFF_CALLBACK) {

    /**
     * Null until the first click. While it is null, each row shows the loan's own `checked` value.
     */
    var selectedType: String? = null

    private val clickCallback = MicroloansBalanceClick {
        // This only schedules rebinds, which run in a later layout pass, so they see the
        // `selectedType` set on the next line.
        notifyItemRangeChanged(0, currentList.size)
        selectedType = it.productId
        callback?.onClick(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroloansBalanceVH =
        MicroloansBalanceVH.from(parent)


    override fun onBindViewHolder(holder: MicroloansBalanceVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickCallback,selectedType)
    }


}
