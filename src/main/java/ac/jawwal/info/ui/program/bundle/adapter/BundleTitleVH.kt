/*
 * Shows a section title row in the bundle list: the companion factory inflates the title layout
 * for a parent, and bind copies the item's title into the row's text view.
 */
package ac.jawwal.info.ui.program.bundle.adapter

import ac.jawwal.info.databinding.BundleTitleItemBinding
import ac.jawwal.info.ui.program.bundle.model.BundleTitle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BundleTitleVH(val binding: BundleTitleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BundleTitle) {
        binding.tvTitle.text = item.title
    }

    companion object {
        fun from(parent: ViewGroup): BundleTitleVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the row to RecyclerView itself.
            val binding = BundleTitleItemBinding.inflate(layoutInflater, parent, false)
            return BundleTitleVH(binding)
        }
    }
}
