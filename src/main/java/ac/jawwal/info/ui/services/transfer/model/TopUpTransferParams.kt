/*
 * Holds a top-up transfer request; serialization renames msisdn to destinationNumber and pin to
 * pinCode, while amount keeps its name.
 */
package ac.jawwal.info.ui.services.transfer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopUpTransferParams(
    @SerialName("destinationNumber") val msisdn: String,
    val amount: String,
    @SerialName("pinCode") val pin: String,
)
