/*
 * Click handlers for the home screen's sections; an implementer must define all of them, since
 * none has a default body.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem

interface HomeCallback {
    /**
     * Passes the tapped bundle along with the list it came from.
     */
    fun onBundleClicked(bundle: BundleTypeItem, bundles: List<BundleTypeItem>)
    fun onAllOfferClicked()
    /**
     * Implementers must handle a null offer.
     */
    fun onOfferClicked(offer: Offer?)
    fun onBalanceClicked(balance: BalanceDataItem)
    fun onUsageClick()
    fun onQuickAccessClick(item: QuickAccessItem)
    fun onBalanceHistoryClick()
    fun onBillPlanDetailsClick()
    fun onQuickAccessCustomizeClick()

    fun onReconnectLineClick()
    fun onSwitchNumberDropdownClick()
    fun onSwitchNumberClick(number: SwitchNumber)
    fun onFiberMigrationClick()

    fun onTawjihiSectionClick(navigateTo: Int)
    fun onUpgradeSpeedClick()
}
