/*
 * Runs a rating survey screen. Questions from QuestionsVM go into QuestionsAdapter, and each star
 * change reported by the adapter decides again whether send is enabled. Pressing send gives the
 * adapter's current list and any feedback text back to the view model. Observers tied to the view
 * lifecycle switch the progress and content views, show errors and a read-only notice, fill in
 * earlier feedback, and on a submit reply show a dialog that leaves the screen.
 */
package ac.jawwal.info.ui.main.others.rating.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentQuestionsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.adapter.QuestionsAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.rating.model.Question
import ac.jawwal.info.ui.main.others.rating.viewmodel.QuestionsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class QuestionsFragment : BaseFragment<FragmentQuestionsBinding>() {

    private val viewModel: QuestionsVM by viewModels()

    /**
     * The first click callback does nothing, and the second runs checkStarValues, so every star
     * change rechecks the send button.
     */
    private val questionAdapter: QuestionsAdapter by lazy {
        QuestionsAdapter(
            GenericClick {},
            GenericClick {
                checkStarValues()
            }
        )
    }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentQuestionsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
        // Both events are sent each time the view is created, not once per fragment instance.
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("feedback"))
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("survey"))
    }

    private fun setupView() {
        binding.questions.adapter = questionAdapter
        // Send stays disabled until a star change makes checkStarValues enable it.
        binding.send.disable()
    }

    // Sending is allowed only when some question can be updated and every question has a star value
    private fun checkStarValues() {
        // An empty list also counts as none, so with no questions send stays off.
        if (questionAdapter.currentList.none {
                it.canUpdate
            }) {
            binding.send.isEnable(false)
            // Sets the same adapter on the list again while nothing can be edited.
            binding.questions.adapter = questionAdapter
        } else {
            // Stars 3, 0, 5 give false and keep send off, while 3, 4, 5 turn it on.
            binding.send.isEnable(
                questionAdapter.currentList.all {
                    it.starValue != 0
                }
            )
        }
    }

    private fun actions() {
        binding.send.setOnClickListener {
            viewModel.submitQuestions(
                questionAdapter.currentList,
                if (binding.feedback.text.isNullOrEmpty()) {
                    null
                } else {
                    binding.feedback.text.toString()
                }
            )
        }
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.questions.observe(viewLifecycleOwner, ::onQuestionsReceived)
        viewModel.submitQuestions.observe(viewLifecycleOwner, ::onQuestionsSubmitted)
        viewModel.feedback.observe(viewLifecycleOwner, ::initFeedback)
        viewModel.canUpdate.observe(viewLifecycleOwner, ::showCanUpdateMessage)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.error.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    private fun showCanUpdateMessage(canUpdate: Boolean?) {
        // Only an explicit false shows the notice, and null is ignored.
        if (canUpdate != null && canUpdate.not()) {
            showMessage(getString(R.string.can_t_update))
        }
    }

    private fun showMessage(error: String) {
        FragmentUtils.showMessageDialog(this, error)
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            // Loading true shows the progress view and hides both the form and send, and false
            // does the reverse.
            BindingAdapters.visible(binding.loading.progress, it)
            BindingAdapters.visible(binding.mainLayout, !it)
            BindingAdapters.visible(binding.send, !it)
        }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.send.setLoading(it)
        }
    }

    private fun initFeedback(text: String?) {
        // Earlier feedback is shown but can't take focus, and a null value hides the whole
        // feedback area.
        text?.let {
            binding.feedback.setText(it)
            binding.feedback.isFocusable = false
        } ?: BindingAdapters.visible(binding.feedbackLayout, false)
    }

    private fun onQuestionsReceived(list: List<Question>) {
        questionAdapter.submitList(list)
        lifecycleScope.launch {
            // Loading is switched off only after the list has been handed to the adapter.
            viewModel.setLoading(false)
        }
    }

    private fun onQuestionsSubmitted(response: String) {
        FragmentUtils.showMessageDialog(
            this,
            response,
            ClickListener {
                // Tapping the reply dialog leaves this screen.
                findNavController().navigateUp()
            }
        )
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Tints the progress view from the current theme's primary color, with the default theme's
        // as fallback.
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
    }
}
