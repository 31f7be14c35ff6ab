/*
 * Price and reasons for a number change; absent JSON fields become zero or an empty list.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import ac.jawwal.info.ui.services.change_fixed_line_number.model.ChangeReason
import kotlinx.serialization.Serializable

@Serializable
data class ChangeNumberData(
    val price:Double = 0.0,
    val reasons: List<ChangeReason> = emptyList(),
): java.io.Serializable
