/*
 * Named entry with display text; its integer value reads from serialized key valueInMegaBytes.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetTraffic(
    val displayValue: String,
    val name: String,
    @SerialName("valueInMegaBytes")
    val value: Int
)
