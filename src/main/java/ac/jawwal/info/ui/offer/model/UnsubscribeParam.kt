/*
 * Holds the service code, action and pmsChannelId for an unsubscribe request; msisdn defaults to
 * null when omitted, and both serialization forms are supported.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeParam(
    val serviceCode: String?,
    val action: String?,
    val pmsChannelId: String?,
    val msisdn: String? = null
) : java.io.Serializable
