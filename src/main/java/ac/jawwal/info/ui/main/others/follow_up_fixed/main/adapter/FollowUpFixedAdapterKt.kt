@file:JvmName("FollowUpFixedAdapterKt")

package ac.jawwal.info.ui.main.others.follow_up_fixed.main.adapter

import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FollowUpFixedItem>() {
    override fun areItemsTheSame(oldAd: FollowUpFixedItem, newAd: FollowUpFixedItem): Boolean {
        // Rows are matched by followUpRowId, so the same ID means the same row.
        return oldAd.followUpRowId == newAd.followUpRowId
    }

    override fun areContentsTheSame(oldAd: FollowUpFixedItem, newAd: FollowUpFixedItem): Boolean {
        // Any equals difference rebinds the row.
        return oldAd == newAd
    }
}
