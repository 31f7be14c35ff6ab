/*
 * Supplies quick access tiles to a RecyclerView and replaces the whole list through updateList.
 * While binding, it flags tiles in the final row of a four-per-row grid.
 */
package ac.jawwal.info.ui.paltel_main.quick_access_customize.adapter

import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class QuickAccessItemsAdapter(
    private var list: List<QuickAccessItem>,
    private val callback: (QuickAccessItem) -> Unit,
) :
    RecyclerView.Adapter<QuickAccessItemVH>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<QuickAccessItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessItemVH {
        return QuickAccessItemVH.from(parent)
    }

    override fun onBindViewHolder(holder: QuickAccessItemVH, position: Int) {
        // Number of items in the last row of four
        val lastRowCount = if (list.size % 4 != 0) list.size % 4 else 4
        // For 10 items, 10 % 4 = 2, so positions 8..9 count as last. For 8 items, positions 4..7
        // do.
        val isLastItem = position in list.size - lastRowCount..list.lastIndex
        holder.bind(list[position], callback, isLastItem)
    }

    override fun getItemCount(): Int = list.size

}
