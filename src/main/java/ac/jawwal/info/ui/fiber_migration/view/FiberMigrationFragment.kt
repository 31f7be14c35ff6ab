/*
 * Runs the fiber migration screen by watching the view model's eligibility result, offers,
 * selection, loading and error streams and showing them in the layout and in the host
 * NavigationActivity's shared progress bar and bottom action bar. The eligibility area code picks
 * the path: Green loads offers at once, Yellow offers to add a fiber order through addOpportunity,
 * and Brown asks before loading offers. When offers arrive, the list is bound and the
 * keep-landline question appears. Next is enabled only once an offer position is selected and a
 * landline answer exists, and it then navigates to the services step with both.
 */
package ac.jawwal.info.ui.fiber_migration.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentFiberMigrationBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.fiber_migration.adapter.FiberOffersAdapter
import ac.jawwal.info.ui.fiber_migration.model.FiberAreaCode
import ac.jawwal.info.ui.fiber_migration.model.FiberMigrationEligibilityResponse
import ac.jawwal.info.ui.fiber_migration.viewmodel.FiberMigrationVM
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

class FiberMigrationFragment : BaseFragment<FragmentFiberMigrationBinding>() {

    private val viewModel: FiberMigrationVM by viewModels()

    private lateinit var adapter: FiberOffersAdapter
    /**
     * Null means the user has not answered yet. The value lives on the fragment instance, not on
     * its view, so it survives view recreation while the fragment stays on the back stack.
     */
    private var shouldKeepLandLine: Boolean? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentFiberMigrationBinding {

        return FragmentFiberMigrationBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsMapper.sendAnalytics("fiber_migration_view")
        // The button is set up before any observer is attached, so updateActionButton disables it
        // at first unless both values already exist.
        initAction()
        initAnswers()
        observeData()
        (requireActivity() as NavigationActivity).setCurrentStep(FIRST_PROGRESS_STEP_INDEX)
    }

    override fun initViews() {
        super.initViews()
        with(requireActivity() as NavigationActivity) {
            toggleProgressLayoutVisibility(true)
            toggleBottomLayoutVisibility(true)
        }
    }

    private fun initAction() {
        (requireActivity() as NavigationActivity).apply {
            setActionButtonText(R.string.next)
            updateActionButton()
            setActionButtonAction {
                // The non-null assertion depends on updateActionButton, which enables the button
                // only when shouldKeepLandLine is non-null.
                FiberMigrationFragmentDirections.fiberServices(viewModel.getSelectedOffer(), shouldKeepLandLine!!).let {
                    navigateAnim(it)
                }
            }
        }
    }

    private fun initAnswers() {
        // Restores the highlight of an earlier answer after the view is rebuilt; null leaves both
        // rows unselected.
        if (shouldKeepLandLine == true)
            binding.yes.answerButton.isSelected = true
        else if (shouldKeepLandLine == false)
            binding.no.answerButton.isSelected = true

    }

    private fun initAdapter(list: List<FiberOffer>?) {
        if (list != null) {
            binding.rvSpeeds.let {
                // The starting highlight comes from selectedPosition, or 0 when it has no value.
                // Each click stores the chosen offer in the view model and rechecks the Next
                // button.
                adapter = FiberOffersAdapter(list, viewModel.selectedPosition.value ?: 0) {
                    viewModel.selectFiberOffer(it)
                    updateActionButton()
                }
                it.adapter = adapter
            }
        }
        with(binding.tvNoResult) {
            // The no-result view shows when the offer list is null or empty.
            root.visible(list.isNullOrEmpty())
            title.text = getString(R.string.max_fiber_speed)
            description.visible(false)
        }
    }

