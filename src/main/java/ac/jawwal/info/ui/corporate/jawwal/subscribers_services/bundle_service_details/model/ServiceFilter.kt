/*
 * Decodes one named filter and its items, which are read from the "values" key; missing keys give
 * an empty name or an empty list.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceFilter(
    val name: String = "",

    @SerialName("values")
    val serviceFilterItems: List<ServiceFilterItem> = emptyList()
)
