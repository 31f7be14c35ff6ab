/*
 * Holds the Country diff rule that both flag adapters share. Rows are matched by countryCode and
 * then compared with equals, so an entry that keeps its code but has changed fields is rebound in
 * place rather than replaced.
 */
@file:JvmName("AllFlagAdapterKt")

package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.ui.services.national.model.Country

import androidx.recyclerview.widget.DiffUtil

 val DIFF_CALLBACK: DiffUtil.ItemCallback<Country> =
    object : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(
            oldItem: Country,
            newItem: Country
        ): Boolean {
            return oldItem.countryCode == newItem.countryCode
        }

        override fun areContentsTheSame(
            oldItem: Country,
            newItem: Country
        ): Boolean {
            return oldItem == newItem
        }

    }
