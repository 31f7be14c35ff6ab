/*
 * Feeds a list of Question items to QuestionVH rows, using a diff callback so that list updates
 * rebind only the rows that changed.
 */
package ac.jawwal.info.ui.main.others.rating.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.rating.model.Question

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Two questions count as the same item when their ids match and as unchanged when equals holds,
 * which decides whether a row is rebound.
 */
val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<Question> =
    object : DiffUtil.ItemCallback<Question>() {
        override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem == newItem
        }
    }

class QuestionsAdapter(
    val callback: GenericClick<Question>?,
    val starChangeValue: GenericClick<Int>?
) : BaseAdapter<Question, QuestionVH>(DIFF_CALLBACK_TRAVEL) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionVH {
        return QuestionVH.from(parent)
    }

    override fun onBindViewHolder(holder: QuestionVH, position: Int) {
        val item = getItem(position)
        // Each row gets the same starChangeValue callback, which receives the row's position
        // whenever its stars change.
        holder.bind(item, starChangeValue)
    }
}
