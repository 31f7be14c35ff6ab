/*
 * Holds the list of root accounts and the selected one for the account-information screen, and
 * builds the list of information tiles shown for the selected account. setAccounts fills the list
 * and then selects the initial account. Each selection publishes the account and rebuilds two
 * tiles from it.
 */
package ac.jawwal.info.ui.corporate.jawwal.account_information.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileCategoryTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem

import android.app.Application
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.Serializable

class AccountInformationViewmodel(app: Application) : BaseViewModel(app) {
  /**
   * lateinit: createInformationList reads this, so setSelectedAccount before setAccounts throws
   * UninitializedPropertyAccessException.
   */
  lateinit var rootAccountsList: List<RootAccount>
  private val _accountInformationList: MutableLiveData<List<ProfileServicesItem>> = MutableLiveData()
  private val _selectedAccount: MutableLiveData<RootAccount> = MutableLiveData()
  val selectedAccount: LiveData<RootAccount>
    get() = _selectedAccount
  val accountInformationList get() = _accountInformationList

  fun setAccounts(rootAccounts: Array<RootAccount>, initialAccount: RootAccount) {
    this.rootAccountsList = rootAccounts.toList()
    setSelectedAccount(initialAccount)
  }

  fun setSelectedAccount(account: RootAccount) {
    // Assigning value requires the main thread and updates observers at once, while the tile list
    // below goes through postValue and arrives later.
    _selectedAccount.value = account
    createInformationList(account)
  }

  private fun infoListTile(
      @StringRes title: Int,
      subtitle: String? = null,
      @DrawableRes icon: Int,
      serviceType: ProfileCategoryTypes,
      @IdRes destinationInfo: Int? = null,
      bundle: Bundle = bundleOf(),

      ): ProfileServicesItem {
    // A null destinationInfo becomes 0, and the subtitle is passed as rootItems; every tile points
    // into the nav_corporate graph.
    return ProfileServicesItem(
        getString(title),
        icon,
        R.navigation.nav_corporate,
        destinationInfo ?: 0,
        bundle,
        serviceType,
        rootItems = subtitle
    )
  }

  private fun createInformationList(account: RootAccount) {
    val bundle = Bundle()
    // RootAccount must be Serializable here or the cast throws ClassCastException.
    bundle.putSerializable("root_account", account as Serializable)
    // A Java array is Serializable, so the copied array casts without failing.
    bundle.putSerializable("root_accounts", rootAccountsList.toTypedArray() as Serializable)

    // The account-manager tile has no destination and an empty bundle; only the account-numbers
    // tile opens nav_sub_accounts, carrying the bundle above.
    _accountInformationList.postValue(
        listOf(
            infoListTile(
                R.string.account_manager,
                account.accountManagerName,
                R.drawable.ic_corp_account_manager,
                ProfileCategoryTypes.AccountManager,
            ),
            infoListTile(
                R.string.account_numbers_profile,
                account.subscribersCount.toString(),
                R.drawable.ic_corp_account_numbers,
                ProfileCategoryTypes.AccountNumbers,
                R.id.nav_sub_accounts,
                bundle
            ),
        )
    )

  }

}
