/*
 * One form row, either a text field or a spinner, holding its options, selected position, status
 * and entered text, all of which can be changed in place.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import ac.jawwal.info.base.view.DiffItem

data class FormItem(
    val type: FormItemType,
    var spinnerDate: List<String>? = null,
    val labelRes: Int,
    val id: FormItemId,
    var status: FormEditTextItemStatus? = null,
    var selectedSpinnerPosition: Int = 0,
    var text: String = ""
) : DiffItem {
    /**
     * The id comes from the type's ordinal, so every EDIT_TEXT row shares one diffId and every
     * SPINNER row shares another.
     */
    override val diffId: Int
        get() = type.ordinal
}
