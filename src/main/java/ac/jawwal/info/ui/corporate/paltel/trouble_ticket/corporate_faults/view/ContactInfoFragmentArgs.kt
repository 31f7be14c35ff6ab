/*
 * Carries the two arguments of the contact info screen, an array of LinesSubscriberIdsMap and an
 * account number, and converts them to and from a Bundle or a SavedStateHandle. The fromBundle and
 * fromSavedStateHandle readers undo toBundle and toSavedStateHandle, and each pair must use the
 * same string keys, "lineCodes" and "accountNo". Renaming a key on one side breaks the round trip.
 * Both readers throw IllegalArgumentException when a key is absent or holds null.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.LinesSubscriberIdsMap

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Both properties are required and non-null, and neither has a default value.
 */
data class ContactInfoFragmentArgs(
  val lineCodes: Array<LinesSubscriberIdsMap>,
  val accountNo: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This compiles only because LinesSubscriberIdsMap is Parcelable, and fromBundle reads it back
    // with getParcelableArray under the same key.
    result.putParcelableArray("lineCodes", this.lineCodes)
    result.putString("accountNo", this.accountNo)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The array is stored as it is, and fromSavedStateHandle reads it back as Array<Parcelable>
    // before casting each element.
    result.set("lineCodes", this.lineCodes)
    result.set("accountNo", this.accountNo)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactInfoFragmentArgs {
      // Without the class loader, unparcelling the LinesSubscriberIdsMap elements could fail to
      // find their class.
      bundle.setClassLoader(ContactInfoFragmentArgs::class.java.classLoader)
      val __lineCodes : Array<LinesSubscriberIdsMap>?
      if (bundle.containsKey("lineCodes")) {
        val __lineCodesRaw = bundle.getParcelableArray("lineCodes")
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        if (__lineCodesRaw != null) {
          // getParcelableArray returns Array<Parcelable>, so each element is cast and copied into
          // a new typed array; an element of another type throws ClassCastException.
          __lineCodes = __lineCodesRaw.map { it as LinesSubscriberIdsMap }.toTypedArray()
        } else {
          __lineCodes = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"lineCodes\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null gets its own error message, separate from the message
      // for a missing key.
      if (__lineCodes == null) {
        throw IllegalArgumentException("Argument \"lineCodes\" is marked as non-null but was passed a null value.")
      }
      val __accountNo : String?
      if (bundle.containsKey("accountNo")) {
        __accountNo = bundle.getString("accountNo")
        if (__accountNo == null) {
          throw IllegalArgumentException("Argument \"accountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNo\" is missing and does not have an android:defaultValue")
      }
      return ContactInfoFragmentArgs(__lineCodes, __accountNo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactInfoFragmentArgs {
      val __lineCodes : Array<LinesSubscriberIdsMap>?
      if (savedStateHandle.contains("lineCodes")) {
        // The value is read with the element type erased, so the same per-element cast as in
        // fromBundle follows.
        val __lineCodesRaw = savedStateHandle.get<Array<Parcelable>>("lineCodes")
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        if (__lineCodesRaw != null) {
          __lineCodes = __lineCodesRaw.map { it as LinesSubscriberIdsMap }.toTypedArray()
        } else {
          __lineCodes = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"lineCodes\" is missing and does not have an android:defaultValue")
      }
      if (__lineCodes == null) {
        throw IllegalArgumentException("Argument \"lineCodes\" is marked as non-null but was passed a null value")
      }
      val __accountNo : String?
      if (savedStateHandle.contains("accountNo")) {
        __accountNo = savedStateHandle["accountNo"]
        if (__accountNo == null) {
          throw IllegalArgumentException("Argument \"accountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNo\" is missing and does not have an android:defaultValue")
      }
      return ContactInfoFragmentArgs(__lineCodes, __accountNo)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ContactInfoFragmentArgs

    // Arrays compare by reference under ==, so contentEquals is needed for two argument sets with
    // equal elements to count as equal.
    if (!lineCodes.contentEquals(other.lineCodes)) return false

    return accountNo == other.accountNo
  }

  public override fun hashCode(): Int {
    // contentHashCode matches the contentEquals check above, so equal arguments hash the same.
    var result = lineCodes.contentHashCode()
    result = 31 * result + accountNo.hashCode()
    return result
  }

  public override fun toString(): String {
    // contentToString prints the elements instead of the array's identity.
    return "ContactInfoFragmentArgs(lineCodes=" + lineCodes.contentToString()+", accountNo=" + accountNo +")"
  }
}
