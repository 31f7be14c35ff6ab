/*
 * Tells DiffUtil how to compare CallMeBackResponse lists. Rows with the same destNumber count as
 * the same item, and a row is redrawn only when data-class equality, which also compares
 * trnasactionDate, fails.
 */
@file:JvmName("CallMeBackAdapterKt")

package ac.jawwal.info.ui.services.call_me_back.adapter

import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackResponse

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<CallMeBackResponse> =
    object : DiffUtil.ItemCallback<CallMeBackResponse>() {
        override fun areItemsTheSame(oldItem: CallMeBackResponse, newItem: CallMeBackResponse): Boolean {
            return oldItem.destNumber == newItem.destNumber
        }

        override fun areContentsTheSame(oldItem: CallMeBackResponse, newItem: CallMeBackResponse): Boolean {
            return oldItem == newItem
        }
    }
