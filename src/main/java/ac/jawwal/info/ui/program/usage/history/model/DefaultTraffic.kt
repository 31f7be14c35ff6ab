/*
 * Pairs a name with an integer value, serializable through kotlinx.serialization.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.Serializable

@Serializable
data class DefaultTraffic(
    val name: String,
    val value : Int
)
