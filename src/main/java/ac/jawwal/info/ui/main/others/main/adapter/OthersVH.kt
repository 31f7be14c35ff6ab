/*
 * Inflates and fills one row of the others list. bind sets the title and a click handler, then
 * branches on otherType. APPS rows show the download label, load an SVG icon and hide the details.
 * Every other type instead has the current and default themes applied. After the branch, the
 * download label's text colour is set for all types from the downloadTextColor of the current and
 * default themes.
 */
package ac.jawwal.info.ui.main.others.main.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemOthersBinding
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.loadImageSVG
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class OthersVH(
    binding: ItemOthersBinding
) : BaseViewHolder<ItemOthersBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: OtherItem,
        callback: GenericClick<OtherItem>?,

    ) {
        // With a null callback, a click does nothing.
        binding.view.setOnClickListener { callback?.onClick(item) }

        binding.title.text = item.title
        if (item.otherType == OtherType.APPS) {
            // Inside this branch both checks have fixed results: download is shown and details are
            // hidden.
            binding.download.visible(item.otherType == OtherType.APPS)
            binding.icon.loadImageSVG(item.icon + "/svg", null)
            binding.details.visible(item.otherType != OtherType.APPS)
        } else {
            setTheme(ThemeUtil.getCurrentTheme(itemView.context), ThemeUtil.defaultTheme)
        }
        ThemeUtil.apply {
            // colours come from this view holder's themes, not ThemeUtil's
            binding.download.setTextColor(
                currentTheme.downloadTextColor.hex,
                this@OthersVH.defaultTheme.downloadTextColor.hex
            )
        }
    }


    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup): OthersVH {
            return OthersVH(
                ItemOthersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
