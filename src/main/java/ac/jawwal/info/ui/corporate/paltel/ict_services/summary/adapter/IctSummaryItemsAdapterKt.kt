/*
 * Supplies the summary adapter's diff callback; both checks use data-class equality over every
 * field.
 */
@file:JvmName("IctSummaryItemsAdapterKt")

package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctSummaryItem>() {
    // An edited item fails this check, so DiffUtil treats it as a removal plus an insertion.
    override fun areItemsTheSame(
        oldItem: IctSummaryItem,
        newItem: IctSummaryItem
    ): Boolean =
        oldItem == newItem


    override fun areContentsTheSame(
        oldItem: IctSummaryItem,
        newItem: IctSummaryItem
    ): Boolean {
        return oldItem == newItem
    }
}
