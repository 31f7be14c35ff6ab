/*
 * Feeds registration rows into BaseAdapter, which diffs list updates with DIFF_CALLBACK. Each bind
 * hands the holder the single delete callback given at construction, so every row reports deletes
 * by tawjihiId to the same owner.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_registration.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * This is a top-level value in this package, so it does not clash with the value of the same name
 * in the results adapter package.
 */
val DIFF_CALLBACK: DiffUtil.ItemCallback<SubscriptionsData> =
    object : DiffUtil.ItemCallback<SubscriptionsData>() {
        override fun areItemsTheSame(oldItem: SubscriptionsData, newItem: SubscriptionsData): Boolean {
            // Identity is the tawjihiId alone, so two items with null ids count as the same row.
            return oldItem.tawjihiId == newItem.tawjihiId
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionsData,
            newItem: SubscriptionsData
        ): Boolean {
            // This relies on SubscriptionsData's equals: a changed grade or school with the same
            // id rebinds the row in place.
            return oldItem == newItem
        }
    }

class TawjihiSubscriptionsAdapter(
    private val onDeleteClick: (tawjihiId: String) -> Unit
) : BaseAdapter<SubscriptionsData, SubscriptionsDataVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsDataVH =
        SubscriptionsDataVH.from(parent)

    override fun onBindViewHolder(holder: SubscriptionsDataVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDeleteClick)
    }
}
