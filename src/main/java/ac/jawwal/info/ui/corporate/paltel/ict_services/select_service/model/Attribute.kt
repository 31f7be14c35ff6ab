/*
 * Holds one selectable service attribute as a data class that can be read from JSON through
 * kotlinx.serialization, where the JSON key "value" fills apiDefaultValue, and passed between
 * Android components as a Parcelable. The nested Creator rebuilds an instance by reading fields in
 * exactly the order writeToParcel writes them.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val attributeName: String = "",
    val attributeType: String = "",
    val isRequired: Boolean = false,
    val hasOptions: Boolean = false,
    val values: List<String>? = null,
    var selectedValue: String? = null,
    var isShown: Boolean = true,
    @SerialName("value") var apiDefaultValue: String = "",
) : Parcelable {
    /**
     * A required attribute named "Speed" shows as "*Speed"; an optional one shows its name
     * unchanged.
     */
    val displayedTitle get() = if (isRequired) "*$attributeName" else attributeName

    /**
     * Booleans go out as 1 or 0; reordering these writes breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeName)
        parcel.writeString(attributeType)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (hasOptions) 1 else 0)
        parcel.writeStringList(values)
        parcel.writeString(selectedValue)
        parcel.writeInt(if (isShown) 1 else 0)
        parcel.writeString(apiDefaultValue)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Attribute> {
        /**
         * Null strings become "" for non-null fields, while values and selectedValue may stay
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Attribute = Attribute(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
