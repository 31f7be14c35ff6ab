package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireAnswer

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestionnaireAnswer>() {
    override fun areItemsTheSame(oldItem: QuestionnaireAnswer, newItem: QuestionnaireAnswer) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: QuestionnaireAnswer, newItem: QuestionnaireAnswer) =
        oldItem == newItem
}

/**
 * The answers of the current questionnaire question, one button each.
 */
class QuestionnaireAnswerAdapter(private val onAnswerSelected: (QuestionnaireAnswer) -> Unit) :
    BaseAdapter<QuestionnaireAnswer, AnswerVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerVH.from(parent)

    override fun onBindViewHolder(holder: AnswerVH, position: Int) =
        holder.bind(getItem(position), onAnswerSelected)
}
