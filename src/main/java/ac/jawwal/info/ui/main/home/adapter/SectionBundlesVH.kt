/*
 * Shows the bundles section of the home screen, either as up to three bundle rows with an "all
 * bundles" link and arrow, or as an empty-state card with an explore button. The section counts as
 * empty when every bundle reports a zero bundlesCount, which is also true for an empty list. Every
 * click routes through HomeCallback: rows and the link open a bundle together with the full list,
 * and the explore button asks for all offers.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemHomeSectionBundlesBinding
import ac.jawwal.info.ui.main.home.model.BundlesSection
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.utils.AnimationUtils.fadInAnimation
import ac.jawwal.info.utils.AnimationUtils.fadOutAnimation
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTintColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.getCurrentTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setIconTintColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.view.LayoutInflater
import android.view.ViewGroup

class SectionBundlesVH(
    binding: ItemHomeSectionBundlesBinding, private val callback: HomeCallback
) : BaseViewHolder<ItemHomeSectionBundlesBinding>(binding) {
    /**
     * Rebuilt on every bind so that the row click lambda captures the current section's bundles
     * rather than those of an earlier bind.
     */
    private lateinit var bundlesAdapter: BundleAdapter

    fun bind(item: BundlesSection) {
        val bundles = item.items
        val emptyBundles = bundles.all { it.bundlesCount == 0 }
        fun navigateToBundles() {
            // Guards first(), which would throw on an empty list.
            if (bundles.isNotEmpty()) {
                callback.onBundleClicked(bundles.first(), bundles)
            }
        }

        bundlesAdapter = BundleAdapter { callback.onBundleClicked(bundle = it, bundles = bundles) }
        binding.list.adapter = bundlesAdapter

        // The empty card fades in only when the section is empty, while the title, list, link and
        // arrow are shown only when it is not.
        binding.title.visible(!emptyBundles)
        binding.bundleCardContainer.container.fade(emptyBundles)
        binding.list.fade(!emptyBundles)
        binding.allBundles.fade(!emptyBundles)
        binding.allBundlesArrow.fade(!emptyBundles)
        if (!emptyBundles) {
            binding.bundleCardContainer.container.fadOutAnimation()
            binding.list.fadInAnimation()
            // Caps the preview at three rows: five bundles show the first three, and two bundles
            // show both.
            bundlesAdapter.submitList(bundles.subList(0, minOf(3, bundles.size)))
        }


        binding.allBundles.setSecondaryTextColor()
        binding.allBundles.setOnClickListener { navigateToBundles() }

        // Forwards to the link so that both views share the same navigation.
        binding.allBundlesArrow.setOnClickListener { binding.allBundles.performClick() }
        binding.allBundlesArrow.setImageFromTheme(
            ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon
        )
        binding.allBundlesArrow.rotationVerticalRtl()
        binding.allBundlesArrow.setSecondaryTintColor()

        binding.bundleCardContainer.btnExploreBundles.setOnClickListener { callback.onAllOfferClicked() }
        binding.bundleCardContainer.apply {
            // setTheme runs first; the calls below read currentTheme and defaultTheme from the
            // same binding, pairing each current-theme value with its default-theme counterpart.
            setTheme(itemView.context.getCurrentTheme(), ThemeUtil.getDefaultTheme())
            btnExploreBundles.setIconTintColor(
                currentTheme.accentSolidColor.hex, defaultTheme.accentSolidColor.hex
            )
            ivInternet.setImageFromTheme(
                currentTheme.internetBundleIcon, defaultTheme.internetBundleIcon
            )
            ivOffer.setImageFromTheme(
                currentTheme.otherBundleIcon, defaultTheme.otherBundleIcon
            )
            ivPhone.setImageFromTheme(
                currentTheme.minutesBundleIcon, defaultTheme.minutesBundleIcon
            )
            ivSms.setImageFromTheme(
                currentTheme.smsBundleIcon, defaultTheme.smsBundleIcon
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): SectionBundlesVH {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ItemHomeSectionBundlesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SectionBundlesVH(binding, callback)
        }
    }
}
