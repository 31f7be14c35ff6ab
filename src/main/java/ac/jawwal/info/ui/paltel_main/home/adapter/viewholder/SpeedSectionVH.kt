/*
 * Binds a SpeedSection into a home-list row. The row has the internet speed image, an optional
 * upgrade link, an internet-usage icon and a label whose wording and background tint follow the
 * usage progress level. It also has local, mobile and international remaining-minutes rows, shown
 * only when remainingMinutes is present. bind maps progress through getSpeedUsageText and
 * getSpeedUsageColor, which resolve resources from the row's context. Clicks go to HomeCallback,
 * and from inflates a holder for the adapter.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionSpeedBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.SpeedSection
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

class SpeedSectionVH(
    binding: ItemPaltelHomeSectionSpeedBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemPaltelHomeSectionSpeedBinding>(binding) {
    private val context: Context
        get() = binding.root.context

    fun bind(section: SpeedSection) {
        val internet = section.internet
        val remainingMinutes = section.remainingMinutes
        // A row tap calls onUsageClick only when remainingMinutes carries usage; other taps do
        // nothing.
        binding.root.setOnClickListener {
            if (remainingMinutes?.usage != null) {
                callback.onUsageClick()
            }
        }
        // The upgrade text and its arrow both follow allowedToUpgrade.
        BindingAdapters.visible(binding.upgrade, internet.allowedToUpgrade)
        BindingAdapters.visible(binding.upgradeArrow, internet.allowedToUpgrade)
        binding.upgrade.setSecondaryTextColor()
        ThemeUtil.setImageFromTheme(
            binding.upgradeArrow,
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
        BindingAdapters.loadImage(binding.speedImage, "${internet.icon}/png", null)
        // The usage icon path gets a /svg suffix and goes to the SVG loader, while the speed image
        // path ends in /png.
        BindingAdapters.loadImageSVG(binding.internetUsageImage, "${internet.usage.icon}/svg", null)
        // Example: progress 2 yields the fair text but the color_2 tint, while 0 or 1 yield the
        // fair text with color_1.
        binding.internetUsageText.text = getSpeedUsageText(internet.usage.progress)
        binding.internetUsageText.backgroundTintList =
            getSpeedUsageColor(internet.usage.progress)

        BindingAdapters.visible(binding.middleLine, remainingMinutes != null)
        BindingAdapters.visible(binding.local.root, remainingMinutes != null)
        BindingAdapters.visible(binding.mobile.root, remainingMinutes != null)
        BindingAdapters.visible(binding.international.root, remainingMinutes != null)

        // Local
        binding.local.apply {
            // The text is written on every bind even while hidden, so a rebound holder does not
            // keep an earlier section's minutes.
            usage.text = "${remainingMinutes?.roundLocalMinutesRemaining}"
            ThemeUtil.setImageFromTheme(icon, ThemeStatic.paltelLocalIcon, ThemeStatic.paltelLocalIcon)
            icon.rotationVerticalRtl()
        }

        // Mobile
        binding.mobile.apply {
            usage.text = "${remainingMinutes?.roundMobileMinutesRemaining}"
            ThemeUtil.setImageFromTheme(icon, ThemeStatic.paltelCellularIcon, ThemeStatic.paltelCellularIcon)
            icon.rotationVerticalRtl()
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
            // Only the international row hides its divider; the local and mobile lines are left as
            // the layout sets them.
            line.visibility = View.GONE
        }
    }

    /**
     * Maps a progress level to label text: 0 to 2 give fair, 3 gives the height string, and any
     * other value, including negatives or values above 3, gives overuse.
     */
    private fun getSpeedUsageText(progress: Int): String {
        return context.getString(
            when (progress) {
                0, 1, 2 -> R.string.internet_usage_text_fair
                3 -> R.string.internet_usage_text_height
                else -> R.string.internet_usage_text_overuse
            }
        )
    }

    /**
     * Maps progress to a tint: 0 and 1 share color_1, 2 and 3 each get their own color, and every
     * other value gets color_4. The result is nullable, as AppCompatResources returns it.
     */
    private fun getSpeedUsageColor(progress: Int): ColorStateList? {
        return AppCompatResources.getColorStateList(
            context,
            when (progress) {
                0, 1 -> R.color.internet_usage_color_1
                2 -> R.color.internet_usage_color_2
                3 -> R.color.internet_usage_color_3
                else -> R.color.internet_usage_color_4
            }
        )
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): SpeedSectionVH {
            // Inflates with attachToRoot false, leaving the RecyclerView to add the view.
            return SpeedSectionVH(
                binding = ItemPaltelHomeSectionSpeedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback
            )
        }
    }

}
