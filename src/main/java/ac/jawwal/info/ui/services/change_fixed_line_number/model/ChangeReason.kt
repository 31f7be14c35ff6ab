/*
 * Pairs a code with its description, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package ac.jawwal.info.ui.services.change_fixed_line_number.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeReason(
    val code: String,
    val description: String,
): java.io.Serializable
