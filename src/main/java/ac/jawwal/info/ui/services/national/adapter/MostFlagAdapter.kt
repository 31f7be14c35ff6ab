/*
 * Shows the most-flags list of Country entries using the same diff rule as AllFlagAdapter. Rows
 * are built with MostCountryVH, and every row receives the one callback given to this adapter.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.national.model.CountryClick

import android.view.ViewGroup

class MostFlagAdapter(val callback: CountryClick?) :
    BaseAdapter<Country, MostCountryVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostCountryVH {
        return MostCountryVH.from(parent)
    }

    override fun onBindViewHolder(holder: MostCountryVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }
}
