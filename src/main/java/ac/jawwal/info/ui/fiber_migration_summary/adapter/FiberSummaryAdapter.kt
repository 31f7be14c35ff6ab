package ac.jawwal.info.ui.fiber_migration_summary.adapter

import ac.jawwal.info.ui.fiber_services.model.FiberService

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The chosen fiber services in the migration summary, each with its price or free label.
 */
class FiberSummaryAdapter(private val list: List<FiberService>) :
    RecyclerView.Adapter<FiberServiceSummaryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FiberServiceSummaryVH.from(parent)

    override fun onBindViewHolder(holder: FiberServiceSummaryVH, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
