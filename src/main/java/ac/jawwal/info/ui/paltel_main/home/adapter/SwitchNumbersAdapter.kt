/*
 * Shows a fixed list of SwitchNumber items given at construction. It inflates one SwitchNumberVH
 * per row with the shared HomeCallback and tells each row whether it is the last one, so that row
 * can drop its divider.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.databinding.SwitchNumberItemBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.SwitchNumber

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SwitchNumbersAdapter(
    private val callback: HomeCallback,
    private val items: List<SwitchNumber>
) : RecyclerView.Adapter<SwitchNumberVH>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchNumberVH {
        val binding = SwitchNumberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SwitchNumberVH(binding,callback)
    }

    override fun onBindViewHolder(holder: SwitchNumberVH, position: Int) {
        // With one item, position 0 equals lastIndex 0, so the only row is treated as last.
        holder.bind(items[position], position == items.lastIndex)
    }
}
