/*
 * Draws one line number as a single-choice row. A checked row shows a radio image, a tinted stroke
 * and the layout's original background. An unchecked row shows a plain stroke and no background.
 * When a selected number is passed, it decides the item's checked flag. Taps send the item to the
 * SingleChoiceClick callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSingleChoiceBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.speed_upgrade.model.SingleChoiceClick
import ac.jawwal.info.utils.BindingAdapters.loadImage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * LineNumbersSelectionVH
 */
class LineNumbersSelectionVH(val binding: ItemSingleChoiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured once from the inflated layout, so a checked row can restore it after an unchecked
     * bind on this recycled holder has cleared it.
     */
    private val defaultBackground = binding.mainLayout.background

    fun bind(
        item: LinesNumber,
        callback: SingleChoiceClick?,
        selectedSubscriptionNumber: String?
    ) = with(binding) {
        title.text = item.serviceNo
        // With a non-null value "A", the item whose serviceNo is "A" becomes checked and every
        // other item becomes unchecked; with null, checked is left as it was.
        selectedSubscriptionNumber?.let {
            item.checked = it == item.serviceNo
        }
        if (item.checked) check.loadImage(R.drawable.corp_selected_radio) else check.loadImage(
            R.drawable.ic_un_checked_payment
        )
        if (item.checked) {
            // Both gradient stops use the same color, which gives a solid tinted stroke.
            strokeView.setGradientColors(
                intArrayOf(
                    ApiExtension.context.getColor(R.color.corp_tint_secondary),
                    ApiExtension.context.getColor(R.color.corp_tint_secondary)
                )
            )
            mainLayout.background = defaultBackground
        } else {
            strokeView.setSolidColor(ApiExtension.context.getColor(R.color.colorSecondary))
            mainLayout.background = null
        }
        root.setOnClickListener {
            callback?.onClick(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): LineNumbersSelectionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSingleChoiceBinding.inflate(inflater, parent, false)
            return LineNumbersSelectionVH(binding)
        }
    }
}
