/*
 * Shows a subscriber's usage screen. It observes a view model's live data and fills three
 * sections: a bundle list, an internet panel and a list of call-minute categories. Each section
 * becomes visible only once its data arrives. paltelInternet and remainingMinutes each have two
 * observers, which split one update into separate view tasks. The extra quota button opens a
 * bottom sheet holding an ExtraQuotaFragment whose callback dismisses that same sheet, so the
 * sheet is kept in a field; tapping a bundle navigates to its details screen.
 */
package ac.jawwal.info.ui.program.usage.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentUsageBinding
import ac.jawwal.info.ui.paltel_main.home.model.PaltelInternet
import ac.jawwal.info.ui.paltel_main.home.model.PaltelInternetUsage
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutesUsage
import ac.jawwal.info.ui.program.usage.extra_quota.view.ExtraQuotaFragment
import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import ac.jawwal.info.ui.program.usage.history.view.UsageHistoryAdapter
import ac.jawwal.info.ui.program.usage.index.adapter.UsageAdapter
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageBundleClick
import ac.jawwal.info.ui.program.usage.index.viewmodel.UsageVM
import ac.jawwal.info.utils.BindingAdapters.loadImageSVG
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import kotlin.math.roundToInt

class UsageFragment : BaseFragment<FragmentUsageBinding>() {

    private val viewModel: UsageVM by viewModels()
    private lateinit var extraQuotaFragment: ExtraQuotaFragment
    /**
     * Null until the extra quota sheet is first opened, so closeBottomSheet does nothing before
     * that; each later open replaces it with the newest sheet.
     */
    private var bottomSheet: BottomSheet? = null
    private val callsAdapter by lazy { UsageHistoryAdapter() }
    /**
     * Lazy, so one adapter per fragment instance is built and reused whenever the view is
     * recreated; each click passes the clicked bundle to the usage details navigation action.
     */
    private val jawwalBundlesAdapter by lazy { UsageAdapter(UsageBundleClick {
        navigateAnim(UsageFragmentDirections.usageDetails(it))
    }) }

