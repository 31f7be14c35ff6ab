/*
 * Holds the four navigation arguments of the subscriber details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys subscribers_item, subscribers_id,
 * rootAccountNumber and root_account. The two writers choose Parcelable or Serializable storage
 * for each model object by checking at run time which interface its declared class implements.
 * They throw UnsupportedOperationException if the class implements neither. The two readers use
 * the same keys, so a Bundle from toBundle can be read by fromBundle, and a handle from
 * toSavedStateHandle can be read by fromSavedStateHandle. Every key must be present when reading,
 * and only root_account may hold null.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Immutable argument set; rootAccount is the only nullable property, and the readers mirror that
 * by skipping the null check for root_account alone.
 */
data class SubscribersDetailsFragmentArgs (
    val subscribersItem: Subscriber,

    val subscribersId: String,

    val rootAccountNumber: String,

    val rootAccount: RootAccount?
) : NavArgs {
  /**
   * Builds a new Bundle on each call. Parcelable is tested before Serializable, so a class that
   * implements both is stored with putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()

    // The test is made on the declared class Subscriber, not on the object held, so it takes the
    // same branch on every call.
    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {

      result.putParcelable("subscribers_item",  this.subscribersItem as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {

      result.putSerializable("subscribers_item",  this.subscribersItem as
          Serializable?)
    } else {
      // Reached only if Subscriber implements neither interface; the partly filled Bundle is then
      // dropped and nothing is returned.
      throw UnsupportedOperationException(Subscriber::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Strings need no type test and are stored as they are.
    result.putString("subscribers_id",  this.subscribersId)

    result.putString("rootAccountNumber",  this.rootAccountNumber)

    // The cast to Parcelable? keeps a null rootAccount as a null entry, so the root_account key is
    // still written and the presence check in fromBundle passes.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {

      result.putParcelable("root_account",  this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {

      result.putSerializable("root_account",  this.rootAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Same order, keys and Parcelable-first choice as toBundle, but each value goes into the handle
   * with set instead of a typed put.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()

    if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {

      result.set("subscribers_item",  this.subscribersItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {

      result.set("subscribers_item",  this.subscribersItem as Serializable?)
    } else {
      throw UnsupportedOperationException(Subscriber::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Plain strings go in directly, with no serializable-type test.
    result.set("subscribers_id",  this.subscribersId)

    result.set("rootAccountNumber",  this.rootAccountNumber)

    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {

      result.set("root_account",  this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {

      result.set("root_account",  this.rootAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscribersDetailsFragmentArgs {
      // Setting the class loader before any get lets the Bundle rebuild Subscriber and RootAccount
      // with this app's classes; reading custom Parcelable types without it can fail with
      // ClassNotFoundException.
      bundle.classLoader = SubscribersDetailsFragmentArgs::class.java.classLoader

      // Each required argument is read the same way: a missing key and a present but null value
      // both throw IllegalArgumentException, with different messages.
      val __subscribersItem : Subscriber?
      if (bundle.containsKey("subscribers_item")) {
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          // bundle.get returns the stored object whether putParcelable or putSerializable wrote
          // it, so one cast covers both storage forms.
          __subscribersItem = bundle.get("subscribers_item") as Subscriber?
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscribersItem == null) {
          throw IllegalArgumentException("Argument \"subscribers_item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscribers_item\" is missing and does not have an android:defaultValue")
      }

      val __subscribersId : String?
      if (bundle.containsKey("subscribers_id")) {
        // getString returns null both for a null entry and for a value that is not a String, and
        // either case ends in the exception below.
        __subscribersId = bundle.getString("subscribers_id")
        if (__subscribersId == null) {
          throw IllegalArgumentException("Argument \"subscribers_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscribers_id\" is missing and does not have an android:defaultValue")
      }

      val __rootAccountNumber : String?
      if (bundle.containsKey("rootAccountNumber")) {
        __rootAccountNumber = bundle.getString("rootAccountNumber")
        if (__rootAccountNumber == null) {
          throw IllegalArgumentException("Argument \"rootAccountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootAccountNumber\" is missing and does not have an android:defaultValue")
      }

      // Unlike the other three, a null root_account is accepted, but the key must still be
      // present; a Bundle from toBundle always has it.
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
        throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
      }

      // Reached only when all four keys were found and the three non-null arguments hold values.
      return SubscribersDetailsFragmentArgs(__subscribersItem, __subscribersId, __rootAccountNumber, __rootAccount)
    }

    /**
     * Reads the same keys from a SavedStateHandle and throws the same exceptions as fromBundle. No
     * class loader is set here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscribersDetailsFragmentArgs {
      val __subscribersItem : Subscriber?
      if (savedStateHandle.contains("subscribers_item")) {
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
            Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          // The typed get casts whatever was stored under the key to Subscriber?, whether it was
          // set as Parcelable or as Serializable.
          __subscribersItem = savedStateHandle.get<Subscriber?>("subscribers_item")
        } else {
          throw UnsupportedOperationException(Subscriber::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscribersItem == null) {
          throw IllegalArgumentException("Argument \"subscribers_item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscribers_item\" is missing and does not have an android:defaultValue")
      }

      val __subscribersId : String?
      if (savedStateHandle.contains("subscribers_id")) {
        // The index read takes String? from the declared type of __subscribersId.
        __subscribersId = savedStateHandle["subscribers_id"]
        if (__subscribersId == null) {
          throw IllegalArgumentException("Argument \"subscribers_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscribers_id\" is missing and does not have an android:defaultValue")
      }

      val __rootAccountNumber : String?
      if (savedStateHandle.contains("rootAccountNumber")) {
        __rootAccountNumber = savedStateHandle["rootAccountNumber"]
        if (__rootAccountNumber == null) {
          throw IllegalArgumentException("Argument \"rootAccountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootAccountNumber\" is missing and does not have an android:defaultValue")
      }

      // As in fromBundle, root_account may hold null, but a missing key still throws.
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
        throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
      }

      // Returns the same argument set that fromBundle would build from equal stored values.
      return SubscribersDetailsFragmentArgs(__subscribersItem, __subscribersId, __rootAccountNumber, __rootAccount)
    }
  }
}
