/*
 * Carries the arguments for the SIM swap screen and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so a key renamed in one pair must
 * be renamed in the other. Only serviceClientType is required: reading fails when it is absent or
 * null, while the other four fields fall back to null. For each single-object field, both the
 * write and read paths choose between Parcelable and Serializable by checking the field's declared
 * class at run time.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.view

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
 * Because rootAccounts and subAccounts are arrays, the equals and hashCode of this data class
 * compare them by reference, not by content.
 */
data class SIMSwapFragmentArgs(
  val serviceClientType: ServiceClientType,
  val rootAccount: RootAccount? = null,
  val rootAccounts: Array<RootAccount>? = null,
  val subAccounts: Array<SubAccount>? = null,
  val subscriberObject: Subscriber? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is written with
    // putParcelable, which fromBundle reads back through the untyped get.
    if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
      result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceClientType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike serviceClientType, a RootAccount class that is neither Parcelable nor Serializable is
    // skipped without error, leaving the key absent so fromBundle yields null.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putParcelable("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putSerializable("root_account", this.rootAccount as Serializable?)
    }
    // Both arrays are written even when null; a null array stores the key with a null value, which
    // fromBundle turns back into null.
    result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>?)
    result.putParcelableArray("sub_accounts", this.subAccounts as Array<Parcelable>?)
    // Subscriber follows the same rule as RootAccount: no key is written if its class is neither
    // Parcelable nor Serializable.
    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle with the same keys and the same Parcelable-first order, so
    // fromSavedStateHandle can read what this writes.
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
    // The arrays are stored as they are, without the cast used in toBundle; fromSavedStateHandle
    // reads them back as Array<Parcelable> and casts each element.
    result.set("root_accounts", this.rootAccounts)
    result.set("sub_accounts", this.subAccounts)
    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.set("subscriber_object", this.subscriberObject as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
      result.set("subscriber_object", this.subscriberObject as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SIMSwapFragmentArgs {
      // The class loader is set so the Bundle can unmarshal the app's own Parcelable classes when
      // their values are read below.
      bundle.setClassLoader(SIMSwapFragmentArgs::class.java.classLoader)
      val __serviceClientType : ServiceClientType?
      if (bundle.containsKey("serviceClientType")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          // The untyped get returns whichever form was stored; the cast then checks that it is a
          // ServiceClientType, and a stored null is rejected just below.
          __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
          if (__serviceClientType == null) {
            throw IllegalArgumentException(
                "Argument \"serviceClientType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
      }
      // From here every field is optional: for example, a Bundle holding only serviceClientType
      // yields args whose other four fields are all null.
      val __rootAccount : RootAccount?
      if (bundle.containsKey("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException rather
          // than becoming null.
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
        val __rootAccountsRaw = bundle.getParcelableArray("root_accounts")
        if (__rootAccountsRaw != null) {
          // The array comes back typed as Parcelable[], so each element is cast on its own; one
          // element of another type makes the whole call throw ClassCastException, and an empty
          // array yields an empty result.
          __rootAccounts = __rootAccountsRaw.map { it as RootAccount }.toTypedArray()
        } else {
          __rootAccounts = null
        }
      } else {
        __rootAccounts = null
      }
      val __subAccounts : Array<SubAccount>?
      if (bundle.containsKey("sub_accounts")) {
        val __subAccountsRaw = bundle.getParcelableArray("sub_accounts")
        if (__subAccountsRaw != null) {
          // Same element-by-element cast as for root_accounts, with SubAccount as the target type.
          __subAccounts = __subAccountsRaw.map { it as SubAccount }.toTypedArray()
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
          __subscriberObject = bundle.get("subscriber_object") as Subscriber?
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriberObject = null
      }
      // Arguments are passed in constructor order; serviceClientType is non-null here because
      // every null or missing path above has thrown.
      return SIMSwapFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts, __subAccounts,
          __subscriberObject)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SIMSwapFragmentArgs {
      // Applies the same required and optional rules as fromBundle, using contains and typed get
      // on the SavedStateHandle instead of Bundle lookups.
      val __serviceClientType : ServiceClientType?
      if (savedStateHandle.contains("serviceClientType")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          __serviceClientType = savedStateHandle.get<ServiceClientType?>("serviceClientType")
          if (__serviceClientType == null) {
            throw IllegalArgumentException(
                "Argument \"serviceClientType\" is marked as non-null but was passed a null value")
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
        // Read as Array<Parcelable>, then each element is cast to RootAccount, so an element of
        // another type throws ClassCastException.
        val __rootAccountsRaw = savedStateHandle.get<Array<Parcelable>?>("root_accounts")
        if (__rootAccountsRaw != null) {
          __rootAccounts = __rootAccountsRaw.map { it as RootAccount }.toTypedArray()
        } else {
          __rootAccounts = null
        }
      } else {
        __rootAccounts = null
      }
      val __subAccounts : Array<SubAccount>?
      if (savedStateHandle.contains("sub_accounts")) {
        val __subAccountsRaw = savedStateHandle.get<Array<Parcelable>?>("sub_accounts")
        if (__subAccountsRaw != null) {
          __subAccounts = __subAccountsRaw.map { it as SubAccount }.toTypedArray()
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
          // As in fromBundle, a key present with a null value gives a null subscriberObject rather
          // than an error.
          __subscriberObject = savedStateHandle.get<Subscriber?>("subscriber_object")
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriberObject = null
      }
      return SIMSwapFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts, __subAccounts,
          __subscriberObject)
    }
  }
}
