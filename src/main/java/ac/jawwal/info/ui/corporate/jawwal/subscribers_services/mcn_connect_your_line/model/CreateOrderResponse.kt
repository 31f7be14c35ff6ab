/*
 * Models the server's reply to an order-creation request.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys still decode, and the JSON key responseMessage
 * fills statusMessage.
 */
@Serializable
data class CreateOrderResponse(
    val results: String = "",
    val responseCode: Int = -1,
    @SerialName("responseMessage")
    val statusMessage: String = "",
    val orderId: String = ""
)
