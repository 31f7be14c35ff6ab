/*
 * Serializable request body for adding a service to a single subscriber; all four fields default
 * to empty strings.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.Serializable

@Serializable
data class AddServiceToSingleSubscriberParam(
    val serviceCode: String = "",
    val action: String = "",
    val msisdn: String = "",
    val type: String = "",
)
