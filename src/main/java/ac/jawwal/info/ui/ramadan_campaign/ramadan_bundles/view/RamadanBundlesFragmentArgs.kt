/*
 * Holds the two string navigation arguments, category and title, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "category" and "title". The to-methods always write
 * both keys. The from-methods read each key on its own: a missing key becomes an empty string, and
 * a key that holds null throws IllegalArgumentException. A round trip through either container
 * therefore yields an equal instance.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RamadanBundlesFragmentArgs(
  val category: String = "",
  val title: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("category", this.category)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("category", this.category)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RamadanBundlesFragmentArgs {
      // The class loader is set before any read, so the Bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(RamadanBundlesFragmentArgs::class.java.getClassLoader())
      val __category : String
      // A missing key and a null value are handled differently: a Bundle without "category" gives
      // "", while one built with putString("category", null) throws.
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category") ?:
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
      } else {
        __category = ""
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      return RamadanBundlesFragmentArgs(__category, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RamadanBundlesFragmentArgs {
      val __category : String?
      if (savedStateHandle.contains("category")) {
        __category = savedStateHandle["category"]
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        __category = ""
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return RamadanBundlesFragmentArgs(__category, __title)
    }
  }
}
