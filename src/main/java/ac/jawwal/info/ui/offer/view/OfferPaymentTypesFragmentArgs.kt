/*
 * Holds the arguments of the payment types destination and converts them to and from a Bundle or a
 * SavedStateHandle under the keys renew, offer, paymentTypeList and destMsisdn. Each writer pairs
 * with a reader that uses the same keys: toBundle with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle. offer and paymentTypeList are required, and a missing key or a null value
 * for either throws IllegalArgumentException. A missing renew reads as false and a missing
 * destMsisdn reads as null.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.payment.types.model.PaymentType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OfferPaymentTypesFragmentArgs(
  val offer: OfferDetails,
  val paymentTypeList: Array<PaymentType>,
  val renew: Boolean = false,
  val destMsisdn: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("renew", this.renew)
    // The branch depends on the OfferDetails class, not the instance, so every call takes the same
    // one, and Parcelable is chosen if both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(OfferDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Passing the array as a Parcelable array here only compiles because PaymentType implements
    // Parcelable.
    result.putParcelableArray("paymentTypeList", this.paymentTypeList)
    // A null destMsisdn is stored as a present key with a null value, and fromBundle reads that
    // back as null, just as it reads an absent key.
    result.putString("destMsisdn", this.destMsisdn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("renew", this.renew)
    if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java)) {
      result.set("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
      result.set("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(OfferDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("paymentTypeList", this.paymentTypeList)
    result.set("destMsisdn", this.destMsisdn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferPaymentTypesFragmentArgs {
      // The bundle gets this class's loader so the app's own Parcelable classes, such as
      // OfferDetails, can be rebuilt when it is unmarshalled.
      bundle.setClassLoader(OfferPaymentTypesFragmentArgs::class.java.getClassLoader())
      val __renew : Boolean
      if (bundle.containsKey("renew")) {
        __renew = bundle.getBoolean("renew")
      } else {
        __renew = false
      }
      val __offer : OfferDetails?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
          // If the stored value is of another type, this cast throws ClassCastException.
          __offer = bundle.get("offer") as OfferDetails?
        } else {
          throw UnsupportedOperationException(OfferDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a key that is missing,
        // which is handled in the else branch.
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __paymentTypeList : Array<PaymentType>?
      if (bundle.containsKey("paymentTypeList")) {
        // getParcelableArray returns an array typed as Parcelable, which cannot stand in for
        // Array<PaymentType>. Each element is therefore cast into a new array; for example, three
        // elements give a new three-element array. Any element that is not a PaymentType throws
        // ClassCastException.
        val __paymentTypeList_junctionParcelableArray = bundle.getParcelableArray("paymentTypeList")
        __paymentTypeList = if (__paymentTypeList_junctionParcelableArray != null) {
          Array(__paymentTypeList_junctionParcelableArray.size) {
            __paymentTypeList_junctionParcelableArray[it] as PaymentType
          }
        }
        else {
          null
        }
        if (__paymentTypeList == null) {
          throw IllegalArgumentException("Argument \"paymentTypeList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentTypeList\" is missing and does not have an android:defaultValue")
      }
      val __destMsisdn : String?
      if (bundle.containsKey("destMsisdn")) {
        // A present key holding null yields null, the same as an absent key.
        __destMsisdn = bundle.getString("destMsisdn")
      } else {
        __destMsisdn = null
      }
      return OfferPaymentTypesFragmentArgs(__offer, __paymentTypeList, __renew, __destMsisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferPaymentTypesFragmentArgs {
      val __renew : Boolean?
      if (savedStateHandle.contains("renew")) {
        __renew = savedStateHandle["renew"]
        // Unlike fromBundle, where getBoolean yields false, a present but null renew is rejected
        // here.
        if (__renew == null) {
          throw IllegalArgumentException("Argument \"renew\" of type boolean does not support null values")
        }
      } else {
        __renew = false
      }
      val __offer : OfferDetails?
      if (savedStateHandle.contains("offer")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
          // The get is unchecked, so a value of the wrong type only fails where it is used as
          // OfferDetails.
          __offer = savedStateHandle["offer"]
        } else {
          throw UnsupportedOperationException(OfferDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __paymentTypeList : Array<PaymentType>?
      if (savedStateHandle.contains("paymentTypeList")) {
        // The stored value may be a plain Parcelable array after state restoration, so elements
        // are cast one by one as in fromBundle.
        val __paymentTypeList_junctionParcelableArray = savedStateHandle.get<Array<Parcelable>>("paymentTypeList")
        __paymentTypeList = if (__paymentTypeList_junctionParcelableArray != null) {
          Array(__paymentTypeList_junctionParcelableArray.size) {
            __paymentTypeList_junctionParcelableArray[it] as PaymentType
          }
        }
        else {
          null
        }
        if (__paymentTypeList == null) {
          throw IllegalArgumentException("Argument \"paymentTypeList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentTypeList\" is missing and does not have an android:defaultValue")
      }
      val __destMsisdn : String?
      if (savedStateHandle.contains("destMsisdn")) {
        __destMsisdn = savedStateHandle["destMsisdn"]
      } else {
        __destMsisdn = null
      }
      // The constructor takes offer first, unlike the order in which keys are read, so the
      // arguments are passed by position in constructor order.
      return OfferPaymentTypesFragmentArgs(__offer, __paymentTypeList, __renew, __destMsisdn)
    }
  }
}
