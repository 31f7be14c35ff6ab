/*
 * Describes one selectable option as a value, a display text and a price that defaults to empty,
 * decodable through kotlinx.serialization and parcelled field by field.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FormItemOption(
    val value: String,
    val text: String,
    val price: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values by position, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(text)
        dest.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormItemOption> {
            override fun createFromParcel(parcel: Parcel): FormItemOption {
                return FormItemOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FormItemOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
