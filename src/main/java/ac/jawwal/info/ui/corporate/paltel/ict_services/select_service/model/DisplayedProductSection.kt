/*
 * Describes one entry of the product form, which is either a list of attributes or a nested
 * section, together with flags for whether it is required and filled. It is serializable and also
 * writes its own Parcelable encoding by hand. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: the type string, a 0/1 presence marker before attributes and before
 * section, then both booleans as ints.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * data class provided to determine type and order of the product attributes form
 */
@Serializable
data class DisplayedProductSection(
    val type: String = DisplayedProductSectionType.ATTRIBUTE.value,
    var attributes: List<Attribute>? = null,
    var section: ProductSection? = null,
    val isRequired: Boolean = false,
    var hasValue: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A 0 marker stands for null; 1 is followed by the count, so two attributes write 1, 2,
        // then each item.
        if (attributes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(attributes!!.size)
            attributes!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (section == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            section!!.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (hasValue) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayedProductSection> {
            override fun createFromParcel(parcel: Parcel): DisplayedProductSection {
                return DisplayedProductSection(
                    type = parcel.readString()!!,
                    attributes = if (parcel.readInt() == 0) null else {
                        // The initializer runs once per index in order, so the items are read back
                        // one after another.
                        MutableList(parcel.readInt()) {
                            Attribute.CREATOR.createFromParcel(parcel)
                        }
                    },
                    section = if (parcel.readInt() == 0) null else ProductSection.CREATOR.createFromParcel(parcel),
                    isRequired = parcel.readInt() != 0,
                    hasValue = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DisplayedProductSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
