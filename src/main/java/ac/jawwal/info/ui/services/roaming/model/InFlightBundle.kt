/*
 * Holds one in-flight bundle offer, with string fields defaulting to empty and subscription state
 * to null, serializable by both kotlinx and Java.
 */
package ac.jawwal.info.ui.services.roaming.model

import kotlinx.serialization.Serializable

@Serializable
data class InFlightBundle(
    val productId: String? = "",
    val title: String? = "",
    val description: String? = "",
    val channelId: String? = "",
    val icon: String? = "",
    val isSubscribe: Boolean? = null
) : java.io.Serializable
