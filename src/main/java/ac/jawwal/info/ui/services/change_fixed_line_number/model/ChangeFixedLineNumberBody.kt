/*
 * Carries a reason string and an addToDirectory flag, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package ac.jawwal.info.ui.services.change_fixed_line_number.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeFixedLineNumberBody(
    val addToDirectory: Boolean,
    val reason: String,
): java.io.Serializable
