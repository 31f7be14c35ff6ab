/*
 * Shows favorite numbers in two kinds of row: an entry with an empty number becomes an add
 * placeholder, and any other entry becomes a filled row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the shared callback
 * to each holder.
 */
package ac.jawwal.info.ui.program.recharge.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class FavoriteNumbersAdapter(private val callback: FavoriteNumberCallback) : BaseAdapter<FavoriteNumber, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val EMPTY_FAVORITE_NUMBER = 0
        private const val FILLED_FAVORITE_NUMBER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY_FAVORITE_NUMBER -> EmptyFavoriteNumberVH.from(parent)
            else -> FilledFavoriteNumberVH.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only emptiness is checked. A number made of spaces still counts as filled.
        return if (getItem(position).number.isNotEmpty()) FILLED_FAVORITE_NUMBER else EMPTY_FAVORITE_NUMBER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyFavoriteNumberVH -> holder.bind(callback)
            is FilledFavoriteNumberVH -> holder.bind(getItem(position), callback)
        }
    }
}

/**
 * Items are matched by number alone, so two entries with the same number count as the same item.
 * Two empty placeholders are one such case. Contents are compared across all data class fields.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavoriteNumber>() {

    override fun areItemsTheSame(oldItem: FavoriteNumber, newItem: FavoriteNumber): Boolean {
        return oldItem.number == newItem.number
    }

    override fun areContentsTheSame(oldItem: FavoriteNumber, newItem: FavoriteNumber): Boolean {
        return oldItem == newItem
    }
}
