/*
 * Holds an optional operator name, which decodes as empty when absent.
 */
package ac.jawwal.info.ui.services.roaming.model

import kotlinx.serialization.Serializable

@Serializable
data class InFlightCountry(
    val operatorName: String? = ""
): java.io.Serializable
