/*
 * Packages the arguments for each screen reachable from the sub-accounts menu, one action ID and
 * argument bundle per target, ready to pass to the Navigation component. Each private data class
 * holds a target's values and implements NavDirections: actionId names the navigation action or
 * destination, and the arguments getter writes the values into a new Bundle under fixed string
 * keys. The companion object's factory functions are the only way to build these objects, and they
 * return them as plain NavDirections. Typical use is handing a factory's result to
 * NavController.navigate, which reads actionId and then arguments.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor blocks instances of the outer class, so it serves only as a namespace
 * for the nested direction types and the companion factories.
 */
class SubAccountsMenuFragmentDirections private constructor() {
  /**
   * Arguments for the sub-accounts target: one required root account plus the full root-account
   * array. Because arrays in a data class compare by reference, two instances with equal-content
   * but distinct arrays are not equal.
   */
  private data class SubAccounts(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>
  ) : NavDirections {
    /**
     * The resource ID passed to the navigation graph; it must match an action or destination
     * there, or navigate fails at runtime.
     */
    override val actionId: Int = R.id.sub_accounts

    /**
     * The Kotlin cast warning is silenced because the class check below chooses, at runtime, the
     * branch whose cast matches the type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of this property, so later changes to the held
        // objects show up in the next bundle.
        val result = Bundle()
        // The check runs on the declared class RootAccount, not on the instance, so the branch is
        // the same for every call. Parcelable is tried first, so a type that implements both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          // Reached only when RootAccount implements neither interface; the message also mentions
          // enums, but this code never checks for an enum.
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array cast succeeds only if RootAccount implements Parcelable, since JVM arrays keep
        // their element type. Otherwise it throws ClassCastException, even when the single value
        // above was stored as Serializable.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>)
        return result
      }
  }

  /**
   * Arguments for the subscribers target. The two string fields default to "" but are nullable, so
   * a caller may pass null explicitly.
   */
  private data class Subscribers(
    val account: SubAccount,
    val rootAccounts: Array<RootAccount>,
    val rootAccount: RootAccount,
    val rootName: String? = "",
    val rootAccountNumber: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.subscribers

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice, here for the sub-account stored under
        // "account".
        if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(SubAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array goes in before the single root account, but key order in a Bundle has no
        // effect; only the key names must match what the receiving screen reads.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>)
        // Both the array and the single root account are stored, so the receiving screen gets the
        // whole list and also knows which root is selected.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null rootName is stored as a null value under "root_name", not left out.
        result.putString("root_name", this.rootName)
        // This key is camelCase, unlike the snake_case "root_name" beside it; the receiving screen
        // must read exactly "rootAccountNumber".
        result.putString("rootAccountNumber", this.rootAccountNumber)
        return result
      }
  }

  /**
   * Arguments for the services target. Only serviceClientType is required, and every other field
   * has a default, so a call like services(type) yields null objects, null arrays and an empty
   * serviceType.
   */
  private data class Services(
    val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null,
    val serviceType: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.services

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // serviceClientType is the only value here with a throwing fallback; the optional values
        // below have none.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With no else branch, a RootAccount type that implements neither interface leaves
        // "root_account" out of the bundle instead of throwing. When the type does match, a null
        // rootAccount is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // A null array is stored as a null value. A non-null array still needs RootAccount to
        // implement Parcelable for the cast to succeed.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
        // Subscriber is handled like rootAccount: Parcelable first, then Serializable, and the key
        // is skipped if neither applies.
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        // serviceType cannot be null, so the receiving screen always finds a string here, at least
        // "".
        result.putString("service_type", this.serviceType)
        return result
      }
  }

  /**
   * Arguments for the bills target. The root account and array are nullable but have no default,
   * so callers must pass them, if only as null; subAccounts defaults to null.
   */
  private data class Bills(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.bills

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the class, not the value, so a null rootAccount still throws if
        // RootAccount implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both arrays go in under snake_case keys; a null array is stored as a null value.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Arguments for the follow target. All three values are non-null, so the casts below use
   * non-null types and the bundle always holds real arrays.
   */
  private data class Follow(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>,
    val subAccounts: Array<SubAccount>
  ) : NavDirections {
    override val actionId: Int = R.id.follow

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each cast needs its element type to implement Parcelable; if SubAccount does not, the
        // second line throws ClassCastException.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>)
        return result
      }
  }

