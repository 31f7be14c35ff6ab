/*
 * Shows one bundle tile with its remaining amount, unit label and a type-specific icon, and
 * reports clicks through the supplied callback. BundleAdapter creates these holders with from()
 * and calls bind() for each position. bind() first loads the current and default themes into the
 * base holder. It then picks the icon and colour pair that match the bundle type.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.BundleItemBinding
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.removeTrailIfItHasAZeroValue
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class BundleVH(binding: BundleItemBinding) : BaseViewHolder<BundleItemBinding>(binding) {
    private val context: Context get() = itemView.context
    private fun toEnglish(text: String): String {
        return when (text) {
            "جيجابايت" -> "GB"
            "دقائق" -> "Min"
            "رسائل نصية" -> "SMS"
            else -> text
        }
    }
    fun bind(item: BundleTypeItem, callback: (BundleTypeItem) -> Unit, isLastItem: Boolean) = binding.run {
        // The end margin is visible on every tile except the last one, so there is no trailing gap
        // after the final tile.
        BindingAdapters.visible(binding.endMargin, !isLastItem)
        tvBundleNumber.text = removeTrailIfItHasAZeroValue(item.remaining)
        tvBundleDescription.text = item.unit
        root.setOnClickListener { callback.invoke(item) }
        // This must run before the when below, because each branch reads currentTheme and
        // defaultTheme.
        setTheme(ThemeUtil.getCurrentTheme(context), ThemeUtil.getDefaultTheme())

        // Each branch yields two pairs, each ordered (current theme, default theme). The first
        // pair holds icons and the second holds hex colours. For example, MIN takes
        // minutesBundleIcon and downloadTextColor, and OTHER takes otherBundleIcon and
        // accentSolidColor.
        val (theme, color) = when (item.type) {
            BundleType.NET -> Pair(
                Pair(currentTheme.internetBundleIcon, defaultTheme.internetBundleIcon),
                Pair(currentTheme.net_bundles.hex, defaultTheme.net_bundles.hex)
            )

            BundleType.SMS -> Pair(
                Pair(currentTheme.smsBundleIcon!!, defaultTheme.smsBundleIcon!!),
                Pair(currentTheme.sms_bundle.hex!!, defaultTheme.sms_bundle.hex!!)
            )

            BundleType.MIN -> Pair(
                Pair(currentTheme.minutesBundleIcon, defaultTheme.minutesBundleIcon),
                Pair(currentTheme.downloadTextColor.hex, defaultTheme.downloadTextColor.hex)
            )

            BundleType.OTHER -> Pair(
                Pair(currentTheme.otherBundleIcon, defaultTheme.otherBundleIcon),
                Pair(currentTheme.accentSolidColor.hex, defaultTheme.accentSolidColor.hex)
            )
        }

        // The icon is applied from the current theme's entry, with the default theme's entry
        // passed as the second argument.
        with(ThemeUtil) { ivBundleIcon.setImageFromTheme(theme.first, theme.second) }

    }

    companion object {
        /**
         * The layout is inflated with attachToRoot set to false because RecyclerView attaches the
         * item view itself.
         */
        fun from(parent: ViewGroup): BundleVH {
            val binding = BundleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BundleVH(binding)
        }
    }
}
