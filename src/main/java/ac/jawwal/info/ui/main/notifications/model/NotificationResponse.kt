/*
 * Serializable notification list and unread count; missing fields default to empty and zero.
 */
package ac.jawwal.info.ui.main.notifications.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponse(
    val notifications: List<NotificationItem> = emptyList(),
    val unReadCount: Int = 0
)
