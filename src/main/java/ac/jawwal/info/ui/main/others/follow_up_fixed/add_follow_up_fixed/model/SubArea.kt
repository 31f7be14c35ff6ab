/*
 * Pairs a sub-area name with nested SubSubArea entries; null defaults let missing keys decode.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model

import kotlinx.serialization.Serializable

@Serializable
data class SubArea(
    val subAreas: String? = null,
    val subSubAreas: List<SubSubArea>? = null
) : java.io.Serializable
