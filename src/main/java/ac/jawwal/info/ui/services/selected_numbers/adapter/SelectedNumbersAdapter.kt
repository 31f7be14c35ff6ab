/*
 * Lists number strings, handing each row adapterOnClick so its replace button reports that string;
 * rows are diffed by plain string value.
 */
package ac.jawwal.info.ui.services.selected_numbers.adapter

import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Identity and contents both use string equality, so equal numbers count as one item and an edited
 * number diffs as a removal plus an insertion, not a change.
 */
val DIFF_CALLBACK =
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem
    }

class SelectedNumbersAdapter(
    private val adapterOnClick: (data: String) -> Unit,
) : BaseAdapter<String, SelectedNumbersVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedNumbersVH =
        SelectedNumbersVH.from(parent)

    override fun onBindViewHolder(
        holder: SelectedNumbersVH,
        position: Int,
    ) {
        val data = getItem(position)
        holder.bind(data, adapterOnClick)
    }
}