  /**
   * Arguments for the orders target: just the nullable root account and the root-account array,
   * with no sub-accounts.
   */
  private data class Orders(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?
  ) : NavDirections {
    override val actionId: Int = R.id.orders

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null rootAccount still goes through this class check and is stored as a null value
        // under "root_account".
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Arguments for the reports target. The fields and keys are the same as Bills, but the action ID
   * is different.
   */
  private data class Reports(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.reports

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value for either array is stored as a null entry, not left out.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Arguments for the transactions target. The root values may be null, but the sub-account array
   * is required and non-null.
   */
  private data class Transactions(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>
  ) : NavDirections {
    override val actionId: Int = R.id.transactions

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        // The cast is non-null here, matching the required subAccounts field, so this key always
        // holds an array.
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>)
        return result
      }
  }

  /**
   * Arguments for the previous-debt target. The fields, defaults and keys are the same as Bills
   * and Reports.
   */
  private data class PreviousDebt(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.previous_debt

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Arguments for the aggregated-invoices target. The fields are the same as Bills, but one key is
   * spelled differently.
   */
  private data class AggregatedInvoices(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.aggregated_invoices

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array goes under camelCase "rootAccounts", while the single account and sub-accounts
        // use snake_case keys. The receiving screen must read these exact names.
        result.putParcelableArray("rootAccounts", this.rootAccounts as Array<Parcelable>?)
        result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Arguments for the account-information target. The parameter order is array first, then
   * account, and both keys are camelCase.
   */
  private data class AccountInformation(
    val rootAccounts: Array<RootAccount>,
    val rootAccount: RootAccount
  ) : NavDirections {
    override val actionId: Int = R.id.account_information

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored before the single-account class check, so a ClassCastException from
        // this cast happens before that check can throw.
        result.putParcelableArray("rootAccounts", this.rootAccounts as Array<Parcelable>)
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("rootAccount", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("rootAccount", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factory functions, one per direction class. They take the same parameters and defaults as the
   * constructors, so the private classes never appear in callers' code.
   */
  companion object {
    /**
     * For example, subAccounts(root, roots) produces actionId R.id.sub_accounts and a bundle with
     * "root_account" and "root_accounts".
     */
    fun subAccounts(rootAccount: RootAccount, rootAccounts: Array<RootAccount>): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.SubAccounts(rootAccount,
        rootAccounts)

    /**
     * rootName and rootAccountNumber default to "", so a call with three arguments stores empty
     * strings under both keys.
     */
    fun subscribers(
      account: SubAccount,
      rootAccounts: Array<RootAccount>,
      rootAccount: RootAccount,
      rootName: String? = "",
      rootAccountNumber: String? = ""
    ): NavDirections = ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Subscribers(account, rootAccounts, rootAccount,
        rootName, rootAccountNumber)

    /**
     * Named arguments let callers set only what they have, such as services(type, subscriberObject
     * = s); everything left out is stored as null or "".
     */
    fun services(
      serviceClientType: ServiceClientType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      subscriberObject: Subscriber? = null,
      serviceType: String = ""
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Services(serviceClientType,
        rootAccount, rootAccounts, subAccounts, subscriberObject, serviceType)

    /**
     * The sub-accounts array is optional and stored as null when left out.
     */
    fun bills(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Bills(rootAccount, rootAccounts, subAccounts)

    /**
     * Every argument is required and non-null; compare bills, whose values may be null.
     */
    fun follow(
      rootAccount: RootAccount,
      rootAccounts: Array<RootAccount>,
      subAccounts: Array<SubAccount>
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Follow(rootAccount, rootAccounts,
        subAccounts)

    /**
     * Takes only root-account data; the orders bundle has no sub-account key.
     */
    fun orders(rootAccount: RootAccount?, rootAccounts: Array<RootAccount>?): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Orders(rootAccount, rootAccounts)

    /**
     * The same signature as bills; only the target action differs.
     */
    fun reports(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Reports(rootAccount, rootAccounts, subAccounts)

    /**
     * Unlike bills and reports, the sub-account array has no default and cannot be null.
     */
    fun transactions(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.Transactions(rootAccount, rootAccounts, subAccounts)

    /**
     * The same optional sub-accounts as bills; leaving the array out stores null under
     * "sub_accounts".
     */
    fun previousDebt(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.PreviousDebt(rootAccount, rootAccounts, subAccounts)

    /**
     * The resulting bundle keys the root-account array as "rootAccounts", so a screen written for
     * the bills keys would not find the array.
     */
    fun aggregatedInvoices(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.AggregatedInvoices(rootAccount, rootAccounts,
        subAccounts)

    /**
     * The parameter order is the reverse of the other factories (array, then account), so with
     * positional calls the two arguments must be swapped.
     */
    fun accountInformation(rootAccounts: Array<RootAccount>, rootAccount: RootAccount):
        NavDirections =
        ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragmentDirections.AccountInformation(rootAccounts, rootAccount)
  }
}
