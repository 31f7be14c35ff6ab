/*
 * Serializable error payload; status, title, traceId and type fall back to zero or empty strings
 * when absent.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errors: Errors?,
    val status: Int = 0,
    val title: String = "",
    val traceId: String = "",
    val type: String = ""
)