    private fun initKeepLandLineQuestion(offers: List<FiberOffer>) {
        // The price comes from whichever offer is selected when the list arrives. It is wrapped in
        // bold tags and rendered with HtmlCompat in legacy mode.
        val selectedOfferMinutesPrice = viewModel.getSelectedOffer().minutesPrice
        binding.keepLandLineQuestion.text = HtmlCompat.fromHtml(
            getString(R.string.would_you_like_to_keep_landline, "<b>$selectedOfferMinutesPrice</b>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.keepLandLineQuestion.visibility = View.VISIBLE
        binding.keepLandLineAnswers.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.yes.answerTitle.text = getString(R.string.yes)
        binding.no.answerTitle.text = getString(R.string.no)
        // The yes and no rows act together as a two-option radio group.
        val radioAnswerButtons = listOf(binding.no.root, binding.yes.root)
        radioAnswerButtons.forEach {
            it.setOnClickListener { view ->
                // clear every answer, then mark the tapped one
                radioAnswerButtons.forEach { button ->
                    button.isSelected = false
                    onKeepLandLineAnswerSelected(view)
                }
            }
        }
    }

    private fun onKeepLandLineAnswerSelected(selectedButton: View) {
        selectedButton.isSelected = true
        // The answer depends on the tapped view's id: only the yes row gives true.
        shouldKeepLandLine = selectedButton.id == R.id.yes
        updateActionButton()
    }

    private fun notifyAdapter(position: Int) {
        // selectedPosition can emit before any offers arrive, when no adapter exists yet. This
        // check prevents an UninitializedPropertyAccessException.
        if (::adapter.isInitialized)
            adapter.updateSelectedPosition(position)
    }

    private fun updateActionButton() {
        (requireActivity() as NavigationActivity).setActionButtonEnabled(viewModel.selectedPosition.value != null && shouldKeepLandLine != null)
    }

    private fun observeData() {
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            notifyAdapter(it)
        }

        viewModel.offers.observe(viewLifecycleOwner) {
            initAdapter(it)
        }

        viewModel.offers.observe(viewLifecycleOwner) {
            // This is a second observer on the same stream. It shows the landline question only
            // when the list is non-empty.
            if (it.isNotEmpty()) initKeepLandLineQuestion(it)
        }

        viewModel.isAddOpportunitySuccess.observe(viewLifecycleOwner) {
            openSuccessDialog(it)
        }

        viewModel.eligibilityResponse.observe(viewLifecycleOwner) {
            showEligibilityDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }


    }

    private fun openSuccessDialog(isSuccess: Boolean?) {
        // Null means there is no result yet. Any non-null value, including false, opens the
        // success dialog, and confirming it navigates back.
        isSuccess?.also {
            showMessageDialog(
                message = getString(R.string.success),
                confirmationListener = ClickListener { back() }
            )
        }
    }

    private fun showEligibilityDialog(eligibilityResponse: FiberMigrationEligibilityResponse?) {
        // A null value, such as the one left after resetEligibilityResponse, is ignored.
        if (eligibilityResponse == null) return
        with(eligibilityResponse) {
            when (areaCode) {
                FiberAreaCode.Yellow -> {
                    openConfirmationDialog(
                        titleMsg = responseMessage,
                        headerMsh = getString(R.string.fiber_migration),
                        confirmMsg = getString(R.string.add_fiber_order),
                        cancelMsg = getString(R.string.cancel),
                        onCancel = { requireActivity().finish() },
                        onAccept = { viewModel.addOpportunity() }
                    )
                }
                FiberAreaCode.Brown -> {
                    openConfirmationDialog(
                        titleMsg = responseMessage,
                        headerMsh = getString(R.string.fiber_migration),
                        confirmMsg = getString(R.string.continue_submitting_request),
                        cancelMsg = getString(R.string.cancel),
                        onCancel = { back() },
                        onAccept = { viewModel.getFiberMigrationOffers() }
                    )
                }
                FiberAreaCode.Green -> {
                    viewModel.getFiberMigrationOffers()
                }

            }
            // Clearing the response after handling it stops the dialog or the fetch from running
            // again when the observer re-fires, for example after the view is recreated.
            viewModel.resetEligibilityResponse()
        }
    }

    private fun showError(message: String?) {
        message?.also {
            showMessageDialog(it)
            // Setting the error back to null stops the same message from being shown again when
            // observation restarts.
            viewModel.setError(null)
        }
    }

    private fun setLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            // While loading, the spinner shows and the activity's progress and bottom bars are
            // hidden. They come back when loading becomes false.
            binding.loading.root.visible(isLoading)
            with(requireActivity() as NavigationActivity) {
                toggleProgressLayoutVisibility(!isLoading)
                toggleBottomLayoutVisibility(!isLoading)
            }
        }
    }



    private fun back() = (requireActivity() as NavigationActivity).back()

    companion object {
        // The step index passed to setCurrentStep when the view is created.
        const val FIRST_PROGRESS_STEP_INDEX = 1
    }
}
