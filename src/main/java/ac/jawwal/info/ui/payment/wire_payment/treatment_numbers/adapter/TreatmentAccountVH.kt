/*
 * Binds one Subscriber row in a single-choice list. It shows the formatted msisdn, reports taps to
 * the callback with the row's position, and styles the check icon and stroke by isSelected. The
 * companion's from inflates the row binding for a new holder.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemTreatmentTypeBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.GeneralUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class TreatmentAccountVH(binding: ItemTreatmentTypeBinding) :
    BaseViewHolder<ItemTreatmentTypeBinding>(binding) {

    private val context: Context
        get() = itemView.context

    /**
     * The position is captured when the row is bound, so a tap reports the index from the last
     * bind of this holder.
     */
    fun bind(item: Subscriber, position: Int, onItemClick: (position: Int) -> Unit) {
        binding.apply {
            text.text = GeneralUtils.toDisplayMsisdn(item.msisdn)
            root.setOnClickListener { onItemClick(position) }

            // Both branches set the icon, the stroke and the background, so a recycled holder
            // keeps no styling from the row it showed before.
            if (item.isSelected) {
                check.loadImage(R.drawable.corp_selected_radio)
                strokeView.setGradientColors(intArrayOf(context.getColor(R.color.corp_tint_secondary)))
                mainLayout.background = null
            } else {
                check.loadImage(R.drawable.ic_un_checked_payment)
                strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
                mainLayout.background = null
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): TreatmentAccountVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attachToRoot leaves the view detached, because RecyclerView adds
            // item views to the parent itself.
            val binding = ItemTreatmentTypeBinding.inflate(layoutInflater, parent, false)
            return TreatmentAccountVH(binding)
        }
    }
}
