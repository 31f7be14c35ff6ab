package ac.jawwal.info.ui.fiber_migration_summary.adapter

import ac.jawwal.info.ui.fiber_services.model.FiberService

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The chosen services in an order summary, each with its monthly price or free-months text.
 */
class PriceSummaryAdapter(private val list: List<FiberService>) : RecyclerView.Adapter<SummaryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SummaryVH.from(parent)

    override fun onBindViewHolder(holder: SummaryVH, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
