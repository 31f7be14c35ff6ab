package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.PaltelServiceCategory
import ac.jawwal.info.ui.main.services.model.ServiceCategory
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Each add* helper appends zero or one ServiceItem to the list it is given. Eligibility comes from
 * the customer type in Preferences and from _userInfo, and most icons come from the current theme.
 */
class ServicesVM : BaseViewModel() {

    private var _userInfo: CustomerInfo? = null
    private var idResponse: GetIdResponse? = null
    /**
     * Icons are read from this field at the moment each item is built. Replacing the theme later
     * does not restyle items already built.
     */
    private var theme: ThemeInfo = ThemeUtil.defaultTheme
    /**
     * This stays empty until categories are assigned, and getPaltelCategory returns its enabled
     * default in the meantime.
     */
    private var paltelServicesCategories: List<PaltelServiceCategory> = ArrayList()

    private fun addReconnectLineService(otherServicesCell: MutableList<ServiceItem>) {
        // Unlike the other builders, this one force-unwraps _userInfo, so it throws
        // NullPointerException if called before the customer info is set.
        if (_userInfo!!.isAllowedToReconnectPaltel) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.reconnect_the_line),
                    imageResId = theme.serviceConnectyourlineIcon,
                    serviceType = ServiceType.RECONNECT_LINE,
                    actionId = R.id.nav_paltel_services,
                    navigateId = R.navigation.nav_services,
                    titleResId = R.string.reconnect_the_line
                )
            )
        }
    }

    /**
     * There is no eligibility check, so every customer type gets this item.
     */
    private fun addRecurringPayment(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.recurring_payment),
                imageResId = null,
                logoResId = R.drawable.ic_recurring_payment,
                actionId = R.id.nav_recurring_payment,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.recurring_payment
            )
        )
    }

    /**
     * There is no eligibility check, so every customer type gets this item.
     */
    private fun addMyUsageService(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.label_usage),
                imageResId = theme.quickAccessUsageIcon,
                actionId = R.id.nav_usage,
                navigateId = R.navigation.nav_program,
                titleResId = R.string.label_usage
            )
        )
    }
    private fun addFreeSms(otherServicesCell: MutableList<ServiceItem>) {
        // This item is for customers who are neither Soho nor Paltel.
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.free_messages_title),
                imageResId = theme.quickAccessFreeMessagesIcon,
                actionId = R.id.nav_free_message,
                navigateId = R.navigation.nav_others,
                titleResId = R.string.free_messages_title
            )
        )
    }

    /**
     * There is no eligibility check, so every customer type gets this item.
     */
    private fun addPaltelBook(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.paltel_book),
                imageResId = theme.serviceSelectedNumberIcon,
                actionId = R.id.nav_paltel_book,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.paltel_book
            )
        )
    }


    private fun addFiberMigration(otherServicesCell: MutableList<ServiceItem>) {
        // Only an explicit false counts. A null _userInfo makes the left side null, which is not
        // equal to false, so no migration item is added.
        if (_userInfo?.isFiber == false && Preferences.isPaltelCustomerType()
        ) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.fiber_migration),
                    imageResId = theme.paltelSpeedUpgradeIcon,
                    actionId = R.id.nav_fiber_migration,
                    navigateId = R.navigation.nav_fiber_migration,
                    serviceType = ServiceType.FIBER_MIGRATION,
                    titleResId = R.string.fiber_migration
                )
            )
        }
    }

    private fun addUber(otherServicesCell: MutableList<ServiceItem>) {
        // This item is for Paltel customers only.
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.uber),
                imageResId = null,
                logoResId = R.drawable.ic_jawwal_paltel_logo,
                actionId = R.id.nav_uber,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.uber
            )
        )
    }

    private fun addSuperFastInternet(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        // The item is added when _userInfo or its internet is null. This is the opposite of the
        // speed-upgrade check, so a Paltel customer gets exactly one of the two.
        if (_userInfo?.internet == null) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.superfast_internet),
                    imageResId = theme.paltelSpeedUpgradeIcon,
                    actionId = R.id.nav_superfast_internet,
                    navigateId = R.navigation.nav_main,
                    titleResId = R.string.superfast_internet
                )
            )
        }
    }

    private fun addSpeedUpgrade(otherServicesCell: MutableList<ServiceItem>) {
        // Both Paltel and Soho customers are eligible.
        if (!Preferences.isPaltelCustomerType() && !Preferences.isSohoCustomerType()) return
        // A null _userInfo counts as having no internet, so speed change is skipped. Soho
        // customers reach this check but never get the superfast-internet item.
        if (_userInfo?.internet != null) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.speed_change),
                    imageResId = theme.paltelSpeedUpgradeIcon,
                    actionId = R.id.nav_speed_upgrade,
                    navigateId = R.navigation.nav_main,
                    titleResId = R.string.speed_change
                )
            )
        }
    }

    private fun adPointsServices(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.pointss),
                imageResId = theme.paltelPointsIcon,
                actionId = R.id.nav_point,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.pointss
            )
        )
    }

    private fun adBillServices(otherServicesCell: MutableList<ServiceItem>) {
        // Soho and Paltel customers are eligible, and all others return without adding.
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.bill_services),
                imageResId = ThemeStatic.lastBillIcon,
                actionId = R.id.nav_bill_services,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.bill_services
            )
        )
    }

    private fun addZerosService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        // One value feeds both the category lookup and the "category" navigation argument, so the
        // two cannot drift apart.
        val selectedCategory: String = ServiceCategory.ZERO.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.zeros_service),
                imageResId = theme.serviceCallBlockingIcon,
                actionId = R.id.nav_paltel_services,
                logoResId = R.drawable.ic_invoice_variant,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.zeros_service,
                paltelServiceCategory = getPaltelCategory(selectedCategory),
                navigateArgs = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.zeros_service
                )
            )
        )
    }

    private fun addFixedLineServices(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.fixed_line_services),
                imageResId = null,
                logoResId = R.drawable.ic_fixed_line_services,
                actionId = R.id.nav_fixed_line_services,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.fixed_line_services
            )
        )
    }

    private fun addPaltelVasService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.VAS.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.vass),
                imageResId = theme.paltelVASsIcon,
                actionId = R.id.nav_paltel_services,
                logoResId = R.drawable.icon_calls_2,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.vass,
                paltelServiceCategory = getPaltelCategory(selectedCategory),
                navigateArgs = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.vass
                )
            )
        )
    }

    private fun addFixedIpService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.FIXED_IP.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.fixed_ip),
                imageResId = theme.paltelFixedIPIcon,
                actionId = R.id.nav_paltel_services,
                logoResId = R.drawable.icon_call,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.fixed_ip,
                paltelServiceCategory = getPaltelCategory(selectedCategory),
                navigateArgs = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.fixed_ip
                )
            )
        )
    }

    private fun addAmanService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.aman_services),
                imageResId = theme.paltelAmanServiceIcon,
                actionId = R.id.nav_paltel_services,
                logoResId = R.drawable.icon_call,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.aman_services,
                paltelServiceCategory = getPaltelCategory(ServiceCategory.AMAN.value),
                navigateArgs = bundleOf(
                    "category" to ServiceCategory.AMAN.value,
                    "title" to R.string.aman_services
                )
            )
        )
    }

    private fun addFixedInternetService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.internet_test),
                imageResId = null,
                logoResId = R.drawable.ic_internet_test,
                actionId = R.id.nav_paltel_internet_fixed,
                navigateId = R.navigation.nav_services,
                navigateArgs = bundleOf("internetTestId" to idResponse),
                titleResId = R.string.internet_test
            )
        )
    }

    private fun addSubNewReqService(otherServicesCell: MutableList<ServiceItem>) {
        if (!Preferences.isPaltelCustomerType() && !Preferences.isSohoCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.sub_new_request),
                imageResId = theme.paltelNewSubscriptionRequestIcon,
                logoResId = R.drawable.remaining_bundle,
                actionId = R.id.nav_sub_new_request,
                navigateId = R.navigation.nav_guest,
                titleResId = R.string.sub_new_request
            )
        )
    }

    private fun addMeshService(otherServicesCell: MutableList<ServiceItem>) {

        if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) return
        val selectedCategory: String = ServiceCategory.SMART_MESH.value
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.smart_mesh),
                imageResId = theme.paltelSmartMeshIcon,
                actionId = R.id.nav_paltel_services,
                logoResId = R.drawable.icon_calls_4,
                navigateId = R.navigation.nav_services,
                titleResId = R.string.smart_mesh,
                paltelServiceCategory = getPaltelCategory(selectedCategory),
                navigateArgs = bundleOf(
                    "category" to selectedCategory,
                    "title" to R.string.smart_mesh
                )
            )
        )
    }

    private fun addPayBillsCard(otherServicesCell: MutableList<ServiceItem>) {
        // Only an explicit true hides the card. A null _userInfo or null flag falls through to the
        // checks below.
        if (_userInfo?.hideInvoices == true) return
        // Soho and Paltel customers never get this card, whatever their invoice state.
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        // The same defaulted value drives the prepaid check below and the bundled amount, so the
        // two always agree.
        val totalDebit = _userInfo?.dueAmounts ?: 0f
        // A prepaid customer sees the card only with a positive debt. For example, dueAmounts 12.5
        // shows it, while 0, a negative amount or a null (defaulted to 0) hides it. Postpaid and
        // other types pass this check whatever the amount.
        if (getCustomerType() == CustomerPaymentType.PREPAID.value && !(totalDebit > 0F)) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.pay_bills),
                imageResId = theme.servicePayBillsIcon,
                actionId = R.id.nav_bill,
                navigateId = R.navigation.nav_bills,
                navigateArgs = Bundle().apply { putFloat("total_due_bills", totalDebit) },
                titleResId = R.string.pay_bills
            )
        )
    }

    private fun addRechargeCard(otherServicesCell: MutableList<ServiceItem>) {
        // This item is for customers who are neither Soho nor Paltel.
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.label_recharge_balance),
                imageResId = theme.serviceRechargeBalanceIcon,
                actionId = R.id.nav_recharge_balance,
                navigateId = R.navigation.nav_program,
                navigateArgs = RechargeBalanceFragment.navigateArgs(
                    _userInfo?.balance?.mainAccountValue,
                    _userInfo?.customerPaymentType
                ),
                titleResId = R.string.label_recharge_balance
            )
        )
    }

    // Falls back to an enabled default category when none matches.
    fun getPaltelCategory(selectedCategory: String): PaltelServiceCategory {
        // The first matching entry wins if a category appears twice. While the list is still
        // empty, every lookup returns the enabled default.
        return paltelServicesCategories.find {
            it.category == selectedCategory
        } ?: PaltelServiceCategory(isEnabled = true)
    }

    private fun addSendGift(otherServicesCell: MutableList<ServiceItem>) {
        // This item is for customers who are neither Soho nor Paltel.
        if (Preferences.isSohoCustomerType() || Preferences.isPaltelCustomerType()) return
        // A null _userInfo or campaign flag is treated as no campaign, so the gift item is not
        // added.
        if (_userInfo?.availableCampaign == true) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.label_gifts),
                    imageResId = ThemeStatic.sendAGift,
                    actionId = R.id.nav_gifts,
                    navigateId = R.navigation.nav_program,
                    titleResId = R.string.label_gifts
                )
            )
        }
    }
}
