/*
 * Supplies the DiffUtil callback that FollowUpFixedAdapter passes to its base adapter, so list
 * updates pair old and new rows by followUpRowId and rebind only rows whose contents differ.
 */
@file:JvmName("FollowUpFixedAdapterKt")

package ac.jawwal.info.ui.main.others.follow_up_fixed.main.adapter

import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FollowUpFixedItem>() {
    override fun areItemsTheSame(oldItem: FollowUpFixedItem, newItem: FollowUpFixedItem): Boolean {
        // Matching ids turn an edited row into an in-place change rather than a removal plus an
        // insertion.
        return oldItem.followUpRowId == newItem.followUpRowId
    }

    override fun areContentsTheSame(oldItem: FollowUpFixedItem, newItem: FollowUpFixedItem): Boolean {
        return oldItem == newItem
    }
}
