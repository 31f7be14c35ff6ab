/*
 * Gives list adapters one shared diff rule for any list of DiffItem rows: rows are the same item
 * when their diffId values are equal, and unchanged when equals holds.
 */
package ac.jawwal.info.base.view

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class DefaultAdapter<T : DiffItem, VH : RecyclerView.ViewHolder> : BaseAdapter<T, VH>(DIFF_CALLBACK as DiffUtil.ItemCallback<T>) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiffItem>() {
            override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem) = oldItem.diffId == newItem.diffId
            override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem) = oldItem == newItem
        }
    }

    /**
     * Casts the row at this position to the caller's subtype; a row of any other type throws
     * ClassCastException.
     */
    inline fun <reified K : T> item(position: Int): K {
        return currentList[position] as K
    }

}
