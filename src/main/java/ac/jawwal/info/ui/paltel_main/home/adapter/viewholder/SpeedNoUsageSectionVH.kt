/*
 * Binds a SpeedNoUsageSection into a home-list row. The row shows the internet speed image and,
 * when allowed, an upgrade link, plus local, mobile and international remaining-minutes rows only
 * when remainingMinutes is present. Without minutes, the speed image and speed layout are
 * constrained to the parent's end; with minutes, the constraint params copied at construction are
 * put back. The same holder can be rebound to another section, so bind resets every listener, text
 * and visibility on each call. Clicks go to HomeCallback, and from builds a holder for the
 * adapter.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionSpeedNoUsageBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoUsageSection
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SpeedNoUsageSectionVH(
    binding: ItemPaltelHomeSectionSpeedNoUsageBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemPaltelHomeSectionSpeedNoUsageBinding>(binding) {
    private val context: Context
        get() = binding.root.context
    /**
     * Copy of the speed image's params as inflated, taken before bind can move its end constraint;
     * it is null when the params are not ConstraintLayout params, and then the restore step is
     * skipped.
     */
    private val speedImageParams = (binding.speedImage.layoutParams as? ConstraintLayout.LayoutParams)
        ?.let { ConstraintLayout.LayoutParams(it) }
    private val speedLayoutParams = (binding.speedLayout.layoutParams as? ConstraintLayout.LayoutParams)
        ?.let { ConstraintLayout.LayoutParams(it) }

    fun bind(section: SpeedNoUsageSection) {
        val internet = section.internet
        val remainingMinutes = section.remainingMinutes
        val hasUsage = remainingMinutes != null
        // A row tap reaches onUsageClick only when remainingMinutes and its usage are both
        // non-null; otherwise the tap does nothing.
        binding.root.setOnClickListener {
            if (remainingMinutes?.usage != null) {
                callback.onUsageClick()
            }
        }
        BindingAdapters.visible(binding.upgrade, internet.allowedToUpgrade)
        BindingAdapters.visible(binding.upgradeArrow, internet.allowedToUpgrade)
        binding.upgrade.setSecondaryTextColor()
        ThemeUtil.setImageFromTheme(binding.upgradeArrow, ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
        binding.upgradeArrow.rotationVerticalRtl()
        binding.upgrade.setOnClickListener {
            callback.onUpgradeSpeedClick()
        }
        binding.upgradeArrow.setOnClickListener {
            callback.onUpgradeSpeedClick()
        }
        BindingAdapters.loadImage(binding.speedImage, "${internet.icon}/png", null)
        BindingAdapters.visible(binding.middleLine, hasUsage)
        BindingAdapters.visible(binding.local.root, hasUsage)
        BindingAdapters.visible(binding.mobile.root, hasUsage)
        BindingAdapters.visible(binding.international.root, hasUsage)

        // Local
        binding.local.apply {
            // The text is written even while the row is hidden, so each bind overwrites what an
            // earlier section left.
            usage.text = "${remainingMinutes?.roundLocalMinutesRemaining}"
            ThemeUtil.setImageFromTheme(icon, ThemeStatic.paltelLocalIcon, ThemeStatic.paltelLocalIcon)
            icon.rotationVerticalRtl()
            // None of the three rows in this layout shows its divider line.
            line.visibility = View.GONE
        }

        // Mobile
        binding.mobile.apply {
            usage.text = "${remainingMinutes?.roundMobileMinutesRemaining}"
            ThemeUtil.setImageFromTheme(icon, ThemeStatic.paltelCellularIcon, ThemeStatic.paltelCellularIcon)
            icon.rotationVerticalRtl()
            line.visibility = View.GONE
        }

        // International
        binding.international.apply {
            usage.text = "${remainingMinutes?.roundInternationalMinutesRemaining}"
            ThemeUtil.setImageFromTheme(
                icon,
                ThemeStatic.paltelInternationalIcon,
                ThemeStatic.paltelInternationalIcon
            )
            icon.rotationVerticalRtl()
            line.visibility = View.GONE
        }
        // Example: a holder first bound without minutes gets parent-end constraints. When it is
        // rebound with minutes, the else branch installs fresh copies of the saved params, so the
        // saved ones stay unchanged for later binds.
        if (!hasUsage) {
            Utils.changeEndToEndConstraintToParent(binding.speedImage)
            Utils.changeEndToEndConstraintToParent(binding.speedLayout)
        } else {
            speedImageParams?.let { binding.speedImage.layoutParams = ConstraintLayout.LayoutParams(it) }
            speedLayoutParams?.let { binding.speedLayout.layoutParams = ConstraintLayout.LayoutParams(it) }
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): SpeedNoUsageSectionVH {
            return SpeedNoUsageSectionVH(
                binding = ItemPaltelHomeSectionSpeedNoUsageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
        }
    }

}
