/*
 * Shows one divider row per list entry. The entries' values are never read; only the list's size
 * sets how many DividerVH rows exist, and bind takes no data.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.databinding.ItemLastBillsDividerBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LastBillsDividerAdapter(private val list: List<Int>) :
    RecyclerView.Adapter<DividerVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DividerVH(
        ItemLastBillsDividerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: DividerVH, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
