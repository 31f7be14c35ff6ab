/*
 * Three fixed kinds that Attachment.type can hold.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.model

enum class AttachmentType {
    VOICE_MESSAGE,
    IMAGE_VIDEO,
    VIDEO_CALL
}
