/*
 * Dialog kinds, each carrying a fixed string value whose spelling and casing vary per constant.
 */
package ac.jawwal.info.dialog

enum class DialogType(val value:String) {
    SUCCESS("success"),
    JAWWAL_PAY("jawwal_pay"),
    CONFIRMATION("confirmation"),
    POPUP("Popup"),
    SWITCH_NUMBER("switchNumber"),
    NO_DEVICE_CONNECTED("noDeviceConnected"),
    CORP_ERROR("corpError")
}
