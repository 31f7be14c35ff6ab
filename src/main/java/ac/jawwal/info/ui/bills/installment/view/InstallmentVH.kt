/*
 * Binds one device installment into a RecyclerView row with a header (device name and icons) and a
 * block of detail rows that appear only when item.isOpen is true. Tapping the row or its arrow
 * sends the bound position to openClose, so the caller flips isOpen and rebinds the row. The
 * details label instead passes the whole item to onClick. The fromCorp flag picks fixed drawables
 * for corporate rows and theme-resolved icons for the others. Rows are built through from.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemInstallmentBinding
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.model.InstallmentClick
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * Holders are recycled across items, so bind sets every view, listener and visibility on each call
 * rather than once.
 */
class InstallmentVH(private val binding: ItemInstallmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * The listeners capture position at bind time. openClose receives that value, not a position
     * looked up when the tap happens.
     */
    fun bind(item: Installment, callback: InstallmentClick?, position: Int, fromCorp: Boolean) = with(binding) {

        root.setOnClickListener { callback?.openClose(position) }

        deviceArrow.setOnClickListener {
            callback?.openClose(position)
        }

        // Corporate rows get a fixed drawable. Other rows resolve the icon through the theme,
        // passing the same drawable for light and dark.
        if (fromCorp) {
            deviceImage.loadImage(R.drawable.ic_corp_devices_installment)
        } else {
            deviceImage.setImageFromTheme(
                lightThemeDrawable = ThemeStatic.devicesInstallmentIcon,
                darkThemeDrawable = ThemeStatic.devicesInstallmentIcon
            )
        }

        // The arrow reflects the current state. For example, isOpen true gives ic_chevron_up on
        // corporate rows and arrowUpIcon otherwise.
        if (fromCorp) {
            deviceArrow.loadImage(
                if (item.isOpen) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down_variant
            )
        } else {
            val arrowDown = if (item.isOpen) ThemeStatic.arrowUpIcon else ThemeStatic.arrowDownIcon
            deviceArrow.setImageFromTheme(
                lightThemeDrawable = arrowDown,
                darkThemeDrawable = arrowDown
            )
        }

        deviceName.text = item.model
        commitPeriod.text =
            context.getString(R.string.month_number, item.commitPeriod.toString())

        // The date is parsed as dd/MM/yyyy and shown as dd MMM yyyy. The locale is Arabic or
        // English depending on LocaleManager, so the month name follows the app language.
        commitDate.text =
            DateUtils.toDisplayDate(
                item.commitmentDate, "dd/MM/yyyy", "dd MMM yyyy",
                if (LocaleManager.isArabic()) Locale("ar") else Locale("en")
            )

        lastPayment.text =
            DateUtils.toDisplayDate(
                item.endDate, "dd/MM/yyyy", "dd MMM yyyy",
                if (LocaleManager.isArabic()) Locale("ar") else Locale("en")
            )

        // Amounts and counts are turned into text with toString before formatting, so any decimals
        // appear exactly as toString renders them.
        nextPayment.text =
            context.getString(R.string.price_with_ils, item.nextPayment.toString())

        numberOfPayments.text =
            context.getString(R.string.paid_number, item.paidPayments.toString())

        remainingNumber.text =
            context.getString(R.string.paid_number, item.remainingNum.toString())

        totalValuePaid.text =
            context.getString(R.string.price_with_ils, item.paidPaymentsSum.toString())

        totalValueRemaining.text =
            context.getString(R.string.price_with_ils, item.outstandingAmount.toString())

        payOffAmount.text =
            context.getString(R.string.price_with_ils, item.payOffAmount.toString())

        if (fromCorp) {
            arrowDetails.loadImage(R.drawable.ic_chevron_right)
        } else {
            arrowDetails.setImageFromTheme(
                lightThemeDrawable = ThemeStatic.arrowRightIcon,
                darkThemeDrawable = ThemeStatic.arrowRightIcon
            )
            // Only the themed branch calls rotationVerticalRtl on the details arrow. The corporate
            // chevron is left unrotated.
            arrowDetails.rotationVerticalRtl()
        }

        // Every detail label, value and divider below is keyed on isOpen, so a collapsed row shows
        // only the header. The top divider goes through showOrHide and the rest through visible.
        divider showOrHide item.isOpen
        detailsDivider visible item.isOpen

        lblDetails visible item.isOpen
        lblCommitPeriod visible item.isOpen
        commitPeriod visible item.isOpen
        dividerCommitPeriod visible item.isOpen
        lblCommitDate visible item.isOpen
        commitDate visible item.isOpen
        dividerCommitDate visible item.isOpen
        lblLastPayment visible item.isOpen
        lastPayment visible item.isOpen
        dividerLastPayment visible item.isOpen
        lblNextPayment visible item.isOpen
        nextPayment visible item.isOpen
        dividerNextPayment visible item.isOpen
        lblNumberOfPayments visible item.isOpen
        numberOfPayments visible item.isOpen
        dividerNumberOfPayments visible item.isOpen
        lblRemainingNumber visible item.isOpen
        remainingNumber visible item.isOpen
        dividerRemainingNumber visible item.isOpen
        lblTotalValuePaid visible item.isOpen
        totalValuePaid visible item.isOpen
        dividerTotalValuePaid visible item.isOpen
        lblTotalValueRemaining visible item.isOpen
        totalValueRemaining visible item.isOpen
        dividerTotalValueRemaining visible item.isOpen
        lblPayOffAmount visible item.isOpen
        payOffAmount visible item.isOpen
        dividerPayOffAmount visible item.isOpen
        lblIncludeTax visible item.isOpen

        // The gradient is reapplied on each bind because it depends on fromCorp.
        lblDetails.setGradientTextColor(isCorp = fromCorp)
        arrowDetails visible item.isOpen

        // The details label reports the item itself, so the handler needs no position lookup.
        lblDetails.setOnClickListener { callback?.onClick(item) }

    }


    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup) =
            InstallmentVH(
                ItemInstallmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

}
