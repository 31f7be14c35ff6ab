/*
 * Renders one selectable invoice row. The from factory inflates the binding without attaching it
 * to the parent. bind then wires the click, picks the selection visuals from checked and isCorp,
 * and formats the price, period and due dates. Last, it applies the previous-debt and corporate
 * overrides. A click reports the inverted checked state and leaves the caller to update the item
 * and rebind.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelInvoiceBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.model.InvoiceClick
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.GeneralUtils.toDisplayMsisdn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import timber.log.Timber

class SelectPaltelInvoiceVH(
    binding: ItemPaltelInvoiceBinding
) : BaseViewHolder<ItemPaltelInvoiceBinding>(binding) {

    private val context: Context
        get() = itemView.context

    companion object {
        fun from(parent: ViewGroup): SelectPaltelInvoiceVH {
            return SelectPaltelInvoiceVH(
                ItemPaltelInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(
        item: Invoice,
        callback: InvoiceClick,
        position: Int,
        isCorp: Boolean,
        fromPreviousDebt: Boolean
    ) = with(binding) {
        // The listener passes the negated current state with the position, so each click toggles;
        // bind itself never changes item.checked.
        root.setOnClickListener { callback.onClick(item, item.checked.not(), position) }
        // Every branch sets all three views, because a recycled holder would otherwise keep the
        // previous row's icon or gradient. The unchecked case covers both corporate and personal
        // rows and clears the root background to null.
        if (item.checked && isCorp) {
            isSelected.setImageResource(R.drawable.checkbox_checked)
            root.background = ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
            mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)

        } else if (item.checked && !isCorp) {
            isSelected.setImageResource(R.drawable.ic_invoice_selected)
            root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
            mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
        } else {
            isSelected.setImageResource(R.drawable.ic_invoice_un_selected)
            root.background = null
            mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
        }
        // The match is a case-insensitive substring test, so "USD" or "usd" picks the USD label;
        // any other currency, including an empty one, gets the ILS label.
        if (item.currency.lowercase().contains("usd"))
            price.text = context.getString(R.string.price_with_usd, item.amountToPay.toString())
        else
            price.text = context.getString(R.string.price_with_ils, item.amountToPay.toString())

        dueDate.text = item.primaryLine
        // Fall back to the cycle date when the invoice date can't be formatted
        var date = DateUtils.toDisplayDate(item.invoiceDate, "MM-yyyy", "MM, yyyy")
        if (date.isBlank())
            date = DateUtils.toDisplayDate(item.cycleDate, "MM/yyyy", "MM, yyyy")
        Timber.d("invoiceDateTest: ${item.cycleDate}")
        cycleDate.text = date
        due.visible(item.isDue)
        // The due date may come in either of two formats
        var dueDateText = DateUtils.toDisplayDate(item.dueDate, "yyyy/MM/dd")
        if (dueDateText.isBlank())
            dueDateText = DateUtils.toDisplayDate(item.dueDate, "dd-MM-yyyy")
        dueDate.text = context.getString(R.string.to_be_paid_before, dueDateText)
        // Previous-debt mode reuses the cycle date view for the formatted msisdn and hides the due
        // date, so this block must run after the values above are set.
        if (fromPreviousDebt) {
            cycleDate.text = item.msisdn.toDisplayMsisdn()
            dueDate.showOrHide(false)
        }
        // The number view's visibility is only changed for corporate rows; otherwise it keeps its
        // layout or recycled state.
        if (isCorp) {
            val displayedMsisdn = item.displayedMsisdn
            number.visible(displayedMsisdn.isNotEmpty())
            number.text = displayedMsisdn
        }
        setTheme(currentTheme, defaultTheme)
    }
}
