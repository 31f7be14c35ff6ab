/*
 * Serializable response pairing a MissResult payload with a code and message, usable as an
 * AddServiceResponse.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.Serializable

@Serializable
data class MsisdnResult(
    val result: MissResult,
    val responseCode: Int,
    val responseMessage: String
) : AddServiceResponse()
