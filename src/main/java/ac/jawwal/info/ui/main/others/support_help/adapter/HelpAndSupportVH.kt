/*
 * Fills one help-and-support row from a DestinationInfo: the title, a WhatsApp number when there
 * is one, an icon, a trailing arrow and a click listener that hands the item to the callback.
 * Because rows are recycled, every view is set again on each bind.
 */
package ac.jawwal.info.ui.main.others.support_help.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemHelpAndSupportBinding
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.view.LayoutInflater
import android.view.ViewGroup

class HelpAndSupportVH(
    binding: ItemHelpAndSupportBinding
) : BaseViewHolder<ItemHelpAndSupportBinding>(
        binding
    ) {

    fun bind(
        item: DestinationInfo,
        callback: GenericClick<DestinationInfo>?,
        isSpoc: Boolean = false
    ) {

        val binding = this.binding

        binding.name.setText( item.title)

        // Only WhatsApp entries set the number text; every other row has that view's text
        // cleared.
        binding.number.setText("")
        if (item is OtherItem) {
            if (item.otherType == OtherType.WHATSAPP)
                // The content is wrapped in parentheses, so content 123 shows as (123).
                binding.number.setText("(${item.content})")

        }

        item.icon?.let {
            binding.image.setImageFromTheme(it, it)
        }

        // This runs after the themed icon, so when an item has both icon and iconRes, iconRes is
        // what remains shown.
        item.iconRes?.let {
            binding.image.setImageResource(it)
        }

        // SPOC rows load a fixed chevron drawable. Other rows take the themed arrow, which is then
        // passed to rotationVerticalRtl.
        if (isSpoc) {
            binding.arrow.loadImage(R.drawable.ic_chevron_right_rounded_variant)
        } else {
            binding.arrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
            binding.arrow.rotationVerticalRtl()

        }

        // The listener is replaced on each bind, so a recycled row reports its current item, and a
        // null callback makes the tap do nothing.
        binding.root.setOnClickListener {
            callback?.onClick(item)

        }

    }


    companion object {
        fun from(parent: ViewGroup): HelpAndSupportVH {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            val binding =
                ItemHelpAndSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HelpAndSupportVH(
                binding
            )
        }
    }

}
