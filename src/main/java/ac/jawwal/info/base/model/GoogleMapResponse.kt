/*
 * Models a map response with status, error message and routes, each null when the key is absent.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class GoogleMapResponse(
    val status: String? = null,
    val error_message: String? = null,
    val routes: List<Route>? = null
)
