/*
 * Holds the three required arguments of the add-ticket sheet and moves them into and out of a
 * Bundle or a SavedStateHandle under the keys problemType, selectedAccountNo and list. The
 * to-methods write every field. The from-methods read each key back and throw
 * IllegalArgumentException when a key is absent or holds null, so a round trip gives an equal
 * object. equals and hashCode are overridden so the LinesNumber array is compared by content
 * rather than by reference.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddTroubleTicketBottomSheetFragmentArgs(
  public val problemType: Int,
  public val selectedAccountNo: String,
  public val `list`: Array<out LinesNumber>,
) : NavArgs {
  /**
   * Stores the array with putParcelableArray under the same key that fromBundle reads back with
   * getParcelableArray.
   */
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("problemType", this.problemType)
    __result.putString("selectedAccountNo", this.selectedAccountNo)
    __result.putParcelableArray("list", this.`list`)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("problemType", this.problemType)
    __result.set("selectedAccountNo", this.selectedAccountNo)
    __result.set("list", this.`list`)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddTroubleTicketBottomSheetFragmentArgs {
      // A Bundle needs a class loader that can see the app's classes to recreate the LinesNumber
      // parcelables; without it, unparcelling the array can fail to find the class.
      bundle.classLoader = AddTroubleTicketBottomSheetFragmentArgs::class.java.classLoader
      val __problemType : Int
      // getInt returns 0 for a missing key, so containsKey is checked first to tell a missing
      // problemType apart from a real 0.
      if (bundle.containsKey("problemType")) {
        __problemType = bundle.getInt("problemType")
      } else {
        throw IllegalArgumentException("Required argument \"problemType\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountNo : String?
      if (bundle.containsKey("selectedAccountNo")) {
        __selectedAccountNo = bundle.getString("selectedAccountNo")
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      val __list : Array<out LinesNumber>?
      if (bundle.containsKey("list")) {
        val parcelables = bundle.getParcelableArray("list")
        if (parcelables != null) {
          // getParcelableArray yields Array<Parcelable>, so each element is cast one by one into a
          // new LinesNumber array. An element of any other type throws ClassCastException, while
          // an empty array passes and gives an empty list.
          __list = Array<LinesNumber>(parcelables.size) { parcelables[it] as LinesNumber }
        } else {
          __list = null
        }
        if (__list == null) {
          throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
      }
      return AddTroubleTicketBottomSheetFragmentArgs(__problemType, __selectedAccountNo, __list)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddTroubleTicketBottomSheetFragmentArgs
        {
      val __problemType : Int?
      if (savedStateHandle.contains("problemType")) {
        // The handle returns a boxed Int?, so unlike the Bundle path a stored null is possible,
        // and it is rejected here.
        __problemType = savedStateHandle["problemType"]
        if (__problemType == null) {
          throw IllegalArgumentException("Argument \"problemType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"problemType\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
        __selectedAccountNo = savedStateHandle["selectedAccountNo"]
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      val __list : Array<out LinesNumber>?
      if (savedStateHandle.contains("list")) {
        // Read as Array<Parcelable>, then copied element by element into a LinesNumber array, as
        // in fromBundle.
        val parcelables = savedStateHandle.get<Array<Parcelable>>("list")
        if (parcelables != null) {
          __list = Array<LinesNumber>(parcelables.size) { parcelables[it] as LinesNumber }
        } else {
          __list = null
        }
        if (__list == null) {
          throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
      }
      return AddTroubleTicketBottomSheetFragmentArgs(__problemType, __selectedAccountNo, __list)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AddTroubleTicketBottomSheetFragmentArgs

    if (problemType != other.problemType) return false
    if (selectedAccountNo != other.selectedAccountNo) return false
    // contentEquals compares element by element. Default data-class equality would compare array
    // references, so two args built from equal but separate arrays would differ.
    if (!list.contentEquals(other.list)) return false

    return true
  }

  override fun hashCode(): Int {
    // Starts from problemType and folds in the other fields with the factor 31, using
    // contentHashCode so that objects equal under equals also hash equally.
    var result = problemType
    result = 31 * result + selectedAccountNo.hashCode()
    result = 31 * result + list.contentHashCode()
    return result
  }
}
