/*
 * Carries an optional follow-up item between navigation destinations under the key
 * "follow_up_item", in either a Bundle or a SavedStateHandle. Each method checks the item's class
 * at runtime, and the write methods try Parcelable before Serializable. The read methods give a
 * null item when the key is missing. They throw UnsupportedOperationException when the class is
 * neither Parcelable nor Serializable.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.follow_up_fixed_details.view

import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class FollowUpFixedDetailsFragmentArgs(
  val followUpItem: FollowUpFixedItem? = null
) : NavArgs {
  /**
   * Silences the compiler warning on the casts below; the isAssignableFrom checks decide which
   * cast actually runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A class that implements both interfaces is stored as Parcelable. If it implements neither,
    // the returned bundle is empty and the item is lost.
    if (Parcelable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
      result.putParcelable("follow_up_item", this.followUpItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
      result.putSerializable("follow_up_item", this.followUpItem as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
      result.set("follow_up_item", this.followUpItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
      result.set("follow_up_item", this.followUpItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowUpFixedDetailsFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's own item class instead of
      // relying on the framework's loader.
      bundle.classLoader = FollowUpFixedDetailsFragmentArgs::class.java.classLoader
      val __followUpItem : FollowUpFixedItem?
      if (bundle.containsKey("follow_up_item")) {
        if (Parcelable::class.java.isAssignableFrom(FollowUpFixedItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
          // A stored null stays null through the nullable cast. A stored value of another type
          // throws ClassCastException.
          __followUpItem = bundle.get("follow_up_item") as FollowUpFixedItem?
        } else {
          throw UnsupportedOperationException(FollowUpFixedItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same null as the constructor's default, so the caller must cope
        // with having no item.
        __followUpItem = null
      }
      return FollowUpFixedDetailsFragmentArgs(__followUpItem)
    }

    /**
     * Same result as fromBundle, but it reads from the handle and does not set a class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FollowUpFixedDetailsFragmentArgs {
      val __followUpItem : FollowUpFixedItem?
      if (savedStateHandle.contains("follow_up_item")) {
        if (Parcelable::class.java.isAssignableFrom(FollowUpFixedItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowUpFixedItem::class.java)) {
          __followUpItem = savedStateHandle.get<FollowUpFixedItem?>("follow_up_item")
        } else {
          throw UnsupportedOperationException(FollowUpFixedItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __followUpItem = null
      }
      return FollowUpFixedDetailsFragmentArgs(__followUpItem)
    }
  }
}
