/*
 * Holds the fields of an order request, which is converted to JSON through kotlinx.serialization
 * and can also be written to and rebuilt from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: five strings, the details
 * list, the items list, five more strings, then the attachments list. deepCopy builds a separate
 * instance by round-tripping through JSON.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.parcelize.parcelableCreator

@Serializable
data class AddOrderRequestBody(
    @SerialName("accountid")
    var accountId: String? = null,
    @SerialName("pricelistid")
    var priceListId: String? = null,
    @SerialName("rootproductid")
    var rootProductId: String? = null,
    var rootProductName: String? = null,
    @SerialName("serviceaccountid")
    var serviceAccountId: String? = null,
    var details: List<ProductGeneralAttribute>? = null,
    var items: MutableList<ProductItem>? = null,
    var district: String? = null,
    var company: String? = null,
    var team: String? = null,
    var reserveDate: String? = null,
    var reserveTime: String? = null,
    var attachments: List<IctAttachmentBody>? = null,
) : Parcelable {

    /**
     * Encodes this object to a JSON string with the generated serializer and decodes it again, so
     * the result has newly built lists and elements rather than references to this object's.
     */
    fun deepCopy():AddOrderRequestBody{
        return Json.decodeFromString(serializer(), Json.encodeToString(serializer(),this))
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to this write order must be made in createFromParcel as well, or every later
        // field is read from the wrong position.
        dest.writeString(accountId)
        dest.writeString(priceListId)
        dest.writeString(rootProductId)
        dest.writeString(rootProductName)
        dest.writeString(serviceAccountId)
        // For example, null writes only 0, an empty list writes 1 then 0, and two attributes write
        // 1, 2 and then the two records.
        if (details == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(details!!.size)
            details!!.forEach { p ->
                p.writeToParcel(dest,flags) }

        }
        if (items == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            items!!.forEach { p ->
                p.writeToParcel(dest,flags) }
        }
        dest.writeString(district)
        dest.writeString(company)
        dest.writeString(team)
        dest.writeString(reserveDate)
        dest.writeString(reserveTime)
        if (attachments == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(attachments!!.size)
            attachments!!.forEach { p ->
                p.writeToParcel(dest,flags) }
        }

    }

    class Creator : Parcelable.Creator<AddOrderRequestBody> {
        override fun createFromParcel(parcel: Parcel): AddOrderRequestBody {
            // Arguments are positional and follow the constructor order. For each list the flag is
            // read first, and the size is read only when the flag is not 0.
            return AddOrderRequestBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ProductGeneralAttribute>(size).also { list ->
                        repeat(size) { list.add(ProductGeneralAttribute.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ProductItem>(size).also { list ->
                        repeat(size) { list.add(parcelableCreator<ProductItem>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<IctAttachmentBody>(size).also { list ->
                        repeat(size) { list.add(parcelableCreator<IctAttachmentBody>().createFromParcel(parcel)) }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<AddOrderRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOrderRequestBody> = Creator()
    }

}
