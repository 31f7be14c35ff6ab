/*
 * Holds the state for a bundle purchase screen: a fixed list of six bundle categories, the
 * selected category, whether a button is enabled, and whether a destination number passed an
 * eligibility check. The list is built and the first entry is selected in the constructor, so type
 * is non-null from the start. Typed numbers go through enableButton, checkNumberEligibility
 * reports through isEligible, and emptyIsEligible clears that result.
 */
package ac.jawwal.info.ui.services.bundle_purchase.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.bundle_purchase.model.BundlePurchaseBundleType
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.utils.PatternUtils

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BundlePurchaseVM(app: Application) : BaseViewModel(app) {
    private val _bundlesTypes: MutableLiveData<List<BundlePurchaseBundleType>> = MutableLiveData()
    val bundlesTypes: LiveData<List<BundlePurchaseBundleType>> = _bundlesTypes

    private var selectedType: BundlePurchaseBundleType? = null

    val type: BundlePurchaseBundleType?
        get() = selectedType

    private val _isButtonEnable = MutableLiveData(false)

    val isButtonEnable: MutableLiveData<Boolean> = _isButtonEnable

    private val _isEligible: MutableLiveData<Boolean> = MutableLiveData()
    val isEligible: MutableLiveData<Boolean> = _isEligible

    init {
        initBundlesTypes()
    }

    /**
     * Any successful response posts true, whatever its body. A failure posts false and hands the
     * error to setError. The loading animation stays on for the whole request. destMsisdn is put
     * into the query string as it is.
     */
    fun checkNumberEligibility(destMsisdn: String) {
        launch {
            setAnimationLoading()
            val result = Network.request<String>(
                ApiRoute(
                    "/api/NewGifting/CheckEligibility?destMsisdn=$destMsisdn"
                )
            )
            when (result) {
                is Result.Success -> {
                    _isEligible.postValue(true)
                }
                is Result.Error -> {
                    _isEligible.postValue(false)
                    setError(result.error)
                }
            }
            setAnimationLoading(false)
        }
    }

    /**
     * The first four entries share one destination and differ only by ServiceType. The last two
     * carry no ServiceType and each points to its own destination.
     */
    private fun initBundlesTypes() {
        val list = listOf(
            BundlePurchaseBundleType(
                R.string.bundle_usage_internet,
                R.id.nav_services_details,
                ServiceType.NET,
                R.navigation.nav_services
            ),
            BundlePurchaseBundleType(
                R.string.bundle_usage_minutes,
                R.id.nav_services_details,
                ServiceType.MIN,
                R.navigation.nav_services
            ),
            BundlePurchaseBundleType(
                R.string.bundle_usage_sms,
                R.id.nav_services_details,
                ServiceType.SMS,
                R.navigation.nav_services
            ),
            BundlePurchaseBundleType(
                R.string.international_calling,
                R.id.nav_services_details,
                ServiceType.CALLS,
                R.navigation.nav_services
            ),
            BundlePurchaseBundleType(
                R.string.local_roaming_bundles,
                R.id.nav_international_offers_roaming,
                null,
                R.navigation.nav_services
            ),
            BundlePurchaseBundleType(
                R.string.international_roaming_bundles,
                R.id.nav_international_roaming,
                null,
                R.navigation.nav_services
            ),
        )
        // postValue delivers later on the main thread, so observers may get the list after the
        // constructor returns. selectedType is set directly and can be read at once.
        _bundlesTypes.postValue(list)
        changeType(list.first())
    }

    fun changeType(type: BundlePurchaseBundleType) {
        selectedType = type
    }

    /**
     * Empty input is rejected first: "" gives false without calling isValidMobileNumber.
     */
    fun enableButton(number: String) {
        _isButtonEnable.postValue(number.isNotEmpty() && PatternUtils.isValidMobileNumber(number))
    }

    /**
     * Null marks "no result", so observers can tell a cleared state from a failed check, which is
     * false.
     */
    fun emptyIsEligible() {
        _isEligible.postValue(null)
    }

}
