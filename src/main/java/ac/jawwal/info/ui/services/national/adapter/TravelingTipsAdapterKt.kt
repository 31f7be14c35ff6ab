/*
 * Defines the TravelingTips diff rule. Two tips count as the same entry when their headers are
 * equal, and that entry is rebound only when equals reports that the old and new values differ.
 */
@file:JvmName("TravelingTipsAdapterKt")

package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.ui.services.offer_international.model.TravelingTips

import androidx.recyclerview.widget.DiffUtil

 val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<TravelingTips> =
    object : DiffUtil.ItemCallback<TravelingTips>() {
        override fun areItemsTheSame(
            oldItem: TravelingTips,
            newItem: TravelingTips
        ): Boolean {
            return oldItem.header == newItem.header
        }

        override fun areContentsTheSame(
            oldItem: TravelingTips,
            newItem: TravelingTips
        ): Boolean {
            return oldItem == newItem
        }

    }
