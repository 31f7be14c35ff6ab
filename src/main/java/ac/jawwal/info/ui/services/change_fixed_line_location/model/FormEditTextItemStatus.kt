/*
 * Input state of a form field: not selected, selected, or flagged as an error.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

enum class FormEditTextItemStatus {
    NOT_SELECTED,
    SELECTED,
    ERROR
}
