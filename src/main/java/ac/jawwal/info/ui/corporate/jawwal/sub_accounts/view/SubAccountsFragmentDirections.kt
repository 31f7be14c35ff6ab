/*
 * Builds navigation requests from the sub-accounts screen to seven destinations: subscribers,
 * services, bills, follow, orders, reports and transactions. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections. That class pairs one action id
 * from R.id with a Bundle built on demand. The caller hands the result to a navigation controller,
 * which reads actionId and arguments. The Bundle key strings written here are what each
 * destination reads, so renaming a key means changing both sides.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.view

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
 * The private constructor means callers only use the companion factories and never create an
 * instance of this class.
 */
class SubAccountsFragmentDirections private constructor() {
  companion object {
    /**
     * The sub-account and root account must be non-null. rootName and rootAccountNumber default to
     * an empty string, but an explicit null is kept and stored as null.
     */
    fun subscribers(
      account: SubAccount,
      rootAccounts: Array<RootAccount>,
      rootAccount: RootAccount,
      rootName: String? = "",
      rootAccountNumber: String? = ""
    ): NavDirections = Subscribers(account,rootAccounts,rootAccount,rootName,rootAccountNumber)

    /**
     * Only serviceClientType is required. For example, services(type) alone yields a Bundle with
     * null entries under root_account, root_accounts, sub_accounts and subscriber_object, and ""
     * under service_type.
     */
    fun services(
      serviceClientType: ServiceClientType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      subscriberObject: Subscriber? = null,
      serviceType: String = ""
    ): NavDirections = Services(serviceClientType,rootAccount,rootAccounts,subAccounts,subscriberObject,serviceType)

    /**
     * The root account and root list may be null but must be passed, while the sub-account list
     * defaults to null.
     */
    fun bills(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections = Bills(rootAccount,rootAccounts,subAccounts)

    /**
     * All three arguments are non-null here, which no other factory in this class requires.
     */
    fun follow(
      rootAccount: RootAccount,
      rootAccounts: Array<RootAccount>,
      subAccounts: Array<SubAccount>
    ): NavDirections = Follow(rootAccount,rootAccounts,subAccounts)

    /**
     * No sub-account list is carried, so the destination receives only the root_account and
     * root_accounts keys.
     */
    fun orders(rootAccount: RootAccount?, rootAccounts: Array<RootAccount>?): NavDirections =
        Orders(rootAccount,rootAccounts)

    /**
     * Takes the same arguments and writes the same keys as bills; only the action id differs.
     */
    fun reports(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>? = null
    ): NavDirections = Reports(rootAccount,rootAccounts,subAccounts)

    /**
     * Matches reports, except that the sub-account list is required and non-null.
     */
    fun transactions(
      rootAccount: RootAccount?,
      rootAccounts: Array<RootAccount>?,
      subAccounts: Array<SubAccount>
    ): NavDirections = Transactions(rootAccount,rootAccounts,subAccounts)
  }

  /**
   * Keeps the values passed to subscribers until a navigation controller reads arguments.
   */
  private data class Subscribers(
    val account: SubAccount,
    val rootAccounts: Array<RootAccount>,
    val rootAccount: RootAccount,
    val rootName: String? = "",
    val rootAccountNumber: String? = ""
  ) : NavDirections {
    /**
     * The navigation graph maps this id to the subscribers destination.
     */
    override val actionId: Int = R.id.subscribers

    /**
     * Each read builds a new Bundle from the fields, so edits to a returned Bundle are not seen by
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type check chooses how the object is stored. If the type is neither
        // Parcelable nor Serializable, reading arguments throws UnsupportedOperationException;
        // building the direction does not throw.
        if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(SubAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray accepts only Parcelable elements, so this line compiles only because
        // RootAccount is Parcelable. SubAccount also goes into putParcelableArray elsewhere in
        // this class, so both types take the first branch of every check.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination must read exactly these key strings: root_name here and
        // rootAccountNumber on the next line.
        result.putString("root_name", this.rootName)
        result.putString("rootAccountNumber", this.rootAccountNumber)
        return result
      }
  }

  /**
   * Every field except serviceClientType is nullable or has a default.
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

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // serviceClientType is the only argument here that cannot be null. If its type is neither
        // Parcelable nor Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These optional objects have no throwing branch, so a type matching neither interface
        // would leave the key out. Since RootAccount is Parcelable, a null rootAccount is stored
        // as an explicit null under root_account.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // When these arrays are null, the keys are still written, with null values.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        // Subscriber's type is checked at runtime. A null subscriberObject stays null through the
        // nullable cast and is stored under subscriber_object.
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        // This key is always written; it holds "" unless the caller gives a service type.
        result.putString("service_type", this.serviceType)
        return result
      }
  }

  /**
   * Holds the bills arguments. rootAccount is nullable, so the cast below uses Parcelable? to let
   * null through.
   */
  private data class Bills(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.bills

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable cast stores a null root account instead of failing. Follow uses a non-null
        // cast because its field is non-null.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
      }
  }

  /**
   * Holds the follow arguments. Every field is required, so every key gets a non-null value.
   */
  private data class Follow(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>,
    val subAccounts: Array<SubAccount>
  ) : NavDirections {
    override val actionId: Int = R.id.follow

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
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
      }
  }

  /**
   * Holds the orders arguments: only the root account and the root list.
   */
  private data class Orders(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?
  ) : NavDirections {
    override val actionId: Int = R.id.orders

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
        // A null rootAccounts is stored as a null entry under root_accounts.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        return result
      }
  }

  /**
   * Holds the reports arguments, with the same fields and Bundle layout as Bills.
   */
  private data class Reports(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.reports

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
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
      }
  }

  /**
   * Holds the transactions arguments. The sub-account list is non-null.
   */
  private data class Transactions(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>
  ) : NavDirections {
    override val actionId: Int = R.id.transactions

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
        result.putParcelableArray("root_accounts", this.rootAccounts)
        // subAccounts is non-null by type, so sub_accounts always holds an array here, which may
        // be empty.
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
      }
  }
}
