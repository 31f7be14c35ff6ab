/*
 * Holds the three navigation arguments of the direct debit index screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys corpSubscriber, userType and isDataIp. Each
 * object argument is written as Parcelable when its declared class implements Parcelable,
 * otherwise as Serializable, and read back with a cast. A missing key falls back to the
 * constructor default: no subscriber, INDIVIDUAL, and false. The readers reject a stored null for
 * userType, and the handle reader also rejects one for isDataIp, while a null subscriber is
 * accepted.
 */
package ac.jawwal.info.ui.services.direct_debit.index.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The defaults here are the same values the two readers use when a key is absent.
 */
data class DirectDebitIndexFragmentArgs(
  val corpSubscriber: ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber? =
      null,
  val userType: ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType
      = ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType.INDIVIDUAL,
  val isDataIp: Boolean = false
) : NavArgs {
  /**
   * If Subscriber implements neither interface the corpSubscriber key is skipped, and fromBundle
   * then yields null for it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the value, so a null subscriber still takes
    // the matching branch and is stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
      result.putParcelable("corpSubscriber", this.corpSubscriber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
      result.putSerializable("corpSubscriber",
          this.corpSubscriber as java.io.Serializable?)
    }
    // DirectDebitUserType as shown does not implement Parcelable, and every enum is Serializable,
    // so the putSerializable branch is the one that runs.
    if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
      result.putParcelable("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
      result.putSerializable("userType", this.userType)
    }
    result.putBoolean("isDataIp", this.isDataIp)
    return result
  }

  /**
   * Mirrors toBundle key for key, writing into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
      result.set("corpSubscriber", this.corpSubscriber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
      result.set("corpSubscriber", this.corpSubscriber as java.io.Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
      result.set("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
      result.set("userType", this.userType)
    }
    result.set("isDataIp", this.isDataIp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DirectDebitIndexFragmentArgs  {
      // Set before any read so that bundle.get can resolve app classes stored as Parcelable or
      // Serializable.
      bundle.setClassLoader(DirectDebitIndexFragmentArgs::class.java.classLoader)
      val __corpSubscriber : ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber?
      if (bundle.containsKey("corpSubscriber")) {
        if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java) || Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
          // A value of some other class under this key makes the cast throw ClassCastException.
          __corpSubscriber = bundle.get("corpSubscriber") as
              ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber?
        } else {
          throw UnsupportedOperationException(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __corpSubscriber = null
      }
      val __userType : ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType?
      if (bundle.containsKey("userType")) {
        if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java) || Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
          __userType = bundle.get("userType") as
              ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType?
          if (__userType == null) {
            throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only an absent key falls back to INDIVIDUAL, which makes the fragment read the signed-in
        // user's data.
        __userType = ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType.INDIVIDUAL
      }
      val __isDataIp : Boolean
      if (bundle.containsKey("isDataIp")) {
        __isDataIp = bundle.getBoolean("isDataIp")
      } else {
        __isDataIp = false
      }
      // __userType is smart-cast to non-null here because the only paths that reach this line
      // either checked it for null or assigned a constant.
      return DirectDebitIndexFragmentArgs(__corpSubscriber, __userType, __isDataIp)
    }

    /**
     * Follows the same rules as fromBundle but reads through typed get calls, with no class loader
     * step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DirectDebitIndexFragmentArgs  {
      val __corpSubscriber : ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber?
      if (savedStateHandle.contains("corpSubscriber")) {
        if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java) || Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java)) {
          __corpSubscriber = savedStateHandle.get<ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber?>("corpSubscriber")
        } else {
          throw UnsupportedOperationException(ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __corpSubscriber = null
      }
      val __userType : ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType?
      if (savedStateHandle.contains("userType")) {
        if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java) || Serializable::class.java.isAssignableFrom(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java)) {
          __userType = savedStateHandle.get<ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType?>("userType")
          if (__userType == null) {
            throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userType = ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType.INDIVIDUAL
      }
      val __isDataIp : Boolean?
      if (savedStateHandle.contains("isDataIp")) {
        // Unlike the Bundle path, get returns a nullable Boolean here, so an explicit null stored
        // under isDataIp can be detected and rejected.
        __isDataIp = savedStateHandle.get<Boolean>("isDataIp")
        if (__isDataIp == null) {
          throw IllegalArgumentException("Argument \"isDataIp\" of type boolean does not support null values")
        }
      } else {
        __isDataIp = false
      }
      // Both __userType and __isDataIp are smart-cast to non-null by the checks above, which
      // matches the non-null constructor parameters.
      return DirectDebitIndexFragmentArgs(__corpSubscriber, __userType, __isDataIp)
    }
  }
}
