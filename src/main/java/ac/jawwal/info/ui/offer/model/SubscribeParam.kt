/*
 * Carries nullable values for a subscription request; the last three default to null, so callers
 * need to supply only service code, action and channel.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeParam(
    val serviceCode: String?,
    val action: String?,
    val pmsChannelId: String?,
    val msisdn: String? = null,
    val destMsisdn: String? = null,
    val type: String? = null
) : java.io.Serializable
