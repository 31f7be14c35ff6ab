/*
 * Holds one inflated usage-bundle row and fills it from a UsageBundle. A row tap hands the bundle
 * to the callback, the icon and title come from the bundle, and the arrow uses a fixed theme icon.
 * Rows are created through from.
 */
package ac.jawwal.info.ui.program.usage.index.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemUsageBundleBinding
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageBundleClick
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UsageVH(private val binding: ItemUsageBundleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bundle: UsageBundle, callback: UsageBundleClick?) {
        // The listener is set again on every bind, so a recycled row reports the bundle it now
        // shows; with a null callback taps do nothing.
        binding.root.setOnClickListener {
            callback?.onClick(bundle)
        }
        with(binding) {
            // icon
            with(ThemeUtil) {
                icon.setImageFromTheme(bundle.iconUrl, bundle.iconUrl)
            }
            title.setText(bundle.title)
            // arrow, mirrored for RTL layouts
            with(ThemeUtil) {
                arrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
            }
            arrow.rotationVerticalRtl()
        }
    }

    companion object {
        fun from(parent: ViewGroup): UsageVH {
            return UsageVH(
                binding = ItemUsageBundleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
