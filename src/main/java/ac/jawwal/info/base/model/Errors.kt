/*
 * Holds the error messages serialized under the JSON key "Msisdn" as a nullable list of strings.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Errors(
    @SerialName("Msisdn")
    val msisdn: List<String>?
)
