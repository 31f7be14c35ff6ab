/*
 * The two channels a ReceivingBillsType can name: SMS or email.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

enum class ReceivingBillsTypeEnum {
    SMS,
    EMAIL
}
