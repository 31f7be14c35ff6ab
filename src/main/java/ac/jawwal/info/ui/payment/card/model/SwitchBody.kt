/*
 * Request body for a payment call: amount, channel, currency and msisdn as strings, plus an
 * optional list of invoice details.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from SerialName, not property names; transactionDetails defaults to null when
 * omitted.
 */
@Serializable
data class SwitchBody(
    @SerialName("Amount") val amount : String,
    @SerialName("Channel") val channel : String,
    @SerialName("Currency") val currency : String,
    @SerialName("Msisdn") val msisdn : String,
    @SerialName("TransactionDetails") val transactionDetails : List<TransactionDetail>? = null

)
