/*
 * Serializable disconnection option keyed by id, with text and resource fields that default when
 * absent.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectionType(
    val id: Int,
    val value: String = "",
    val valueRes: Int = 0
) : java.io.Serializable
