/*
 * Shows a searchable list of subscription results, with a countdown timer, loading and error
 * states, all driven by LiveData from TawjihiResultVM. onViewCreated sets the host activity first,
 * then registers observers and the adapter, attaches the search listener, routes back presses and
 * sets the banner image. A true timer flag starts the view model's timer and hides the results
 * until it turns false, and onDestroy stops that timer. Back presses open a confirmation dialog
 * that either restarts the app into the auth or main activity or just finishes the host. Tapping a
 * succeeded result opens a details dialog whose layout can be shared as an image.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentTawjihiResultBinding
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.tawjihi.ui.tawjihi_result.adapter.TawjihiResultsAdapter
import ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel.TawjihiResultVM
import ac.jawwal.info.tawjihi.utils.ShareImageUtil
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.onBackPress
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

class TawjihiResultFragment : BaseFragment<FragmentTawjihiResultBinding>() {
    /**
     * Assigned in onViewCreated before handleBack runs; handleBack and openDialog read it, and
     * reading it before assignment throws.
     */
    private lateinit var myActivity: NavigationActivity
    private val args: TawjihiResultFragmentArgs by lazy { TawjihiResultFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel by viewModels<TawjihiResultVM>()
    /**
     * Built on first access in initAdapter; each row tap goes to onItemClick.
     */
    private val adapter: TawjihiResultsAdapter by lazy { TawjihiResultsAdapter(::onItemClick) }

    override fun setupBinding(inflater: LayoutInflater): FragmentTawjihiResultBinding {
        return FragmentTawjihiResultBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a NavigationActivity.
        myActivity = activity as NavigationActivity
        observeData()
        initAdapter()
        onSearchChange()
        handleBack()
        initUi()
    }

    private fun initUi(){
        binding.image.setImageFromTheme(
            ThemeStatic.tawjihiBannerImage,
            ThemeStatic.tawjihiBannerImage,
        )
    }

    private fun handleBack(){
        // The toolbar back button and the system back press both lead to the same dialog.
        myActivity.onBackButtonClick { openDialog() }
        onBackPress { openDialog() }
    }

    private fun navigate() {
        // A logged-out user goes to AuthActivity; otherwise the target is whatever class
        // UserInfoManager.mainActivity holds.
        val activityClass = if (!Preferences.isLogged) AuthActivity::class.java else UserInfoManager.mainActivity
        requireActivity().run {
            startActivity(
                Intent(this, activityClass)
            )
            // finishAffinity closes this activity and the ones below it in the task, so back
            // cannot return to this screen after the restart.
            finishAffinity()
        }
    }
    private fun openDialog() {
        // The extra defaults to false when absent, so the dialog action then only finishes the
        // host activity.
        myActivity.intent.getBooleanExtra("fromStartActivity", false).also { fromIntro ->
            getString(R.string.select_the_page_you_want_to_continue_to).also { message ->
                getString(R.string.home_page).also { homePageText ->
                    getString(R.string.result_page).also { resultPageText ->
                        openConfirmationDialog(
                            message,
                            "",
                            homePageText,
                            resultPageText,
                        ) {
                            // The callback restarts the app only when the screen was opened from
                            // the start activity.
                            if (fromIntro) navigate() else myActivity.finish()
                        }
                    }
                }
            }
        }
    }
    private fun closeApp() {
        myActivity.finishAffinity()
    }
    private fun onSearchChange() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit; a null Editable is searched as an empty string.
                viewModel.localSearch(s?.toString() ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
    private fun initAdapter() {
        binding.results.adapter = adapter
    }
    private fun observeData() {
        viewModel.run {
            isTimerVisible.observe(viewLifecycleOwner, ::showHideTimer)
            hours.observe(viewLifecycleOwner, ::setTimerHours)
            minutes.observe(viewLifecycleOwner, ::setTimerMinutes)
            seconds.observe(viewLifecycleOwner, ::setTimerSeconds)
            isSearchVisible.observe(viewLifecycleOwner, ::showHideSearch)
            result.observe(viewLifecycleOwner, ::updateAdapter)
            loading.observe(viewLifecycleOwner, ::isLoading)
            error.observe(viewLifecycleOwner, ::showError)
        }
    }
    private fun onItemClick(item: SubscriptionsData) {
        // Taps on items that have not succeeded are ignored.
        if (item.hasSucceeded) {
            TawjihiResultDetailsDialog(
                item,
                ::shareResult,
            ).show(childFragmentManager)
        }
    }

    private fun shareResult(layoutToShare: ConstraintLayout) {
        ShareImageUtil.share(
            layoutToShare,
            requireActivity(),
        )
    }

    private fun updateAdapter(list: List<SubscriptionsData?>?) {
        adapter.submitList(list)
        // A null list and an empty list are treated the same: the label and list are hidden and
        // the empty state is shown.
        binding.resultsLabel.visible(!list.isNullOrEmpty())
        binding.results.visible(!list.isNullOrEmpty())
        binding.emptyState.root.visible(list.isNullOrEmpty())
    }
    private fun showHideSearch(isSearchVisible: Boolean?) {
        isSearchVisible?.also { it ->
            binding.search.visible(it)
        }
    }
    private fun isLoading(loading: Boolean?) {
        if (loading != null) {
            binding.loading.root.visible(loading)
            // The results list's visibility is also set by updateAdapter and showHideTimer, so
            // whichever of them runs last decides it.
            binding.results.visible(!loading)
            // The view model is notified after every non-null value has been applied to the view.
            viewModel.onLoadingShown()
        }
    }
    private fun showError(error: String?) {
        if (error != null) {
            showMessageDialog(error)
            // Each non-null error is shown once in a dialog, and the view model is notified
            // afterward.
            viewModel.onErrorShown()
        }
    }
    private fun setTimerHours(hour: String?) {
        if (hour != null) {
            // A single-digit value is zero-padded: "7" becomes "07". "12" stays as it is, and an
            // empty string stays empty. The two setters below follow the same rule.
            binding.timer.hours.text = if (hour.length == 1) "0$hour" else hour
        }
    }
    private fun setTimerMinutes(minutes: String?) {
        if (minutes != null) {
            binding.timer.minutes.text = if (minutes.length == 1) "0$minutes" else minutes
        }
    }
    private fun setTimerSeconds(seconds: String?) {
        if (seconds != null) {
            binding.timer.seconds.text = if (seconds.length == 1) "0$seconds" else seconds
        }
    }
    private fun showHideTimer(isTimerVisible: Boolean?) {
        isTimerVisible?.also {
            if (it)
                // startTimer runs on every true value, including the latest value that LiveData
                // delivers again when a new view starts observing.
                viewModel.startTimer()
            binding.timerLabel.visible(it)
            binding.timer.root.visible(it)
            binding.results.visible(!it)
            binding.resultsLabel.visible(!it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.run {
            // The timer is stopped here in onDestroy rather than when the view is destroyed, so it
            // keeps running while only the view is recreated.
            stopTimer()
        }
    }

      override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.emptyState.image.setImageFromTheme(
            current.noResultIcon,
            default.noResultIcon,
        )
    }

}
