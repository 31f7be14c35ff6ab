/*
 * Converts the five navigation arguments of the subscriber disconnect/reconnect screen between a
 * typed object and two key-value stores, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under a fixed key, and the companion's fromBundle and
 * fromSavedStateHandle read the same keys back, so a key renamed on one side must be renamed on
 * the other. Only serviceClientType is required; the other four come back null when their key is
 * absent. Each path picks the Parcelable or Serializable form by checking the declared class, not
 * the value.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * serviceClientType has no default and is the only argument whose absence or null value makes the
 * readers throw; the two arrays are nullable as a whole, and their elements are written as
 * Parcelable.
 */
data class SubscriberDisconnectReconnectFragmentArgs(
  val serviceClientType: ServiceClientType,
  val rootAccount: RootAccount? = null,
  val rootAccounts: Array<RootAccount>? = null,
  val subAccounts: Array<SubAccount>? = null,
  val subscriberObject: Subscriber? = null
) : NavArgs {
  /**
   * Fills a new Bundle; nullable fields are still written, so a null rootAccount leaves the key
   * present with a null value rather than absent.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the declared class, so for one build they always take the same branch;
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
    } else {
      // Reached only when ServiceClientType implements neither interface, which makes every call
      // fail; an enum passes the Serializable check because every Java enum is Serializable.
      throw UnsupportedOperationException(ServiceClientType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike serviceClientType, a RootAccount class that is neither Parcelable nor Serializable
    // falls through both branches and its key is not written, so fromBundle later reads it as
    // null.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putParcelable("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putSerializable("root_account", this.rootAccount as Serializable?)
    }
    // The cast changes only the static type; fromBundle gets Parcelable elements back and casts
    // each one to RootAccount.
    result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
    result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key so that fromSavedStateHandle can read the result, and throws for
   * serviceClientType under the same condition.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.set("serviceClientType", this.serviceClientType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.set("serviceClientType", this.serviceClientType as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceClientType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("root_account", this.rootAccount as Serializable?)
    }
    // The arrays are stored here without the Parcelable cast that toBundle uses.
    result.set("root_accounts", this.rootAccounts)
    result.set("sub_accounts", this.subAccounts)
    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.set("subscriber_object", this.subscriberObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.set("subscriber_object", this.subscriberObject as Serializable?)
    }
    return result
  }

  /**
   * Rebuild the args from either store; a missing optional key and a key holding null both give
   * null, while serviceClientType must be present and non-null.
   */
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriberDisconnectReconnectFragmentArgs {
      // Uses the class loader that loaded this class, so the bundle can find the app's model
      // classes when it unparcels them.
      bundle.setClassLoader(SubscriberDisconnectReconnectFragmentArgs::class.java.getClassLoader())
      val __serviceClientType : ServiceClientType?
      if (bundle.containsKey("serviceClientType")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          // Bundle.get returns an untyped value; the cast fails with ClassCastException if a value
          // of another type was stored under this key.
          __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
          if (__serviceClientType == null) {
            throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: a bundle holding only root_account throws here, while a bundle holding only
        // serviceClientType yields args with the other four fields null.
        throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
      }
      val __rootAccount : RootAccount?
      if (bundle.containsKey("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          __rootAccount = bundle.get("root_account") as RootAccount?
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rootAccount = null
      }
      val __rootAccounts : Array<RootAccount>?
      if (bundle.containsKey("root_accounts")) {
        // getParcelableArray returns Parcelable elements, so a new Array<RootAccount> is built
        // with a cast per element instead of casting the whole array; an element of another type
        // throws ClassCastException.
        val __rootAccountsArray = bundle.getParcelableArray("root_accounts")
        if (__rootAccountsArray != null) {
          // Example: a stored array of two RootAccount values becomes an Array<RootAccount> of
          // size 2 in the same order; an empty stored array gives an empty array, not null.
          __rootAccounts = Array<RootAccount>(__rootAccountsArray.size) { i ->
                __rootAccountsArray[i] as RootAccount }
        } else {
          __rootAccounts = null
        }
      } else {
        __rootAccounts = null
      }
      val __subAccounts : Array<SubAccount>?
      if (bundle.containsKey("sub_accounts")) {
        val __subAccountsArray = bundle.getParcelableArray("sub_accounts")
        // Same rule as root_accounts: a missing key or a stored null both leave subAccounts null.
        if (__subAccountsArray != null) {
          __subAccounts = Array<SubAccount>(__subAccountsArray.size) { i ->
                __subAccountsArray[i] as SubAccount }
        } else {
          __subAccounts = null
        }
      } else {
        __subAccounts = null
      }
      val __subscriberObject : Subscriber?
      if (bundle.containsKey("subscriber_object")) {
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          // Same rule as root_account: a present key returns the stored value or null, and an
          // absent key gives null.
          __subscriberObject = bundle.get("subscriber_object") as Subscriber?
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriberObject = null
      }
      return SubscriberDisconnectReconnectFragmentArgs(__serviceClientType, __rootAccount,
          __rootAccounts, __subAccounts, __subscriberObject)
    }

    /**
     * Same steps and errors as fromBundle, using contains and get instead of the Bundle calls,
     * with no class loader to set.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriberDisconnectReconnectFragmentArgs {
      val __serviceClientType : ServiceClientType?
      if (savedStateHandle.contains("serviceClientType")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          __serviceClientType = savedStateHandle.get<ServiceClientType?>("serviceClientType")
          // contains is true even when the stored value is null, so this check is what rejects an
          // explicit null for the required argument.
          if (__serviceClientType == null) {
            throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
      }
      val __rootAccount : RootAccount?
      if (savedStateHandle.contains("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rootAccount = null
      }
      val __rootAccounts : Array<RootAccount>?
      if (savedStateHandle.contains("root_accounts")) {
        // Read as Array<Parcelable>, which also covers the Array<RootAccount> that
        // toSavedStateHandle stores, since Java arrays are covariant; each element is then cast
        // back to RootAccount.
        val __rootAccountsArray = savedStateHandle.get<Array<Parcelable>>("root_accounts")
        if (__rootAccountsArray != null) {
          __rootAccounts = Array<RootAccount>(__rootAccountsArray.size) { i ->
                __rootAccountsArray[i] as RootAccount }
        } else {
          __rootAccounts = null
        }
      } else {
        __rootAccounts = null
      }
      val __subAccounts : Array<SubAccount>?
      if (savedStateHandle.contains("sub_accounts")) {
        val __subAccountsArray = savedStateHandle.get<Array<Parcelable>>("sub_accounts")
        if (__subAccountsArray != null) {
          __subAccounts = Array<SubAccount>(__subAccountsArray.size) { i ->
                __subAccountsArray[i] as SubAccount }
        } else {
          __subAccounts = null
        }
      } else {
        __subAccounts = null
      }
      val __subscriberObject : Subscriber?
      if (savedStateHandle.contains("subscriber_object")) {
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          __subscriberObject = savedStateHandle.get<Subscriber?>("subscriber_object")
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriberObject = null
      }
      // serviceClientType is passed as non-null here because both failure cases above throw before
      // this point.
      return SubscriberDisconnectReconnectFragmentArgs(__serviceClientType, __rootAccount,
          __rootAccounts, __subAccounts, __subscriberObject)
    }
  }
}
