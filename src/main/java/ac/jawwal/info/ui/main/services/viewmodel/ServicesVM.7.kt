package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.utils.Preferences
import androidx.lifecycle.MutableLiveData

class ServicesVM :  BaseViewModel() {
    private var _userInfo: CustomerInfo? = null

    private val _isWifi = MutableLiveData<Boolean?>()
    private val _otherServices = MutableLiveData<List<ServiceItem>>()
    private var idResponse: GetIdResponse? = null

    // Builds the other-services cards by customer type, Wi-Fi state and account status;
    // inactive Paltel/SOHO customers only get a reduced set.
    private fun initOtherServicesCell() {
        val otherServicesCell = mutableListOf<ServiceItem>()
        // An unset Wi-Fi value counts as not on Wi-Fi, so the speed test is left out.
        if (_isWifi.value == true) {
            addSpeedTest(otherServicesCell)
        }
        addBundlesPurchaseCard(otherServicesCell)

        // Each My Usage call has its own customer-type check, so the card appears at most once:
        // early for Jawwal customers and further down for Paltel customers. The order of the add
        // calls is the order of the posted list.
        if (Preferences.isJawwalCustomerType())
            addMyUsageService(otherServicesCell)
        addPaltelBook(otherServicesCell)
        // A null _userInfo or a null directDebit skips the recurring-payment card, because only an
        // explicit false adds it.
        if ((Preferences.isJawwalCustomerType() || Preferences.isPaltelCustomerType()) && _userInfo?.directDebit == false && getCustomerType() != CustomerPaymentType.PREPAID.value)
            addRecurringPayment(otherServicesCell)
        addRechargeCard(otherServicesCell)
        if (Preferences.isJawwalCustomerType())
            addCallBlocking(otherServicesCell)
        addPayBillsCard(otherServicesCell)
        addTransferBalanceCard(otherServicesCell)
        addCallMeBackCard(otherServicesCell)
        addTemporaryDeactivationCard(otherServicesCell)
        addConnectYourLineCard(otherServicesCell)
        addPackageMigrationCard(otherServicesCell)
        addSelectedNumbersCard(otherServicesCell)
        addSelectYourNumberCard(otherServicesCell)
        addMissedCallNotificationCard(otherServicesCell)
        addValueAddedServiceCard(otherServicesCell)
        addSimSwapServiceCard(otherServicesCell)
        addBalanceHistoryFragment(otherServicesCell)
        if (Preferences.isJawwalCustomerType())
            addMaddedhaCard(otherServicesCell)
        addMicroLoans(otherServicesCell)
        addReconnectLineService(otherServicesCell)
        addSpeedUpgrade(otherServicesCell)
        addSuperFastInternet(otherServicesCell)
        addSubNewReqService(otherServicesCell)
        addFiberMigration(otherServicesCell)
        addZerosService(otherServicesCell)
        addPaltelVasService(otherServicesCell)
        addFixedIpService(otherServicesCell)
        addAmanService(otherServicesCell)
        if (Preferences.isPaltelCustomerType())
            addMyUsageService(otherServicesCell)
        adPointsServices(otherServicesCell)
        adBillServices(otherServicesCell)
        addFixedLineServices(otherServicesCell)
        addTransactionHistory(otherServicesCell)
        addFreeSms(otherServicesCell)
        addSendGift(otherServicesCell)
        addMeshService(otherServicesCell)
        // The fixed-internet card appears only once an id response has been stored.
        if (idResponse != null)
            addFixedInternetService(otherServicesCell)
        addDigitalGoodsCard(otherServicesCell)
        addWifiSettingsCard(otherServicesCell)
        addDirectDebitServiceCard(otherServicesCell)
        addGiftSharing(otherServicesCell)
        if (Preferences.isPaltelOrSohoCustomerType()) {

            // Paltel/SOHO customers see the full list only when active. This needs _userInfo and
            // its isActive to be non-null here, or it throws.
            if (_userInfo?.isActive!!) {
                _otherServices.postValue(otherServicesCell)
            } else {
                // Inactive Paltel/SOHO customers get a fresh short list, and the full list built
                // above is dropped.
                val serviceList = mutableListOf<ServiceItem>()
                if (_isWifi.value == true) {
                    addSpeedTest(serviceList)
                }
                addPaltelBook(serviceList)
                addWifiSettingsCard(serviceList)
                addDirectDebitServiceCard(serviceList)
                addReconnectLineService(serviceList)

                _otherServices.postValue(serviceList)
            }
        } else {
            // postValue lets this run off the main thread. If it is posted twice before dispatch,
            // only the later list is delivered.
            _otherServices.postValue(otherServicesCell)
        }
    }

    private fun addBundlesPurchaseCard(otherServicesCell: MutableList<ServiceItem>) {
        if (Preferences.isJawwalCustomerType())
            otherServicesCell.add(
                ServiceItem(
                    title = getApp().getString(R.string.bundles_purchase),
                    image = R.drawable.ic_bundle_purchase,
                    actionId = R.id.nav_bundles_purchase,
                    navigation = R.navigation.nav_services,
                    titleId = R.string.bundles_purchase,
                )
            )
    }

    private fun addDirectDebitServiceCard(otherServicesCell: MutableList<ServiceItem>) {
        // _userInfo must be set before this runs, or it throws.
        if (_userInfo!!.isDirectDebitEligible) otherServicesCell.add(
            ServiceItem(
                title = getApp().getString(R.string.direct_debit),
                imagePath = ThemeStatic.getDirectDebitIcon(),
                actionId = R.id.nav_direct_debit_index,
                navigation = R.navigation.nav_direct_debit,
                titleId = R.string.direct_debit,


            )
        )

    }

}
