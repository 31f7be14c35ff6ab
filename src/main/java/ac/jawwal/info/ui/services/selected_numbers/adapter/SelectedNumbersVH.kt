/*
 * Renders one selected number as a bulleted title and sends the raw number to the click lambda
 * when its replace button is tapped.
 */
package ac.jawwal.info.ui.services.selected_numbers.adapter

import ac.jawwal.info.databinding.ItemSelectedNumbersBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectedNumbersVH(
    private val binding: ItemSelectedNumbersBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: String,
        adapterOnClick: (data: String) -> Unit,
    ) {
        binding.apply {
            // The bullet is for display only: item "123" shows as "• 123" while the button still
            // passes "123".
            title.text = "• $item"
            btnReplace.setOnClickListener {
                adapterOnClick(item)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SelectedNumbersVH = SelectedNumbersVH(
            ItemSelectedNumbersBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }
}
