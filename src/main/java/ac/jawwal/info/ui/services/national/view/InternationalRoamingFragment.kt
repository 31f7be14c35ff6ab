/*
 * Shows the international roaming screen, with a search field, a flex-wrapped "most visited"
 * country list and a full country list, both filled from the view model's country data. Once the
 * view exists, the loading and countries LiveData are observed with the view lifecycle, and each
 * emission updates visibility, adapters and swipe-refresh state. A swipe refresh reloads the
 * countries through the view model. Tapping a country in either list opens the offer screen with
 * that country and the optional destMsisdn from this fragment's arguments, and tapping the info
 * card opens the travel tips.
 */
package ac.jawwal.info.ui.services.national.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentInternationalRoamingBinding
import ac.jawwal.info.ui.services.national.adapter.AllFlagAdapter
import ac.jawwal.info.ui.services.national.adapter.MostFlagAdapter
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.national.model.CountryClick
import ac.jawwal.info.ui.services.national.viewmodel.InternationalRoamingVM
import ac.jawwal.info.ui.services.roaming.RoamingFragmentDirections
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.filter.BaseFilter.Companion.setupWithFilter
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.flexbox.FlexboxLayoutManager

class InternationalRoamingFragment :
    BaseFragment<FragmentInternationalRoamingBinding>() {
    private val viewModel: InternationalRoamingVM by viewModels()

    override fun setupBinding(
        inflater: LayoutInflater,
    ) = FragmentInternationalRoamingBinding.inflate(inflater)

    /**
     * Lazy, so the adapter and its click handler are built on first use in initViews; args is only
     * read when a country is tapped.
     */
    private val allFlagAdapter: AllFlagAdapter by lazy {
        AllFlagAdapter(
            CountryClick {
                navigateAnim(
                    RoamingFragmentDirections.internationalOffer(
                        it, args.destMsisdn
                    )
                )
            }
        )
    }

    private val mostFlagAdapter: MostFlagAdapter by lazy {
        MostFlagAdapter(
            CountryClick {
                navigateAnim(
                    RoamingFragmentDirections.internationalOffer(
                        it, args.destMsisdn
                    )
                )
            }
        )
    }

    /**
     * A getter, so every read builds a new FlexboxLayoutManager; it is read once, in initViews.
     */
    private val mostFlagManager: FlexboxLayoutManager
        get() = FlexboxLayoutManager(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupListener()
    }

    /**
     * Lazy, so its position after onViewCreated does not matter; requireArguments throws if the
     * fragment was created without an arguments bundle.
     */
    private val args: InternationalRoamingFragmentArgs by lazy {
        InternationalRoamingFragmentArgs.fromBundle(requireArguments())
    }

    override fun initViews() {
        // Search input is wired to the view model's filter.
        binding.search.setupWithFilter(viewModel.filter)
        binding.rvAllCountries.adapter = allFlagAdapter
        binding.rvMostVisited.apply {
            layoutManager = mostFlagManager
            adapter = mostFlagAdapter
        }
        val serviceRomaingOffersAdviceWhileRomaingIcon =
            ThemeUtil.getCurrentTheme(requireContext())
                .roamingOffersAdviceWhileRoaming
        binding.info1.ivIcon.setImageFromTheme(
            serviceRomaingOffersAdviceWhileRomaingIcon,
            serviceRomaingOffersAdviceWhileRomaingIcon
        )
        binding.info1.tvTitle.text = getString(R.string.services_international_travel_title)
    }

    /**
     * routId is ignored; any refresh reloads the full country list.
     */
    override fun onRefresh(routId: String) {
        viewModel.getCountries()
    }

    override val swipeRefresh: SwipeRefreshLayout get() = binding.swipeRefresh

    override fun router(): Routes {
        return Routes.INTERNATIONAL_ROAMING
    }

    private fun setupListener() {
        binding.info1.view.setOnClickListener {
            navigateAnim(
                InternationalRoamingFragmentDirections.rvTravelingTips()
            )
        }
    }

    private fun observeData() = with(viewModel) {
        loading.observe(viewLifecycleOwner, ::isLoading)
        countries.observe(viewLifecycleOwner, ::onCountryResponseReceived)
    }

    /**
     * A null list leaves both adapters and their sections untouched, but the cv1 card is shown
     * anyway.
     */
    private fun onCountryResponseReceived(list: List<Country>?) {
        binding.cv1.visible(true)

        binding.apply {
            // Example: 5 countries with 2 recommended puts 2 in the most-visited grid and all 5 in
            // the full list; with none recommended, the most-visited title and grid are hidden and
            // that adapter gets an empty list.
            list?.filter { it.recommended }?.let { recommendedCountries ->
                tvMostVisited.visible(recommendedCountries.isNotEmpty())
                rvMostVisited.visible(recommendedCountries.isNotEmpty())
                mostFlagAdapter.submitList(recommendedCountries)
            }
            list?.let {
                allFlagAdapter.submitList(list)
                rvAllCountries.visible(list.isNotEmpty())
                tvChooseCountry.visible(list.isNotEmpty())
            }
        }
    }

    /**
     * A null value is ignored. True shows the progress view, hides the content and disables swipe;
     * false also stops a running refresh spinner.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(loading)
            binding.scroll.visible(!loading)
            if (!loading) {
                swipeRefresh.isRefreshing = false
            }
            swipeRefresh.isEnabled = !loading
        }
    }
}
