package ac.jawwal.info.ui.main.notifications.model

import kotlinx.serialization.Serializable

/**
 * Serializable request body listing the IDs of notifications to mark as read.
 */
@Serializable
data class MarkAsReadParams(
    val notificationIds: List<String> = emptyList()
)
