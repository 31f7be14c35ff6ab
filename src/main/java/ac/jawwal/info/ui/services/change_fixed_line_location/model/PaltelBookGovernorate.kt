/*
 * Governorate code and name, which both kotlinx.serialization and Java serialization can handle.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.Serializable

@Serializable
data class PaltelBookGovernorate(
    val code: String,
    val name: String,
) : java.io.Serializable
