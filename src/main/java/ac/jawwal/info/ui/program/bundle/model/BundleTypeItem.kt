/*
 * Holds one bundle category for the UI, with its title, icon, remaining amount and optional bundle
 * list, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel stores
 * no field names. The nullable tint and list are preceded by a 0/1 presence flag, while others and
 * roaming go through Java serialization.
 */
package ac.jawwal.info.ui.program.bundle.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class BundleTypeItem(
    val type: BundleType,
    val title: String = "",
    val icon: Int = 0,
    val iconTint: Int? = null,
    val remaining: String,
    val unit: String? = null,
    val bundlesCount: Int = 0,
    val bundlesSize: String = "",
    val bundles: List<BundleItem>? = null,
    val others: Others? = null,
    val roaming: Roaming? = null,
    val iconUrl: String? = null,

    ) : java.io.Serializable, BundleBinding, Parcelable {
    /**
     * The diff id comes only from type, so two items of the same type share one id even when their
     * contents differ.
     */
    override val diffId: BundleType
        get() = type

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)

        dest.writeString(title)
        dest.writeInt(icon)
        // Writes 1 then the tint, or 0 alone; the reader checks this flag to know whether another
        // int follows.
        if (iconTint != null) {
            dest.writeInt(1)
            dest.writeInt(iconTint)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(remaining)
        dest.writeString(unit)
        dest.writeInt(bundlesCount)
        dest.writeString(bundlesSize)
        // A null list is written as 0, and a list as 1, its size and then each item, so an empty
        // list (1, 0) stays distinct from null.
        bundles?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach(dest::writeSerializable)
        } ?: dest.writeInt(0)
        dest.writeSerializable(others)
        dest.writeSerializable(roaming)
        dest.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * value maps to remaining, label to unit, count to bundlesCount and lableTypes to
         * bundlesSize.
         */
        fun create(
            type: BundleType, title: String, icon: Int, tintColor: Int?, value: String, label: String? = null, count: Int,
            lableTypes: String, bundles: List<BundleItem>? = null, others: Others? = null, roaming: Roaming? = null, iconUrl: String? = null
        ) = BundleTypeItem(type, title, icon, tintColor, value, label, count, lableTypes, bundles, others, roaming, iconUrl)

        @JvmField
        val CREATOR = object : Parcelable.Creator<BundleTypeItem> {
            override fun createFromParcel(parcel: Parcel): BundleTypeItem {
                return BundleTypeItem(
                    type = BundleType.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    icon = parcel.readInt(),
                    iconTint = if (parcel.readInt() == 0) null else parcel.readInt(),
                    remaining = parcel.readString()!!,
                    unit = parcel.readString(),
                    bundlesCount = parcel.readInt(),
                    bundlesSize = parcel.readString()!!,
                    bundles = if (parcel.readInt() == 0) null else
                        arrayListOf<BundleItem>().apply {
                            // The bound is read once, so the size is taken before any item.
                            for (i in 0 until parcel.readInt()) {
                                add(parcel.readSerializable() as BundleItem)
                            }
                        },
                    others = parcel.readSerializable() as Others?,
                    roaming = parcel.readSerializable() as Roaming?,
                    iconUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BundleTypeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
