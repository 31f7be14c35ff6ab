/*
 * Search term, city code and commercial flag, which kotlinx.serialization can encode.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchPaltelBookBody(
    val searchParam: String,
    val cityCode: String,
    val isCommercial: Boolean,
) : java.io.Serializable
