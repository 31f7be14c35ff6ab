/*
 * Adapts a fixed list of Provider items to a RecyclerView, creating a ProviderVH per row and
 * binding each position to its list entry along with the one shared click callback.
 */
package ac.jawwal.info.ui.corporate.providers.adatper

import ac.jawwal.info.ui.corporate.providers.model.Provider
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProvidersAdapter(
    private val list: List<Provider>, private val callback: (item: Provider) -> Unit
) : RecyclerView.Adapter<ProviderVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderVH =
        ProviderVH.from(parent)

    override fun onBindViewHolder(holder: ProviderVH, position: Int) {
        holder.bind(list[position], callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
