/*
 * Runs a step-by-step questionnaire: each question the shared view model emits is shown as a child
 * fragment, and the view model's outcome signals become dialogs, a loading state or the host
 * activity finishing. Every new question is pushed onto the child back stack. Going back pops one
 * entry and asks the view model to drop the last answer, so the two stay in step. When the child
 * stack empties, the activity's own back runs. onDestroyView gives the toolbar back button its
 * default behaviour again.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDataIpTroubleTicketQuestionnaireBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireQuestion
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.viewmodel.QuestionnaireVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.Utils.buildSpannableString
import ac.jawwal.info.utils.theme.Theme

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.navigation.navGraphViewModels

import timber.log.Timber

class QuestionnaireFragment : BaseFragment<FragmentDataIpTroubleTicketQuestionnaireBinding>() {

    /**
     * Scoped to the nav_corporate_faults graph, so this instance is shared with other destinations
     * in that graph and outlives this fragment's view.
     */
    private val viewmodel by navGraphViewModels<QuestionnaireVM>(R.id.nav_corporate_faults)

    override fun setupBinding(inflater: LayoutInflater): FragmentDataIpTroubleTicketQuestionnaireBinding {
        return FragmentDataIpTroubleTicketQuestionnaireBinding.inflate(inflater)
    }

    override fun initViews() {
        setupViews()
        observeData()
    }

    private fun setupViews() {
        setCorpTitle(getString(R.string.questionnaire))
        setupBackNavigation()
        setupContactSupport()
    }

    private fun setupBackNavigation() {
        // The cast requires the host to be CorporateActivity; any other host throws a
        // ClassCastException here.
        val corpActivity = requireActivity() as CorporateActivity

        // Handle back button for the main questionnaire activity
        corpActivity.overrideOnBackClicked { handleBackPressed() }

        // Handle back button for child questionnaire questions
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Enabled from the start and tied to viewLifecycleOwner, so it intercepts every
                // system back press while the view exists and is removed with the view.
                override fun handleOnBackPressed() = handleBackPressed()
            }
        )

        // Fires after any stack change; once the last entry is popped (for example, backing out of
        // the first question), the activity's back takes over.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0)
                corpActivity.back()
        }
    }

    private fun setupContactSupport() {
        binding.contactSupport.apply {
            text = buildContactSupportSpannable()
            setOnClickListener { onCallTechSupportClicked() }
        }
    }

    private fun buildContactSupportSpannable(): CharSequence = buildSpannableString(requireContext(),
        fullString = getString(R.string.problem_not_solved),
        spannableString = getString(R.string.contact_us),
        color = R.color.corp_tint_secondary
    )

    override fun onDestroyView() {
        // Reset back navigation to default behaviour.
        val corpActivity = requireActivity() as CorporateActivity
        // Without this reset, the toolbar back would keep calling handleBackPressed after this
        // view is gone.
        corpActivity.overrideOnBackClicked { corpActivity.back() }
        super.onDestroyView()
    }

    private fun observeData() {
        viewmodel.apply {
            currentQuestion.observe(viewLifecycleOwner, ::updateQuestion)
            troubleTicketSubmittedSuccessfully.observe(viewLifecycleOwner, ::showSubmitTicketDialog)
            isCustomerFault.observe(viewLifecycleOwner, ::showUserErrorDialog)
            shouldExitQuestionnaire.observe(viewLifecycleOwner, ::exitQuestionnaire)
            loading.observe(viewLifecycleOwner, ::setLoading)
            error.observe(viewLifecycleOwner, ::showError)
            // An empty response goes through the same path as an error, so dismissing it also
            // finishes the activity.
            emptyQuestionnaireResponse.observe(viewLifecycleOwner, ::showError)
        }
    }

    /**
     * A null value is ignored. true shows the spinner and hides the content, and false does the
     * reverse.
     */
    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.loadingIndicator.root.visible(it)
            binding.content.visible(!it)
        }
    }

    private fun showError(error: String?) {
        error?.let {
            // The view model is told the error was shown before the dialog opens. Confirming the
            // dialog finishes the whole activity, not just this screen.
            viewmodel.onErrorShown()
            showMessageDialog(
                it,
                ClickListener { requireActivity().finish() },
                theme = Theme.CORPORATE
            )
        }
    }

    private fun showSubmitTicketDialog(shouldSubmit: Boolean?) {
        shouldSubmit?.let {
            // A false value shows nothing; only true opens the dialog.
            if (it)
                // Confirm finishes the activity. Both the cancel button and the sub-message open
                // the dialer for support.
                Utils.showDialog(
                    childFragmentManager, "submit_ticket_dialog",
                    DialogType.CONFIRMATION,
                    header = getString(R.string.questionnaire),
                    content = getString(R.string.ticket_will_be_submitted),
                    confirmText = getString(R.string.great),
                    cancelText = getString(R.string.call_tech_support),
                    onClickCancel = ClickListener { onCallTechSupportClicked() },
                    onClickConfirm = ClickListener { requireActivity().finish() },
                    subMessage = buildContactSupportSpannable(),
                    subMessageClickListener = ClickListener { onCallTechSupportClicked() },
                    theme = Theme.CORPORATE,
                )
        }
    }

    private fun showUserErrorDialog(shouldShowDialog: Boolean?) {
        shouldShowDialog?.let {
            // Same dialog shape as the submit dialog, but the sub-message text differs and there
            // is no cancel button.
            if (it) {
                // Instead of calling buildContactSupportSpannable(), create the customised message
                val spannableString: SpannableString =
                    buildSpannableString(requireContext(),
                        fullString = getString(R.string.if_the_issue_persists),
                        spannableString = getString(R.string.contact_us),
                        color = R.color.corp_tint_secondary,
                    )

                Utils.showDialog(
                    childFragmentManager, "user_error_dialog",
                    DialogType.CONFIRMATION,
                    header = getString(R.string.questionnaire),
                    content = getString(R.string.make_sure_devices_are_working),
                    confirmText = getString(R.string.done),
                    onClickConfirm = ClickListener { requireActivity().finish() },
                    subMessage = spannableString,
                    subMessageClickListener = ClickListener { onCallTechSupportClicked() },
                    theme = Theme.CORPORATE,
                )
            }
        }
    }

    /**
     * Takes a non-null Boolean, and both branches return Unit, so a false value does nothing.
     */
    private fun exitQuestionnaire(shouldExit: Boolean) = if (shouldExit) requireActivity().finish() else {}

    private fun handleBackPressed() {
        try {
            // popBackStackImmediate returns true only if an entry was actually popped. Only then
            // is the last answer removed, keeping the view model's history matched to the visible
            // question. An empty stack falls through to the activity's back instead.
            if (childFragmentManager.popBackStackImmediate())
                viewmodel.removeLastAnswer()
            else (requireActivity() as CorporateActivity).back()
        } catch (e: Exception) {
            // For example, popping after the state has been saved throws IllegalStateException; it
            // is logged rather than crashing.
            Timber.e(e)
        }
    }

    private fun updateQuestion(question: QuestionnaireQuestion?) {
        question?.let {
            val containerId: Int = binding.questionContainer.id // the layout id that the fragment should replace
            showNewQuestionFragment(containerId, question)
        }
    }

    private fun showNewQuestionFragment(
        containerId: Int,
        question: QuestionnaireQuestion,
    ) {
        // replace plus addToBackStack(null) makes each question exactly one back stack entry, so
        // every back press undoes one question. The first two animations play when a question is
        // pushed, and the last two when one is popped.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        ).replace(containerId, QuestionnaireQuestionFragment(question)).addToBackStack(null).commit()
    }

    private fun onCallTechSupportClicked() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        intent.data = Uri.parse("tel:166")
        startActivity(intent)
    }
}
