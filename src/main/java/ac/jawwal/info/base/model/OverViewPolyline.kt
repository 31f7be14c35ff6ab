/*
 * Serializable holder for a polyline's points string, which is null when the field is absent.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class OverViewPolyline(val points: String? = null)
