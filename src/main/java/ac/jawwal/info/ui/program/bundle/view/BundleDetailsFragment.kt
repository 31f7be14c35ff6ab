/*
 * Shows the details screen for one bundle type: a category strip, a remaining-amount card, a
 * bundle list and an offer list, all fed by BundleDetailsVM. onViewCreated wires the host
 * NavigationActivity's search, copies the navigation argument bundles into the view model, picks
 * the starting category from the argument bundle's type, builds the category adapter and then
 * observes the view model's LiveData. A category tap updates the view model position, and two
 * observers of that position refresh the highlight and the remaining card. Search edits skip the
 * observers and push filtered lists straight into the same adapters.
 */
package ac.jawwal.info.ui.program.bundle.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentMinBundleBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.ui.offer.adapter.OffersCategoryAdapter
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.program.bundle.adapter.BundleTypeAdapter
import ac.jawwal.info.ui.program.bundle.model.BundleBinding
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.ui.program.bundle.viewmodel.BundleDetailsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.setRemainingAmountWithUnit
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import ac.jawwal.info.utils.FragmentUtils

class BundleDetailsFragment : BaseFragment<FragmentMinBundleBinding>() {

    private val args by lazy {
        BundleDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned in initSearch, which runs first in onViewCreated; every later use, including the
     * back handler, depends on that.
     */
    private lateinit var activity: NavigationActivity
    private val viewModel: BundleDetailsVM by viewModels()

    private var offerDetailsBottomSheet: BottomSheet? = null

    /**
     * Created on first use; a tap on an offer calls onOfferSelected.
     */
    private val offersAdapter by lazy { OfferAdapter(::onOfferSelected) }
    private val bundleTypeAdapter by lazy {
        BundleTypeAdapter()
    }

    /**
     * Set in initCategoryAdapter, which runs before observeData, so notifySelectedCategory never
     * meets it uninitialised.
     */
    private lateinit var categoriesAdapter: OffersCategoryAdapter


    override fun setupBinding(inflater: LayoutInflater) = FragmentMinBundleBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearch()
        initAllBundles()
        // Must run before initCategoryAdapter, which reads selectedOfferCategoryPosition.value as
        // its starting selection.
        initSelectedCategoryPosition()
        initCategoryAdapter()
        observeData()
        setUpAnalytics(args.bundle)
    }

    private fun setUpAnalytics(bundle: BundleTypeItem?) {
        // A null argument bundle or an unlisted type yields an empty event name, which is still
        // submitted.
        val eventName = when (bundle?.type) {
            BundleType.MIN -> "remaining_minutes"
            BundleType.SMS -> "remaining_sms"
            BundleType.NET -> "remaining_internet"
            BundleType.OTHER -> "remaining_others"
            else -> ""
        }

        val analyticsInfo = AnalyticsInfo(eventName)
        AnalyticsUtil.submitAnalytics(analyticsInfo)
    }

    private fun initSearch() {
        activity = requireActivity() as NavigationActivity
        activity.showSearchIcon(true)
        activity.onSearchClick {
            // Search opens only when loading is exactly false; a null value, before loading is
            // first set, also blocks it.
            if (viewModel.loading.value == false) showSearchToolBar(true)
        }
        onSearchToolBarBackClick()
        onBackPress()
        onSearchChange()
    }


