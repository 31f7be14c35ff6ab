/*
 * Tells a recycler list of country flags which rows are the same country, by diffId, and whether
 * one needs rebinding, by equals.
 */
@file:JvmName("AllFlagAdapterKt")

package ac.jawwal.info.ui.services.selected_numbers.adapter

import ac.jawwal.info.widget.flags.IsoCountryInfo

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_FLAGS: DiffUtil.ItemCallback<IsoCountryInfo> =
    object : DiffUtil.ItemCallback<IsoCountryInfo>() {
        // Only diffId identifies a row; two entries with equal diffId are treated as one moved or
        // changed item.
        override fun areItemsTheSame(oldItem: IsoCountryInfo, newItem: IsoCountryInfo) =
            oldItem.diffId == newItem.diffId

        override fun areContentsTheSame(oldItem: IsoCountryInfo, newItem: IsoCountryInfo) =
            oldItem == newItem
    }
