/*
 * Shows a list of FormItemOption rows where the row whose index equals selectedPosition is marked.
 * A tap only forwards the position to callback. The caller must call updateSelectedPosition for
 * the mark to move. A value that matches no index, such as -1, leaves every row unmarked.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.adapter

import ac.jawwal.info.databinding.ItemFormItemOptionBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FormItemSelectWithRadioButtonAdapter(private val list: List<FormItemOption>,
                                           private var selectedPosition: Int, private val callback: (Int) -> Unit) : RecyclerView.Adapter<FormItemOptionVH>() {

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // All rows are rebound, so both the previously marked row and the new one redraw.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormItemOptionVH {
        val binding = ItemFormItemOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FormItemOptionVH(binding)
    }

    override fun onBindViewHolder(holder: FormItemOptionVH, position: Int) {
        val item = list[position]

        holder.bind(item, position, position == selectedPosition, callback)
    }

    override fun getItemCount() = list.size
}
