/*
 * Describes one campaign offer that can be decoded by kotlinx.serialization or passed between
 * Android components as a Parcelable. writeToParcel flattens every property into the parcel in a
 * fixed order, and Creator.createFromParcel reads the values back in exactly that order, so the
 * two lists must change together. The public CREATOR field hands Android that Creator.
 */
package ac.jawwal.info.ui.main.home.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Defaults let the serializer build an offer when fields are missing from the input, and the same
 * defaults apply to callers that construct it directly.
 */
@Serializable
data class CampaignOffer(
    val code: String? = null,
    val pmsChannelId: String? = null,
    val campaignName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val category: Int? = null,
    val categoryName: String? = null,
    val offerType: String? = null,
    val appType: String? = null,
    val validityDays: Int = 0,
    val filesLink: String? = null,
    val isForPublicOnly: Boolean = false,
    val isRenewable: Boolean = false,
    val price: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val renew: Boolean = false,
    var subscribe: Boolean = false,
    var unSubscribe: Boolean = false,
    val targetedFixedLine: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(pmsChannelId)
        dest.writeString(campaignName)
        dest.writeString(title)
        dest.writeString(description)
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(category)
        }
        dest.writeString(categoryName)
        dest.writeString(offerType)
        dest.writeString(appType)
        // validityDays is non-null, so it is written without a presence flag.
        dest.writeInt(validityDays)
        dest.writeString(filesLink)
        // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        dest.writeInt(if (isForPublicOnly) 1 else 0)
        dest.writeInt(if (isRenewable) 1 else 0)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(if (renew) 1 else 0)
        dest.writeInt(if (subscribe) 1 else 0)
        dest.writeInt(if (unSubscribe) 1 else 0)
        // A new property must be appended both here and at the matching position in
        // createFromParcel, or later reads shift onto the wrong values.
        dest.writeString(targetedFixedLine)
    }

    class Creator : Parcelable.Creator<CampaignOffer> {
        /**
         * Arguments are evaluated in the order they are written, so each readInt and readString
         * consumes the parcel in write order. The second readInt for category or price runs only
         * when its flag was nonzero.
         */
        override fun createFromParcel(parcel: Parcel): CampaignOffer {
            return CampaignOffer(
                code = parcel.readString(),
                pmsChannelId = parcel.readString(),
                campaignName = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                category = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryName = parcel.readString(),
                offerType = parcel.readString(),
                appType = parcel.readString(),
                validityDays = parcel.readInt(),
                filesLink = parcel.readString(),
                isForPublicOnly = parcel.readInt() != 0,
                isRenewable = parcel.readInt() != 0,
                price = if (parcel.readInt() != 0) parcel.readInt() else null,
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                renew = parcel.readInt() != 0,
                subscribe = parcel.readInt() != 0,
                unSubscribe = parcel.readInt() != 0,
                targetedFixedLine = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CampaignOffer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignOffer> = Creator()
    }
}
