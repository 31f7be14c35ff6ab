/*
 * Holds one allowed FAF type as a kotlinx.serialization record, with its list type, maximum count
 * and validations.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import kotlinx.serialization.Serializable

/**
 * A missing fafIndicator decodes as "1"; every other field must be present.
 */
@Serializable
data class AllowedFaf(
    val fafIndicator: String? = "1",
    val fafTypeID: String,
    val id: Int,
    val listtype: Int,
    val maxCount: Int,
    val name: String,
    val requiresClassFiltering: Boolean,
    val validations: Validations
)
