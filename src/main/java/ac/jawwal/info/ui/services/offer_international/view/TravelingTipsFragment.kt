/*
 * Shows a list of roaming tips from TravelingTipsVM in a RecyclerView and opens a bottom sheet
 * with a tip's details when it is tapped. onViewCreated attaches the adapter, observes the view
 * model's loading and tips data with the view lifecycle owner, and logs an analytics event. Each
 * tap passes the tapped tip as a parcelable argument to one reused details fragment shown through
 * showOrUpdate.
 */
package ac.jawwal.info.ui.services.offer_international.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTravelingTipsBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.national.adapter.TravelingTipsAdapter
import ac.jawwal.info.ui.services.offer_international.model.TravelingClick
import ac.jawwal.info.ui.services.offer_international.model.TravelingTips
import ac.jawwal.info.ui.services.offer_international.viewmodel.TravelingTipsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.BottomSheet.Companion.showOrUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class TravelingTipsFragment : BaseFragment<FragmentTravelingTipsBinding>() {
    private val viewModel: TravelingTipsVM by viewModels()
    private var tipsBottomSheet: BottomSheet? = null
    /**
     * Created lazily once and reused for every tap; only the arguments bundle changes between
     * taps.
     */
    private val travelTipsDetailsFragment by lazy {
        TravelTipsDetailsFragment()
    }
    private val adapter: TravelingTipsAdapter by lazy {
        TravelingTipsAdapter(TravelingClick {
            showTravelingTipsSheet(it)
        })
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentTravelingTipsBinding =
        FragmentTravelingTipsBinding.inflate(
            inflater
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("roaming_tips"))
    }

    private fun setupView() {
        binding.rvTravelingTips.adapter = adapter
    }

    private fun observeData() {
        // Tying observers to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched afterwards.
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.travelingTips.observe(viewLifecycleOwner, ::onTravelingTipsReceived)
    }

    private fun onTravelingTipsReceived(travelingTips: List<TravelingTips>) {
        // The container is revealed on the first emission; each later emission replaces the
        // adapter's list through submitList.
        BindingAdapters.visible(binding.container, true)
        adapter.submitList(travelingTips)
    }


    private fun showTravelingTipsSheet(travelingTips: TravelingTips?) {
        tipsBottomSheet.showOrUpdate(
            manager = childFragmentManager,
            title = travelingTips?.header,
            fragment = travelTipsDetailsFragment,
            arguments = Bundle().apply {
                // The details fragment reads the tip under "travel_item"; a null tip is stored as
                // null, and the sheet title is then null too.
                putParcelable("travel_item", travelingTips)
            }
        )
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value is ignored, leaving the progress view's visibility as it was.
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Both the current and default theme primary colors are passed, so ThemeUtil gets the
        // default along with the current one.
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

    private fun actions() {
    }
}
