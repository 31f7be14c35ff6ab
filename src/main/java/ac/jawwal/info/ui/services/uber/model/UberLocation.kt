/*
 * Serializable location record whose coordinates and status are kept as strings, not numbers.
 */
package ac.jawwal.info.ui.services.uber.model

import kotlinx.serialization.Serializable

@Serializable
data class UberLocation(
    val long: String,
    val lat: String,
    val status: String,
)
