/*
 * Serializable record pairing a category's integer id with its name.
 */
package ac.jawwal.info.ui.services.vas.model

import kotlinx.serialization.Serializable

/**
 * Defaults apply when catId or catName is missing from decoded input.
 */
@Serializable
data class VasCategory(val catId: Int = -1, val catName: String = "")
