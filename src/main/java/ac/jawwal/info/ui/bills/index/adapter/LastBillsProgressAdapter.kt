/*
 * Adapts a fixed invoice list into progress rows, giving every row the same onePart and max so all
 * bars are scaled against shared values; the adapter never modifies the list.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.ui.bills.index.model.Invoice
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LastBillsProgressAdapter(
    private val list: List<Invoice>,
    private val onePart: Int,
    private val max: Int
) :
    RecyclerView.Adapter<ProgressVH>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgressVH {
        return ProgressVH.from(parent)
    }

    override fun onBindViewHolder(
        holder: ProgressVH,
        position: Int
    ) {
        val item = list[position]
        holder.bind(item, onePart, max)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
