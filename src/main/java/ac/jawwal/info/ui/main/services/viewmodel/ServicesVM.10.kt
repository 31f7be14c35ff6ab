package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.services.maddedha.view.MaddedFragment
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import androidx.lifecycle.MutableLiveData

/**
 * Builds the service cards for the services screen. Each add helper appends at most one card to
 * the list it is given. Most helpers add nothing for Soho or Paltel customers.
 */
class ServicesVM : BaseViewModel() {

    /**
     * Icons read from theme are fixed when each card is built. A card made before the theme
     * changes keeps the old icon.
     */
    private var theme: ThemeInfo = ThemeUtil.defaultTheme

    private val _activeServices = MutableLiveData<List<ActiveService>?>()
    private val _bundlesAndOffers = MutableLiveData<List<ServiceItem>>()
    private val _otherServices = MutableLiveData<List<ServiceItem>>()
    private var _userInfo: CustomerInfo? = null

    private var _isAllowedToReconnect = false

    private fun addValueAddedServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        // Returning early leaves the list untouched, so these customers simply get no card here.
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.vas),
                icon = theme.serviceValueAddedIcon,
                iconMipmapRes = R.drawable.icon_calls_2,
                nav = R.navigation.nav_services,
                dest = R.id.nav_vas,
                descResId = R.string.vas
            )
        )
    }

    private fun addSimSwapServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(getApp().getString(R.string.sim_swap_screen_title), ThemeStatic.simSwapIcon,
                nav = R.navigation.nav_sim_swap, dest = R.id.nav_sim_swap_index,
                descResId = R.string.sim_swap_screen_title)
        )
    }

    private fun addTransferBalanceCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // The balance and payment type go into the nav args when the card is built. They are null
        // if no user info is loaded yet, and later user info changes do not reach an already built
        // card.
        val transferBalance = ServiceItem(
            getApp().getString(R.string.transfer_balance), theme.transferBalanceIcon,
            nav = R.navigation.nav_services, dest = R.id.nav_transfer_balance,
            navArgs = RechargeBalanceFragment.navigateArgs(
                _userInfo?.balance?.mainAccountValue, _userInfo?.customerPaymentType),
            descResId = R.string.transfer_balance
        )
        otherServicesCell.add(transferBalance)
    }

    private fun addMissedCallNotificationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.mcn_notifications), theme.mcnNotificationsIcon,
                nav = R.navigation.nav_services, dest = R.id.nav_mcn,
                descResId = R.string.mcn_notifications
            )
        )
    }

    private fun addGiftSharing(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Needs an explicit true, so missing user info or a null flag leaves the card out.
        if (_userInfo?.allowedForGifting == true) {
            otherServicesCell.add(
                ServiceItem(
                    getApp().getString(R.string.gift_sharing), ThemeStatic.sendAGift,
                    nav = R.navigation.nav_services, dest = R.id.nav_gift_sharing,
                    descResId = R.string.gift_sharing
                )
            )
        }
    }

    private fun addPackageMigrationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Hidden for Postpaid and Mixed
        if (getCustomerType() != CustomerPaymentType.POST_PAID.value
            && getCustomerType() != CustomerPaymentType.MIX.value
        ) {
            otherServicesCell.add(
                ServiceItem(
                    title = getApp().getString(R.string.package_migration),
                    icon = theme.serviceSwipeProgramIcon,
                    nav = R.navigation.nav_program,
                    dest = R.id.nav_program_details_index,
                    descResId = R.string.package_migration
                )
            )
        }
    }

    private fun addSelectedNumbersCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.selected_numbers),
                theme.selectedNumbersIcon, nav = R.navigation.nav_services,
                dest = R.id.nav_selected_numbers,
                descResId = R.string.selected_numbers
            )
        )
    }

    private fun addTemporaryDeactivationCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.services_disconnect_and_reconnect_title),
                theme.serviceTemporarySeparationAndReconnectionIcon,
                nav = R.navigation.nav_services, dest = R.id.nav_deactivation_reconnect,
                descResId = R.string.services_disconnect_and_reconnect_title
            )
        )
    }

    private fun addAppleBundleCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.services_disconnect_and_reconnect_title),
                theme.serviceTemporarySeparationAndReconnectionIcon, 
                nav = R.navigation.nav_services, dest = R.id.nav_deactivation_reconnect,
                descResId = R.string.services_disconnect_and_reconnect_title
            )
        )
    }

    /**
     * Added for every customer type, with no Soho or Paltel check.
     */
    private fun addCallBlockingCard(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_blocking),
                theme.serviceCallBlockingIcon, nav = R.navigation.nav_services,
                dest = R.id.nav_mcn, descResId = R.string.call_blocking
            )
        )
    }


    private fun addCallMeBackCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Prepaid and mixed customers get this card; only postpaid is excluded.
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.call_me_back), ThemeStatic.callMeBackIcon,
                nav = R.navigation.nav_services, dest = R.id.nav_call_me_back,
                descResId = R.string.call_me_back
            )
        )
    }

    private fun addSelectYourNumberCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.select_your_number),
                icon = theme.serviceSelectedNumberIcon,
                nav = R.navigation.nav_services,
                dest = R.id.nav_select_number,
                navArgs = Bundle().apply {
                    // This card and the digital goods card pass the same two keys, webview_type
                    // and title. Only the content type and title text differ.
                    putSerializable(
                        "webview_type",
                        StaticContentType.CHOOSE_YOUR_NUMBER
                    )
                    putString("title", getApp().getString(R.string.select_your_number))
                },
                descResId = R.string.select_your_number
            )
        )
    }

    private fun addConnectYourLineCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Show for Postpaid and Mixed
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value
            || getCustomerType() == CustomerPaymentType.MIX.value
        ) {
            // Also needs _isAllowedToReconnect, which starts false. The card stays hidden for
            // postpaid and mixed customers until that flag is set.
            if (_isAllowedToReconnect) {
                otherServicesCell.add(
                    ServiceItem(
                        getApp().getString(R.string.services_connect_line),
                        theme.serviceConnectyourlineIcon,
                        nav = R.navigation.nav_services, dest = R.id.nav_connect_line,
                        descResId = R.string.services_connect_line
                    )
                )
            }
        }
    }

    private fun addBalanceHistoryFragment(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        // Same rule as call me back: only postpaid customers lose this card.
        if (getCustomerType() == CustomerPaymentType.POST_PAID.value) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.balance_hisrtory),
                ThemeStatic.balanceHistoryIcon, nav = R.navigation.nav_services,
                dest = R.id.nav_services_Balance_history,
                descResId = R.string.balance_hisrtory
            )
        )
    }


    private fun addDigitalGoodsCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) return
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.digital_goods),
                iconMipmapRes = if (_userInfo?.isYouth == true) R.drawable.ic_digital_goods_youth else R.drawable.ic_digital_goods,
                nav = R.navigation.nav_others,
                dest = R.id.nav_webview,
                navArgs = Bundle().apply {
                    putSerializable(
                        "webview_type",
                        StaticContentType.DIGITAL_GOODS
                    )
                    putString("title", getApp().getString(R.string.digital_goods))
                },
                descResId = R.string.digital_goods
            ),
        )
    }

    /**
     * Added for every customer type. The payment type is passed on as is, so it may be null when
     * no user info is loaded.
     */
    private fun addMaddedhaCard(otherServicesCell: MutableList<ServiceItem>) {
        otherServicesCell.add(
            ServiceItem(
                getApp().getString(R.string.madded_title),
                iconMipmapRes = if (_userInfo?.isYouth == true) R.drawable.madded_youth else R.drawable.madded,
                nav = R.navigation.nav_services,
                dest = R.id.nav_madded,
                navArgs = MaddedFragment.navigateArgs(_userInfo?.customerPaymentType),
                descResId = R.string.madded_title
            ),
        )
    }

    /**
     * With no user info loaded, the customer counts as prepaid. So package migration, call me back
     * and balance history still show, and connect line stays hidden.
     */
    private fun getCustomerType(): Int =
        _userInfo?.customerPaymentType ?: CustomerPaymentType.PREPAID.value

    fun openCloseActiveService(
        list: List<ActiveService>, service: ActiveService
    ): List<ActiveService> {
        // toMutableList copies only the list, not its elements. The toggled ActiveService is the
        // same object the caller's list holds, so the change shows through both.
        val mutableList = list.toMutableList()
        // indexOf matches by equals and takes the first match. It gives -1 when the service is
        // absent, and then the copy comes back unchanged.
        val index = list.indexOf(service)
        if (list.isNotEmpty()&& index >= 0 && index  <  list.size){
            mutableList[index].isOpen = !mutableList[index].isOpen
        }
        return mutableList
    }

    /**
     * Case-insensitive substring match. An empty query matches every item, and a list that was
     * never set searches as empty.
     */
    fun searchActiveServices(query: String) = (_activeServices.value ?: listOf()).filter {
        it.serviceName.lowercase().contains(query.lowercase())
    }

    fun searchBundlesOffers(query: String) = (_bundlesAndOffers.value ?: listOf()).filter {
        it.title.lowercase().contains(query.lowercase())
    }

    fun searchOtherServices(query: String) = (_otherServices.value ?: listOf()).filter {
        it.title.lowercase().contains(query.lowercase())
    }

    /**
     * Unlike most cards, this one has no Soho or Paltel check; only the micro loan flag decides.
     */
    private fun addMicroLoans(otherServicesCell: MutableList<ServiceItem>) {
        // The true check means _userInfo held a value here, but a mutable property cannot be
        // smart-cast, so the next lines read it with !!. With no user info, no micro loans card is
        // added.
        if (_userInfo?.isMicroLoanAllowed == true) {
            otherServicesCell += ServiceItem(
                title = getApp().getString(R.string.services_microloans_title),
                iconMipmapRes = if (_userInfo!!.isYouth) R.drawable.microloans_youth else R.drawable.microloans,
                nav = R.navigation.nav_services,
                dest = R.id.nav_microloans,
                descResId = R.string.services_microloans_title
            )
        }
    }

    companion object
}
