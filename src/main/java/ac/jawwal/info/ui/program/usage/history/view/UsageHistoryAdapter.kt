/*
 * Lists UsageTraffic items through BaseAdapter with DIFF_CALLBACK. A preference flag decides which
 * row layout is built, and each holder is then bound by its runtime type.
 */
package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import ac.jawwal.info.utils.Preferences

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UsageHistoryAdapter : BaseAdapter<UsageTraffic, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored. Every row gets the same layout, chosen from the preference as it
        // stands when the holder is created.
        return if (Preferences.isPaltelCustomer)
            PaltelCallHistoryVH.from(parent)
        else UsageHistoryVH.from(parent)
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaltelCallHistoryVH)
            holder.bind(getItem(position))
        else if (holder is UsageHistoryVH)
            holder.bind(getItem(position))
    }
}
