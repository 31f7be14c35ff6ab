/*
 * Serializable record holding textRes and iconRes ints, an AttachmentType, and a mutable visible
 * flag that defaults to true.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.model

import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    val textRes: Int,
    val iconRes: Int,
    val type: AttachmentType,
    var visible: Boolean = true
)
