/*
 * Governorate with its cities, which both kotlinx.serialization and Java serialization can handle.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Governorate(
    val code: String,
    val cityName: String,
    @SerialName("localities")
    val cities: List<City>,
) : java.io.Serializable
