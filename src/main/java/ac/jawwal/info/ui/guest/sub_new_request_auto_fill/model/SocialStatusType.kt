/*
 * Marital status choices, each with English and Arabic display labels.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

enum class SocialStatusType(val value: String, val valueAr: String) {
    MARRIED("Married", "متزوج"),
    SINGLE("Single", "أعزب"),
}
