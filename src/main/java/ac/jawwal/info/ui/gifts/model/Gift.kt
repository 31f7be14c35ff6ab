package ac.jawwal.info.ui.gifts.model

import ac.jawwal.info.ui.main.home.model.Offer
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

/**
 * Serializable and parcelable gift data structure.
 *
 * @property id The ID of the gift.
 * @property name The name of the gift.
 * @property filesLink The links to files related to the gift.
 * @property bundles The list of bundles included in the gift.
 * @constructor Initializes a new instance of Gift with the specified parameters.
 */

@Serializable
data class Gift(
    val id: Int,
    val name: String,
    val filesLink: GiftCategoryFileLink,
    val bundles: List<Offer>
) : Parcelable {
    /**
     * This function writes the data of the gift to a parcel.
     *
     * @param parcel The parcel to write the data to.
     * @param flags The flags indicating how the parcel should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly: id, name, filesLink, count, then
        // bundles.
        parcel.writeInt(id)
        parcel.writeString(name)
        // Written inline with no type marker, so the reader must call GiftCategoryFileLink.CREATOR
        // directly rather than readParcelable.
        filesLink.writeToParcel(parcel, flags)
        // The count prefix tells the reader how many Offers follow; an empty list writes 0 and
        // reads back as empty.
        parcel.writeInt(bundles.size)
        bundles.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Describes the contents of the object. Returns 0 as this object does not contain any file descriptors.
     *
     * @return An integer value representing the contents of the object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion object containing a creator for creating instances of Gift from a parcel or array of Gifts.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = object : Parcelable.Creator<Gift> {
            /**
             * Creates a new instance of Gift from a parcel.
             *
             * @param parcel The parcel to read from.
             * @return A new instance of Gift.
             */
            override fun createFromParcel(parcel: Parcel): Gift {
                val id = parcel.readInt()
                // Throws if the parcel holds null here; writeToParcel writes the non-null name at
                // this position.
                val name = parcel.readString()!!
                val filesLink = GiftCategoryFileLink.CREATOR.createFromParcel(parcel)
                val bundles = ArrayList<Offer>().apply {
                    repeat(parcel.readInt()) {
                        add(Offer.CREATOR.createFromParcel(parcel))
                    }
                }
                return Gift(id, name, filesLink, bundles)
            }

            /**
             * Creates a new array of Gift with a specified size.
             *
             * @param size The size of the array.
             * @return A new array of Gift.
             */
            override fun newArray(size: Int): Array<Gift?> {
                return arrayOfNulls(size)
            }
        }
    }
}
