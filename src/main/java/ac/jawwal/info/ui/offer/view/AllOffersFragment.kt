/*
 * Shows the offers screen, either as offers grouped by a category strip or, for Paltel customers,
 * as one flat suggested list, with an in-page search mode on top. Data comes from AllOfferVM
 * LiveData: allOffers feeds onAllOffersReceived, which either submits the list directly or sets
 * the selected category position. That position then drives setCategoryOffers, which fills the
 * list, and notifySelectedCategory, which highlights the category. showSearchToolbar swaps between
 * the normal views and the search views. While search is open, every text change runs
 * viewModel.searchOffer and shows the results. Closing search replays the normal path to restore
 * the list.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentAllOffersBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.ui.offer.adapter.OffersCategoryAdapter
import ac.jawwal.info.ui.offer.model.OfferCategory
import ac.jawwal.info.ui.offer.model.OfferMapper.toOfferDetails
import ac.jawwal.info.ui.offer.viewmodel.AllOfferVM
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.onBackPress
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels

import timber.log.Timber

class AllOffersFragment : BaseFragment<FragmentAllOffersBinding>() {

    // region Variables
    private lateinit var activity: NavigationActivity
    /**
     * Assigned only in initOffersCategoryAdapter, so offersCategories must emit before
     * notifySelectedCategory uses it.
     */
    private lateinit var categoriesAdapter: OffersCategoryAdapter
    private var offerDetailsBottomSheet: BottomSheet? = null

    private val viewModel: AllOfferVM by viewModels()
    /**
     * Lazy, so it is built on first use in initView; item clicks go to onOfferSelected.
     */
    private val offersAdapter by lazy { OfferAdapter { onOfferSelected(it) } }
    // endregion

    override fun setupBinding(inflater: LayoutInflater): FragmentAllOffersBinding =
        FragmentAllOffersBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        // The analytics event name depends on whether the user is a Paltel customer.
        AnalyticsUtil.submitAnalytics(AnalyticsInfo(if (Preferences.isPaltelCustomer) "offers_checked_fixed_line" else "offers_checked"))
    }

    private fun initView() {
        activity = requireActivity() as NavigationActivity
        activity.showSearchIcon(true)
        activity.onSearchClick {
            // Search opens only once allOffers holds a value, even an empty list; before the first
            // load the click does nothing.
            if (viewModel.allOffers.value != null) showSearchToolbar(true)
        }

        binding.noResult.title.text = getString(R.string.no_search_result)
        binding.noResult.message.text = getString(R.string.cant_find_result)

        // The start-search placeholder shows only its message and image, with no title.
        binding.startSearch.title.visible(false)
        binding.startSearch.message.text = getString(R.string.start_search_for_bundles_and_offers)

        binding.offersList.adapter = offersAdapter

        // Paltel customers get the suggested-offers header instead of the category strip, matching
        // the flat list that onAllOffersReceived submits for them.
        binding.categoriesList.visible(!Preferences.isPaltelCustomer)
        binding.allSuggestedOffers.visible(Preferences.isPaltelCustomer)

        onBackSearchToolbarClick()
        onSearchTextChange()
        onClearSearchClick()
        onBackPress()
    }

    private fun onClearSearchClick() {
        binding.searchToolbar.clear.setOnClickListener {
            binding.searchToolbar.search.setText("")
        }
    }

    private fun onBackPress() {
        onBackPress {
            // Back first closes an open search; only with search closed does it leave the screen.
            if (binding.searchToolbar.root.visibility == View.VISIBLE) showSearchToolbar(false)
            else activity.back()
        }
    }

    private fun onSearchTextChange() {
        binding.searchToolbar.search.addTextChangedListener(afterTextChanged = {
            if (binding.searchToolbar.root.visibility == View.VISIBLE) {
                binding.searchToolbar.clear.visible(!it.isNullOrEmpty())
                // The first keystroke swaps the start-search placeholder for the result list.
                binding.startSearch.root.visible(false)
                binding.offersList.visible(true)

                val offers = viewModel.searchOffer(it?.toString() ?: "")
                offersAdapter.submitList(offers)
                // The no-result view appears only when the query matches nothing; an empty query
                // still goes through searchOffer.
                binding.noResult.root.visible(offers.isEmpty())
            }
        })
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)

        binding.topLayout.visible(!show)
        // Opening search hides the list until the first text change shows it again with search
        // results.
        binding.offersList.visible(!show)

        activity.hideToolbar(!show)

        binding.startSearch.root.visible(show)

        // noResultText belongs to the category view, so it is hidden while searching.
        if (show) binding.noResultText.visible(false)

        if (!show) {
            binding.noResult.root.visible(false)
            binding.searchToolbar.clear.visible(false)
            binding.searchToolbar.search.setText("")
            // Restores the normal list. Paltel customers get all offers resubmitted; others get
            // the current category position posted again (0 if none), which makes the position
            // observers reload that category.
            if (Preferences.isPaltelCustomer) onAllOffersReceived(viewModel.allOffers.value)
            else viewModel.updateSelectedOfferCategoryPosition(
                viewModel.selectedOfferCategoryPosition.value ?: 0
            )
        }
    }

    private fun initOffersCategoryAdapter(offersCategoryList: List<OfferCategory>) {
        // selectedPosition is -1 when no category has been chosen yet.
        categoriesAdapter = OffersCategoryAdapter(
            list = offersCategoryList,
            selectedPosition = viewModel.selectedOfferCategoryPosition.value ?: -1,
            callback = { position: Int -> viewModel.updateSelectedOfferCategoryPosition(position) }
        )

        binding.categoriesList.adapter = categoriesAdapter
    }

    private fun observeData() {
        viewModel.allOffers.observe(viewLifecycleOwner, this::onAllOffersReceived)
        viewModel.selectedOfferCategoryPosition.observe(viewLifecycleOwner) { this.setCategoryOffers(it) }
        // Observed before the second position observer, so on start the categories adapter is
        // created before notifySelectedCategory reaches it.
        viewModel.offersCategories.observe(viewLifecycleOwner) { initOffersCategoryAdapter(it) }
        viewModel.selectedOfferCategoryPosition.observe(viewLifecycleOwner) {
            notifySelectedCategory(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
    }

    private fun notifySelectedCategory(it: Int?) {
        if (it != null) categoriesAdapter.updateSelectedPosition(it)
    }

    private fun setCategoryOffers(it: Int?) {
        // Shows the offers of the category at this position; noResultText appears when that
        // category is empty.
        if (it != null) viewModel.getCategoryOffers(it).run {
            offersAdapter.submitList(this)
            binding.noResultText.visible(this.isEmpty())
        }
    }

    private fun onAllOffersReceived(offers: List<Offer>?) {
        Timber.d("onAllOffersReceived: ${offers?.size}")
        // Calls getAll on every emission, including a null one, before handling the list.
        viewModel.getAll()
        offers?.apply {
            // For non-Paltel users, selecting the default category lets the position observers
            // fill the list and highlight the category.
            if (Preferences.isPaltelCustomer) offersAdapter.submitList(this)
            else viewModel.updateSelectedOfferCategoryPosition(viewModel.getDefaultCategoryPosition())
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(it)
        }
    }

    private fun onOfferSelected(it: Offer?) {
        // A null offer passes null details to OfferDetailsFragment.newArgs.
        navigateNestedDestination(
            R.navigation.nav_program, R.id.nav_offer_details,
            OfferDetailsFragment.newArgs(it?.toOfferDetails())
        )
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.apply {
            // search toolbar view
            searchToolbar.root.setThemeGradientBackground()
            // current supplies the primary theme colour and default the fallback; the two icon
            // calls below pass them as the light and dark drawables.
            loading.progress.setTintColor(current.primarySolidColor.hex, default.primarySolidColor.hex)

            noResult.image.setImageFromTheme(
                lightThemeDrawable = current.noResultIcon,
                darkThemeDrawable = default.noResultIcon
            )

            startSearch.image.setImageFromTheme(
                lightThemeDrawable = current.noResultIcon,
                darkThemeDrawable = default.noResultIcon
            )
        }
    }
}
