package ac.jawwal.info.ui.gifts.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class GiftCategoryFileLink(
    val youth: String,
    val mass: String
) : Parcelable {
    /**
     * Writes the object to a parcel.
     *
     * @param parcel The parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep youth before mass; Gift embeds this output with no marker, so any change shifts
        // Gift's later fields.
        parcel.writeString(youth)
        parcel.writeString(mass)
    }

    /**
     * Describes the contents of the object. Returns 0 as this object does not contain any file descriptors.
     *
     * @return An integer value representing the contents of the object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Creates instances of GiftCategoryFileLink from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCategoryFileLink> =
            object : Parcelable.Creator<GiftCategoryFileLink> {
                /**
                 * Creates an instance of [GiftCategoryFileLink] from a [Parcel].
                 *
                 * @param parcel The [Parcel] to read from.
                 * @return A new instance of [GiftCategoryFileLink].
                 */
                override fun createFromParcel(parcel: Parcel): GiftCategoryFileLink {
                    // Kotlin evaluates arguments left to right, so the first string read becomes
                    // youth and the second mass, matching the write order.
                    return GiftCategoryFileLink(parcel.readString()!!, parcel.readString()!!)
                }

                /**
                 * Creates a new array of [GiftCategoryFileLink] with the given size.
                 *
                 * @param size The size of the array to create.
                 * @return A new array of [GiftCategoryFileLink].
                 */
                override fun newArray(size: Int): Array<GiftCategoryFileLink?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
