/*
 * Supplies UsageBundle rows to a RecyclerView: each row gets a UsageVH inflated against the
 * parent, then is bound to the item at its position and the shared click callback.
 */
package ac.jawwal.info.ui.program.usage.index.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageBundleClick
import android.view.ViewGroup

class UsageAdapter(val callback: UsageBundleClick?) :
    BaseAdapter<UsageBundle, UsageVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageVH {
        return UsageVH.from(parent = parent)
    }

    override fun onBindViewHolder(holder: UsageVH, position: Int) {
        val item = getItem(position)
        // The same callback instance goes to every row.
        holder.bind(item, callback = callback)
    }
}
