/*
 * Renders one selectable sub-account row. The companion factory inflates the row layout. bind
 * fills in the account name, wires the row click, and styles the check icon and stroke from the
 * item's selection flag. bind only reads isSelected and never changes it.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemTreatmentTypeBinding
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.utils.BindingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TreatmentAccountVH(binding: ItemTreatmentTypeBinding) : BaseViewHolder<ItemTreatmentTypeBinding>(binding) {

    /**
     * Taken from the row view so colour lookups use that view's resources and theme.
     */
    private val context: Context get() = itemView.context

    fun bind(
        item: SubAccount,
        position: Int,
        onItemClick: (position: Int) -> Unit,
    ) {
        binding.apply {
            text.text = item.accountName
            // The position is read at click time so rows moved without a rebind report where they
            // are now.
            root.setOnClickListener {
                val current = adapterPosition
                // NO_POSITION means the row was removed or is waiting for layout after a data
                // change, so such clicks are dropped instead of being passed on as -1.
                if (current != RecyclerView.NO_POSITION) onItemClick(current)
            }
            // Selected rows get the selected radio image and a gradient stroke in the secondary
            // tint, while unselected rows get the unchecked image and a solid stroke. Each branch
            // sets every styled view, so a recycled row never keeps the previous item's look.
            if (item.isSelected) {
                BindingAdapters.loadImage(check, R.drawable.corp_selected_radio)
                strokeView.setGradientColors(intArrayOf(context.getColor(R.color.corp_tint_secondary)))
                mainLayout.background = null
            } else {
                BindingAdapters.loadImage(check, R.drawable.ic_un_checked_payment)
                strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
                mainLayout.background = null
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): TreatmentAccountVH {
            // attachToParent is false because RecyclerView adds the row to its parent itself.
            val binding = ItemTreatmentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TreatmentAccountVH(binding)
        }
    }
}
