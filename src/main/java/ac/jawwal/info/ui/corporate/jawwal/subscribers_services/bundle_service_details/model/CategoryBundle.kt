/*
 * Serializable category of SubBundle items with ID, name, description and type.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryBundle(
    val subBundles: List<SubBundle> = emptyList(),
    val catId: Int = -1,
    val catName: String = "",
    val catDescription: String = "",
    val catType: String = ""
)
