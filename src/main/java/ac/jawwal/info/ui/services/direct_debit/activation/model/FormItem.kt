/*
 * Describes one dynamic form field (label, validation regex, options, current value, display
 * flags) and moves it between components either through kotlinx serialization or as an Android
 * Parcelable. The parcel path is hand-written: writeToParcel emits fields in a fixed order and the
 * private constructor reads them back in exactly that order. Nullable options and hintRes carry an
 * extra presence flag so null survives the round trip.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class FormItem(
    val label: String = "",
    val hint: String = "",
    val regex: String = "",
    val name: String = "",
    val type: String = FormItemType.TEXT.value,
    var options: List<FormItemOption>? = null,
    val isMandatory: Boolean = false,
    var currentValue: String? = null,
    var isInvalid: Boolean = false,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val attachmentTemplate: String? = null,
    val ictItemType: String? = null,
    val isDefaultEmptySelected: Boolean = false,
    var fileExtension: String? = null,
    var readOnly: Boolean = false,
    var isOutline: Boolean = false,
    @StringRes var hintRes: Int? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly, or every later field shifts. The first five
     * strings are asserted non-null and throw if absent.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<FormItemOption>().apply {
            // The item count follows the presence flag. For two options the parcel holds 1, 2,
            // then both items.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FormItemOption.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(hint)
        parcel.writeString(regex)
        parcel.writeString(name)
        parcel.writeString(type)
        // Writing 0 versus 1 keeps null distinct from an empty list. An empty list writes 1, 0 and
        // reads back as an empty list.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options?.size ?: 0)
            options?.forEach { it.writeToParcel(parcel, flags) }
        }
        // Booleans travel as 1 or 0 and are decoded with != 0.
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeString(currentValue)
        parcel.writeInt(if (isInvalid) 1 else 0)
        parcel.writeInt(inputType)
        parcel.writeString(attachmentTemplate)
        parcel.writeString(ictItemType)
        parcel.writeInt(if (isDefaultEmptySelected) 1 else 0)
        parcel.writeString(fileExtension)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeInt(if (isOutline) 1 else 0)
        // The flag separates a null hintRes from a real resource id.
        if (hintRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hintRes ?: 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormItem> = Creator()
    }

    class Creator : Parcelable.Creator<FormItem> {
        override fun createFromParcel(parcel: Parcel): FormItem {
            return FormItem(parcel)
        }

        override fun newArray(size: Int): Array<FormItem?> {
            return arrayOfNulls(size)
        }
    }
}
