/*
 * Row kinds of the summary list, whose ordinals serve as view types.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model

enum class IctSummaryItemType {
    HEADER,
    ITEM
}
