/*
 * Serializable rate between two currency codes; the rate is kept as a string.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRate(
    val id: Int = 0,
    val fromCurrency: String = "",
    val toCurrency: String = "",
    val rate: String = "",
)
