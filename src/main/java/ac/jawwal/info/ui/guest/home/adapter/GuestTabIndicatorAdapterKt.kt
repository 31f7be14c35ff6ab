/*
 * Diff callback for the indicator adapter's Int items: identity and contents are both the value
 * itself, so two equal ints always match.
 */
@file:JvmName("GuestTabIndicatorAdapterKt")

package ac.jawwal.info.ui.guest.home.adapter

import androidx.recyclerview.widget.DiffUtil

val CALLBACK: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

}
