/*
 * Holds the msisdn, serviceId and ChannelId strings, serializable with kotlinx.serialization.
 */
package ac.jawwal.info.ui.services.send_gift.model

import kotlinx.serialization.Serializable

@Serializable
data class SendDataParms(
    val msisdn: String,
    val serviceId: String,
    val ChannelId:String,
)
