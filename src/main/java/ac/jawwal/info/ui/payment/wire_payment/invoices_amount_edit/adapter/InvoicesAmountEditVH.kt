/*
 * Binds one invoice row. It shows the selection state, the editable amount to pay (with the due
 * amount as its hint), the currency sign, the billing month, the due date and an optional number.
 * Tapping the row flips checked on the Invoice itself and reports the new flag. Editing the amount
 * reports the parsed value. Both callbacks report the position captured when the row was bound.
 * Holders are reused, so each bind swaps out the previous text watcher before writing the amount.
 * This keeps a bind from reporting as an edit.
 */
package ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPartiallyPaidInvoiceBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class InvoicesAmountEditVH(
    binding: ItemPartiallyPaidInvoiceBinding
) : BaseViewHolder<ItemPartiallyPaidInvoiceBinding>(binding) {

    private val context: Context
        get() = itemView.context

    /**
     * The watcher attached on the last bind; kept so it can be removed before the next bind
     * rewrites the amount field.
     */
    private var priceWatcher: TextWatcher? = null

    fun bind(
        item: Invoice,
        position: Int,
        onItemSelect: (Boolean, Int) -> Unit,
        onPriceChange: (newPrice: Double, position: Int) -> Unit
    ) {
        with(binding) {
            price.background = ThemeUtil.createGradient(
                ThemeUtil.corpColor,
                ThemeUtil.corpColor,
                ThemeUtil.corpColor,
                ThemeUtil.corpColor,
                10, 10, 8, 8, 8, 8
            )
            // The due indicator is hidden on every bind of this row.
            due.visible(false)
            if (item.checked) {
                select(this)
            } else {
                deSelect(this)
            }

            val priceText = item.amountToPay.toString()
            priceValue.hint = item.dueAmount.toString()
            // Detach before setText, or writing the bound amount would fire the old watcher and
            // report a price change for the wrong position.
            priceWatcher?.let { priceValue.removeTextChangedListener(it) }
            priceValue.setText(priceText)
            priceCurrency.setText(CurrencyUtil.getCurrency(item.currency).sign)

            val cycleDate =
                if(item.cycleDate.isBlank())
                    // With no cycle date, falls back to invoiceDate, passing DateUtils the MM-yyyy
                    // and MM, yyyy patterns.
                    DateUtils.toDisplayDate(item.invoiceDate, "MM-yyyy", "MM, yyyy")
                else DateUtils.toDisplayCycleDate(item.cycleDate)

            this.cycleDate.setText(
                context.getString(
                    R.string.invoice_for_month,
                    cycleDate
                )
            )

            // The yyyy/MM/dd pattern is tried first; if it yields a blank string, the dd-MM-yyyy
            // pattern is tried instead.
            val date =
                DateUtils.toDisplayDate(item.dueDate, "yyyy/MM/dd")
                    .ifBlank {
                        DateUtils.toDisplayDate(item.dueDate, "dd-MM-yyyy")
                    }

            dueDate.setText(
                context.getString(
                    R.string.to_be_paid_before,
                    date
                )
            )

            root.setOnClickListener {
                // The shared Invoice is mutated, so the adapter's selectAll/deselectAll and later
                // rebinds see the same flag.
                item.checked = !item.checked
                if (item.checked) {
                    select(this)
                } else {
                    deSelect(this)
                }
                onItemSelect.invoke(item.checked, position)
            }

            priceWatcher = object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty, unparsable or zero amount is reported as -1
                    val value = s?.toString()?.toDoubleOrNull() ?: 0.0
                    // For example, "" or "abc" parse to 0.0 and "0" is 0.0, so all three report
                    // -1.0; "12.5" reports 12.5.
                    onPriceChange.invoke(
                        if(value == 0.0) -1.0
                        else value,
                        position
                    )
                }
            }.also { priceValue.addTextChangedListener(it) }

            // The number view is hidden when displayedMsisdn is empty, and shown with its text
            // otherwise.
            item.displayedMsisdn.also {
                number.visible(it.isNotEmpty())
                number.text = it
            }

            setTheme(currentTheme, defaultTheme)
        }
    }

    /**
     * Differs from deSelect only in the checkbox image and the root background; mainLayout gets
     * the same drawable in both.
     */
    private fun select(binding: ItemPartiallyPaidInvoiceBinding) {
        binding.isSelected.setImageResource(R.drawable.checkbox_checked)
        binding.root.background =
            ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
        binding.mainLayout.background =
            ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
    }

    private fun deSelect(binding: ItemPartiallyPaidInvoiceBinding) {
        binding.isSelected.setImageResource(R.drawable.ic_invoice_un_selected)
        binding.root.background = null
        binding.mainLayout.background =
            ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, leaving attachment to the RecyclerView.
         */
        fun from(parent: ViewGroup): InvoicesAmountEditVH {
            return InvoicesAmountEditVH(
                ItemPartiallyPaidInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
