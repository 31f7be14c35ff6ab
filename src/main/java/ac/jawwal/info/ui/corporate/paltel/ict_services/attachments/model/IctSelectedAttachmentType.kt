/*
 * Identifies which picker row was tapped: gallery, camera or file.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model

enum class IctSelectedAttachmentType {
    GALLERY, CAMERA, FILE
}
