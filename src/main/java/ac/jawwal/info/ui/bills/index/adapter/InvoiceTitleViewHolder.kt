/*
 * Binds one section header of the bills list. It sets the title text and color for the invoice
 * type, and shows a view-all link and arrow that pass that type back through a callback. Each bind
 * first makes both controls visible and attaches their listeners. The type branch may then hide
 * them when its count is zero.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.InvoiceTitleListBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context

import androidx.core.content.ContextCompat

class InvoiceTitleViewHolder(binding: InvoiceTitleListBinding) :
    BaseViewHolder<InvoiceTitleListBinding>(binding) {

    val context: Context = binding.root.context

        private val paidColor: Int = currentTheme.accentSolidColor.hex.toColor(defaultTheme.accentSolidColor.hex)
        private val unpaidColor: Int = currentTheme.unpaidTextColor.hex.toColor(defaultTheme.unpaidTextColor.hex)

    fun bind(invoice: Invoice?, isSpoc: Boolean = false, unPaidCount: Int, paidCount: Int, onViewAllClick: ((invoiceType: Int) -> Unit)? = null) {
        // Visibility is reset on every bind because a reused holder may still have the controls
        // hidden from an earlier header; type 3 never hides them.
        BindingAdapters.visible(binding.viewAll, true)
        BindingAdapters.visible(binding.arrow, true)
        binding.viewAll.setGradientTextColor()
        with(ThemeUtil) {
            binding.arrow.setImageFromTheme(
                ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon
            )
        }
        binding.arrow.rotationVerticalRtl()

        binding.arrow.setOnClickListener {
            // The type is read when the click happens, and the non-null assertion requires the
            // invoice and its type to be present at that point.
            onViewAllClick?.invoke(invoice?.invoiceType!!)
        }
        binding.viewAll.setOnClickListener {
            onViewAllClick?.invoke(invoice?.invoiceType!!)
        }
        // A null invoice or a type outside 1 to 3 matches no branch, so the title keeps whatever
        // text and color it already had.
        when (invoice?.invoiceType) {
            1 -> {
                // Paid headers use the fixed corp_tint_secondary color when isSpoc is true, and a
                // gradient otherwise.
                if (isSpoc)
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.corp_tint_secondary
                        )
                    )
                else
                    binding.tvTitle.setGradientTextColor()
                binding.tvTitle.text = context.getString(R.string.paid_bills_label)
                // For example, a paidCount of 0 hides both controls, while 3 leaves them shown.
                BindingAdapters.visible(binding.viewAll, paidCount != 0)
                BindingAdapters.visible(binding.arrow, paidCount != 0)
            }
            2 -> {
                binding.tvTitle.text = context.getString(R.string.unpaid_bills_label)
                BindingAdapters.visible(binding.viewAll, unPaidCount != 0)
                BindingAdapters.visible(binding.arrow, unPaidCount != 0)
                // The unpaid color comes from the current theme's hex, with the default theme's
                // hex passed to toColor.
                binding.tvTitle.setTextColor(unpaidColor)
            }
            3 -> {
                binding.tvTitle.text = context.getString(R.string.installment_bills)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.installment_color
                    )
                )
            }
        }
    }
}
