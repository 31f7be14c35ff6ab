/*
 * Holds one section of products for selection, serialized through kotlinx and passed between
 * Android components by a hand-written Parcel writer and reader. writeToParcel and Creator must
 * agree on field order: two strings, three booleans as ints, then the optional product list. Each
 * product is delegated to SectionProduct's own parceling.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class ProductSection(
    val sectionName: String = "",
    val sectionId: String = "",
    val isRequired: Boolean = false,
    val singleSelection: Boolean = false,
    val needAttributes: Boolean = false,
    var products: List<SectionProduct>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Any field added or reordered here must change createFromParcel in the same way, or every
     * later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(sectionName)
            writeString(sectionId)
            writeInt(if (isRequired) 1 else 0)
            writeInt(if (singleSelection) 1 else 0)
            writeInt(if (needAttributes) 1 else 0)
            // Presence flag, then the size and the items
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                products!!.size.let { writeInt(it) }
                products!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<ProductSection> {
        override fun createFromParcel(parcel: Parcel) = ProductSection(
            sectionName = parcel.readString()!!,
            sectionId = parcel.readString()!!,
            isRequired = parcel.readInt() != 0,
            singleSelection = parcel.readInt() != 0,
            needAttributes = parcel.readInt() != 0,
            products = parcel.run {
                // A flag of 0 gives null; any other value reads a count, so an empty list comes
                // back empty, not null.
                when (readInt()) {
                    0 -> null
                    else -> (0 until readInt()).map { parcelableCreator<SectionProduct>().createFromParcel(this) }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductSection>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSection> = Creator()
    }

    // Required sections are marked with a leading asterisk
    val displayedTitle get() = if (this.isRequired) "*${this.sectionName}" else this.sectionName
}
