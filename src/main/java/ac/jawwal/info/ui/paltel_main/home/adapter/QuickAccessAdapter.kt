/*
 * Shows a fixed list of QuickAccessItem entries as QuickAccessVH rows, and every holder gets the
 * same HomeCallback for its actions.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.QuickAccessVH
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class QuickAccessAdapter(
    private val callback: HomeCallback,
    private val items: List<QuickAccessItem>
) : RecyclerView.Adapter<QuickAccessVH>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessVH {
        return QuickAccessVH.from(parent, callback)
    }

    override fun onBindViewHolder(holder: QuickAccessVH, position: Int) {
        // Only the item is passed; unlike the bill and offer adapters, no first or last position
        // flags reach this holder.
        holder.bind(items[position])
    }
}
