/*
 * Binds one selectable treatment-type row. It shows the label from a string resource, reports the
 * row's position when tapped, and switches the check icon and stroke colour between the selected
 * and unselected looks. Rows are created only through the companion factory.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemTreatmentTypeBinding
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentType
import ac.jawwal.info.utils.BindingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class TreatmentTypeVH(binding: ItemTreatmentTypeBinding) : BaseViewHolder<ItemTreatmentTypeBinding>(binding) {
    private val context: Context get() = itemView.context

    fun bind(item: TreatmentType, position: Int, onItemClick: (Int) -> Unit) {
        binding.text.setText(context.getString(item.textRes))
        // The callback gets the position captured at bind time, not the item, so the caller must
        // look the item up by index.
        binding.root.setOnClickListener { onItemClick(position) }
        // The two branches set the same null background and differ only in icon and stroke.
        // Selected draws a one-colour gradient, and unselected draws a solid colour.
        if (item.isSelected) {
            BindingAdapters.loadImage(binding.check, R.drawable.corp_selected_radio)
            binding.strokeView.setGradientColors(intArrayOf(context.getColor(R.color.corp_tint_secondary)))
            binding.mainLayout.background = null
        } else {
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
            binding.strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
            binding.mainLayout.background = null
        }
    }

    companion object {
        fun from(parent: ViewGroup): TreatmentTypeVH {
            val binding = ItemTreatmentTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TreatmentTypeVH(binding)
        }
    }

}
