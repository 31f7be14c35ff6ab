/*
 * Holds the chosen subscriber filters; a null field means that filter is not set.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

/**
 * Serializable through both kotlinx.serialization and java.io.Serializable; only pkgCode can
 * change after construction.
 */
@Serializable
data class SelectedSubscribersFilter(
    val paymentType: String? = null,
    var pkgCode: String? = null,
    val lineStatus: String? = null,
    val regionId: Int? = null,
) : java.io.Serializable
