/*
 * Serializable body holding amount, channel, currency, msisdn and optional invoices, with
 * @SerialName giving each a capitalized key.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only invoices has a default (null), so every other field must be passed.
 */
@Serializable
data class CorpSwitchBody(
    @SerialName("Amount")
    val amount: Double,
    @SerialName("Channel")
    val channel: String,
    @SerialName("Currency")
    val currency: String,
    @SerialName("Msisdn")
    val msisdn: String,
    @SerialName("Invoices")
    val invoices: List<TransactionDetail>? = null
)
