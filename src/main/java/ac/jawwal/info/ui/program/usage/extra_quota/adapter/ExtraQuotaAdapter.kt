/*
 * Displays a list of ExtraQuota items with one highlighted row. A tapped row's position goes to
 * callback, and the highlight moves only when the owner calls updateSelectedPosition, which
 * rebinds every row.
 */
package ac.jawwal.info.ui.program.usage.extra_quota.adapter

import ac.jawwal.info.databinding.ItemExtraQuotaBinding
import ac.jawwal.info.ui.program.usage.index.model.ExtraQuota

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ExtraQuotaAdapter(
    private val list: List<ExtraQuota>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ExtraQuotaVH>() {
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row is required because both the previously selected row and the newly
        // selected row change appearance.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExtraQuotaVH.from(parent)
    override fun onBindViewHolder(
        holder: ExtraQuotaVH,
        position: Int
    ) {
        holder.bind(
            list[position],
            position,
            position == selectedPosition,
            callback
        )
    }
    override fun getItemCount() = list.size
}
