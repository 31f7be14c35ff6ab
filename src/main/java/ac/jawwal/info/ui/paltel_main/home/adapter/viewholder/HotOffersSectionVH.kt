/*
 * Binds the suggested offers section of the home screen: a header with a themed arrow, a list of
 * offers, and a no-result view with a themed image shown when there are no offers. Each bind
 * restyles the header and the loading indicator from the current default theme. It also replaces
 * the list's adapter with a new HotOffersAdapter built from the section's items. Taps on the
 * header text go to the callback's onAllOfferClicked.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionHotOffersBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.paltel_main.home.adapter.HotOffersAdapter
import ac.jawwal.info.ui.paltel_main.home.model.HotOffersSection
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.setSecondaryTintColor
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor

import android.view.LayoutInflater
import android.view.ViewGroup

class HotOffersSectionVH(
    binding: ItemPaltelHomeSectionHotOffersBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemPaltelHomeSectionHotOffersBinding>(binding) {
    /**
     * Assigned by initAdapter on each bind, so it is only set after the first bind.
     */
    private lateinit var adapter: HotOffersAdapter
    private val context get() = binding.root.context

    fun bind(section: HotOffersSection) {
        val offers = section.items

        // True when offers exist, which shows the main layout and hides the no-result view; with
        // zero offers the two swap.
        val isEmpty = offers.isNotEmpty()
        binding.apply {
            mainLayoutViews.visible(isEmpty)
            noResult.visible(!isEmpty)
            noResultImage.setImageFromTheme(
                ThemeStatic.offerEmptyState,
                ThemeStatic.offerEmptyState
            )

            // Header text and colors are reapplied on every bind, so a rebound holder picks up the
            // current theme.
            allOffers.text = context.getString(R.string.suggested_offers)
            // The primary solid color of the default theme is used for both arguments.
            loading.progress.setTintColor(
                ThemeUtil.defaultTheme.primarySolidColor.hex,
                ThemeUtil.defaultTheme.primarySolidColor.hex
            )
            allOffers.setSecondaryTextColor()
            allOffersArrow.setImageFromTheme(
                ThemeStatic.arrowRightIcon,
                ThemeStatic.arrowRightIcon
            )
            allOffersArrow.rotationVerticalRtl()
            allOffersArrow.setSecondaryTintColor()

            allOffers.setOnClickListener { callback.onAllOfferClicked() }
        }

        initAdapter(offers)
    }

    private fun initAdapter(list: List<Offer>) {
        // A fresh adapter on each bind means the list is rebuilt from the given items rather than
        // updated in place.
        adapter = HotOffersAdapter(callback, list)

        binding.rvHotOffers.adapter = adapter
    }

    companion object {
        /**
         * Inflates without attaching to parent, because the RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, callback: HomeCallback): HotOffersSectionVH {
            val binding = ItemPaltelHomeSectionHotOffersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HotOffersSectionVH(binding, callback)
        }
    }
}
