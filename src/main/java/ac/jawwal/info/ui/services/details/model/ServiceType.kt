/*
 * Lists the service kinds, each with a string value; the enum implements java.io.Serializable so a
 * constant can be put in a Bundle or SavedStateHandle.
 */
package ac.jawwal.info.ui.services.details.model

import java.io.Serializable

enum class ServiceType(
    val value: String,
): Serializable {
    MIN(value = "Min"),
    NET(value = "3G"),
    SMS(value = "SMS"),
    CALLS(value = "CALLS"),
    BARRING(value = "BARRING"),
    /**
     * Shares the value "SMS" with the SMS constant, so only the constant, not its value, tells
     * them apart.
     */
    AppleBundle(value = "SMS"),
    RECONNECT_LINE(value = "RECONNECT_LINE"),
    RAMADAN_OFFERS(value = "RAMADAN_OFFERS"),
    SPEED_TEST(value = "SPEED_TEST"),
    WIFI_SETTINGS(value = "WIFI_SETTINGS"),
    FIBER_MIGRATION(value = "FIBER_MIGRATION"),
    COMBO(value = "COMBO"),
}