    private fun onSearchChange() {
        binding.searchToolbar.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each edit re-filters both lists from the view model, treating null text as an empty
            // query.
            override fun afterTextChanged(text: Editable?) {

                initBundlesAdapter(viewModel.filterBundles(text?.toString() ?: ""))
                initOffersAdapter(viewModel.searchOffer(text?.toString() ?: ""))

            }

        });
    }

    private fun onBackPress() {
        FragmentUtils.onBackPress(this) {
            // Back closes the search toolbar first if it is showing; only otherwise does it leave
            // through the activity.
            if (binding.searchToolbar.root.visibility == View.VISIBLE) showSearchToolBar(false)
            else activity.back()
        }
    }

    private fun onSearchToolBarBackClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolBar(false)
        }
    }

    /**
     * The search toolbar replaces both the host toolbar and the category strip, and hiding it
     * restores them.
     */
    private fun showSearchToolBar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        activity.hideToolbar(!show)
        binding.categoriesList.visible(!show)

        // Clearing the text fires afterTextChanged, which re-runs both filters with an empty
        // query.
        if (!show) binding.searchToolbar.search.setText("")
    }

    private fun initAllBundles() {
        // A missing bundles argument becomes an empty list.
        viewModel.allBundles = args.bundles?.toList() ?: emptyList()
    }

    private fun onOfferSelected(offer: Offer?) {
        navigateNestedDestination(
            R.navigation.nav_program,
            R.id.nav_offer_details,
            OfferDetailsFragment.newArgs(
                offer?.let { OfferMapper.toOfferDetails(it) },
            )
        )
    }


    private fun initSelectedCategoryPosition() {
        // indexOfFirst gives the first category matching the argument type, e.g. categories MIN,
        // SMS, NET with type SMS give 1; no match gives -1.
        val index =
            viewModel.offersCategories.indexOfFirst { it.bundleType == args.bundle?.type }

        viewModel.updateSelectedOfferCategoryPosition(index)
    }

    private fun initCategoryAdapter() {

        categoriesAdapter = OffersCategoryAdapter(
            viewModel.offersCategories,
            viewModel.selectedOfferCategoryPosition.value ?: -1
        ) {
            viewModel.updateSelectedOfferCategoryPosition(it)
        }
        binding.categoriesList.adapter = categoriesAdapter
    }

    private fun observeData() {
        // Two observers on the same position: one moves the highlight, the other rewrites the
        // remaining card.
        viewModel.selectedOfferCategoryPosition.observe(
            viewLifecycleOwner,
            ::notifySelectedCategory
        )
        viewModel.selectedOfferCategoryPosition.observe(viewLifecycleOwner, ::setRemainingText)

        viewModel.selectedOffers.observe(viewLifecycleOwner, ::initOffersAdapter)

        viewModel.selectedBundles.observe(viewLifecycleOwner, ::initBundlesAdapter)

        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun showMessage(error: String?) {
        showMessageDialog(error)
    }

    private fun setRemainingText(position: Int?) {
        // A null position, or no remaining data for it, leaves the card as it was.
        position ?: return

        val remaining = viewModel.getRemainingData(position) ?: return

        // The card is hidden for OTHER but is still filled in below.
        binding.remainingTextLayout.root.visible(remaining.type != BundleType.OTHER)
        binding.remainingTextLayout.label.text =
            getString(R.string.remaining_bundle, remaining.title)
        // Amount and unit are joined with a space, e.g. remaining 12 and unit GB give "12 GB",
        // passed with two font and size pairs.
        binding.remainingTextLayout.amount.setRemainingAmountWithUnit(
            "${remaining.remaining} ${remaining.unit}",
            requireContext(),
            R.font.sst_arabic_medium,
            R.dimen.font_huge,
            R.font.sst_arabic_roman,
            R.dimen.font_normal
        )

        // A remote icon URL takes priority, passed as both theme arguments; without it the local
        // resource icon is used.
        remaining.iconUrl?.let {
            binding.remainingTextLayout.icon.setImageFromTheme(
                it,
                it
            )
        } ?: kotlin.run {
            binding.remainingTextLayout.icon.setImageResource(remaining.icon)
        }
    }

    private fun isLoading(it: Boolean?) {
        // Null values are ignored, so the spinner keeps its last state.
        it ?: return
        binding.loading.root.visible(it)
    }

    private fun initBundlesAdapter(bundles: List<BundleBinding>) {
        val isEmpty = bundles.isEmpty()
        binding.bundles.visible(!isEmpty)
        // The same lazily created adapter is reattached on every call before its list is replaced.
        binding.bundles.adapter = bundleTypeAdapter
        bundleTypeAdapter.submitList(bundles)
    }

    private fun initOffersAdapter(offers: List<Offer>) {
        val isEmpty = offers.isEmpty()
        binding.offers.visible(!isEmpty)
        binding.offers.adapter = offersAdapter
        offersAdapter.submitList(offers)

        // The subscribe label shows and hides together with the offer list.
        binding.tvSubscribe.visible(!isEmpty)
    }

    private fun notifySelectedCategory(position: Int?) {
        position ?: return
        categoriesAdapter.updateSelectedPosition(position)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.searchToolbar.root.setThemeGradientBackground()
        // The progress tint takes the current theme's primary colour with the default theme's as
        // the second argument.
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex,
        )
    }


    companion object {
        private const val BUNDLE_EXTRAS = "bundle"
        private const val BUNDLES_EXTRAS = "bundles"

        /**
         * Only non-null values are stored, so an absent bundle or array leaves its key out of the
         * Bundle.
         */
        @JvmStatic
        fun newArgs(
            bundle: BundleTypeItem? = null,
            bundles: Array<BundleTypeItem>? = null,
        ) = Bundle().apply {
            bundle?.let {
                putSerializable(BUNDLE_EXTRAS, it)
            }
            bundles?.let {
                putSerializable(BUNDLES_EXTRAS, it)
            }
        }
    }
}
