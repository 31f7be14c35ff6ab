/*
 * Holds the two navigation arguments of the services screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys category and title. A missing key falls back to the
 * defaults, which are null for category and 0 for title.
 */
package ac.jawwal.info.ui.services.paltel_services.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaltelServicesFragmentArgs(
  val category: String? = null,
  val title: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("category", this.category)
    result.putInt("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["category"] = this.category
    result["title"] = this.title
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaltelServicesFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read from
      // it.
      bundle.setClassLoader(PaltelServicesFragmentArgs::class.java.classLoader)
      val __category : String?
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category")
      } else {
        __category = null
      }
      val __title : Int
      // When the title key is absent, the title is 0, which the fragment treats as no title.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        __title = 0
      }
      return PaltelServicesFragmentArgs(__category, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaltelServicesFragmentArgs {
      val __category : String?
      if (savedStateHandle.contains("category")) {
        // A null stored under category is accepted as is, because the field is nullable.
        __category = savedStateHandle["category"]
      } else {
        __category = null
      }
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        // The key can be present with a null value. Null is rejected because title is a plain Int.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        __title = 0
      }
      return PaltelServicesFragmentArgs(__category, __title)
    }
  }
}
