/*
 * Shows roaming offers and calling-rate details for the country given in the navigation arguments,
 * or a local-roaming title when that argument has no country code. Both content groups start
 * hidden, and the observers on the view model's loading, offers and country LiveData reveal them
 * as results arrive. initViews starts the fetch through onRefresh and attaches the list adapter.
 * Tapping an offer opens the nested offer-details destination, and the rates button opens a bottom
 * sheet that reuses one prices fragment and receives the bound country.
 */
package ac.jawwal.info.ui.services.offer_international.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentInternationalOfferRoamingBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers
import ac.jawwal.info.ui.services.offer_international.viewmodel.InternationalOffersVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.BottomSheet.Companion.showOrUpdate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InternationalOfferRoamingFragment :
    BaseFragment<FragmentInternationalOfferRoamingBinding>() {

    /**
     * Scoped to this fragment, so the view model and its LiveData survive configuration changes
     * but not leaving the fragment.
     */
    private val viewModel: InternationalOffersVM by viewModels()
    /**
     * Lazy because the arguments bundle only exists once the fragment is created; requireArguments
     * throws if it was never set.
     */
    private val args: InternationalOfferRoamingFragmentArgs by lazy {
        InternationalOfferRoamingFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Each tapped row's Offer is forwarded to onOfferSelected.
     */
    private val adapter: OfferAdapter by lazy { OfferAdapter { onOfferSelected(it) } }
    private var offerDetailsBottomSheet: BottomSheet? = null
    private var pricesBottomSheet: BottomSheet? = null

    /**
     * Created once and reused every time the prices sheet is shown or updated.
     */
    private val internationalCallsPricesFragment by lazy { InternationalCallsPricesFragment() }

    override fun setupBinding(inflater: LayoutInflater): FragmentInternationalOfferRoamingBinding {
        return FragmentInternationalOfferRoamingBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        // Both groups stay hidden until their own data arrives, so empty sections are not shown
        // during the first load.
        BindingAdapters.visible(binding.groupOffers, false)
        BindingAdapters.visible(binding.groupOthers, false)
        observeData()
        actions()
    }

    /**
     * Supplies the base class with the layout it drives for pull-to-refresh.
     */
    override val swipeRefresh: SwipeRefreshLayout get() = binding.swipeRefresh

    override fun initViews() {
        onRefresh()
        binding.rvOffers.adapter = adapter
    }

    /**
     * routId is ignored; a null country code is passed through to the view model as is.
     */
    override fun onRefresh(routId: String) {
        viewModel.getInternationalOffers(args.country?.countryCode)
    }

    override fun router(): Routes {
        return Routes.LOCAL_ROAMING
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, this::isLoading)
        viewModel.internationalOffers.observe(viewLifecycleOwner, this::offerReceived)
        viewModel.countries.observe(viewLifecycleOwner, this::onCountryResponseReceived)

    }

    /**
     * The label is the prices text, a space, then the operator name, for example "<prices text>
     * Operator".
     */
    private fun onCountryResponseReceived(country: Country) {
        BindingAdapters.visible(binding.groupOthers, true)
        binding.country = country
        val s = getString(R.string.services_international_offer_prices_content).plus(" ").plus(
            country.operatorName
        )
        binding.tvCallPricesDetails.text = s
    }

    private fun offerReceived(offerRoamingList: List<InternationalRoamingOffers>) {
        // An empty result only hides the group; the adapter keeps whatever list it held before.
        if (offerRoamingList.isEmpty()) {
            BindingAdapters.visible(binding.groupOffers, false)
        } else {
            BindingAdapters.visible(binding.groupOffers, true)
            // Each roaming offer is converted with OfferMapper so the shared OfferAdapter can
            // render it.
            adapter.submitList(offerRoamingList.map { offer -> OfferMapper.toOffer(offer) })
        }
    }

    /**
     * A null value is ignored and leaves the current view state unchanged.
     */
    private fun isLoading(loading: Boolean?) {
        if (loading != null) {
            BindingAdapters.visible(binding.loading.progress, loading)
            BindingAdapters.visible(binding.scroll, !loading)
            // The refresh spinner is cleared only when loading ends, and pull-to-refresh stays
            // disabled while a load runs so requests do not overlap.
            if (!loading) {
                swipeRefresh.isRefreshing = false
            }
            swipeRefresh.isEnabled = !loading
        }

    }

    private fun setTitle() {
        // With a country code present, the country name is the title; if that name is null, a null
        // title is passed.
        if (args.country?.countryCode != null) {
            val title = args.country?.countryName?.let { getTitle(it) }
            FragmentUtils.setToolTitle(this, title)
        } else {
            FragmentUtils.setToolTitle(this, getString(R.string.local_roaming))
        }
    }

    private fun getTitle(countryName: String): String {
        return countryName
    }

    internal fun onOfferSelected(offerRoaming: Offer) {
        showOfferDetailsSheet(offerRoaming)
    }

    private fun actions() {
        binding.btnCallingRatesDetails.setOnClickListener { showCallPriceSheet() }
    }

    private fun showCallPriceSheet() {
        val title = getString(R.string.calling_rates)
        // This local Bundle shadows the fragment's navigation args property within this method.
        val args = Bundle()
        // binding.country is null until onCountryResponseReceived has run.
        args.putParcelable("country_item", binding.country)
        pricesBottomSheet.showOrUpdate(childFragmentManager, title, internationalCallsPricesFragment, arguments = args) {}
    }

    /**
     * A null offer yields null details; destMsisdn from the navigation arguments is forwarded
     * unchanged.
     */
    private fun showOfferDetailsSheet(offerRoaming: Offer?) {
        FragmentUtils.navigateNestedDestination(
            fragment = this,
            graphId = R.navigation.nav_program,
            destId = R.id.nav_offer_details,
            args = OfferDetailsFragment.newArgs(
                offerRoaming?.let { OfferMapper.toOfferDetails(it) },
                destMsisdn = args.destMsisdn
            )
        )
    }

    /**
     * Each call takes the current theme colour and falls back to the matching default theme
     * colour.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {

        ThemeUtil.setBackgroundTinColor(
            binding.view, current.primarySolidColor.hex, default.primarySolidColor.hex
        )

        // set progress bar theme
        ThemeUtil.setTintColor(
            binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex
        )

        // details button
        ThemeUtil.setTextTintColor(
            binding.btnCallingRatesDetails,
            current.accentSolidColor.hex,
            default.accentSolidColor.hex
        )

        // set icon tint
        ThemeUtil.setTintColor(
            binding.icon, current.primarySolidColor.hex, default.primarySolidColor.hex
        )
    }


}