    override fun setupBinding(inflater: LayoutInflater) = FragmentUsageBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        // Logs a "usage_checked" event each time the view is created, after the observers are
        // registered.
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("usage_checked"))
    }

    private fun closeBottomSheet() { bottomSheet?.dismiss() }

    private fun initAction(paltelInternet: PaltelInternet?) {
        paltelInternet?.let {
            // The action row is shown only when extra quota is allowed; a null value leaves the
            // row and its click listener as they were.
            binding.action.root.visible(it.extraQuotaAllowed)
            binding.action.button.apply {
                setText(getString(R.string.subscribe_extra_quota))
                setOnClickListener { openExtraQuotaFragment() }
            }
        }
    }

    private fun openExtraQuotaFragment() {
        // A new ExtraQuotaFragment is built on each tap; its callback dismisses whichever sheet
        // the field holds when it fires.
        extraQuotaFragment = ExtraQuotaFragment { closeBottomSheet() }
        val bottomSheetTitle = getString(R.string.subscribe_extra_quota)
        bottomSheet = BottomSheet.show(childFragmentManager, bottomSheetTitle, extraQuotaFragment)
    }

    private fun observeData() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so their callbacks run only while the
            // fragment's view exists.
            jawwalBundles.observe(viewLifecycleOwner) { initJawwalBundlesAdapter(it) }
            paltelInternet.observe(viewLifecycleOwner) { initPaltelInternet(it) }
            // A second observer on the same live data; both run on every change.
            paltelInternet.observe(viewLifecycleOwner) { initAction(it) }
            remainingMinutes.observe(viewLifecycleOwner) { initLastUpdate(it) }
            remainingMinutes.observe(viewLifecycleOwner) { initCallsAdapter(it) }
            loading.observe(viewLifecycleOwner) { isLoading(it) }
            error.observe(viewLifecycleOwner) { showMessage(it) }
        }
    }

    private fun showMessage(error: String?) { showMessageDialog(error) }

    /**
     * A null value leaves the loading overlay as it was.
     */
    private fun isLoading(loading: Boolean?) { loading?.let { binding.loading.root.visible(it) } }

    /**
     * Builds three rows: local, cellular and international. Each minutes and size value is rounded
     * to the nearest Int, e.g. 12.5 becomes 13 and 12.4 becomes 12. A NaN value makes roundToInt
     * throw.
     */
    private fun initCallsAdapter(it: RemainingMinutesUsage?) {
        it?.let {
            val usageDetails = listOf(
                 UsageTraffic(
                     name = getString(R.string.local),
                     value = it.localMinutes.roundToInt(),
                     sum = it.localMinutesSize.roundToInt(),
                     iconUrl = ThemeStatic.paltelLocalIcon
                 ), UsageTraffic(
                     name = getString(R.string.cellular),
                     value = it.mobileMinutes.roundToInt(),
                     sum = it.mobileMinutesSize.roundToInt(),
                     iconUrl = ThemeStatic.paltelCellularIcon
                 ), UsageTraffic(
                     name = getString(R.string.international),
                     value = it.internationalMinutes.roundToInt(),
                     sum = it.internationalMinutesSize.roundToInt(),
                     iconUrl = ThemeStatic.paltelInternationalIcon
                 ))
            // Shown once non-null minutes arrive; a later null leaves them visible with the last
            // submitted list.
            binding.callsDetailsLabel.visible(true)
            binding.callsDetailsContainer.visible(true)
            // The same lazy adapter is reassigned on every update before the new list is
            // submitted.
            binding.callsDetails.adapter = callsAdapter
            callsAdapter.submitList(usageDetails)
        }
    }

    private fun initLastUpdate(it: RemainingMinutesUsage?) {
        // The last update date is not shown.
    }

    private fun initPaltelInternet(it: PaltelInternet?) {
        if (it != null) {
            binding.internetDetailsLabel.visible(true)
            binding.internetLayout.visible(true)
            // When usage.show is true the progress panel is filled, otherwise the plain name
            // panel. Neither branch hides the other panel, so a panel shown by an earlier update
            // stays visible.
            if (it.usage.show) initInternetDetailsWithUsage(it.usage) else initInternetDetailsWithoutUsage(it)
        } else {
            binding.internetDetailsLabel.visible(false)
            binding.internetLayout.visible(false)
        }
    }

    private fun initInternetDetailsWithUsage(usage: PaltelInternetUsage) {
        binding.internetDetailsWithUsage.root.visible(true)
        // "/svg" is appended to the icon path before loading; no placeholder is passed.
        loadImageSVG(binding.internetDetailsWithUsage.usageImage, usage.icon + "/svg", null)
        binding.internetDetailsWithUsage.usageText.text = usage.progress.getSpeedUsageText()
        binding.internetDetailsWithUsage.usageText.backgroundTintList = usage.progress.getSpeedUsageColor()
        binding.internetDetailsWithUsage.title.text = usage.progressDetails
    }

    /**
     * Levels 0 to 2 share the fair text and 3 gives the high text. Any other value, including
     * negatives and values above 3, gives the overuse text.
     */
    private fun Int.getSpeedUsageText() = getString(
        when (this) {
            0-> R.string.internet_usage_text_fair
            1-> R.string.internet_usage_text_fair
            2 -> R.string.internet_usage_text_fair
            3 -> R.string.internet_usage_text_height
            else -> R.string.internet_usage_text_overuse
        }
    )

    /**
     * Colours split differently from the text: 0 and 1 use colour 1, 2 colour 2, 3 colour 3 and
     * anything else colour 4. So level 2 shows the fair text with colour 2.
     */
    private fun Int.getSpeedUsageColor() = AppCompatResources.getColorStateList(requireContext(),
        when (this) {
            0-> R.color.internet_usage_color_1
            1-> R.color.internet_usage_color_1
            2 -> R.color.internet_usage_color_2
            3 -> R.color.internet_usage_color_3
            else -> R.color.internet_usage_color_4
        }
    )

    private fun initInternetDetailsWithoutUsage(it: PaltelInternet) {
        binding.internetDetailsWithoutUsage.root.visible(true)
        // Shows the plan's own icon and name instead of the usage icon and progress details.
        loadImageSVG(binding.internetDetailsWithoutUsage.image, it.icon + "/svg", null)
        binding.internetDetailsWithoutUsage.title.text = it.name
    }

    /**
     * Receives a non-null list; an empty list still makes the bundle list visible, with no items.
     */
    private fun initJawwalBundlesAdapter(it: List<UsageBundle>) {
        binding.jawwalBundles.visible(true)
        binding.jawwalBundles.adapter = jawwalBundlesAdapter
        jawwalBundlesAdapter.submitList(it)
    }

}
