/*
 * Shows a summary of one chosen internet speed upgrade and submits it after the user confirms. The
 * speed comes from the navigation arguments and fills both the item row and the total row. The
 * submit button opens a confirmation dialog, and accepting it asks the view model to upgrade. The
 * view model's loading, error and success LiveData drive the button's spinner and the message
 * dialogs.
 */
package ac.jawwal.info.ui.speed_upgrade_summary.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSpeedUpgradeSummaryBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.speed_upgrade_summary.viewmodel.SpeedUpgradeSummaryVM
import ac.jawwal.info.utils.FragmentUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class SpeedUpgradeSummaryFragment : BaseFragment<FragmentSpeedUpgradeSummaryBinding>() {

    /**
     * Parsed lazily, so requireArguments runs only on first use, after the fragment is attached;
     * it throws if no arguments bundle was set.
     */
    private val args: SpeedUpgradeSummaryFragmentArgs by lazy {
        SpeedUpgradeSummaryFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: SpeedUpgradeSummaryVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentSpeedUpgradeSummaryBinding =
        FragmentSpeedUpgradeSummaryBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSummary()
        initAction()
        observeData()
    }

    private fun initSummary() {
        with(args.speed) {
            binding.speed.apply {
                title.text = serviceName
                price.text = getString(R.string.price_with_ils, this@with.price.toString())
            }
            // The summary holds a single speed, so the total row repeats that speed's price.
            binding.total.apply {
                title.setText(R.string.total)
                price.text = getString(R.string.price_with_ils, this@with.price.toString())
            }
        }
    }

    private fun observeData() {
        viewModel.apply {
            loading.observe(viewLifecycleOwner) { this@SpeedUpgradeSummaryFragment.setLoading(it) }
            error.observe(viewLifecycleOwner) { showError(it) }
            successMessage.observe(viewLifecycleOwner) { showSuccessMessage(it) }
        }
    }

    private fun setLoading(loading: Boolean?) {
        if (loading != null) {
            binding.action.button.setLoading(loading)
        }
    }

    private fun showError(message: String?) {
        if (message != null) {
            with(FragmentUtils) { showMessageDialog(message) }
            // Clearing the error after showing it stops the same dialog from appearing again when
            // the observer re-fires, for example after the view is recreated.
            viewModel.setError(null)
        }
    }

    private fun showSuccessMessage(successMessage: String?) {
        if (successMessage != null) {
            with(FragmentUtils) {
                // Acknowledging the success dialog calls the activity's back twice, moving past
                // this summary and the screen before it.
                showMessageDialog(successMessage, ClickListener { repeat(2) { back() } })
            }
        }
    }

    private fun back() {
        (requireActivity() as NavigationActivity).back()
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.submit)
            setOnClickListener {
                val string = getString(R.string.confirmation_message_internet_speed)
                openConfirmationDialog(
                    string
                ) {
                    viewModel.upgradeSpeed(args.speed)
                }
            }
        }
    }
}
