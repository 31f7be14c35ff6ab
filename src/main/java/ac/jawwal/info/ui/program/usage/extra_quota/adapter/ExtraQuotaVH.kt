/*
 * Inflates and binds one extra-quota row. The from method creates the holder with the row layout.
 * The bind method sets the title, reports taps with the row position, and chooses backgrounds plus
 * a checked or unchecked start icon from the selection flag.
 */
package ac.jawwal.info.ui.program.usage.extra_quota.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemExtraQuotaBinding
import ac.jawwal.info.ui.program.usage.index.model.ExtraQuota
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class ExtraQuotaVH(binding: ItemExtraQuotaBinding) :
    BaseViewHolder<ItemExtraQuotaBinding>(binding) {
    /**
     * Cached from the root view for string and drawable lookups in bind.
     */
    val context: Context = binding.root.context
    companion object {
        fun from(parent: ViewGroup): ExtraQuotaVH {
            val binding =
                ItemExtraQuotaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ExtraQuotaVH(binding)
        }
    }
    fun bind(
        item: ExtraQuota,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        with(binding) {
            root.setOnClickListener {
                // This reports the position passed at bind time, which is the row index as of the
                // last bind.
                callback(position)
            }
            // The formatted price is built but not shown
            context.getString(R.string.price_with_ils, item.price.toString())
            title.text = item.name
            if (isSelected) {
                root.background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
                title.setStartDrawable(R.drawable.ic_checked_terms)
            } else {
                // Both branches set every styled view, so a recycled holder never keeps
                // highlighting from a previously selected row.
                root.background = null
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
                title.setStartDrawable(R.drawable.ic_un_checked_terms_3)
            }
        }
    }
}
