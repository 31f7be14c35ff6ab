/*
 * Shows a list of Country entries. Each row holder is built through CountryVH.from and bound to
 * the item at its position, together with the adapter's single, possibly null, CountryClick
 * callback.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.national.model.CountryClick

import android.view.ViewGroup

class AllFlagAdapter(val callback: CountryClick?) :
    BaseAdapter<Country, CountryVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryVH {
        return CountryVH.from(parent)
    }

    override fun onBindViewHolder(holder: CountryVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }


}
