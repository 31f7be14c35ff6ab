package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import ac.jawwal.info.base.view.DiffItem

// One filter section: its title, the selectable packages and the filter type
data class SubscribersFilterItem(
    val title: String = "",
    val items: List<FilterPackage>? = null,
    val type: SubscribersFilterType = SubscribersFilterType.PAYMENT_TYPES
): DiffItem {
    /**
     * Diff id is the type's ordinal, so sections sharing a type collide.
     */
    override val diffId get() = type.ordinal
}
