/*
 * Holds one notification decoded with kotlinx.serialization, where SerialName maps JSON keys such
 * as messageBody onto shorter property names and defaults fill any missing field. The same data
 * passes between Android components as a Parcelable, so writeToParcel and CREATOR must handle the
 * fields in identical order, and a new property needs editing in both. The key/value list is
 * filtered on demand into actions and an offer id.
 */
package ac.jawwal.info.ui.main.notifications.model

import ac.jawwal.info.base.view.DiffItem
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationItem(
    val appName: String = "",
    @SerialName("customValueList")
    val valueList:List<NotificationAction> = emptyList(),
    var isRead: Boolean = false,
    var isExpanded: Boolean = false,
    @SerialName("messageBody")
    val body: String = "",
    val messageId: String = "",
    val messageSound: Boolean = false,
    @SerialName("messageTitle")
    val title: String = "",
    @SerialName("notificationDate")
    val date: String = "",
    @SerialName("notificationStatus")
    val status: String = "",
) : DiffItem, Parcelable {
    /**
     * Two items with equal messageId return the same diffId.
     */
    override val diffId: String
        get() = messageId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        // The count goes first so createFromParcel knows how many entries to read back. Each entry
        // is read as two strings, so NotificationAction's writeToParcel must write exactly two.
        dest.writeInt(valueList.size)
        valueList.forEach {
            it.writeToParcel(dest, flags)
        }
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeInt(if (isExpanded) 1 else 0)
        dest.writeString(body)
        dest.writeString(messageId)
        dest.writeInt(if (messageSound) 1 else 0)
        dest.writeString(title)
        dest.writeString(date)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<NotificationItem> {
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            // The !! throws if a null string was read, so every string written must be non-null.
            val appName = parcel.readString()!!
            val valueListSize = parcel.readInt()
            val valueList = ArrayList<NotificationAction>(valueListSize)
            for (i in 0 until valueListSize) {
                valueList.add(NotificationAction(parcel.readString()!!, parcel.readString()!!))
            }
            val isRead = parcel.readInt() != 0
            val isExpanded = parcel.readInt() != 0
            val body = parcel.readString()!!
            val messageId = parcel.readString()!!
            val messageSound = parcel.readInt() != 0
            val title = parcel.readString()!!
            val date = parcel.readString()!!
            val status = parcel.readString()!!

            return NotificationItem(
                appName,
                valueList,
                isRead,
                isExpanded,
                body,
                messageId,
                messageSound,
                title,
                date,
                status
            )
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }

    }

    val actions: List<NotificationAction> get() {
        val actions = mutableListOf<NotificationAction>()
        valueList.forEach {
            Log.i("valueList", "" + it)
            // The comparison ignores case, so "Action", "action" and "ACTION" all count, and other
            // keys are dropped.
            if (it.key.lowercase() == "Action".lowercase()) {
                actions.add(it)
            }
        }
        return actions
    }

    val offerId: String? get() {

        // Unlike actions, this match is case-sensitive: it returns the value of the first
        // "offerId" entry, or null when there is none.
        return valueList.find { it.key == "offerId" }?.value
    }


}
