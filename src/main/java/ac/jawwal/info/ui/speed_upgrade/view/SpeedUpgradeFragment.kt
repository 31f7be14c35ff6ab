/*
 * Lets the user pick a new internet speed from a list supplied by the view model. The fragment
 * observes the view model's speed list, selected position, loading flag and error, and uses them
 * to rebuild the list, move the highlight, toggle the spinner and show dialogs. Row taps go back
 * through selectSpeed, and the new position flows back into the adapter. The Next button sends
 * fiber speeds into the nested fiber migration graph and all other speeds to the summary screen.
 */
package ac.jawwal.info.ui.speed_upgrade.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSpeedUpgradeBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.speed_upgrade.adapter.SpeedsAdapter
import ac.jawwal.info.ui.speed_upgrade.model.Speed
import ac.jawwal.info.ui.speed_upgrade.viewmodel.SpeedUpgradeVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.SpeedUpgradeSummaryFragmentArgs
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.isEnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class SpeedUpgradeFragment : BaseFragment<FragmentSpeedUpgradeBinding>() {
    private val viewModel: SpeedUpgradeVM by viewModels()
    private val args: SpeedUpgradeSummaryFragmentArgs by lazy {
        SpeedUpgradeSummaryFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentSpeedUpgradeBinding {
        return FragmentSpeedUpgradeBinding.inflate(inflater)
    }

    var _userInfo: CustomerInfo? = null

    private var adapter: SpeedsAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created. A missing customer, or one with no internet record,
        // gets the superfast internet title; everyone else gets the speed change title.
        _userInfo = UserInfoManager.userInfo.value
        FragmentUtils.setToolTitle(
            this,
            getString(if (_userInfo?.internet == null) R.string.superfast_internet else R.string.speed_change)
        )
        initAction()
        observeData()
        AnalyticsMapper.sendAnalytics("upgrade_speed_view")
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.next)
            // Stays disabled until initAdapter receives a non-empty list.
            isEnable(false)
            setOnClickListener {
                try {
                    // getSelectedSpeed can throw IllegalStateException, and its message is shown
                    // through the same error dialog used for view model errors.
                    val speed = viewModel.getSelectedSpeed()
                    if (speed.isFiber) {
                        navigateToFiberMigration()
                    } else {
                        this@SpeedUpgradeFragment.navigateAnim(
                            SpeedUpgradeFragmentDirections.speedUpgradeSummary(speed = speed)
                        )
                    }
                } catch (e: IllegalStateException) {
                    showError(e.message)
                }
            }
        }
    }

    /**
     * Runs on every speeds emission and builds a fresh adapter that starts at the view model's
     * current selected position, or 0 if there is none. A null list leaves any existing adapter in
     * place but still disables Next and shows the no-result view, just as an empty list does.
     */
    private fun initAdapter(list: List<Speed>?) {
        val isEmpty = list == null || list.isEmpty()
        list?.let {
            adapter = SpeedsAdapter(
                list = it,
                selectedPosition = viewModel.selectedSpeedPosition.value ?: 0,
                callback = ::onSpeedClick,
                fiberCallback = ::onFiberClick,
            )
            binding.rvSpeeds.adapter = adapter

            // A lone fiber offer hides the action bar
            val isFiber = list.size == 1 && list[0].isFiber
            BindingAdapters.visible(binding.action.root, !isFiber)
        }
        binding.action.button.isEnable(!isEmpty)
        BindingAdapters.visible(binding.tvNoResult.root, isEmpty)
    }

    private fun onSpeedClick(index: Int) {
        viewModel.selectSpeed(index)
    }

    /**
     * Goes to fiber migration straight away without changing the selected position.
     */
    private fun onFiberClick() {
        navigateToFiberMigration()
    }

    /**
     * Does nothing while no adapter exists. The next initAdapter reads the current position
     * itself, so the selection is not lost.
     */
    private fun notifyAdapter(index: Int) {
        adapter?.updateSelectedPosition(index)
    }

    private fun observeData() {
        viewModel.selectedSpeedPosition.observe(viewLifecycleOwner, ::notifyAdapter)
        viewModel.speeds.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun navigateToFiberMigration() {
        this@SpeedUpgradeFragment.navigateNestedDestination(
            R.navigation.nav_fiber_migration,
            R.id.nav_fiber_migration
        )
    }

    private fun showSuccessMessage(message: String) {
        openSuccessDialog(message)
    }

    /**
     * Clearing the error after showing it stops LiveData from redelivering the same message, for
     * example when the view is recreated and the observers reattach.
     */
    private fun showError(message: String?) {
        message?.let {
            showMessageDialog(it)
            viewModel.setError(null)
        }
    }

    private fun setLoading(loading: Boolean?) {
        // Null emissions leave the spinner as it is.
        loading?.let { binding.loading.root.visibility = if (it) View.VISIBLE else View.GONE }
    }
}
