/*
 * Serializable service entry; only serviceName is required, and checked is mutable so selection
 * can change in place.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.model

import kotlinx.serialization.Serializable

@Serializable
data class BarringServicesModel(
    val serviceId: String? = null,
    val serviceName: String,
    var checked: Boolean = false
)
