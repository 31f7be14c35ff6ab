/*
 * Draws one filter option row. The companion inflates the row layout and keeps the parent's
 * context. bind shows the check mark when the option is selected, sets the title from a string
 * resource and passes row taps to the callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.databinding.ItemFilterBinding
import ac.jawwal.info.ui.corporate.jawwal.orders.model.FilterItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterVH(private val binding: ItemFilterBinding, private val context: Context)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): FilterVH {
            val binding = ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FilterVH(binding, parent.context)
        }
    }

    fun bind(item: FilterItem,callback:GenericClick<FilterItem>?) {
        binding.apply {
            if (item.isSelected) {
                check.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space, so the titles of
                // selected and unselected rows stay aligned.
                check.visibility = View.INVISIBLE
            }
            title.text = context.getString(item.titleRes)
            root.setOnClickListener {
                callback?.onClick(item)
            }
        }
    }
}
