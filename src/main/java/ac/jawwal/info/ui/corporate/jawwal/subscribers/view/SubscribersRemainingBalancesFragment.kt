/*
 * Shows one subscriber's remaining balances in the corporate theme. When the view is created, it
 * asks the view model to load balances for the given account number and msisdn, builds the
 * category list, and observes the view model's LiveData. A category tap goes back to the view
 * model's selected position, and two observers turn that into the highlight and the
 * remaining-amount header. initCategoryAdapter runs before observeData because the selection
 * observer uses the lateinit categoriesAdapter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubscribersRemainingBalancesBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersRemainingBalancesVM
import ac.jawwal.info.ui.offer.adapter.OffersCategoryAdapter
import ac.jawwal.info.ui.program.bundle.adapter.BundleTypeAdapter
import ac.jawwal.info.ui.program.bundle.model.BundleBinding
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.setRemainingAmountWithUnit
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

/**
 * Both arguments default to empty strings and go unchanged into getRemainingBalances.
 */
class SubscribersRemainingBalancesFragment(
    private val accountNumber: String = "",
    private val msisdn: String = ""
) : BaseFragment<FragmentSubscribersRemainingBalancesBinding>() {
    private val viewModel: SubscribersRemainingBalancesVM by viewModels()
    private val bundleTypeAdapter: BundleTypeAdapter by lazy {
        BundleTypeAdapter(true)
    }
    private lateinit var categoriesAdapter: OffersCategoryAdapter

    override fun setupBinding(inflater: LayoutInflater): FragmentSubscribersRemainingBalancesBinding {
        return FragmentSubscribersRemainingBalancesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so the request repeats whenever the view is recreated.
        viewModel.getRemainingBalances(accountNumber, msisdn)
        initCategoryAdapter()
        hideRemainingTextIcon()
        observeData()
    }

    private fun hideRemainingTextIcon() {
        // The header icon is hidden once here and never shown again, though setRemainingText still
        // loads an image into it.
        binding.remainingTextLayout.icon.visible(false)
    }

    private fun initBundlesAdapter(list: List<BundleBinding>) {
        binding.bundles.apply {
            // An empty list hides the RecyclerView, and the same lazy adapter is reattached on
            // each emission.
            visible(list.isNotEmpty())
            adapter = bundleTypeAdapter
        }
        bundleTypeAdapter.submitList(list)
    }

    private fun initCategoryAdapter() {
        categoriesAdapter =
            OffersCategoryAdapter(viewModel.bundleCategories, viewModel.selectedOfferCategoryPosition.value ?: -1, true) {
                viewModel.updateSelectedOfferCategoryPosition(it)
            }
        binding.categoriesList.adapter = categoriesAdapter
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }
        viewModel.selectedOfferCategoryPosition.observe(viewLifecycleOwner) {
            notifySelectedCategory(it)
        }
        // A second observer on the same LiveData, so each selection updates both the highlight and
        // the header text.
        viewModel.selectedOfferCategoryPosition.observe(viewLifecycleOwner) {
            setRemainingText(it)
        }
        viewModel.selectedBundles.observe(viewLifecycleOwner) {
            initBundlesAdapter(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    private fun showMessage(error: String?) {
        showMessageDialog(error, theme = Theme.CORPORATE)
    }

    /**
     * Does nothing when the position is null or getRemainingData returns null for it.
     */
    private fun setRemainingText(position: Int?) {
        position?.let {
            viewModel.getRemainingData(position)?.let {
                binding.remainingTextLayout.apply {
                    // An OTHER bundle hides the header but still fills in its text.
                    root.visible(it.type != BundleType.OTHER)
                    label.text = getString(R.string.remaining_bundle, it.title)
                    // Value and unit are joined with a space, so remaining 5 and unit GB gives "5
                    // GB".
                    amount.setRemainingAmountWithUnit("${it.remaining} ${it.unit}", requireContext(), R.font.sst_arabic_medium, R.dimen.font_huge, R.font.sst_arabic_roman, R.dimen.font_normal)
                    // A non-null iconUrl is used for both theme variants; otherwise the bundle's
                    // drawable resource is used.
                    it.iconUrl?.let { iconUrl ->
                        icon.setImageFromTheme(iconUrl, iconUrl)
                    } ?: run {
                        icon.setImageResource(it.icon)
                    }
                }
            }
        }
    }

    private fun notifySelectedCategory(position: Int?) {
        position?.let {
            categoriesAdapter.updateSelectedPosition(position)
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.nestedScrollView.visible(!it)
            binding.loading.root.visible(it)
            // Runs after every non-null loading value, whether true or false.
            viewModel.onLoadingShown()
        }
    }
}
