/*
 * Fills the shared bill row layout from one BalanceDataItem for the home list and sends card taps
 * to HomeCallback. from inflates the binding for a parent, and bind rewrites the three texts, the
 * five hidden views and the click listener on every call, so a recycled holder keeps none of these
 * from its previous item.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.BillItemBinding
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.GeneralUtils
import android.view.LayoutInflater
import android.view.ViewGroup

/** The home card of the customer's last bill: its value, due date and the total due, on the bill row's layout. */
class BillBalanceVH(binding: BillItemBinding) : BaseViewHolder<BillItemBinding>(binding) {

    fun bind(item: BalanceDataItem, callback: HomeCallback) = binding.run {
        val context = root.context
        // A null lastInvoiceValue is shown as a formatted 0.0 rather than left empty.
        tvBalance.text = context.getString(R.string.price_with_ils, GeneralUtils.formatBillPrice(item.lastInvoiceValue ?: 0.0))
        tvPaidBefore.text = context.getString(R.string.to_be_paid_before, item.lastInvoiceDueDate)
        tvPackageDetails.text = context.getString(R.string.total_due_amount_with_price, GeneralUtils.formatBillPrice(item.dueAmounts))
        // The layout also serves other bill rows, so these five views are hidden because this card
        // fills only the three texts above.
        listOf(ivDownload, msisdn, summery, tvDate, tvPartiallyPaid).forEach { it.visible(false) }
        cvContainer.setOnClickListener {
            callback.onBalanceClicked(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): BillBalanceVH {
            // attachToRoot is false because the RecyclerView attaches the view itself; parent only
            // supplies the layout params.
            val binding = BillItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BillBalanceVH(binding)
        }
    }
}
