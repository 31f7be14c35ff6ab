/*
 * The kind of input a form row shows: free text or a spinner of options.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

enum class FormItemType {
    EDIT_TEXT,
    SPINNER
}
