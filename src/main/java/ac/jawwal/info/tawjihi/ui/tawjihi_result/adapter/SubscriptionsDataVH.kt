/*
 * Binds one result row, showing the student number and the grade text. A row is clickable only
 * when the grade parses as a number of at least 50. A click passes the whole item to the adapter's
 * callback.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.adapter

import ac.jawwal.info.databinding.ItemTawjihiStudentNumberBinding
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubscriptionsDataVH(private val binding: ItemTawjihiStudentNumberBinding):
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscriptionsData, onClick: (SubscriptionsData) -> Unit) {
        with(binding) {
            studentNumber.text = item.tawjihiId
            grade.visible()
            grade.text = item.grade
            // The value is null when the grade is missing or not numeric, for example "pending".
            val gradeValue = item.grade?.toDoubleOrNull()
            // Recycled holders keep the previous item's listener, so it is cleared first.
            // Otherwise a row below 50 could open the details of a passing row shown earlier.
            root.setOnClickListener(null)
            when {
                gradeValue == null -> {
                    grade.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // For example, "50" or "73.4" makes the row clickable, while "49.5" falls to else
                // and stays inert.
                gradeValue >= 50.0 -> {
                    root.setOnClickListener {
                        onClick(item)
                    }
                }
                else -> Unit
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SubscriptionsDataVH {
            val inflater = LayoutInflater.from(parent.context)
            return SubscriptionsDataVH(ItemTawjihiStudentNumberBinding.inflate(inflater, parent, false))
        }
    }
}
