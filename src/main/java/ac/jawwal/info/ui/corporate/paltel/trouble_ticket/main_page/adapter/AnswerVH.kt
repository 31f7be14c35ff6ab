/*
 * Shows one questionnaire answer as a clickable row in a RecyclerView: from inflates the item
 * layout without attaching it to the parent, and bind puts the answer's text on the title and
 * routes clicks on the whole row to the caller's callback with that answer.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter

import ac.jawwal.info.databinding.ItemQuestionnaireAnswerButtonBinding
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireAnswer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class AnswerVH(val binding: ItemQuestionnaireAnswerButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(answer: QuestionnaireAnswer, onAnswerSelected: (QuestionnaireAnswer) -> Unit) {
        binding.run {
            // The listener is replaced on every bind, so a recycled holder reports only the answer
            // it was last bound to.
            root.setOnClickListener {
                Timber.d("Answer selected: $answer")
                onAnswerSelected(answer)
            }
            answerTitle.setText(answer.text)
        }
    }

    companion object {
        fun from(parent: ViewGroup): AnswerVH {
            val binding = ItemQuestionnaireAnswerButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
            return AnswerVH(binding)
        }
    }
}
