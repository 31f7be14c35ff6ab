/*
 * Shows a list of apps from the view model's apps LiveData in a RecyclerView, and opens a store
 * link when an item is tapped. A loading LiveData shows or hides a progress view, and that view's
 * tint follows the theme. The adapter is attached to the list before the observers start
 * delivering data.
 */
package ac.jawwal.info.ui.main.others.jawwal_apps.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentJawwalAppsBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.jawwal_apps.viewmodel.JawwalAppsVM
import ac.jawwal.info.ui.main.others.main.adapter.OthersAdapter
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.openAppInPlayStore
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class JawwalAppsFragment : BaseFragment<FragmentJawwalAppsBinding>() {

    private val viewModel: JawwalAppsVM by viewModels()

    /**
     * Created lazily on first use. Each click turns the item's appLink into a store link with the
     * '=' and '&' separators. The safe call skips the click when the fragment has no activity.
     */
    private val adapter: OthersAdapter by lazy { OthersAdapter(GenericClick { item ->
        activity?.openAppInPlayStore(GeneralUtils.toStoreLink(item.appLink, '=', '&'))
    }) }

    override fun setupBinding(inflater: LayoutInflater) = FragmentJawwalAppsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeData()

        // Sent each time the view is created, so returning from the back stack logs it again.
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("jawwal_apps"))
    }


    private fun setupView() {
        binding.rvJawwalApps.adapter = adapter
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner so callbacks stop once the view, and with it the binding, is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.apps.observe(viewLifecycleOwner, ::moreServicesReceived)
    }

    private fun isLoading(loading: Boolean?) {
        // A null value is ignored and leaves the current visibility unchanged.
        loading?.let { BindingAdapters.visible(binding.loading.progress, it) }
    }

    private fun moreServicesReceived(list: List<OtherItem>) {
        adapter.submitList(list)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
    }

}
