package ac.jawwal.info.ui.main.notifications.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Key-value entry in a notification's actions; having any actions makes a tap call the callback.
 */
@Serializable
@Parcelize
data class NotificationAction(
    val key: String = "",
    val value: String = ""
) : Parcelable
