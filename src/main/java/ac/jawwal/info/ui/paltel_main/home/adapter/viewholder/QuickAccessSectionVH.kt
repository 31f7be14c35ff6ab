/*
 * Binds the home screen's quick-access section. A "customize" label and arrow are shown only while
 * Preferences.switchMsisdn is empty, are styled from the theme, and send taps on either to the
 * callback's customize handler. Each bind builds a new QuickAccessAdapter over the section's items
 * and attaches it with a four-column grid, so the inner list is replaced rather than updated. The
 * HomeCallback given to from() is also passed to the inner adapter, so customize taps and the
 * adapter's events go to one handler.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionQuickAccessBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.adapter.QuickAccessAdapter
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessSection
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTintColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

class QuickAccessSectionVH(
    binding: ItemPaltelHomeSectionQuickAccessBinding,
    private val callback: HomeCallback,
) : BaseViewHolder<ItemPaltelHomeSectionQuickAccessBinding>(binding) {

    private val context: Context get() = binding.root.context
    /**
     * Assigned only by initAdapter during bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: QuickAccessAdapter

    fun bind(section: QuickAccessSection) {
        val items = section.items
        // Label and arrow share one rule: both are hidden when switchMsisdn holds any text.
        binding.customize.visible(Preferences.switchMsisdn.isEmpty())
        binding.customizeArrow.visible(Preferences.switchMsisdn.isEmpty())
        binding.customize.setSecondaryTextColor()
        binding.customizeArrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
        binding.customizeArrow.rotationVerticalRtl()
        binding.customizeArrow.setSecondaryTintColor()
        // Both views get the same listener, so a tap on the text or on the arrow triggers the same
        // customize action.
        binding.customize.setOnClickListener { callback.onQuickAccessCustomizeClick() }
        binding.customizeArrow.setOnClickListener { callback.onQuickAccessCustomizeClick() }
        initAdapter(items)
    }

    private fun initAdapter(items: List<QuickAccessItem>) {
        adapter = QuickAccessAdapter(callback, items)
        // The span count of 4 lays out items row by row; for example, 6 items fill one row of
        // four, then two on a second row.
        val layoutManager = GridLayoutManager(context, 4)
        binding.rvQuickAccess.layoutManager = layoutManager
        binding.rvQuickAccess.adapter = adapter
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): QuickAccessSectionVH {
            return QuickAccessSectionVH(
                ItemPaltelHomeSectionQuickAccessBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false), callback)
        }
    }
}
