/*
 * One sub-sub-area name plus a nullable orderNumRequired flag, serializable by kotlinx and
 * java.io.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model

import kotlinx.serialization.Serializable

@Serializable
data class SubSubArea(
    val subSubArea: String? = null,
    val orderNumRequired: Boolean? = null
) : java.io.Serializable
