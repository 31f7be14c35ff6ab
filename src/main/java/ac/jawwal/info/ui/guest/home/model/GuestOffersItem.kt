/*
 * Models one guest offer decoded with kotlinx.serialization; the background getter rereads the UI
 * mode on each access and returns the dark or light image URL.
 */
package ac.jawwal.info.ui.guest.home.model

import ac.jawwal.info.utils.Preferences
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input without some keys still decodes.
 */
@Serializable
data class GuestOffersItem(
    val serviceId: String = "",
    val actionUrl: String? = null,
    val description: String? = null,
    val filesLink: String? = null,
    val category: Int? = null,
    val serviceName: String? = null,
    var bg: String? = null,
    var darkBG: String? = null,
) {
    // UI mode 2 selects the dark background
    val backgroundImage: String? get() = if (Preferences.uiMode == 2) darkBG else bg
}
