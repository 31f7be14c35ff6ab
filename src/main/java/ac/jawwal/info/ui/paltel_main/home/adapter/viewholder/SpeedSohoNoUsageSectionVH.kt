/*
 * Renders a home-list speed section that has no usage data. It offers an upgrade link only when
 * the section's internet data allows upgrading, and it loads the speed image from the section's
 * icon path. Taps on the upgrade text or its arrow go to the shared HomeCallback. The companion's
 * from inflates the row, and bind is then called with each section the row shows.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSohoHomeSectionSpeedBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetNoUsageSection
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class SpeedSohoNoUsageSectionVH(
    binding: ItemSohoHomeSectionSpeedBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemSohoHomeSectionSpeedBinding>(binding) {

    private val context: Context get() = binding.root.context

    fun bind(section: SpeedNoInternetNoUsageSection) {
        val internet = section.internet

        // A no-op listener makes the root clickable, so taps on the card itself are taken without
        // any action.
        binding.root.setOnClickListener { }

        // A null internet or a null allowedToUpgrade is not equal to true, so both upgrade views
        // are hidden in those cases.
        binding.upgrade.visible(internet?.allowedToUpgrade == true)
        binding.upgradeArrow.visible(internet?.allowedToUpgrade == true)

        binding.upgrade.setGradientTextColor()
        binding.upgradeArrow.setImageFromTheme(
            ThemeStatic.arrowRightIcon,
            ThemeStatic.arrowRightIcon
        )
        binding.upgradeArrow.rotationVerticalRtl()

        binding.upgrade.setOnClickListener {
            callback.onUpgradeSpeedClick()
        }

        binding.upgradeArrow.setOnClickListener {
            callback.onUpgradeSpeedClick()
        }

        // When the icon is null or empty, loadImage is not called and the image view is left as it
        // was.
        if (!(internet?.icon.isNullOrEmpty())) {
            binding.speedImage.loadImage("${internet?.icon}/png", null)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            callback: HomeCallback
        ): SpeedSohoNoUsageSectionVH {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false keeps the inflated row detached, leaving the parent to add it.
            val binding = ItemSohoHomeSectionSpeedBinding.inflate(inflater, parent, false)
            return SpeedSohoNoUsageSectionVH(binding, callback)
        }
    }

}
