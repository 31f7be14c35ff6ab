/*
 * Enumerates five constants naming the API kinds for multiple selection.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

enum class MultipleSelectionApiType {
    MCN, CONNECT_YOUR_LINE, SERVICES, RECONNECT, DISCONNECT
}
