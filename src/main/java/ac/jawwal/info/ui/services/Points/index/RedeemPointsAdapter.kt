/*
 * Lists points offers in a RecyclerView and marks one row as selected by comparing each position
 * with selectedPosition. updateSelectedPosition stores the new index and redraws every row, so the
 * previously selected row is cleared as well. The click callback is passed unchanged to each row's
 * bind.
 */
package ac.jawwal.info.ui.services.Points.index

import ac.jawwal.info.databinding.ItemRedeemPointsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RedeemPointsAdapter(
    private val list: List<PointsOffersResponse>,
    private var selectedPosition : Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<RedeemPointsVH>() {
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemPointsVH {
        return RedeemPointsVH(ItemRedeemPointsBinding.inflate(LayoutInflater.from(parent.context) , parent , false))
    }

    override fun onBindViewHolder(holder: RedeemPointsVH, position: Int) {
        // An index outside the list, such as -1, matches no position, so no row is marked
        // selected.
        holder.bind(list[position], position, position == selectedPosition ,callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
