/*
 * Serializable route step that carries an optional polyline, null by default.
 */
package ac.jawwal.info.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Step(val polyline: OverViewPolyline? = null)
