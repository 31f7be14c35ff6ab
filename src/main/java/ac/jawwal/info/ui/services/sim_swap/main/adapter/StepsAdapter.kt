/*
 * Adapter for the step indicator list: it creates a StepVH for each row and binds it with its Step
 * and whether it sits at position 0.
 */
package ac.jawwal.info.ui.services.sim_swap.main.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.sim_swap.main.model.Step
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class StepsAdapter : BaseAdapter<Step, StepVH>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: StepVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position == 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StepVH.from(parent)

}

/**
 * Rows match by step number; contents compare all Step fields through data class equality.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Step>() {
    override fun areItemsTheSame(oldItem: Step, newItem: Step) = oldItem.number == newItem.number
    override fun areContentsTheSame(oldItem: Step, newItem: Step) = oldItem == newItem
}
