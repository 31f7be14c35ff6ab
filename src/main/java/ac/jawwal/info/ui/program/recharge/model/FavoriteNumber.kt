/*
 * Serializable favorite entry. An empty number marks an add-placeholder row.
 */
package ac.jawwal.info.ui.program.recharge.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteNumber(
    val number: String = "",
    var isEditable: Boolean = false
)
