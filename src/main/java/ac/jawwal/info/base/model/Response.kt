/*
 * Serializable reply envelope holding a status code, messages and an optional typed result.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
    val cmsResponse: String?,
    val responseCode: Int,
    val responseMessage: String?,
    val result: T? = null
) {
    /**
     * A code of 0 counts as both success and active, while positive codes only count as success.
     */
    val isSuccess: Boolean = responseCode >= 0
    val isActive: Boolean = responseCode == 0
}
