/*
 * Holds one corporate root account's details and moves them between Android components by writing
 * and reading a Parcel by hand. Fields are written in a fixed order. The nested Creator rebuilds
 * the object by reading them back in that same order. Each optional contact object is preceded by
 * an int flag saying whether it was written.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.model

import ac.jawwal.info.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

@Serializable
data class RootAccountPaltel(
    var accountNo: String = "",
    var accountName: String = "",
    var customerCode: String? = null,
    val contactName: String? = null,
    val linesCount: Int = 0,
    val classification: String = "",
    val address: String = "",
    val loyality: String = "",
    val technicalContact: TechnicalContactList? = null,
    var accountManager: TechnicalContactList? = null,
) : Parcelable {

    /**
     * Generate Subscriber count text for UI use
     */
    fun getSubscribersCountPaltel(context: Context): String {
        // The first linesCount picks the plural form and the second fills the number into the
        // text, so a count of 1 selects the singular wording.
        return context.resources.getQuantityString(
            R.plurals.plural_corporate_subscribers_count,
            linesCount,
            linesCount
        )
    }

    /**
     * The write order here must stay in step with the reads in createFromParcel, since the Parcel
     * has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(accountNo)
            writeString(accountName)
            writeString(customerCode)
            writeString(contactName)
            writeInt(linesCount)
            writeString(classification)
            writeString(address)
            writeString(loyality)
            // A 0 flag means null, and a 1 flag means the contact's own parcel data follows; the
            // reader checks this int before calling the creator.
            if (technicalContact == null) {
                writeInt(0)
            } else {
                writeInt(1)
                technicalContact.writeToParcel(this, flags)
            }
            if (accountManager == null) {
                writeInt(0)
            } else {
                writeInt(1)
                accountManager?.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RootAccountPaltel> {
        override fun createFromParcel(parcel: Parcel): RootAccountPaltel {
            // The non-null reads use !! because writeToParcel always writes those positions from
            // non-null properties.
            return RootAccountPaltel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<TechnicalContactList>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TechnicalContactList>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<RootAccountPaltel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RootAccountPaltel> = Creator()
    }
}
