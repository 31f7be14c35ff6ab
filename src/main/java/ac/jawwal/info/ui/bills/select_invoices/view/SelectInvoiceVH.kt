/*
 * Binds one Invoice to an ItemPaltelInvoiceBinding row. The checked state and isCorp pick the
 * checkbox image and backgrounds, isSpoc picks how price and dates are written, and position plus
 * directDebit decide whether the row is clickable. A click does not change the item itself: it
 * sends the inverted checked state to the InvoiceClick callback, which must update the item and
 * rebind. Text colors are captured when the holder is built, so a reused holder can drop the
 * primary tint given to an auto-paid row. from inflates a detached binding for a RecyclerView
 * parent.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelInvoiceBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.model.InvoiceClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.theme.toColor

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class SelectInvoiceVH(binding: ItemPaltelInvoiceBinding) :
    BaseViewHolder<ItemPaltelInvoiceBinding>(binding) {
    /**
     * Resolved once per holder, with defaultTheme's color as the fallback passed to toColor, so
     * later theme changes do not reach existing holders.
     */
    private val primaryColor =
        currentTheme.primarySolidColor.hex.toColor(defaultTheme.primarySolidColor.hex)
    /**
     * Captured before any bind has tinted these views, so the clickable branch can restore them on
     * a recycled holder.
     */
    private val defaultCycleDateColors = binding.cycleDate.textColors
    private val defaultPriceColors = binding.price.textColors

    private val context: Context
        get() {
            return itemView.context
        }

    /**
     * Every branch sets each view it touches, because holders are reused and would otherwise keep
     * the previous invoice's state.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        item: Invoice,
        callback: InvoiceClick, position: Int, isSpoc: Boolean,
        isCorp: Boolean, directDebit: Boolean, fromPreviousDebt: Boolean
    ) {
        Log.d("dsjbdhkj", "sdmklaswnd")
        binding.apply {
            // There are three cases: checked with isCorp, checked without it, and unchecked, where
            // isCorp makes no difference.
            if (item.checked && isCorp) {
                isSelected.setImageResource(R.drawable.checkbox_checked)
                root.background = ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            } else if (item.checked && !isCorp) {
                isSelected.setImageResource(R.drawable.ic_invoice_selected)
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)

            } else {
                isSelected.setImageResource(R.drawable.ic_invoice_un_selected)
                root.background = null
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            }

            // The currency matches case-insensitively, so "USD" or "usd" both select the USD
            // string, and anything else is shown as ILS.
            if (isSpoc) {
                if (item.currency.lowercase().contains("usd")) {
                    price.text = context.getString(
                        R.string.price_with_usd, item.amountToPay.toString()
                    )
                } else {
                    price.text = context.getString(
                        R.string.price_with_ils, item.amountToPay.toString()
                    )
                }
                dueDate.text = item.primaryLine
                val cycleDate = DateUtils.toDisplayCycleDate(item.invoiceDate)
                this.cycleDate.text = cycleDate
            } else {
                // If the first pattern yields a blank string, the dd-MM-yyyy pattern is tried on
                // the same dueDate.
                val displayDate = DateUtils.toDisplayDate(
                    item.dueDate, "yyyy/MM/dd"
                ).ifBlank { DateUtils.toDisplayDate(item.dueDate, "dd-MM-yyyy") }

                dueDate.text =
                    context.getString(R.string.due_on, displayDate)

                var cycleDate = DateUtils.toDisplayCycleDate(
                    item.cycleDate
                )

                // When the cycle date formats to blank, the raw invoiceDate string is shown
                // unformatted.
                cycleDate = cycleDate.ifBlank { item.invoiceDate }
                this.cycleDate.text = if (item.isInstallment) {
                    context.getString(
                        R.string.installment_for_month,
                        cycleDate
                    )
                } else {
                    context.getString(
                        R.string.invoice_for_month,
                        cycleDate
                    )
                }

                // Outside isSpoc, the ILS string is always used, whatever the invoice's currency.
                price.text = context.getString(R.string.price_with_ils, item.amountToPay.toString())
            }
            // The due view is hidden on every row before the direct-debit branch runs.
            BindingAdapters.visible(due, false)
            Log.d("directtt", "$position  , $directDebit ${item.cycleDate}")
            // Under direct debit, the first row is shown as auto-paid. Its checkbox is hidden and
            // its click listener is cleared, so it cannot be toggled.
            if (position == 0 && directDebit) {
                root.setOnClickListener(null)
                BindingAdapters.visible(autoPaid, true)
                BindingAdapters.showOrHide(due, false)
                cycleDate.setTextColor(primaryColor)
                BindingAdapters.visible(isSelected, false)
                price.setTextColor(primaryColor)
            } else {
                BindingAdapters.visible(autoPaid, false)
                BindingAdapters.visible(isSelected, true)
                cycleDate.setTextColor(defaultCycleDateColors)
                price.setTextColor(defaultPriceColors)
                // The inverse is sent, so clicking an unchecked row reports true, and the adapter
                // then stores it.
                root.setOnClickListener {
                    callback.onClick(item, !item.checked, position)
                }
            }

            // The number text is set even when empty, so a recycled row never shows a stale
            // number.
            if (isCorp || isSpoc) {
                val msisdn = item.displayedMsisdn
                BindingAdapters.visible(number, msisdn.isNotEmpty())
                number.text = msisdn

                // This overwrites the cycle-date text set above with the formatted msisdn, and
                // only applies to isCorp or isSpoc rows.
                if (fromPreviousDebt) {
                    cycleDate.text = GeneralUtils.toDisplayMsisdn(item.msisdn)
                    BindingAdapters.showOrHide(dueDate, false)
                }
            }
            // Applied after all row-specific text, images and colors have been set.
            setTheme(currentTheme, defaultTheme)
        }
    }

    companion object {
        fun from(parent: ViewGroup): SelectInvoiceVH {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = ItemPaltelInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return SelectInvoiceVH(binding)
        }
    }
}
