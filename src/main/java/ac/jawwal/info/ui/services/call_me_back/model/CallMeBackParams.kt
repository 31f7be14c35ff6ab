/*
 * Serializable request whose single property name, DestinationNumber, is also its serialized key.
 */
package ac.jawwal.info.ui.services.call_me_back.model

import kotlinx.serialization.Serializable

@Serializable
data class CallMeBackParams (
    val DestinationNumber: String,
)
