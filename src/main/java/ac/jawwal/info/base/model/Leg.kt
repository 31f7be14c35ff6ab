/*
 * Serializable leg holding distance, duration and steps; each field defaults to null when missing
 * from the input.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Leg(
    val distance: Distance? = null,
    val duration: Distance? = null,
    val steps: List<Step>? = null
)
