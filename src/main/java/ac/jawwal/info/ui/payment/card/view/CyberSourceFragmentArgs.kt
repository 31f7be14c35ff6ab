/*
 * Converts the fragment's one optional argument, an array of CreateCardsPaymentResult stored under
 * "keyValueList", between this NavArgs class and its Bundle or SavedStateHandle forms. Both
 * factory methods return a null array when the key is missing, and both cast every element.
 */
package ac.jawwal.info.ui.payment.card.view

import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CyberSourceFragmentArgs(
  val keyValueList: Array<CreateCardsPaymentResult>? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("keyValueList", this.keyValueList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("keyValueList", this.keyValueList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CyberSourceFragmentArgs {
      // Sets the class loader so the app's Parcelable elements can be unmarshalled.
      bundle.classLoader = CyberSourceFragmentArgs::class.java.classLoader
      val __keyValueList : Array<CreateCardsPaymentResult>?
      if (bundle.containsKey("keyValueList")) {
        // The stored array is typed only as Parcelable, so each element is cast into a new typed
        // array; for example, two stored results become a new array of two, and an element of
        // another type throws ClassCastException.
        __keyValueList = bundle.getParcelableArray("keyValueList")?.map { it as CreateCardsPaymentResult }?.toTypedArray()
      } else {
        __keyValueList = null
      }
      return CyberSourceFragmentArgs(__keyValueList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CyberSourceFragmentArgs {
      val __keyValueList : Array<CreateCardsPaymentResult>?
      if (savedStateHandle.contains("keyValueList")) {
        // Uses the same cast-and-copy as fromBundle; a key that is present but holds null also
        // gives null.
        __keyValueList = savedStateHandle.get<Array<Parcelable>>("keyValueList")?.map { it as CreateCardsPaymentResult }?.toTypedArray()
      } else {
        __keyValueList = null
      }
      return CyberSourceFragmentArgs(__keyValueList)
    }
  }
}
