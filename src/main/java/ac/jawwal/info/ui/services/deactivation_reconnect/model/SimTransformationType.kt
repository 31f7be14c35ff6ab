/*
 * Names the two transformation kinds a SIM action can take: reconnect and disconnect.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.model

enum class SimTransformationType {
    RECONNECT, DISCONNECT
}
