/*
 * Lists the two broad MIME patterns, one matching any image type and one matching any video type.
 */
package ac.jawwal.info.utils.extensions.photo

enum class MimeType(val mime: String) {
    IMAGE("image/*"),
    VIDEO("video/*")
}
