/*
 * Holds one summary row; with every default, an instance is an empty ITEM row.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model

import kotlinx.serialization.Serializable

@Serializable
data class IctSummaryItem(
    val title: String = "",
    val subTitle: String = "",
    val subTitleHint: String = "",
    val type: IctSummaryItemType = IctSummaryItemType.ITEM,
) : java.io.Serializable
