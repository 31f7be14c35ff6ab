/*
 * Serializable payment request body whose JSON keys are capitalized through SerialName, carrying a
 * Double amount.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Invoices defaults to null, so JSON without that key still decodes.
 */
@Serializable
data class CorpSwitchBodyDouble(
    @SerialName("Amount") val amount: Double,
    @SerialName("Channel") val channel: String,
    @SerialName("Currency") val currency: String,
    @SerialName("Msisdn") val msisdn: String,
    @SerialName("Invoices") val invoices: List<InvoiceDetails>? = null
)
