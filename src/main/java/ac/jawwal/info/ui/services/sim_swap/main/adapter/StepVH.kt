/*
 * Renders one row of the step indicator: the step number, a done view and a connector line before
 * it, all driven by the step's status. from inflates a row and bind fills it, and the adapter
 * tells bind whether the row is at position 0.
 */
package ac.jawwal.info.ui.services.sim_swap.main.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSimSwapStepBinding
import ac.jawwal.info.ui.services.sim_swap.main.model.Step
import ac.jawwal.info.ui.services.sim_swap.main.model.StepStatus
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StepVH(private val binding: ItemSimSwapStepBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

    /**
     * The same number goes into both number views because only one of them is shown at a time.
     */
    fun bind(item: Step, isFirst: Boolean) {
        binding.selected.text = item.number
        binding.unSelected.text = item.number

        // The first row has no step before it, so its leading line is hidden. For later rows the
        // line is grey while the step is unselected, and the primary colour once it is selected or
        // done.
        binding.startLine.visible(isFirst.not())
        binding.startLine.setBackgroundColor(
            context.getColor(
                if (item.status == StepStatus.UNSELECTED) {
                    R.color.login_hint
                } else {
                    R.color.theme_primary_color
                }
            )
        )

        // StepStatus has exactly three values, so exactly one of these three views is shown.
        binding.selected.showOrHide(item.status == StepStatus.SELECTED)
        binding.done.showOrHide(item.status == StepStatus.DONE)
        binding.unSelected.showOrHide(item.status == StepStatus.UNSELECTED)
    }

    companion object {
        fun from(parent: ViewGroup): StepVH {
            val inflater = LayoutInflater.from(parent.context)

            val binding = ItemSimSwapStepBinding.inflate(inflater, parent, false)

            return StepVH(binding)
        }
    }

}
