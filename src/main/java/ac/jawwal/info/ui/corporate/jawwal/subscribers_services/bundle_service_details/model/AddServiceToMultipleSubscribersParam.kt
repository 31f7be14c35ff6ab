/*
 * Serializable request body that names one service and lists the subscriber numbers it should be
 * added to.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.Serializable

@Serializable
data class AddServiceToMultipleSubscribersParam(
    val serviceID: String,
    val msisdns: List<String>,
    val serviceType: String? = null,
    val type: String? = null,
)
