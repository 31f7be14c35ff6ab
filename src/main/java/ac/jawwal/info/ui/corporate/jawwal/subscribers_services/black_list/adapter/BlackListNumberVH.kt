/*
 * Shows one blacklisted number in a list row. The item's description goes into the number text,
 * and tapping the remove view passes that same item to the callback supplied by the adapter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.adapter

import ac.jawwal.info.databinding.ItemBlackListNumberBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.BlackListNumber
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BlackListNumberVH(private val binding: ItemBlackListNumberBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context


    fun bind(item: BlackListNumber, callback: (BlackListNumber) -> Unit) {
        binding.number.apply {
            text = item.description
            BindingAdapters.fixTextGravity(this)
        }
        // The listener is set again on each bind, so a recycled row reports only the item it
        // currently shows.
        binding.remove.setOnClickListener {
            callback(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): BlackListNumberVH {
            // Passing false for attachToRoot leaves adding the row to RecyclerView, while the
            // parent still supplies its layout params.
            val binding = ItemBlackListNumberBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return BlackListNumberVH(binding)
        }
    }

}
