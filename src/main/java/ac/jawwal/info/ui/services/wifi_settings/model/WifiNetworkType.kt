/*
 * Enumerates the two Wi-Fi bands, each carrying its label string.
 */
package ac.jawwal.info.ui.services.wifi_settings.model

enum class WifiNetworkType(val value: String) {
    _2_4GHZ("2.4GHz"),
    _5GHZ("5GHz")
}
