/*
 * Shows root accounts as RecyclerView rows. BaseAdapter gets the shared DIFF_CALLBACK to compare
 * lists, RootAccountVH.from builds each row, and bind fills it with the item at that position and
 * the optional click callback.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

class PaltelRootAccountAdapter(val callback: GenericClick<RootAccountPaltel>?) :
    BaseAdapter<RootAccountPaltel, RootAccountVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RootAccountVH {
        return RootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: RootAccountVH, position: Int) {
        val item = getItem(position)
        // The callback may be null; the row still gets a click listener, but that listener then
        // does nothing.
        holder.bind(item, callback)
    }

}
