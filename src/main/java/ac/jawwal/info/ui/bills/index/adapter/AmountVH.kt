/*
 * Shows one bill amount row, formatted through a price string resource, and builds its holder in
 * from(), which inflates the row layout without attaching it to the parent.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemLastBillsAmountBinding
import android.view.LayoutInflater
import android.view.ViewGroup

@Suppress("DEPRECATION")
class AmountVH(binding: ItemLastBillsAmountBinding) :
    BaseViewHolder<ItemLastBillsAmountBinding>(binding) {

    val context = binding.root.context
    fun bind(amount: Int, lastItem: Boolean) {
        // The amount is passed as its decimal string, so 120 becomes "120" inside the
        // price_with_ils format.
        binding.text.text = context.getString(R.string.price_with_ils, amount.toString())
        // Only the bottom padding changes for the last row; left, top and right keep their current
        // values.
        if (lastItem) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                0
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): AmountVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemLastBillsAmountBinding.inflate(layoutInflater, parent, false)
            return AmountVH(binding)
        }
    }
}
