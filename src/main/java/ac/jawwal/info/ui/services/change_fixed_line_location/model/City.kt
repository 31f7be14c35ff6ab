/*
 * Serializable city record with a code, a name and its areas, which are read from the JSON field
 * named quarters.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class City(
    val code: String,
    val name: String,
    @SerialName("quarters") val areas: List<Area>
) : java.io.Serializable
