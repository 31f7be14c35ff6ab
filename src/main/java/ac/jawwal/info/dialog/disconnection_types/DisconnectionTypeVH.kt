/*
 * View holder for one disconnection-type option. It labels the row, shows it as selected or
 * unselected through backgrounds and a start drawable, and reports its bound position to the
 * callback when clicked. Whether the row is selected comes from the caller; the holder keeps no
 * selection of its own.
 */
package ac.jawwal.info.dialog.disconnection_types

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelBookContactTypeBinding
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class DisconnectionTypeVH(binding: ItemPaltelBookContactTypeBinding) :
    BaseViewHolder<ItemPaltelBookContactTypeBinding>(binding) {

    /**
     * Read once from the inflated root, so every string and drawable lookup uses the row's own
     * context.
     */
    val context: Context

    init {
        context = binding.root.context
    }

    companion object {
        fun from(parent: ViewGroup): DisconnectionTypeVH {
            return DisconnectionTypeVH(
                ItemPaltelBookContactTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    }

    fun bind(
        item: DisconnectionType,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        binding.root.setOnClickListener {
            callback(position)
        }

        // A blank value, meaning empty or only whitespace, falls back to the string resource
        // valueRes.
        val value = item.value.ifBlank {
            context.getString(item.valueRes)
        }
        // Outside Arabic, each space becomes a line break, so a two-word label such as "Temporary
        // stop" shows on two lines.
        val valuePhraseFinal = if (LocaleManager.isArabic()) value else value.replace(" ", "\n")
        binding.title.text = valuePhraseFinal

        if (isSelected) {
            binding.root.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_gradient_item_speed
            )
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            binding.title.setStartDrawable(R.drawable.ic_checked_terms)
        } else {
            // Both branches set every drawable, so a recycled holder drops the previous row's
            // selected look.
            binding.root.background = null
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            binding.title.setStartDrawable(R.drawable.ic_un_checked_terms_3)
        }
    }

}
