/*
 * Holds one product attribute, decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any field change must be mirrored in both places.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "value" fills apiDefaultValue, which is separate from defaultValue; missing keys
 * take the constructor defaults.
 */
@Serializable
data class ProductDetail(
    var attributeId: String = "",
    var attributeName: String = "",
    var isRequired: Boolean = false,
    var defaultValue: String = "",
    var hasOptions: Boolean = false,
    var values:List<String> = listOf(),
    var currentValue:String? = null,
    val attributeDataType: String = "",
    val isShown: Boolean = true,
    @SerialName("value") val apiDefaultValue: String = ""
) : Parcelable {
    /**
     * Non-null reads use !!, so a parcel not written by writeToParcel can throw; only currentValue
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        attributeId = parcel.readString()!!,
        attributeName = parcel.readString()!!,
        isRequired = parcel.readInt() != 0,
        defaultValue = parcel.readString()!!,
        hasOptions = parcel.readInt() != 0,
        values = parcel.createStringArrayList()!!,
        currentValue = parcel.readString(),
        attributeDataType = parcel.readString()!!,
        isShown = parcel.readInt() != 0,
        apiDefaultValue = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeId)
        parcel.writeString(attributeName)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(defaultValue)
        parcel.writeInt(if (hasOptions) 1 else 0)
        parcel.writeStringList(values)
        parcel.writeString(currentValue)
        parcel.writeString(attributeDataType)
        parcel.writeInt(if (isShown) 1 else 0)
        parcel.writeString(apiDefaultValue)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail = ProductDetail(parcel)
        override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
    }


}
