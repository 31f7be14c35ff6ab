/*
 * Shows one previous-debt row for an Invoice: the formatted number, the amount owed and a tinted
 * download icon. Tapping the row passes the invoice to the callback. from() builds a holder from
 * the inflated layout.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.PreviousDebtItemBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PreviousDebtVH(private val binding: PreviousDebtItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    fun bind(
        item: Invoice, callback: ((item: Invoice) -> Unit)
    ) {

        binding.apply {
            msisdn.text = GeneralUtils.toDisplayMsisdn(item.msisdn)
            // Shows the remaining amount unless it is exactly 0.0, in which case it shows the full
            // amount. For example, remaining 30.0 shows 30.0, while remaining 0.0 with amount
            // 120.5 shows 120.5.
            amount.text = context.getString(
                R.string.price_with_ils,
                if (item.remainingAmount == 0.0) (GeneralUtils.formatBillPrice(item.amount)) else (GeneralUtils.formatBillPrice(
                    item.remainingAmount
                ))
            )

         ThemeUtil.setTintColorForSingle(ivDownload,R.color.corp_tint_secondary)

            // The listener is set again on every bind, so a recycled holder reports its current
            // item, not an earlier one.
            root.setOnClickListener {
                callback.invoke(item)
            }

        }
    }


    companion object {
        fun from(parent: ViewGroup): PreviousDebtVH {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = PreviousDebtItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return PreviousDebtVH(binding)
        }
    }
}
