/*
 * Builds the navigation action to the sub-accounts menu, packing the chosen root account, all root
 * accounts, a deep-link destination and a service type into a Bundle. Only the companion factory
 * creates it, and arguments builds a fresh Bundle on each read.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RootAccountsFragmentDirections private constructor() {
  private data class SubAccountsMenu(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>,
    val deepLinkDestination: Int = -1,
    val serviceType: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.sub_accounts_menu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle put method by RootAccount's type at runtime; a type that is neither
        // Parcelable nor Serializable makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("root_accounts", this.rootAccounts)
        // The defaults of -1 and an empty string are still written, so all four keys are always
        // present.
        result.putInt("deep_link_destination", this.deepLinkDestination)
        result.putString("service_type", this.serviceType)
        return result
      }
  }

  companion object {
    fun subAccountsMenu(
      rootAccount: RootAccount,
      rootAccounts: Array<RootAccount>,
      deepLinkDestination: Int = -1,
      serviceType: String = ""
    ): NavDirections = SubAccountsMenu(rootAccount, rootAccounts, deepLinkDestination,
        serviceType)
  }
}
