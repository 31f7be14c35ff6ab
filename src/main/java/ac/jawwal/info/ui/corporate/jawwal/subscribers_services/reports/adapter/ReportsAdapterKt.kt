/*
 * Holds the diff rules for report lists: two rows are the same item when their ids match, and need
 * no rebind only when the whole data class is equal, so a change to id, months or name refreshes
 * the row.
 */
@file:JvmName("ReportsAdapterKt")

package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.adapter

import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<Reports> =
    object : DiffUtil.ItemCallback<Reports>() {
        override fun areItemsTheSame(oldItem: Reports, newItem: Reports): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Reports, newItem: Reports): Boolean {
            return oldItem == newItem
        }
    }
