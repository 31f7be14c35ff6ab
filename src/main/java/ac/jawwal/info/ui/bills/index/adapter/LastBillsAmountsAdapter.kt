/*
 * Shows one amount row per Int in the list and passes each value to AmountVH with a flag that is
 * true only at list.lastIndex. The count always follows the list's current size.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.databinding.ItemLastBillsAmountBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LastBillsAmountsAdapter(private val list: List<Int>) : RecyclerView.Adapter<AmountVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AmountVH(
        ItemLastBillsAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: AmountVH, position: Int) {
        holder.bind(list[position], position == list.lastIndex)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
