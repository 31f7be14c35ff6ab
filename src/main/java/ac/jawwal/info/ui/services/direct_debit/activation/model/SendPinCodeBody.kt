/*
 * Serializable request body naming a bank and extra string details; the last three fields default
 * to null.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import kotlinx.serialization.Serializable

@Serializable
data class SendPinCodeBody(
    var bankCode: String,
    var bankName: String,
    var extraInfo: Map<String, String>,
    var serviceNumber:String?=null,
    var isPaltelSpoc: Boolean? =null,
    var isDataIp:Boolean?=null
)
