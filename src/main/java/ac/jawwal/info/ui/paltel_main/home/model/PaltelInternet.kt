/*
 * Internet product details with usage, decodable with kotlinx.serialization and also
 * Java-serializable.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable

/**
 * Only usage has no default, so decoding requires it.
 */
@Serializable
data class PaltelInternet(
    val productId: String = "",
    val name: String = "",
    val icon: String = "",
    val allowedToUpgrade: Boolean = false,
    val extraQuotaAllowed: Boolean = false,
    val usage: PaltelInternetUsage,
    ) : java.io.Serializable
