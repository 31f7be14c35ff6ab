/*
 * Feeds IsoCountryInfo items to CountryNumbersVH rows, passing every row the one IsoCountryClick
 * so any tapped country reaches the same listener.
 */
package ac.jawwal.info.ui.services.selected_numbers.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.selected_numbers.model.IsoCountryClick
import ac.jawwal.info.widget.flags.IsoCountryInfo
import android.view.ViewGroup

class AllFlagAdapter(
    val callback: IsoCountryClick,
) : BaseAdapter<IsoCountryInfo, CountryNumbersVH>(DIFF_CALLBACK_FLAGS) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryNumbersVH =
        CountryNumbersVH.from(parent)

    override fun onBindViewHolder(
        holder: CountryNumbersVH,
        position: Int,
    ) {
        val data = getItem(position)
        // Each bind resets the row's click listener, so a recycled holder reports its new item.
        holder.bind(data, callback)
    }

}
