/*
 * Builds the placeholder row for a favorite slot whose number is empty. Tapping anywhere on its
 * main layout asks the callback to add a new favorite.
 */
package ac.jawwal.info.ui.program.recharge.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemEmptyFavoriteNumberBinding
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import android.view.LayoutInflater
import android.view.ViewGroup

class EmptyFavoriteNumberVH(binding: ItemEmptyFavoriteNumberBinding) : BaseViewHolder<ItemEmptyFavoriteNumberBinding>(binding) {
    fun bind(callback: FavoriteNumberCallback) {
        // The row carries no number, so the click only forwards the add request and needs no item
        // data.
        binding.mainLayout.setOnClickListener {
            callback.addFavoriteNumber()
        }
    }

    companion object {
        fun from(parent: ViewGroup): EmptyFavoriteNumberVH {
            val binding: ItemEmptyFavoriteNumberBinding = ItemEmptyFavoriteNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return EmptyFavoriteNumberVH(binding)
        }
    }
}
