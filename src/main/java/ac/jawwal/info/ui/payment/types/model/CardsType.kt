/*
 * Holds one card entry for payment and can travel between Android components through a Parcel as
 * well as through kotlinx serialization. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: type, id, cardNumber, cardType, checked.
 */
package ac.jawwal.info.ui.payment.types.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CardsType(
    var type: CardsTypes? = null,
    val id: String = "",
    var cardNumber : String = "",
    val cardType : String = "",
    var checked: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 flag marks a null type. A 1 flag is followed by the constant's name, which
        // createFromParcel passes to CardsTypes.valueOf.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type?.name)
        }
        writeString(id)
        writeString(cardNumber)
        writeString(cardType)
        // checked is written as 1 or 0, and reading treats any nonzero value as true.
        writeInt((if (checked) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardsType> =
            object : Parcelable.Creator<CardsType> {
                override fun createFromParcel(source: Parcel): CardsType {
                    return CardsType(
                        source.readInt().let { if (it == 0) null else CardsTypes.valueOf(source.readString()!!) },
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<out CardsType?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
