/*
 * Maps each form item kind to its wire string; casing varies, for example "Select" versus "text",
 * so comparisons against value must match case exactly.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

enum class FormItemType(val value: String) {

    TEXT("text"),
    SELECT("Select"),
    DATE("date"),
    SELECT_WITH_PRICE("SelectWithPrice"),
    SELECT_RADIO_BUTTON("SelectRadioButton"),

    IMAGE_ATTACHMENT("ImageAttachment"),
    FILE_ATTACHMENT("FileAttachment"),
    FILE_OR_IMAGE_ATTACHMENT("FileOrImageAttachment");

}
