/*
 * Binds one monthly installment invoice into a collapsible row. The header shows the invoice
 * month, and the detail rows (monthly amount, installment counts, paid total, last installment
 * date and invoice total) appear only when item.isOpen is true. Tapping the row or its arrow sends
 * the bound position to openClose, so the caller toggles isOpen and rebinds. Here fromCorp only
 * chooses between fixed and theme-resolved arrow icons. Rows are built through from.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemPaltelInstallmentBinding
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.model.InstallmentClick
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PaltelInstallmentVH(private val binding: ItemPaltelInstallmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * Only openClose is wired in this row. Listeners and visibilities are reset on every bind
     * because holders are recycled.
     */
    fun bind(item: Installment, callback: InstallmentClick?, position: Int, fromCorp: Boolean) = with(binding) {

        root.setOnClickListener { callback?.openClose(position) }

        arrow.setOnClickListener {
            callback?.openClose(position)
        }

        // The arrow points up when open and down when closed, using fixed chevrons for corporate
        // rows and theme icons for the others.
        if (fromCorp) {
            arrow.loadImage(
                if (item.isOpen) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down_variant
            )
        } else {
            val arrowDown = if (item.isOpen) ThemeStatic.arrowUpIcon else ThemeStatic.arrowDownIcon
            arrow.setImageFromTheme(
                lightThemeDrawable = arrowDown,
                darkThemeDrawable = arrowDown
            )
        }

        // periodMonth is parsed as MM/yyyy and shown as MM, yyyy inside invoice_for_month. Unlike
        // the date calls in InstallmentVH, no locale argument is passed.
        monthName.text =
            context.getString(
                R.string.invoice_for_month,
                DateUtils.toDisplayDate(item.periodMonth, "MM/yyyy", "MM, yyyy")
            )

        context.getString(R.string.price_with_currency)
        // price_with_currency takes the value first and the currency second. All the value fields
        // below that use it pass their arguments in that order; the counts are shown as plain numbers.
        installmentAmount.text = context.getString(R.string.price_with_currency, item.installmentMonthlyAmount, item.currency)

        // Counts are shown as bare numbers with toString, with no currency formatting.
        totalInstallments.text = item.totalInstallmentsCount.toString()

        totalAmountPaid.text = context.getString(R.string.price_with_currency, item.paidAmount, item.currency)

        totalRemainingInstallments.text = item.openInstallmentCount.toString()

        // The last installment date is parsed from a timestamp with time and fractional seconds,
        // then shown as dd/MM/yyyy, which drops the time of day.
        dateOfLastInstallment.text =
            DateUtils.toDisplayDate(item.lastInstallmentDate, "yyyy-MM-dd HH:mm:ss.S", "dd/MM/yyyy")

        totalInvoice.text = context.getString(R.string.price_with_currency, item.invoiceAmount, item.currency)

        // Every detail label and value is keyed on isOpen, so a collapsed row shows only the month
        // header and the arrow.
        divider showOrHide item.isOpen
        lblInstallmentAmount visible item.isOpen
        installmentAmount visible item.isOpen
        lblTotalInstallments visible item.isOpen
        totalInstallments visible item.isOpen
        lblTotalAmountPaid visible item.isOpen
        totalAmountPaid visible item.isOpen
        lblTotalRemainingInstallments visible item.isOpen
        totalRemainingInstallments visible item.isOpen
        lblDateOfLastInstallment visible item.isOpen
        dateOfLastInstallment visible item.isOpen
        lblTotalInvoice visible item.isOpen
        totalInvoice visible item.isOpen

    }


    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup) =
            PaltelInstallmentVH(
                ItemPaltelInstallmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

}
