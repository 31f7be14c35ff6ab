/*
 * Holds the inflated LatestNumberUsedBinding for one row and writes the number into it with a
 * bullet in front. from inflates without attaching to the parent, because RecyclerView attaches
 * rows itself. Divider and button setup are done in CallMeBackAdapter.
 */
package ac.jawwal.info.ui.services.call_me_back.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.LatestNumberUsedBinding
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackResponse

import android.view.LayoutInflater
import android.view.ViewGroup

class CallMeBackVH(binding: LatestNumberUsedBinding) : BaseViewHolder<LatestNumberUsedBinding>(binding) {
    fun bind(item: CallMeBackResponse) {
        binding.number.text = "• ${item.destNumber}"
    }

    companion object {
        fun from(parent: ViewGroup): CallMeBackVH {
            val binding = LatestNumberUsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CallMeBackVH(binding)
        }
    }
}
