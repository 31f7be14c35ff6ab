/*
 * Holds the one navigation argument of the all-offers screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "default_selected_category". Reading falls back to
 * "internet" when the key is absent but throws when the key is present with a null value, so a
 * value written by toBundle or toSavedStateHandle reads back as an equal instance.
 */
package ac.jawwal.info.ui.offer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same category are equal, and the default here must
 * stay the same as the fallback in both readers.
 */
data class AllOffersFragmentArgs(
    val defaultSelectedCategory: String = "internet"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("default_selected_category", this.defaultSelectedCategory)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("default_selected_category", this.defaultSelectedCategory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllOffersFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AllOffersFragmentArgs::class.java.classLoader)
            val __defaultSelectedCategory : String?
            if (bundle.containsKey("default_selected_category")) {
                __defaultSelectedCategory = bundle.getString("default_selected_category")
                // A key that exists but holds null is rejected rather than replaced by the
                // default, so only a missing key gives "internet".
                if (__defaultSelectedCategory == null) {
                    throw IllegalArgumentException("Argument \"default_selected_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no key, for example an empty Bundle, the result equals
                // AllOffersFragmentArgs().
                __defaultSelectedCategory = "internet"
            }
            return AllOffersFragmentArgs(__defaultSelectedCategory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AllOffersFragmentArgs {
            val __defaultSelectedCategory : String?
            if (savedStateHandle.contains("default_selected_category")) {
                // The SavedStateHandle path follows the same rules as fromBundle, with the same
                // key, null check and fallback.
                __defaultSelectedCategory = savedStateHandle["default_selected_category"]
                if (__defaultSelectedCategory == null) {
                    throw IllegalArgumentException("Argument \"default_selected_category\" is marked as non-null but was passed a null value")
                }
            } else {
                __defaultSelectedCategory = "internet"
            }
            return AllOffersFragmentArgs(__defaultSelectedCategory)
        }
    }
}
