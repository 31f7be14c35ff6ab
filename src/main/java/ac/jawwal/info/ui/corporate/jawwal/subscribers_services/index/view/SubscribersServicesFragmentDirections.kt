/*
 * Builds the navigation actions that lead away from the subscribers-services screen. Each
 * companion factory wraps its arguments in a private data class that implements NavDirections,
 * pairing a fixed action id with a Bundle. That Bundle is rebuilt on every read of arguments, so
 * nothing is cached or shared between instances. Object-typed arguments are stored as Parcelable
 * or Serializable, chosen at runtime by an isAssignableFrom check on their class. Arrays go in as
 * Parcelable arrays and strings as plain strings.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor blocks instances, so callers can reach the directions only through the
 * companion functions.
 */
class SubscribersServicesFragmentDirections private constructor() {
  companion object {
    /**
     * Both type arguments are required. The account and subscriber arguments default to null, and
     * a null is still written to the Bundle under its key.
     */
    fun bundleServiceDetails(
      serviceClientType: ServiceClientType,
      serviceCategoryType: BundleCategoryType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      subscriberObject: Subscriber? = null
    ): NavDirections = BundleServiceDetails(serviceClientType, serviceCategoryType, rootAccount, rootAccounts, subAccounts, subscriberObject)

    /**
     * Unlike the nullable objects, title defaults to an empty string rather than null. A call that
     * omits title stores an empty string under the title key, while an explicit null stores null.
     */
    fun mcnConnectYourLine(
      serviceClientType: ServiceClientType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      title: String? = "",
      subscriberObject: Subscriber? = null
    ): NavDirections = McnConnectYourLine(serviceClientType, rootAccount, rootAccounts, subAccounts, title, subscriberObject)

    /**
     * This takes the same arguments as simSwap and differs only in the action id carried by the
     * returned directions.
     */
    fun subscriberDisconnectAndReconnect(
      serviceClientType: ServiceClientType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      subscriberObject: Subscriber? = null
    ): NavDirections = SubscriberDisconnectAndReconnect(serviceClientType, rootAccount, rootAccounts, subAccounts, subscriberObject)

    fun simSwap(
      serviceClientType: ServiceClientType,
      rootAccount: RootAccount? = null,
      rootAccounts: Array<RootAccount>? = null,
      subAccounts: Array<SubAccount>? = null,
      subscriberObject: Subscriber? = null
    ): NavDirections = SimSwap(serviceClientType, rootAccount, rootAccounts, subAccounts, subscriberObject)

    /**
     * Both strings are non-null and are stored unchanged under account_number and msisdn, with no
     * type checks.
     */
    fun blackList(accountNumber: String, msisdn: String): NavDirections = BlackList(accountNumber, msisdn)
  }

  /**
   * Data class equality compares the Array fields by reference, so two instances built from
   * separate arrays with equal contents are not equal.
   */
  private data class McnConnectYourLine(
    val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val title: String? = "",
    val subscriberObject: Subscriber? = null
  ) : NavDirections {
    /**
     * NavController resolves this id against the current destination. Navigating fails if no
     * action with this id is reachable from there.
     */
    override val actionId: Int = R.id.mcn_connect_your_line

    override val arguments: Bundle
      /**
       * The suppressions silence warnings on the casts below. Each cast is preceded by an
       * isAssignableFrom check on the same class.
       */
      @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // serviceClientType is required, so a class that implements neither interface makes the
        // getter throw instead of dropping the value. An enum that is not Parcelable takes the
        // Serializable branch, because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An optional object whose class implements neither interface is skipped without error, so
        // its key is simply absent. A null value that passes a check is written as a null entry.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // Arrays skip the type check and go straight in as Parcelable arrays. A null array still
        // writes the key with a null value.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        // Each read returns a new Bundle, so edits a caller makes to one returned Bundle never
        // reach this object or later reads.
        return result
      }
  }

  /**
   * This has the same fields as McnConnectYourLine except title.
   */
  private data class SubscriberDisconnectAndReconnect(
    val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null
  ) : NavDirections {
    override val actionId: Int = R.id.subscriber_disconnect_and_reconnect

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
      get() {
        // The keys and branch order match McnConnectYourLine's getter exactly, without the title
        // entry.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with the other optional objects, a RootAccount class that implements neither
        // interface leaves root_account out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
      }
  }

  /**
   * The fields and Bundle layout are identical to SubscriberDisconnectAndReconnect; only the
   * action id differs.
   */
  private data class SimSwap(
    val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null
  ) : NavDirections {
    override val actionId: Int = R.id.sim_swap

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
      get() {
        // The same steps apply in order: the required serviceClientType first, which can throw,
        // then the optional objects and arrays, which never throw.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
      }
  }

  /**
   * This is the only direction with two required typed arguments. Either one failing its interface
   * check makes reading arguments throw.
   */
  private data class BundleServiceDetails(
    val serviceClientType: ServiceClientType,
    val serviceCategoryType: BundleCategoryType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null
  ) : NavDirections {
    override val actionId: Int = R.id.bundle_service_details

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
      get() {
        // serviceClientType is checked before serviceCategoryType, so when both types implement
        // neither interface the exception names ServiceClientType.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each required type is checked separately, so the two may take different branches, for
        // example one Parcelable and one Serializable.
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
          result.putParcelable("serviceCategoryType", this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
          result.putSerializable("serviceCategoryType", this.serviceCategoryType as Serializable)
        } else {
          // Like serviceClientType, this required value throws rather than being left out of the
          // Bundle.
          throw UnsupportedOperationException(BundleCategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // The arrays and the optional objects follow the same rules as in the other account-based
        // directions, using the same keys.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
      }
  }

  /**
   * This carries only strings, so its arguments getter needs no runtime type checks, casts or
   * suppressions.
   */
  private data class BlackList(
    val accountNumber: String,
    val msisdn: String
  ) : NavDirections {
    override val actionId: Int = R.id.black_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys use snake_case like the account-based directions, unlike the camelCase keys
        // serviceClientType and serviceCategoryType.
        result.putString("account_number", this.accountNumber)
        result.putString("msisdn", this.msisdn)
        return result
      }
  }
}
