/*
 * Gender choices, each with an English and an Arabic display label.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

enum class GenderType(val value: String, val valueAr: String) {
    MALE("Male", "ذكر"),
    FEMALE("Female", "أنثى")
}
