/*
 * Defines how the sections list is compared during diffing: identity by toString output and
 * contents by equals.
 */
@file:JvmName("IctSectionsAdapterKt")

package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection

import androidx.recyclerview.widget.DiffUtil

internal val SECTIONS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<DisplayedProductSection>() {
    override fun areItemsTheSame(
        oldItem: DisplayedProductSection,
        newItem: DisplayedProductSection
    ): Boolean {
        // Two items count as the same only when their string forms match exactly.
        return oldItem.toString() == newItem.toString()
    }

    override fun areContentsTheSame(
        oldItem: DisplayedProductSection,
        newItem: DisplayedProductSection
    ): Boolean {
        return oldItem == newItem
    }
}
