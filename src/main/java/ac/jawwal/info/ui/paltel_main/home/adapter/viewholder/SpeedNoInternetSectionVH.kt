/*
 * Binds the usage section that shows remaining minutes. Three remaining-minute counts (local,
 * mobile and international) are read from section.remainingMinutes. Each count appears in its own
 * row next to a themed icon. A tap anywhere on the section's root goes to callback.onUsageClick.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionSpeedNoInternetBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetSection
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class SpeedNoInternetSectionVH(
    binding: ItemPaltelHomeSectionSpeedNoInternetBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemPaltelHomeSectionSpeedNoInternetBinding>(binding) {

    private val context: Context get() = binding.root.context

    fun bind(section: SpeedNoInternetSection) {
        val remainingMinutes = section.remainingMinutes

        // The listener sits on the root view, so the whole section card acts as one entry point to
        // usage.
        binding.root.setOnClickListener { callback.onUsageClick() }

        // The local, mobile and international rows expose the same usage and icon views. The three
        // blocks differ only in which remaining value and which theme icon they use.
        binding.local.apply {
            // The value is shown through plain toString, with no unit or number formatting added
            // here.
            usage.text = remainingMinutes.roundLocalMinutesRemaining.toString()
            icon.setImageFromTheme(ThemeStatic.paltelLocalIcon, ThemeStatic.paltelLocalIcon)
            icon.rotationVerticalRtl()
        }

        binding.mobile.apply {
            usage.text = remainingMinutes.roundMobileMinutesRemaining.toString()
            icon.setImageFromTheme(ThemeStatic.paltelCellularIcon, ThemeStatic.paltelCellularIcon)
            icon.rotationVerticalRtl()
        }

        binding.international.apply {
            usage.text = remainingMinutes.roundInternationalMinutesRemaining.toString()
            icon.setImageFromTheme(ThemeStatic.paltelInternationalIcon, ThemeStatic.paltelInternationalIcon)
            icon.rotationVerticalRtl()
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, callback: HomeCallback): SpeedNoInternetSectionVH {
            return SpeedNoInternetSectionVH(
                ItemPaltelHomeSectionSpeedNoInternetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false), callback)
        }
    }
}
