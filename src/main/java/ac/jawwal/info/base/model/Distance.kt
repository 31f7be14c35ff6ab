/*
 * Serializable distance with optional text and integer value, each null when missing from the
 * input.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Distance(
    val text: String? = null,
    val value: Int? = null
)
