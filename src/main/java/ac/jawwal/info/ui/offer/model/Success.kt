/*
 * Nullable error, error code and boolean result, serializable by both kotlinx.serialization and
 * Java serialization.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class Success(
    val error: String?,
    val errorCode: String?,
    val value: Boolean?
):java.io.Serializable
