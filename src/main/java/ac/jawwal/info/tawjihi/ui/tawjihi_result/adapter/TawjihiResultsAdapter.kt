/*
 * Feeds result rows into BaseAdapter, which diffs updates with DIFF_CALLBACK. Every holder
 * receives the same onClick, which is invoked only for rows whose grade qualifies.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<SubscriptionsData> =
    object : DiffUtil.ItemCallback<SubscriptionsData>() {
        override fun areItemsTheSame(oldItem: SubscriptionsData, newItem: SubscriptionsData): Boolean {
            // Rows are matched by tawjihiId, so a changed grade for the same student updates that
            // row rather than replacing it.
            return oldItem.tawjihiId == newItem.tawjihiId
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionsData,
            newItem: SubscriptionsData
        ): Boolean {
            // Contents compare through SubscriptionsData's equals.
            return oldItem == newItem
        }
    }

class TawjihiResultsAdapter(private val onClick: (SubscriptionsData) -> Unit):
    BaseAdapter<SubscriptionsData, SubscriptionsDataVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsDataVH =
        SubscriptionsDataVH.from(parent)

    override fun onBindViewHolder(holder: SubscriptionsDataVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }
}
