/*
 * Serializable body pairing the current and new package codes, with an optional id that defaults
 * to null.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeProgramBody(
    val newPackageCode: String,
    val packageCode: String,
    val id: String? = null,
)
