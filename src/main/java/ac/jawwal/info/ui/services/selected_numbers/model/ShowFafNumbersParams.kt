/*
 * Serializable parameters holding one FafID string; kotlinx serialization uses the property name
 * FafID as its key.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import kotlinx.serialization.Serializable

@Serializable
data class ShowFafNumbersParams(
    val FafID: String
)
