package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.SelectableRecyclerviewItem
import androidx.recyclerview.widget.DiffUtil

/** A number is the same item by its title; a changed check state redraws it. */
val DIFF_CALLBACK: DiffUtil.ItemCallback<SelectableRecyclerviewItem> =
    object : DiffUtil.ItemCallback<SelectableRecyclerviewItem>() {
        override fun areItemsTheSame(oldItem: SelectableRecyclerviewItem, newItem: SelectableRecyclerviewItem) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: SelectableRecyclerviewItem, newItem: SelectableRecyclerviewItem) =
            oldItem == newItem
    }
