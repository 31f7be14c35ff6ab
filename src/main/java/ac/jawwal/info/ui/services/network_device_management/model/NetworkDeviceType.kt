/*
 * Device categories, each holding a capitalized string label in value.
 */
package ac.jawwal.info.ui.services.network_device_management.model

enum class NetworkDeviceType(val value: String){
    OTHER("Other"),
    TABLET("Tablet"),
    MOBILE("Mobile"),
    DESKTOP("Desktop"),
}
