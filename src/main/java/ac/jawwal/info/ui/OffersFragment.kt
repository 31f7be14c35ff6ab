/*
 * Lists offers. When the view is created, the fragment logs an analytics event, attaches the
 * adapter, then observes the view model's offers and submits only those in category 1. Tapping an
 * item maps the offer to details and navigates to the details destination in the program
 * navigation graph.
 */
package ac.jawwal.info.ui

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOffersBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.offer.viewmodel.AllOfferVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

class OffersFragment : BaseFragment<FragmentOffersBinding>() {

    private var offerDetailsBottomSheet: BottomSheet? = null
    /**
     * Built on first use in initView. Each click on an item is routed to onOfferSelected.
     */
    private val adapter by lazy {
        OfferAdapter {
            onOfferSelected(it)
        }
    }

    private val viewModel: AllOfferVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtil.submitAnalytics(AnalyticsInfo("offers_checked"))

        initView()

        observeData()
    }

    private fun initView() {
        binding.rvOffers.adapter = adapter
        binding.sss.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }
    
    private fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view registers a new observer.
        viewModel.allOffers.observe(viewLifecycleOwner) { items -> onAllOffersReceived(items) }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentOffersBinding
        = FragmentOffersBinding.inflate(inflater)

    private fun onAllOffersReceived(items: List<Offer>?) {
        // Only offers of category 1 are listed on this screen
        val offers = items?.filter { it.category == 1 }
        // A null list stays null after the filter and is passed to submitList unchanged.
        adapter.submitList(offers)
    }

    fun onOfferSelected(offer: Offer?) {
        with(FragmentUtils) {
            navigateNestedDestination(R.navigation.nav_program,
                R.id.nav_offer_details, OfferDetailsFragment.newArgs(offer?.let { OfferMapper.toOfferDetails(it) }))
        }
    }
}
