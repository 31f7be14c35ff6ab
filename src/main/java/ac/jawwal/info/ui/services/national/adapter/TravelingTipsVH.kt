/*
 * Holds one traveling-tip row. bind writes the header as the title and stores it in itemtitle. It
 * shows the divider on every row except the last, hides both icon views and sends taps on the
 * container to the callback with the bound tip.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.databinding.ItemTravelingTipsBinding
import ac.jawwal.info.ui.services.offer_international.model.TravelingClick
import ac.jawwal.info.ui.services.offer_international.model.TravelingTips
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.gone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TravelingTipsVH(private val binding: ItemTravelingTipsBinding) :
    RecyclerView.ViewHolder(binding.root) {


    var itemtitle:String=""
    fun bind(item: TravelingTips, isLastItem: Boolean, callback: TravelingClick?) {
        binding.title.setText(item.header)
        itemtitle = item.header
        // Both branches set visibility because a recycled holder keeps the divider state of the
        // item it showed before.
        if (isLastItem) binding.divider.gone() else binding.divider.visibility = View.VISIBLE
        binding.ivIcon.gone()
        binding.ivIconValue.visibility = View.GONE
        // The listener is replaced on each bind so that a reused holder reports its current tip,
        // not the one it held earlier.
        binding.container.setOnClickListener(View.OnClickListener {
            callback?.onClick(item)
        })
    }


    companion object {
        fun from(parent: ViewGroup): TravelingTipsVH {
            val binding = ItemTravelingTipsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TravelingTipsVH(binding)
        }
    }
}
