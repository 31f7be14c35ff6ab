/*
 * Serializable msisdn entry with an index and a selection flag that can change in place.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.Serializable

@Serializable
data class MissResult(val msisdn: String, val index: Int = -1, var isSelected: Boolean = false)
