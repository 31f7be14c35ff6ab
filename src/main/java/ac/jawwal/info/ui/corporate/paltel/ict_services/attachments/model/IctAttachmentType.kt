/*
 * Maps each attachment kind to the string stored in IctAttachment.type.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model

enum class IctAttachmentType(val value: String) {
    IMAGE("IMAGE"),
    FILE("FILE")
}
