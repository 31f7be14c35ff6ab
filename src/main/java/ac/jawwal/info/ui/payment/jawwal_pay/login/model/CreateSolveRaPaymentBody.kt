/*
 * Payment request data, amounts kept as strings; destination and offer nullable, channelId
 * defaulting to null when omitted.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSolveRaPaymentBody(
    val walletNumber: String,
    val destNum: String?,
    val lang: String,
    val srcNum: String,
    val amount: String,
    val offerId: String?,
    val channelId: String?=null

): java.io.Serializable
