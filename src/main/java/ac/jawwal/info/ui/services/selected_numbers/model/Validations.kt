/*
 * Serializable wrapper around a single validation string, stored under the key validation.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import kotlinx.serialization.Serializable

@Serializable
data class Validations(
    val validation: String
)
