/*
 * Fills one account row. The adapter calls from once to create a holder, then calls bind for each
 * item shown. bind writes the line number and status text, then colours the status by isActive.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.AccountsItemBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class LinesListVH(binding: AccountsItemBinding) :
    BaseViewHolder<AccountsItemBinding>(binding) {

    fun bind(item: LinesNumber) {
        // serviceNo is shown through its toString form, so no formatting is applied.
        binding.msisdn.text = item.serviceNo.toString()
        item.lineStatus.also { binding.status.text = it }
        binding.status.setTextColor(
            ContextCompat.getColor(
                ApiExtension.context,
                if (item.isActive) R.color.corp_tint_secondary else R.color.corp_not_active
            )
        )
    }

    companion object {
        fun from(parent: ViewGroup): LinesListVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the RecyclerView; parent only supplies
            // the layout params.
            val binding = AccountsItemBinding.inflate(layoutInflater, parent, false)
            return LinesListVH(binding)
        }
    }
}
