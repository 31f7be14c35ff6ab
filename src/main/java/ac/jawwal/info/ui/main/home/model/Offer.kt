/*
 * Models a single offer that can be decoded with kotlinx.serialization and passed between Android
 * components as a Parcelable written by hand. writeToParcel and Creator.createFromParcel form a
 * pair: the reader must consume values in exactly the order and encoding the writer produced.
 * Nullable Booleans, the enum and the Double get an int presence flag first. A few helpers
 * classify campaign offers and collect text fields for filtering.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.ui.offer.model.OfferImage
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * bundlePrice, image and filesLink have no defaults, so serialized input and direct callers must
 * supply them; all other properties fall back to the shown defaults.
 */
@Serializable
data class Offer(
    val allowDelete: Boolean? = false,
    val bundlePrice:String?,
    val bundleSize: String? = "",
    val bundleType:String?="",
    val description: String? = "",
    val iconUrl: String? = "",
    val offerType: String? = "",
    val oneTimeAllowed: String? ="",
    val offerTypeId:String?="",
    val pmsChannelId: String? = "",
    val serviceId: String ="",
    val serviceName: String = "",
    val serviceType:String?="",
    val appType: String? ="",
    val categoryName:String = "",
    val category:Int = 0,
    val endDate: String? = "",
    val image:OfferImage?,
    val isForPublicOnly: Boolean = false,
    val renew:Boolean = false,
    val isRenewal:Boolean? =null,
    val isRenewable:Boolean?= null ,
    val barring:Boolean? = null,
    val startDate: String? = "",
    var subscribe: Boolean = false,
    var unSubscribe: Boolean = false,
    val validityDays: Int = 0,
    var offerOrTitle: OfferOrTitle? = null,
    var categoryTitle: String? = "",
    var filesLink: String?,
    var campaignName: String? = null,
    var background: String? = null,
    val productId: String? = null,
    val price: Double? = null,
    val icon: String? = null,
    val type: String? = null,
    val targetedFixedLine: String? = null,
    val hasMultipleTabs: Boolean = false,
    val header: String? = null
) : Parcelable {

    fun isCampaign(): Boolean {
        // An offer counts as a campaign only when category equals -11, so the default category of
        // 0 is never a campaign.
        return category == -11
    }
    fun isRamadanCampaign(): Boolean {
        // Requires both conditions: a campaign with hasMultipleTabs false returns false here.
        return isCampaign() && hasMultipleTabs
    }

    override fun describeContents(): Int {
       // Zero means the parcel carries no file descriptors or other special objects.
       return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // With allowDelete true this writes 1 then 1; with null it writes only 0, and the reader
        // then skips the second int.
        if (allowDelete == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (allowDelete) 1 else 0)
        }
        writeString(bundlePrice)
        writeString(bundleSize)
        writeString(bundleType)
        writeString(description)
        writeString(iconUrl)
        writeString(offerType)
        writeString(oneTimeAllowed)
        writeString(offerTypeId)
        writeString(pmsChannelId)
        writeString(serviceId)
        writeString(serviceName)
        writeString(serviceType)
        writeString(appType)
        writeString(categoryName)
        writeInt(category)
        writeString(endDate)
        // Written as Java serialization and read back with readSerializable plus a cast, so
        // OfferImage has to stay java.io.Serializable.
        writeSerializable(image)
        writeInt(if (isForPublicOnly) 1 else 0)
        writeInt(if (renew) 1 else 0)
        if (isRenewal == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isRenewal) 1 else 0)
        }
        if (isRenewable == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isRenewable) 1 else 0)
        }
        if (barring == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (barring) 1 else 0)
        }
        writeString(startDate)
        writeInt(if (subscribe) 1 else 0)
        writeInt(if (unSubscribe) 1 else 0)
        writeInt(validityDays)
        // The enum goes in by its constant name, and valueOf on the reading side throws if the
        // name matches no constant.
        if (offerOrTitle == null) writeInt(0) else {
            writeInt(1)
            writeString(offerOrTitle?.name)
        }
        writeString(categoryTitle)
        writeString(filesLink)
        writeString(campaignName)
        writeString(background)
        writeString(productId)
        // Price is 0 followed by nothing when null, otherwise 1 followed by the double.
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeDouble(price)
        }
        writeString(icon)
        writeString(type)
        writeString(targetedFixedLine)
        writeInt(if (hasMultipleTabs) 1 else 0)
        writeString(header)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // Arguments are positional and follow the constructor order, so any field added,
            // removed or reordered in writeToParcel has to change here in the same position. The
            // !! reads for serviceId, serviceName and categoryName rely on the writer having
            // written non-null strings for those properties.
            return Offer(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as OfferImage?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else OfferOrTitle.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            // Slots start out null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    /**
     * Always returns five entries in this order, with null properties turned into empty strings so
     * callers can match text without null checks.
     */
    fun getFilterItems(): Array<String> = arrayOf(
        bundleType ?: "",
        categoryTitle ?: "",
        description ?: "",
        serviceName,
        offerType ?: ""
    )
}
