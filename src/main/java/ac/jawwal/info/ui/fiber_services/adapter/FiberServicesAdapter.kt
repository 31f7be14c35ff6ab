/*
 * Shows a fixed list of speed services, tracking selection by adapter position. Each row reports
 * its position through the callback, and the caller sends back the full list of selected positions
 * through updateSelectedPosition.
 */
package ac.jawwal.info.ui.fiber_services.adapter

import ac.jawwal.info.databinding.ItemSpeedServiceBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FiberServicesAdapter(
    private val list: List<FiberService>,
    private var selectedPosition: List<Int>,
    private val callback: (Int) -> Unit
) :
    RecyclerView.Adapter<ServiceVH>() {

    fun updateSelectedPosition(positions: List<Int>) {
        selectedPosition = positions
        // Every row is rebound because any position may have gained or lost selection, and the
        // adapter keeps no earlier set to compare against.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceVH {
        return ServiceVH(
            ItemSpeedServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ServiceVH, position: Int) {
        holder.bind(list[position], position, selectedPosition.contains(position), callback)
    }

    override fun getItemCount(): Int = list.size
}
