/*
 * Serializable payload carrying a package code and a new package code.
 */
package ac.jawwal.info.ui.program.program_details.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeProgram(
    val newPackageCode:String,
    val packageCode:String
)
