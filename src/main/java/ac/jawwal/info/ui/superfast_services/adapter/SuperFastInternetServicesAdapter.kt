/*
 * Shows a fixed list of FiberService items as ServiceVH rows and marks a row as selected when its
 * index appears in selectedPosition. updateSelectedPosition replaces that set and redraws every
 * row. Row clicks go to callback with the row's position.
 */
package ac.jawwal.info.ui.superfast_services.adapter

import ac.jawwal.info.databinding.ItemSpeedServiceBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SuperFastInternetServicesAdapter(
    private val list: List<FiberService>,
    private var selectedPosition: List<Int>,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ServiceVH>() {
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(positions: List<Int>) {
        // Every row is rebound because any of them may gain or lose selection; moving from [0] to
        // [2] changes both rows 0 and 2.
        selectedPosition = positions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemSpeedServiceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { ServiceVH(it) }

    override fun onBindViewHolder(holder: ServiceVH, position: Int) {
        holder.bind(
            item = list[position],
            position = position,
            isSelected = selectedPosition.contains(position),
            callback = callback
        )
    }

    override fun getItemCount() =
        list.count()

}
