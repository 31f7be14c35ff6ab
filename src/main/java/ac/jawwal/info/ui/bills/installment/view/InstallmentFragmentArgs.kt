/*
 * Holds the four navigation arguments for the installment screen and turns them into, and back
 * from, a Bundle or a SavedStateHandle. Each writer and its reader use the same string keys, so a
 * value written by toBundle is read back by fromBundle, and the same holds for the
 * SavedStateHandle pair. If a key is missing, the constructor default is used: a null array,
 * false, or an empty string. If a key is present but holds null for a non-null field, an
 * IllegalArgumentException is thrown.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.ui.bills.installment.model.Installment
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because this is a data class with an Array property, equals and hashCode compare the
 * installments array by reference, not by its contents.
 */
data class InstallmentFragmentArgs(
  val installments: Array<Installment>? = null,
  val fromCorp: Boolean = false,
  val accountNumber: String = "",
  val msisdn: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("installments", this.installments as Array<out Parcelable>?)
    result.putBoolean("fromCorp", this.fromCorp)
    result.putString("accountNumber", this.accountNumber)
    result.putString("msisdn", this.msisdn)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("installments", this.installments)
    result.set("fromCorp", this.fromCorp)
    result.set("accountNumber", this.accountNumber)
    result.set("msisdn", this.msisdn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallmentFragmentArgs {
      // The class loader is set before any value is read, so the Installment parcelables can be
      // unmarshalled with this app's classes.
      bundle.classLoader = InstallmentFragmentArgs::class.java.classLoader
      val __installments : Array<Installment>?
      if (bundle.containsKey("installments")) {
        // Each element is cast to Installment, so an element of any other Parcelable type throws
        // ClassCastException. A stored null array stays null.
        __installments = bundle.getParcelableArray("installments")?.map { it as Installment
            }?.toTypedArray()
      } else {
        __installments = null
      }
      val __fromCorp : Boolean
      if (bundle.containsKey("fromCorp")) {
        // A Bundle boolean cannot hold null, so this path has no null check, unlike
        // fromSavedStateHandle.
        __fromCorp = bundle.getBoolean("fromCorp")
      } else {
        __fromCorp = false
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        // A key that is present but holds null throws here instead of falling back to the
        // empty-string default used when the key is absent.
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __accountNumber = ""
      }
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        __msisdn = bundle.getString("msisdn")
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        __msisdn = ""
      }
      return InstallmentFragmentArgs(__installments, __fromCorp, __accountNumber, __msisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentFragmentArgs {
      val __installments : Array<Installment>?
      if (savedStateHandle.contains("installments")) {
        // The array is read as Parcelable and cast element by element, which mirrors the Bundle
        // path.
        __installments = savedStateHandle.get<Array<Parcelable>>("installments")?.map { it
            as Installment }?.toTypedArray()
      } else {
        __installments = null
      }
      val __fromCorp : Boolean?
      if (savedStateHandle.contains("fromCorp")) {
        __fromCorp = savedStateHandle["fromCorp"]
        // In a SavedStateHandle the key can hold a null Boolean, and that case is rejected rather
        // than treated as false.
        if (__fromCorp == null) {
          throw IllegalArgumentException("Argument \"fromCorp\" of type boolean does not support null values")
        }
      } else {
        __fromCorp = false
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountNumber = ""
      }
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        __msisdn = savedStateHandle["msisdn"]
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        __msisdn = ""
      }
      return InstallmentFragmentArgs(__installments, __fromCorp, __accountNumber, __msisdn)
    }
  }
}
