/*
 * Builds a menu screen with two rows, both using the usage-bundle item layout. The fragment
 * inflates its binding, and onViewCreated then calls initUi. initUi passes each row an icon value,
 * a title string resource and a click lambda through the shared init extension. Each lambda builds
 * action-only NavDirections and hands them to FragmentUtils.navigateAnim: one row opens gaza
 * gifting and the other opens the offers and bundles screen.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRamadanOffersBinding
import ac.jawwal.info.databinding.ItemUsageBundleBinding
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class RamadanOffersFragment :
    BaseFragment<FragmentRamadanOffersBinding>() {


    override fun setupBinding(
        inflater: LayoutInflater
    ) =
        FragmentRamadanOffersBinding.inflate(inflater)


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }


    private fun initUi() {
        with(binding.gazaGift) {
            // The gift row uses ThemeStatic.ramadanBalance as its icon.
            init(ThemeStatic.ramadanBalance, R.string.balance_gaza_gifting) {
                navigateToGazaGift()
            }
        }
        with(binding.ramadanOffersBundles) {
            init(
                ThemeStatic.ramadanOffer,
                R.string.ramadan_offers_and_bundles
            ) {
                navigateToRamadanOffersBundles()
            }

        }

    }

    private fun navigateToGazaGift() {
        val action = RamadanOffersFragmentDirections.gazaGifting()
        FragmentUtils.navigateAnim(
            this@RamadanOffersFragment,
            action
        )
    }

    private fun navigateToRamadanOffersBundles() {
        val action = RamadanOffersFragmentDirections.offersBundles()
        FragmentUtils.navigateAnim(
            this@RamadanOffersFragment,
            action
        )
    }

    /**
     * Both rows are set up here. The details part is hidden, the arrow and icon are set through
     * ThemeUtil, and the title is set from a resource. Every tap on the row calls onClick.
     */
    private fun ItemUsageBundleBinding.init(
        iconUrl: String,
        stringRes: Int,
        onClick: () -> Unit
    ) {
//        setupViews
        BindingAdapters.visible(
            details,
            false
        )
        arrow.apply {
            with(ThemeUtil) {
                // The same arrow icon goes into both arguments, so the arrow image does not change
                // with whichever argument ThemeUtil uses.
                setImageFromTheme(
                    ThemeStatic.arrowRightIcon,
                    ThemeStatic.arrowRightIcon
                )
            }
            rotationVerticalRtl()
        }
        icon.apply {
            with(ThemeUtil) {
                setImageFromTheme(
                    iconUrl,
                    iconUrl
                )
            }
        }

//        setupData
        title.text = getString(stringRes)


//        setupClickListeners
        root.setOnClickListener {
            onClick()
        }

    }

}
