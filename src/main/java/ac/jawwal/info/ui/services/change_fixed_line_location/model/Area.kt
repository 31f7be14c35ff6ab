/*
 * Pairs a code with a name and can be serialized both with kotlinx.serialization and with Java
 * serialization.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.Serializable

@Serializable
data class Area(
    val code: String,
    val name: String
) : java.io.Serializable
