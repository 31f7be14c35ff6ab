/*
 * Feeds SearchItem rows to a RecyclerView: each row gets a SearchVH bound with the shared click
 * callback, and the diff callback below tells the base adapter which rows changed.
 */
package ac.jawwal.info.ui.main.search.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.search.model.SearchItem
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class SearchAdapter(val callback: GenericClick<SearchItem>?) : BaseAdapter<SearchItem, SearchVH>(DIFF_CALLBACK_TRAVEL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVH {
        return SearchVH.from(parent)
    }

    override fun onBindViewHolder(holder: SearchVH, position: Int) {
        holder.bind(getItem(position),callback)
    }

}
/**
 * Rows match on word_ar alone, so two items with the same Arabic word count as one row; their
 * contents then compare by data-class equality, which includes isSelected.
 */
val DIFF_CALLBACK_TRAVEL = object : DiffUtil.ItemCallback<SearchItem>() {
    override fun areItemsTheSame(
        oldItem: SearchItem,
        newItem: SearchItem
    ) = oldItem.word_ar == newItem.word_ar

    override fun areContentsTheSame(
        oldItem: SearchItem,
        newItem: SearchItem
    ) = oldItem == newItem
}
