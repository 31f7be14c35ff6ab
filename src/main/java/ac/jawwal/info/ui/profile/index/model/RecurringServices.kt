/*
 * Serializable pair of an active flag and card number; missing fields decode to their defaults.
 */
package ac.jawwal.info.ui.profile.index.model

import kotlinx.serialization.Serializable

@Serializable
data class RecurringServices(
    val isActive: Boolean = false,
    val cardNo: String = ""
)
