/*
 * Shows a home-screen section of offers as a horizontal list that snaps one page at a time, with
 * an empty-state view and an all-offers link. The constructor sets up the list once. Each bind
 * gives the section's items to a lazily created adapter, switches views by whether any items
 * exist, and applies theme colours. Taps on single offers and on the all-offers link both go to
 * the shared HomeCallback.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemHomeSectionOffersBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.OffersSection
import ac.jawwal.info.ui.main.home.view.exttensions.attachSnapHelperWithListener
import ac.jawwal.info.ui.main.home.view.widget.SnapOnScrollListener
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SectionOffersVH(
    binding: ItemHomeSectionOffersBinding,
    private val callback: HomeCallback,
) : BaseViewHolder<ItemHomeSectionOffersBinding>(binding) {

    /**
     * First used in init, so one adapter serves every bind of this holder; each offer tap is
     * passed on to the callback as it is.
     */
    private val offersAdapter: OfferAdapter by lazy {
        OfferAdapter {
            callback.onOfferClicked(it)
        }
    }

    init {
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Snaps to one offer at a time along the horizontal list.
            attachSnapHelperWithListener(PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)
            adapter = offersAdapter
        }
    }

    fun bind(item: OffersSection) {
        binding.apply {
            allOffers.setOnClickListener {
                callback.onAllOfferClicked()
            }
            // A null list and an empty list are treated the same: both show the empty container
            // and hide the header, the link and the list.
            val hasData = !item.items.isNullOrEmpty()

            offersAdapter.submitList(item.items)

            BindingAdapters.visible(noOffers.container, !hasData)
            BindingAdapters.visible(hotOffers, hasData)
            BindingAdapters.visible(allOffers, hasData)
            AnimationUtils.fade(list, hasData)

            // The theme is read again on every bind, so a theme change shows once the row is bound
            // again; the colour calls below use the themes set here.
            setTheme(ThemeUtil.getCurrentTheme(itemView.context), ThemeUtil.defaultTheme)

            ThemeUtil.setIconTintColor(allOffers, currentTheme.primarySolidColor.hex, defaultTheme.primarySolidColor.hex)
            ThemeUtil.setTextColor(allOffers, currentTheme.primarySolidColor.hex, defaultTheme.primarySolidColor.hex)
        }
    }

    companion object {
        /**
         * Inflated without attaching to the parent, because RecyclerView attaches holder views
         * itself.
         */
        fun from(parent: ViewGroup, callback: HomeCallback) =
            ItemHomeSectionOffersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
                .let { SectionOffersVH(it, callback) }

    }

}
