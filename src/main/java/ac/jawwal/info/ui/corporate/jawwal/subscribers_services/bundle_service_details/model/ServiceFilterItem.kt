/*
 * Serializable value with a string id and name plus two optional integer ids.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when any key is absent.
 */
@Serializable
data class ServiceFilterItem(
    val id: String = "",
    val name: String = "",
    val paymentTypeId: Int? = null,
    val regionId: Int? = null
)
