/*
 * Carries one optional product id for kotlinx serialization, defaulting to empty.
 */
package ac.jawwal.info.ui.services.details.model

import kotlinx.serialization.Serializable

@Serializable
data class InternetStopParams(
    val productId : String? = "",
)
