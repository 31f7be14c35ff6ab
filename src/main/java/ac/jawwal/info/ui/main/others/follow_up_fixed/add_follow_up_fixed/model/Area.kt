/*
 * Pairs an area name with its sub-areas; either may be null.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model

import kotlinx.serialization.Serializable

@Serializable
data class Area(
    val area: String? = null,
    val subAreas: List<SubArea>? = null
):java.io.Serializable
