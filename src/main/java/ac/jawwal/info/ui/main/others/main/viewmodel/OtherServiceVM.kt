/*
 * Builds the ordered list of entries for the "others" menu and publishes it through services.
 * Three fixed entries come first, then a terms entry unless Preferences marks the user as a Paltel
 * customer, then a share entry, and last a corporate entry when the given customer info has any
 * corporate auth flag set. Each call builds a fresh list and replaces the previous value, so
 * observers always get the whole menu.
 */
package ac.jawwal.info.ui.main.others.main.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.utils.Preferences
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OtherServiceVM(app: Application) : BaseViewModel(app) {
    private val _services = MutableLiveData<List<OtherItem>>()
    val services: LiveData<List<OtherItem>> = _services

    /**
     * A null userInfoValue is allowed and only means the corporate entry is left out.
     */
    fun initOtherServices(userInfoValue: CustomerInfo?) {
        val otherItems = mutableListOf<OtherItem>()
        otherItems.addAll(
            listOf(
                OtherItem(
                    title = R.string.other_main_help_support,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_help_support
                ),
                OtherItem(
                    title = R.string.other_main_settings,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_settings
                ),
                OtherItem(
                    title = R.string.other_main_jawwal_apps,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_jawwal_apps,
                )
            )
        )
        // The terms entry is added only for non-Paltel customers, and it sits between the fixed
        // entries and share, so the position of later entries shifts by one.
        if (!Preferences.isPaltelCustomer())
            otherItems.add(
                OtherItem(
                    title = R.string.other_main_terms,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_terms
                )
            )

        // The share entry is told apart by its SHARE type, not by its destination, which is the
        // same as the help and support entry.
        otherItems.addAll(
            listOf(
                OtherItem(
                    title = R.string.other_main_share,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_help_support,
                    type = OtherType.SHARE
                )
            )
        )

        // Any one of the four flags is enough, and each check guards against null, so a missing
        // customer info never adds the corporate entry.
        if ((userInfoValue != null && userInfoValue.isJawwalAuthForJawwalCorp)
            || (userInfoValue != null && userInfoValue.isJawwalAuthForPaltelCorp)
            || (userInfoValue != null && userInfoValue.isPaltelAuthForPaltelCorp)
            || (userInfoValue != null && userInfoValue.isPaltelAuthForJawwalCorp)
        ) {
            otherItems.add(
                OtherItem(
                    title = R.string.other_main_corporate,
                    description = "",
                    graphId = R.navigation.nav_others,
                    destinationId = R.id.nav_jawwal_apps,
                    type = OtherType.CORP
                )
            )
        }

        // postValue hands the list to the main thread later, so this can run off the main thread,
        // but if it is called twice quickly, observers may see only the last list.
        _services.postValue(otherItems)
    }
}
