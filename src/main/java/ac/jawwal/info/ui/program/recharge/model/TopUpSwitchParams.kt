/*
 * Serializable pair of a number and an amount, written under the destinationNumber and amount
 * keys.
 */
package ac.jawwal.info.ui.program.recharge.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopUpSwitchParams(
    @SerialName("destinationNumber") val msisdn: String,
    @SerialName("amount") val amount: Int
)
