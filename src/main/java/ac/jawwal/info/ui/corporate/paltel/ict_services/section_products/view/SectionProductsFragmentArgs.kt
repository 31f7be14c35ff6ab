/*
 * Carries the one required navigation argument, a ProductSection stored under the key "section",
 * between a Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write
 * the argument. The companion's fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException for a missing key or a null value. Every path checks at run time
 * whether ProductSection is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.view

import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.ProductSection

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class SectionProductsFragmentArgs(
  val section: ProductSection
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable; the test
    // is on the declared class, not on the instance.
    if (Parcelable::class.java.isAssignableFrom(ProductSection::class.java)) {
      result.putParcelable("section", this.section as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductSection::class.java)) {
      result.putSerializable("section", this.section as Serializable)
    } else {
      throw UnsupportedOperationException(ProductSection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductSection::class.java)) {
      result.set("section", this.section as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductSection::class.java)) {
      result.set("section", this.section as Serializable)
    } else {
      throw UnsupportedOperationException(ProductSection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SectionProductsFragmentArgs {
      // The class loader is set before reading so the stored value can be rebuilt with classes
      // this class's loader can see.
      bundle.setClassLoader(SectionProductsFragmentArgs::class.java.classLoader)
      val __section : ProductSection?
      if (bundle.containsKey("section")) {
        if (Parcelable::class.java.isAssignableFrom(ProductSection::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductSection::class.java)) {
          // The value is read with the untyped get and then cast, so a value of another type under
          // this key fails with ClassCastException.
          __section = bundle.get("section") as ProductSection?
        } else {
          throw UnsupportedOperationException(ProductSection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, with a message distinct from the
        // missing-key case below.
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return SectionProductsFragmentArgs(__section)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionProductsFragmentArgs {
      val __section : ProductSection?
      if (savedStateHandle.contains("section")) {
        if (Parcelable::class.java.isAssignableFrom(ProductSection::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductSection::class.java)) {
          // The type of the stored value is taken from the declared ProductSection? variable.
          __section = savedStateHandle["section"]
        } else {
          throw UnsupportedOperationException(ProductSection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return SectionProductsFragmentArgs(__section)
    }
  }
}
