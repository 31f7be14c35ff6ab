/*
 * Holds one corporate root account as decoded by kotlinx.serialization, whose defaults turn absent
 * fields into empty strings or zero. It can be passed in a Bundle or Intent either through the
 * hand-written writeToParcel and Creator pair or as java.io.Serializable. Helpers return the texts
 * used for filtering and a localized subscriber-count label.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.model

import ac.jawwal.info.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RootAccount(
    val authorizedName: String = "",
    val rootAccountName: String = "",
    val rootAccountNumber: String = "",
    val subscribersCount: Int = 0,
    val classification: String = "",
    val accountManagerName: String = "",
    val accountManagerEmail: String = "",
    val accountManagerMobileNumber: String = "",
) : Parcelable, java.io.Serializable {

    fun getFilterItems(): Array<String> {
        return arrayOf(authorizedName, rootAccountName)
    }

    fun getSubscribersCount(context: Context): String {
        // The count both picks the plural form for the device locale and fills the format
        // argument, so 1 and 5 can get different wording, each showing its own number.
        return context.resources.getQuantityString(
            R.plurals.plural_corporate_subscribers_count,
            subscribersCount,
            subscribersCount
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; changing the order on one side alone would shift every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizedName)
        parcel.writeString(rootAccountName)
        parcel.writeString(rootAccountNumber)
        parcel.writeInt(subscribersCount)
        parcel.writeString(classification)
        parcel.writeString(accountManagerName)
        parcel.writeString(accountManagerEmail)
        parcel.writeString(accountManagerMobileNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RootAccount> = Creator()
    }

    class Creator : Parcelable.Creator<RootAccount> {
        override fun createFromParcel(parcel: Parcel): RootAccount {
            // The non-null assertions hold because writeToParcel writes only non-null strings.
            return RootAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RootAccount?> {
            return arrayOfNulls(size)
        }
    }
}
