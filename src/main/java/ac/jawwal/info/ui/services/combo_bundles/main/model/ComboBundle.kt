/*
 * Holds one combo bundle's product data, decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel mirror
 * each other field by field, so the read order must match the write order exactly. Nullable Int
 * and Boolean fields are stored as a leading 0/1 presence flag followed by the value, while
 * nullable strings rely on Parcel's own null handling.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComboBundle(
    val productId: Int = 0,
    val productType: String?=null,
    var totalAmount: String?=null,
    val validity: String? = null,
    val totalFees: String? = null,
    val ruleId: Int? = null,
    val optinEndDate: String? = null,
    val category: String? = null,
    val categoryID: String? = null,
    @SerialName("descreption") val description: String? = null,
    val isActive: Boolean? = null,
) : Parcelable {

    /**
     * Adding or reordering a field here needs the same change in createFromParcel, otherwise every
     * later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productType)
        parcel.writeString(totalAmount)
        parcel.writeString(validity)
        parcel.writeString(totalFees)
        // Nullable values are written as a presence flag followed by the value
        if (ruleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ruleId)
        }
        parcel.writeString(optinEndDate)
        parcel.writeString(category)
        parcel.writeString(categoryID)
        parcel.writeString(description)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isActive = false writes 1 then 0, and the reader sees flag 1 and turns
            // the 0 into false.
            parcel.writeInt(if (isActive) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboBundle> = Creator()
    }

    class Creator : Parcelable.Creator<ComboBundle> {
        override fun createFromParcel(parcel: Parcel): ComboBundle {
            return ComboBundle(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ComboBundle?> {
            return arrayOfNulls(size)
        }
    }
}
