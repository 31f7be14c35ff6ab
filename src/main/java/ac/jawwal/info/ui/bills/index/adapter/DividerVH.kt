/*
 * Holds an inflated divider row for the bills list; bind() has no data to apply, so creating it
 * through from() is all the setup it gets.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemLastBillsDividerBinding
import android.view.LayoutInflater
import android.view.ViewGroup

@Suppress("DEPRECATION")
class DividerVH(binding: ItemLastBillsDividerBinding) :
    BaseViewHolder<ItemLastBillsDividerBinding>(binding) {

    val context = binding.root.context
    fun bind() {

    }

    companion object {
        fun from(parent: ViewGroup): DividerVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing attachToRoot false lets the RecyclerView attach the view itself, while
            // parent still supplies layout params.
            val binding = ItemLastBillsDividerBinding.inflate(layoutInflater, parent, false)
            return DividerVH(binding)
        }
    }
}
