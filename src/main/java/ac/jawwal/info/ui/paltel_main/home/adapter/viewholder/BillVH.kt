/*
 * Binds the Paltel home bill card, which shows the last or current bill amount, the total due, the
 * active number and an optional reconnect-line entry, and forwards taps to HomeCallback. The
 * holder stores nothing per bill. Each bind reads UserInfoManager and Preferences afresh, sets
 * text, theme colors and visibility, and installs new click listeners that capture that bill.
 * Holders are made through from, which inflates the layout without attaching it to the parent.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeBillBinding
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.BalanceType
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.view.adapter.CustomDropDownAdapter
import ac.jawwal.info.ui.paltel_main.home.model.PaltelBill
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTintColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeSecondaryBackground

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import timber.log.Timber

class BillVH(
    binding: ItemPaltelHomeBillBinding, private val callback: HomeCallback,
) : BaseViewHolder<ItemPaltelHomeBillBinding>(binding) {

    /**
     * Read from the root view on each access, so it needs no setup before bind.
     */
    private val context: Context get() = binding.root.context
    /**
     * Built once per holder on first access, using the root view's context.
     */
    private val numbersAdapter by lazy { CustomDropDownAdapter(context) }

    fun bind(bill: PaltelBill, isFirstItem: Boolean, isLastItem: Boolean) {
        // A null user info or hideInvoices that is not true counts as not hidden. The
        // click handlers below capture this value, so a later change applies only after a rebind.
        val hideInvoices = UserInfoManager.userInfo.value?.hideInvoices == true
        Timber.d("hideInvoicesTest: from paltel $hideInvoices")

        // The bill content and the hidden-invoices image are toggled in opposite directions from
        // the same flag.
        binding.mainLayout.showOrHide(!hideInvoices)
        binding.hiddenInvoicesImage.visible(hideInvoices)
        binding.hiddenInvoicesImage.setImageFromTheme(
            ThemeStatic.hiddenInvoiceImage,
            ThemeStatic.hiddenInvoiceImage
        )

        // An empty bill is labeled as the current bill, and any other bill as the last bill.
        binding.lastBillLabel.text = context.getString(if (bill.isEmpty) R.string.current_bill else R.string.last_bill)
        binding.topLayout.setThemeSecondaryBackground()
        binding.lastBill.text = context.getString(R.string.price_with_ils, GeneralUtils.formatBillPrice(bill.amount))
        // A null dueAmounts skips formatting and shows the literal 0.00.
        binding.totalBillsLabel.text = context.getString(R.string.total_due_amount_with_price, bill.dueAmounts?.toDouble()?.let { GeneralUtils.formatBillPrice(it) } ?: "0.00")

        binding.lastBillIcon.setImageFromTheme(ThemeStatic.lastBillIcon, ThemeStatic.lastBillIcon)

        // Shown only when isAllowedToReconnectPaltel is true. A null user info hides it.
        binding.reconnectLineGroup.visible(UserInfoManager.userInfo.value?.isAllowedToReconnectPaltel == true)
        binding.reconnectLineArrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
        binding.reconnectLine.setSecondaryTextColor()
        binding.reconnectLineArrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
        binding.reconnectLineArrow.rotationVerticalRtl()
        binding.reconnectLineArrow.setSecondaryTintColor()

        binding.payBills.setThemeGradientBackground(100)

        Timber.d("nn: ${Preferences.msisdn}, ${Preferences.switchMsisdn}")

        // SOHO customers see the stored msisdn as it is, and other customers see it through
        // toDisplayMsisdn, as in the switch-number rows.
        binding.numbersSpinner.text = if (Preferences.isSohoCustomerType) Preferences.msisdn else GeneralUtils.toDisplayMsisdn(Preferences.msisdn)

        // Both the number text and the dropdown icon open the switch-number dropdown.
        binding.numbersSpinner.setOnClickListener {
            callback.onSwitchNumberDropdownClick()
        }

        binding.dropDown.setOnClickListener {
            callback.onSwitchNumberDropdownClick()
        }

        binding.payBills.setOnClickListener {
            // With invoices hidden, the pay button and the card ignore taps, while the other
            // listeners below stay active.
            if (hideInvoices) return@setOnClickListener
            callback.onBalanceClicked(
                BalanceDataItem(
                    BalanceType.BILL,
                    dueAmounts = bill.dueAmounts?.toDouble()?.toFloat() ?: 0f
                )
            )
        }

        binding.cvContainer.setOnClickListener {
            if (hideInvoices) return@setOnClickListener
            callback.onBalanceClicked(
                BalanceDataItem(
                    BalanceType.BILL,
                    dueAmounts = bill.dueAmounts?.toDouble()?.toFloat() ?: 0f
                )
            )
        }

        binding.planDetails.setOnClickListener {
            callback.onBillPlanDetailsClick()
        }

        // These listeners are set whether or not the reconnect group is shown.
        binding.reconnectLine.setOnClickListener {
            callback.onReconnectLineClick()
        }
        binding.reconnectLineArrow.setOnClickListener {
            callback.onReconnectLineClick()
        }

        // This reads the reconnect group's visibility as set above, so it must run after that
        // line. When the group is shown, only totalBillsGroup follows the blocked flag through
        // showOrHide and middleLine is not touched. Otherwise both follow the flag through
        // visible. In either case a blocked customer's totals are hidden.
        if (binding.reconnectLineGroup.isVisible) binding.totalBillsGroup.showOrHide(!UserInfoManager.isCustomerBlocked)
        else {
            binding.totalBillsGroup.visible(!UserInfoManager.isCustomerBlocked)
            binding.middleLine.visible(!UserInfoManager.isCustomerBlocked)
        }
    }

    companion object {
        /**
         * Inflates with attachToParent set to false, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, callback: HomeCallback): BillVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemPaltelHomeBillBinding.inflate(layoutInflater, parent, false)
            return BillVH(binding, callback)
        }
    }
}
