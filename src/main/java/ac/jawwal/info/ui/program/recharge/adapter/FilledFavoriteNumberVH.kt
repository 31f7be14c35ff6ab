/*
 * Renders a saved favorite number and sends its tap either to deletion or to selection. The choice
 * depends on the item's isEditable flag at bind time.
 */
package ac.jawwal.info.ui.program.recharge.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFilledFavoriteNumberBinding
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import android.view.LayoutInflater
import android.view.ViewGroup

class FilledFavoriteNumberVH(binding: ItemFilledFavoriteNumberBinding) : BaseViewHolder<ItemFilledFavoriteNumberBinding>(binding) {

    fun bind(item: FavoriteNumber, callback: FavoriteNumberCallback) {
        binding.number.text = GeneralUtils.toDisplayMsisdn(item.number)
        // The delete control's visibility follows isEditable, which is the same flag that decides
        // which branch the click listener takes.
        BindingAdapters.showOrHide(binding.delete, item.isEditable)
        // The listener captures the bound item, and each rebind replaces it. In edit mode a tap
        // deletes the number. Otherwise the tap logs an analytics event and reports the number as
        // selected.
        binding.root.setOnClickListener {
            if (item.isEditable) {
                callback.deleteFavoriteNumber(item.number)
            }else{
                AnalyticsMapper.sendAnalytics("saved_number_tapped")
                callback.selectedFavoriteNumber(item.number)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): FilledFavoriteNumberVH {
            val binding: ItemFilledFavoriteNumberBinding = ItemFilledFavoriteNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return FilledFavoriteNumberVH(binding)
        }
    }
}
