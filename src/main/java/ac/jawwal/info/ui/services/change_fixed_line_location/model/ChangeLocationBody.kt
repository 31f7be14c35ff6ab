/*
 * Carries five text location fields and an integer disconnection type, and can be serialized with
 * kotlinx.serialization or Java serialization.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeLocationBody(
    val district: String,
    val locality: String,
    val quarter: String,
    val street: String,
    val nearTo: String,
    val disconnectionType: Int
) : java.io.Serializable
