/*
 * Shows one QuestionnaireQuestion, with its title, helper guideline and image path text, and lists
 * its answers. A tapped answer goes to a QuestionnaireVM shared across the nav_corporate_faults
 * graph. The question comes in through the constructor, and when it is null the views keep their
 * layout defaults and the list stays empty. Each tap launches a coroutine that passes the answer
 * to submitAnswer.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentQuestionnaireQuestionBinding
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireAnswer
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireQuestion
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.viewmodel.QuestionnaireVM
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter.QuestionnaireAnswerAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuestionnaireQuestionFragment(private val question: QuestionnaireQuestion? = null) : Fragment() {

    private lateinit var binding: FragmentQuestionnaireQuestionBinding
    /**
     * Scoped to the nav_corporate_faults back stack entry, so every fragment in that graph that
     * asks the same way gets this instance; that graph must be on the back stack when this is
     * read.
     */
    private val viewModel by navGraphViewModels<QuestionnaireVM>(R.id.nav_corporate_faults)
    /**
     * Set in setupAnswerAdapter, which must run before displayQuestion calls submitList.
     */
    private lateinit var answerAdapter: QuestionnaireAnswerAdapter



    // ----------------------- FRAGMENT LIFECYCLE CALLBACKS ------------------------------


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentQuestionnaireQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reversing these two calls would make submitList throw
        // UninitializedPropertyAccessException.
        setupAnswerAdapter()
        displayQuestion(question)
    }



    // ----------------------- UI-SETUP ------------------------------


    private fun setupAnswerAdapter() {
        answerAdapter = QuestionnaireAnswerAdapter { onAnswerSelected(it) }
        binding.answersList.adapter = answerAdapter
    }

    private fun displayQuestion(question: QuestionnaireQuestion?) {
        question?.let {
            binding.questionTitle.text = it.text
            binding.guidelineText.text = it.helperGuideline
            binding.guidelineUrl.text = it.imagePath

            // More than two answers get a one-column list. For example, with 3 answers they stack
            // vertically, while with 1 or 2 answers they sit side by side in a two-column grid.
            binding.answersList.layoutManager = if (question.answers.size > 2) {
                LinearLayoutManager(requireContext())
            } else
                GridLayoutManager(context, ANSWER_COLUMN_COUNT)

            answerAdapter.submitList(question.answers)
        }
    }



    // ----------------------- UI Interaction ------------------------------


    private fun onAnswerSelected(answer: QuestionnaireAnswer) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // before submitAnswer finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.submitAnswer(answer, requireContext())
        }
    }



    companion object {
        /**
         * Used only for the grid layout, which applies when a question has two or fewer answers.
         */
        private const val ANSWER_COLUMN_COUNT = 2
    }
}
