/*
 * Holds one fiber plan offer, decodable through kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, because a Parcel is read back by position. Each nullable number, and
 * the add-on list, is preceded by an int flag (1 present, 0 null).
 */
package ac.jawwal.info.ui.speed_upgrade.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing from the input.
 */
@Serializable
data class FiberOffer(
    val productId: String = "",
    val productName: String = "",
    val productDescription: String = "",
    val price: Double = 0.0,
    val productKey: String = "",
    val addOnProducts: List<FiberService>? = null,
    val icon: String? = null,
    val localMinutes: Double? = null,
    val mobileMinutes: Double? = null,
    val internationalMinutes: Double? = null,
    val minutesPrice: Double? = null,
    val secondYearPrice: Double? = null,
    val speed: String = ""

) : Parcelable {

    /**
     * Adding, removing or reordering a write here needs the matching change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeDouble(price)
        parcel.writeString(productKey)
        // For two add-ons this writes 1, then 2, then each service's own fields in list order.
        addOnProducts?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // writeString accepts null, so icon needs no flag and readString returns the null.
        parcel.writeString(icon)
        // For example, 120.0 is written as 1 followed by 120.0, while null is written as a lone 0.
        localMinutes?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        mobileMinutes?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        internationalMinutes?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        minutesPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        secondYearPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(speed)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiberOffer> = Creator()
    }

    class Creator : Parcelable.Creator<FiberOffer> {
        /**
         * Non-null strings are asserted with !!, since writeToParcel always writes them.
         */
        override fun createFromParcel(parcel: Parcel): FiberOffer = FiberOffer(
            productId = parcel.readString()!!,
            productName = parcel.readString()!!,
            productDescription = parcel.readString()!!,
            price = parcel.readDouble(),
            productKey = parcel.readString()!!,
            // a presence flag precedes the list size
            addOnProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Each element is read with FiberService's parcelize creator, consuming exactly
                // what that service's writeToParcel wrote.
                ArrayList<FiberService>(size).apply { for (i in 0 until size) add(parcelableCreator<FiberService>().createFromParcel(parcel)) }
            },
            icon = parcel.readString(),
            localMinutes = if (parcel.readInt() == 0) null else parcel.readDouble(),
            mobileMinutes = if (parcel.readInt() == 0) null else parcel.readDouble(),
            internationalMinutes = if (parcel.readInt() == 0) null else parcel.readDouble(),
            minutesPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            secondYearPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            speed = parcel.readString()!!
        )

        /**
         * Returns a null-filled array that callers then fill.
         */
        override fun newArray(size: Int): Array<FiberOffer?> = arrayOfNulls(size)
    }
}
