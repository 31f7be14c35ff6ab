/*
 * Binds one invoice to a progress bar row: it picks a background from the status, passes whether
 * the amount is non-zero to showOrHide, sets the top padding from how far the amount falls below
 * max, and shows the cycle month and year.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemLastBillsProgressBinding
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.FragmentUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class ProgressVH(binding: ItemLastBillsProgressBinding) :
    BaseViewHolder<ItemLastBillsProgressBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(item: Invoice?, onePart: Int, max: Int) {
        binding.apply {
            // item must be non-null; any status other than PAID_INVOICE, installments included,
            // gets the unpaid background.
            progress.background = if (item!!.status == BillConstants.PAID_INVOICE)
                ContextCompat.getDrawable(context, R.drawable.bg_paid_bill_progress)
            else
                ContextCompat.getDrawable(context, R.drawable.bg_un_paid_bill_progress)
            BindingAdapters.showOrHide(root, item.amount != 0.0)
            // amount is a Double, so the division is floating point and is truncated only at the
            // end: max 1000, amount 490 and onePart 2 give 510 / 2 / 51 = 5, so a larger amount
            // gives less top padding.
            val progressBottomMargin = ((max - item.amount) / onePart / 51).toInt()
            // Only the top padding changes; the other three sides keep their current values.
            root.setPadding(
                root.paddingLeft,
                FragmentUtils.dpToPx(progressBottomMargin, context.resources.displayMetrics),
                root.paddingRight,
                root.paddingBottom
            )
            month.text = DateUtils.getBillCycleDateMonth(item.cycleDate)
            year.text = DateUtils.getBillCycleDateYear(item.cycleDate)
        }
    }

    companion object {
        fun from(parent: ViewGroup): ProgressVH {
            val binding =
                ItemLastBillsProgressBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return ProgressVH(binding)
        }
    }
}
