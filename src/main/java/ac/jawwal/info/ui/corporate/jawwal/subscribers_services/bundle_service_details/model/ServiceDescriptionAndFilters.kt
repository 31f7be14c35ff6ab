/*
 * Decodes a service's description lines and its filters from JSON, taking the filters from the
 * "filters" key; keys missing from the JSON give empty lists.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceDescriptionAndFilters(
    val description: List<String> = emptyList(),

    @SerialName("filters")
    val serviceFilters: List<ServiceFilter> = emptyList()
)
