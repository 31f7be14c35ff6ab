/*
 * Carries the picker's single required FormItem argument under the key "formItem" and converts it
 * to and from a Bundle or SavedStateHandle. Writing chooses the parcelable or serializable path by
 * what FormItem's class implements, and throws UnsupportedOperationException if it implements
 * neither. Reading needs the key to be present with a non-null value and throws
 * IllegalArgumentException otherwise, so a round trip only succeeds with a real FormItem.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.view

import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IctAttachmentsTypesFragmentArgs(
    val formItem: FormItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on this instance, so every call takes the same
        // branch; Parcelable wins when FormItem implements both.
        if (Parcelable::class.java.isAssignableFrom(FormItem::class.java)) {
            result.putParcelable("formItem", this.formItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormItem::class.java)) {
            result.putSerializable("formItem", this.formItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                FormItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Follows the same branch rules as toBundle, but stores the value in a new SavedStateHandle
     * under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FormItem::class.java)) {
            result.set("formItem", this.formItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormItem::class.java)) {
            result.set("formItem", this.formItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                FormItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IctAttachmentsTypesFragmentArgs {
            // Sets the app's class loader before any read so the bundle can rebuild a parcelled
            // FormItem; the default loader may not know the app's classes.
            bundle.classLoader = IctAttachmentsTypesFragmentArgs::class.java.classLoader
            val __formItem : FormItem?
            if (bundle.containsKey("formItem")) {
                if (Parcelable::class.java.isAssignableFrom(FormItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(FormItem::class.java)
                ) {
                    // If the key holds a value of another type, this cast fails with
                    // ClassCastException instead of raising one of the messages below.
                    __formItem = bundle.get("formItem") as FormItem?
                    if (__formItem == null) {
                        throw IllegalArgumentException("Argument \"formItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FormItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached when the key was never put, which is a different case from a key holding
                // null, handled above.
                throw IllegalArgumentException("Required argument \"formItem\" is missing and does not have an android:defaultValue")
            }
            return IctAttachmentsTypesFragmentArgs(__formItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IctAttachmentsTypesFragmentArgs {
            val __formItem : FormItem?
            if (savedStateHandle.contains("formItem")) {
                if (Parcelable::class.java.isAssignableFrom(FormItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(FormItem::class.java)
                ) {
                    // The key is known to be present here, so a null result can only mean a stored
                    // null value.
                    __formItem = savedStateHandle.get<FormItem?>("formItem")
                    if (__formItem == null) {
                        throw IllegalArgumentException("Argument \"formItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FormItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formItem\" is missing and does not have an android:defaultValue")
            }
            return IctAttachmentsTypesFragmentArgs(__formItem)
        }
    }
}
