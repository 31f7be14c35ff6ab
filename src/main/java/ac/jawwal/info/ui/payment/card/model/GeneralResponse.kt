/*
 * Generic wrapper pairing a numeric code and optional message with a result that can be absent.
 */
package ac.jawwal.info.ui.payment.card.model

data class GeneralResponse<T>(
    val responseCode: Int,
    val responseMessage: String?,
    val result: T? = null
)
