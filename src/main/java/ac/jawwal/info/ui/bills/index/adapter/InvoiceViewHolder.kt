/*
 * Fills one bill row from an Invoice using one of two layouts: a corporate SPOC path when isSpoc
 * and isCorporate are both true, and a general path for every other combination. Each path sets
 * the balance, the status label and its colour, the dates, and which optional views show, then
 * wires taps to onClick. Row and summary taps pass true as the second argument, and the download
 * icon passes false. Installment invoices get their status overwritten before either path runs,
 * and a null item leaves the row as it was.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.BillItemBinding
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import java.util.Locale

class InvoiceViewHolder(binding: BillItemBinding) : BaseViewHolder<BillItemBinding>(binding) {
    /**
     * Taken once from the root view and used for every string and colour lookup below.
     */
    val context = binding.root.context
    /**
     * Resolved once per holder from the current theme's hex, with the default theme's hex passed
     * to toColor as its argument.
     */
    private val unpaidColor =
        currentTheme.unpaidTextColor.hex.toColor(defaultTheme.unpaidTextColor.hex)

    /**
     * isSpoc defaults to false, so a caller that omits it always takes the general path, whatever
     * isCorporate is.
     */
    fun bind(
        item: Invoice? = null,
        isSpoc: Boolean = false,
        isCorporate: Boolean,
        showNumber: Boolean,
        onClick: ((Invoice, showDetails: Boolean) -> Unit)? = null
    ) {
        item?.let { invoice ->
            if (invoice.isInstallment) {
                // This changes the caller's Invoice object itself, so the INSTALLMENT_INVOICE
                // check further down matches every installment invoice.
                invoice.status = BillConstants.INSTALLMENT_INVOICE
            }

            if (isSpoc && isCorporate) {
                // The currency matches USD when its lowercase form contains "usd", so "USD" or
                // "usd" gets the USD string and anything else, including an empty value, gets ILS.
                // The balance text is set again further down.
                binding.tvBalance.text = if(invoice.currency.lowercase().contains("usd")){
                    context.getString(R.string.price_with_usd,
                        GeneralUtils.formatBillPrice(invoice.amount))
                } else {
                    context.getString(R.string.price_with_ils,
                        GeneralUtils.formatBillPrice(invoice.amount))

                }
                // This is a first label from isPaid; the UNPAID_INVOICE block below can replace it
                // with the partial-payment text.
                if (!invoice.isPaid) {
                    binding.tvPackageDetails.text = context.getString(R.string.unpaid)
                } else {
                    binding.tvPackageDetails.text = context.getString(R.string.paid)
                }
                if (!invoice.isPaid) {
                    binding.tvPackageDetails.setTextColor(unpaidColor)
                } else {
                    binding.tvPackageDetails.setTextColor(
                        ContextCompat.getColor(context, R.color.corp_tint_secondary))
                }
                // These views are hidden explicitly because a recycled row can still show them
                // from an earlier bind.
                binding.tvLastBill.visible(false)
                binding.ivDownload.visible(false)
                binding.tvPartiallyPaid.visible(false)

                binding.tvDate.text = invoice.invoiceDate

                // The due date is read as dd-MM-yyyy and shown as dd MMM yyyy in an Arabic or
                // English locale. A null result from toDisplayDate becomes an empty string.
                binding.tvPaidBefore.text = context.getString(
                    R.string.to_be_paid_before, DateUtils.toDisplayDate(
                        invoice.dueDate,
                        "dd-MM-yyyy",
                        "dd MMM yyyy",
                        Locale(if (LocaleManager.isArabic) "ar" else "en")
                    ) ?: ""
                )

                binding.msisdn.visible(false)

                //summary
                binding.summery.visible(true)
                binding.summery.setOnClickListener {
                    onClick?.invoke(invoice,true)
                }

                //balance
                binding.tvBalance.text =
                    context.getString(
                    if(invoice.currency.lowercase().contains("usd")){
                        R.string.price_with_usd
                    }
                    else {
                        R.string.price_with_ils
                    },
                        if (invoice.remainingAmount == 0.0) {
                            GeneralUtils.formatBillPrice(invoice.amount)
                        } else {
                            GeneralUtils.formatBillPrice(invoice.remainingAmount)
                        },
                    )



                // unpaid bills, possibly partially paid
                if (invoice.status == BillConstants.UNPAID_INVOICE){
                    // The partial label needs both values to be above zero. For example, remaining
                    // 30 with billPaidAmount 70 shows the paid amount and the paid date as
                    // yyyy/MM/dd. The bottom padding of the due-date line is cleared so the
                    // partial line sits right under it.
                    if (invoice.remainingAmount > 0 && invoice.billPaidAmount > 0) {
                        binding.tvPackageDetails.text = context.getString(R.string.unpaid_partially_Paid)
                        binding.tvPartiallyPaid.text = context.getString(R.string.unpaid_partially_Paid_Amount,invoice.billPaidAmount.toString(),DateUtils.toDisplayDate(invoice.paidDate, "yyyy/MM/dd"))
                        binding.tvPaidBefore.setPadding(binding.tvPaidBefore.paddingLeft, binding.tvPaidBefore.paddingTop, binding.tvPaidBefore.paddingRight, 0)
                        binding.tvPartiallyPaid.visible(true)
                    } else {
                        binding.tvPackageDetails.text = context.getString(R.string.unpaid)

                    }

                    binding.tvPackageDetails.setTextColor(unpaidColor)
                }





            } else {
                // In the general path, the last-unpaid marker takes the place of the status label.
                binding.tvLastBill.visible(item.isLastUnpaidBill)
                binding.tvPackageDetails.visible(!item.isLastUnpaidBill)

                binding.tvDate.text = invoice.invoiceDate
                binding.tvPaidBefore.context.getString(
                    R.string.to_be_paid_before,
                    invoice.dueDate?.let { DateUtils.toDisplayDate(it, "yyyy/MM/dd") }.orEmpty()
                )

                // These reset the row's shared views before the status-specific steps change them.
                binding.ivDownload.visible(false)

                binding.tvPartiallyPaid.visible(false)
                binding.tvPaidBefore.visible(true)

                // This path always formats the balance with the ILS string, whatever the currency
                // is.
                binding.tvBalance.text =
                    context.getString(
                        R.string.price_with_ils,
                    if (invoice.remainingAmount == 0.0) {
                        GeneralUtils.formatBillPrice(invoice.amount)
                    } else {
                        GeneralUtils.formatBillPrice(invoice.remainingAmount)
                    },
                )

                // A paid, non-corporate invoice gets the gradient label and hides the due line.
                // Every other case starts as "paid" in the corporate tint, and the blocks below
                // then override that for unpaid and installment invoices.
                if (invoice.status == BillConstants.PAID_INVOICE && !isCorporate) {
                    binding.tvPackageDetails.text = context.getString(R.string.paid)
                    binding.tvPackageDetails.setGradientTextColor()
                    binding.tvPaidBefore.visibility = View.GONE
                } else {
                    binding.tvPackageDetails.text = context.getString(R.string.paid)
                    binding.tvPackageDetails.setTextColor(
                        binding.tvPackageDetails.resources.getColor(R.color.corp_tint_secondary))
                }

                // unpaid bills, possibly partially paid
                if (invoice.status == BillConstants.UNPAID_INVOICE) {
                    // The same partial-payment rule as the SPOC path, but this one is driven by
                    // totalPaidAmount instead of billPaidAmount.
                    if (invoice.remainingAmount > 0 && invoice.totalPaidAmount > 0) {
                        binding.tvPackageDetails.text = context.getString(R.string.unpaid_partially_Paid)
                        binding.tvPartiallyPaid.text = context.getString(R.string.unpaid_partially_Paid_Amount,invoice.totalPaidAmount.toString(),DateUtils.toDisplayDate(invoice.paidDate, "yyyy/MM/dd"))
                        binding.tvPaidBefore.setPadding(binding.tvPaidBefore.paddingLeft, binding.tvPaidBefore.paddingTop, binding.tvPaidBefore.paddingRight, 0)
                        binding.tvPartiallyPaid.visible(true)
                    } else {
                        binding.tvPackageDetails.text = context.getString(R.string.unpaid)
                    }
                    binding.tvPackageDetails.setTextColor(unpaidColor)
                }
                // This check comes after the unpaid block, so for an installment invoice its label
                // and colour are the ones that remain.
                if (invoice.status == BillConstants.INSTALLMENT_INVOICE) {
                    binding.tvPackageDetails.text = context.getString(R.string.installed)
                    binding.tvPackageDetails.setTextColor(
                        ContextCompat.getColor(context, R.color.installment_color))
                }

                // The date is shown again from cycleDate, replacing the invoiceDate text set
                // earlier. A null dueDate gives an empty due string.
                binding.tvDate.text = DateUtils.toDisplayCycleDate(invoice.cycleDate)
                binding.tvPaidBefore.text = context.getString(R.string.to_be_paid_before, invoice.dueDate?.let { DateUtils.toDisplayDate(it, "yyyy/MM/dd") }.orEmpty())
                // The icon is visible only for a non-blank URL; blocked customers and installment
                // invoices hide it again below.
                binding.ivDownload.visible(!invoice.downloadUrl.isNullOrBlank())
                binding.ivDownload.setOnClickListener {
                    onClick?.invoke(invoice, false)
                    Log.i("codereachedthistime", invoice.toString())
                }

                // Taps on both the inner layout and the card open the details view.
                binding.layout.setOnClickListener {
                    onClick?.invoke(invoice, true)
                }

                binding.cvContainer.setOnClickListener {
                    onClick?.invoke(invoice, true)
                }

                // showNumber swaps the date for the formatted number; a null msisdn leaves the
                // text null.
                binding.msisdn.text = invoice.msisdn?.let { GeneralUtils.serverToDisplayMsisdn(it) }
                binding.msisdn.visible(showNumber)
                binding.tvDate.visible(!showNumber)

                // The corporate rows drop the themed background and the last-bill marker, and tint
                // the download icon.
                if (isCorporate) {
                    binding.ivBalanceBackground.visible(false)
                    binding.tvLastBill.visible(false)
                    ImageViewCompat.setImageTintMode(binding.ivDownload, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(
                        binding.ivDownload,
                        ContextCompat.getColorStateList(
                            binding.ivDownload.context,
                            R.color.corp_tint_secondary
                        )
                    )
                } else {
                    setTheme(currentTheme, defaultTheme)
                    if (UserInfoManager.isCustomerBlocked() || UserInfoManager.isCustomerBlackListOrRa()) {
                        binding.ivDownload.visible(false)
                    }
                }
                // The top padding is 8dp while the last-bill marker is visible and 16dp otherwise.
                // It is read after the corporate branch may have hidden the marker.
                val pLeft = if (binding.tvLastBill.isVisible) 8 else 16
                binding.tvPackageDetails.setPadding(binding.tvPackageDetails.paddingLeft, FragmentUtils.dpToPx(pLeft, context.resources.displayMetrics), binding.tvPackageDetails.paddingRight, binding.tvPackageDetails.paddingBottom)
                // This runs last, so it overrides the URL-based visibility set above.
                if (invoice.isInstallment) {
                    binding.ivDownload.visible(false)
                }
            }

        }
    }

    /**
     * Builds the balance background from the current theme's gradient and solid colours, passing
     * the default theme's same two colours alongside them.
     */
    override fun setTheme(current: ThemeInfo, default: ThemeInfo) {
        binding.ivBalanceBackground.setImageDrawable(
            ThemeUtil.createGradient(
                current.primaryButtonGradient1Color.hex,
                current.primarySolidColor.hex,
                default.primaryButtonGradient1Color.hex,
                default.primarySolidColor.hex,
                34,
                15,
                0,
                0,
                0,
                16
            )
        )
    }
}
