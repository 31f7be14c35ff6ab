/*
 * Serializable route with an optional overview polyline and list of legs, both null when absent.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Route(
    val overview_polyline: OverViewPolyline? = null,
    val legs: List<Leg>? = null
)
