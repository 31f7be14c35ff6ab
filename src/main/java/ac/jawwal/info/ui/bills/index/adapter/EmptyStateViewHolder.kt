/*
 * Fills an empty-state row in a bills list. The image depends on whether the account is corporate,
 * and the message and the visibility of the thanks text depend on an invoice type code.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic.noBillIcon
import ac.jawwal.info.databinding.BillEmptyStateItemBinding
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import androidx.recyclerview.widget.RecyclerView

class EmptyStateViewHolder(
    val binding: BillEmptyStateItemBinding,
    isCorpPaltel: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {

    val context = binding.root.context

    fun bind(invoiceType: Int?, isCorp: Boolean = false) {
        // Set generic state image and text
        if (isCorp)
            // Corporate rows get a fixed drawable. Other rows take the theme's no-bill icon,
            // passed as both image arguments of setImageFromTheme.
            loadImage(binding.ivBill, R.drawable.no_unpaid_bills)
        else setImageFromTheme(binding.ivBill, noBillIcon, noBillIcon)
        // Codes 4 and 5 pick the unpaid and paid messages. Any other value, including null, falls
        // through to the installment message.
        when (invoiceType) {
            4 -> {
                visible(binding.tvThanks, true)
                binding.tvNoUnPaid.text = context.getString(R.string.no_unpaid_bills_at_the_moment)
            }
            5 -> {
                // Only the paid case hides the thanks text; the other two cases show it.
                visible(binding.tvThanks, false)
                binding.tvNoUnPaid.text = context.getString(R.string.no_paid_bills_at_the_moment)
            }
            else -> {
                visible(binding.tvThanks, true)
                binding.tvNoUnPaid.text =
                    context.getString(R.string.no_installment_bills_at_the_moment)
            }
        }
    }

}
