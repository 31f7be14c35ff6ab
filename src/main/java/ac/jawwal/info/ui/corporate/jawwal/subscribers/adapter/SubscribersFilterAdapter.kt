/*
 * Shows the subscriber filter as a list of sections and reads back the user's choices. Each
 * section is drawn by FilterSectionVH. Tapping the packages section passes control to the
 * callback. getSelectedFilter later collects the first selected code from the payment-type,
 * package and line-status sections.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterType
import android.view.ViewGroup

class SubscribersFilterAdapter(
    val callback: ClickCallBacks,
    val recyclerDataArrayList: ArrayList<FilterPackage>
) : DefaultAdapter<SubscribersFilterItem, FilterSectionVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSectionVH =
        FilterSectionVH.from(parent)

    override fun onBindViewHolder(holder: FilterSectionVH, position: Int) {
        // bind returns the view that gets the packages click handler below.
        val view =holder.bind(currentList[position])
        val item = currentList[position]
        if(item.type == SubscribersFilterType.PACKAGES) {
            view.setOnClickListener {
                callback.onClick()
            }
        }
    }

    fun getSelectedFilter(): SelectedSubscribersFilter {
        val paymentType = getSelectedType(SubscribersFilterType.PAYMENT_TYPES)
        val packageType = getSelectedType(SubscribersFilterType.PACKAGES)
        val lineStatus = getSelectedType(SubscribersFilterType.LINE_STATUS)

        return SelectedSubscribersFilter(
            paymentType, packageType, lineStatus
        )
    }

    /**
     * Returns the code of the first selected entry in the first section of this type. It returns
     * null when no such section exists or none of its entries is selected, so a LINE_STATUS
     * section whose entries all have selected=false gives null.
     */
    private fun getSelectedType(type: SubscribersFilterType): String? {
        val items = currentList.firstOrNull { it.type == type }?.items ?: return null
        return items.firstOrNull { it.selected }?.code
    }

    /**
     * Returns the packages section's own entries, so flipping their selected flags changes what
     * getSelectedFilter reports. It returns null if no packages section exists.
     */
    fun getSelectedTypeItems(): List<FilterPackage>? {
        return currentList.firstOrNull { it.type == SubscribersFilterType.PACKAGES }?.items
    }

}
