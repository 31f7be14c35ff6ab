/*
 * Shows a fixed list of ReceivingBillsType rows through ServiceVH and marks each row whose index
 * is in the selected list. Taps go back to the callback as positions, and the owner pushes the new
 * selection back in.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.adapter

import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReceivingBillsTypeAdapter(
    private val list: List<ReceivingBillsType>,
    private var selectedPosition: List<Int>,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<ServiceVH>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(positions: List<Int>) {
        selectedPosition = positions
        // Rebinds every row, because any number of positions may have changed selection at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceVH {
        return ServiceVH.from(parent)
    }

    override fun onBindViewHolder(holder: ServiceVH, position: Int) {
        holder.bind(
            list[position],
            position,
            selectedPosition.contains(position),
            callback
        )
    }

    override fun getItemCount(): Int = list.size

}
