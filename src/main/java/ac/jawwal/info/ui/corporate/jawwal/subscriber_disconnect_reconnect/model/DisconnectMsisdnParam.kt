/*
 * Holds an MSISDN and reason code as kotlinx-serializable data; fields left out when decoding
 * default to empty strings.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectMsisdnParam(
    val msisdn: String = "",
    val reasonCode: String = "",
)
