/*
 * Shows a list of FormItem rows as either a spinner row or a text-input row, chosen from each
 * item's type. Every value change from either kind of row goes to the one callback given at
 * construction, together with the item and the position it was bound at.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormItem
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormItemType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FormAdapter(
    private val onFormItemValueChange: (item: FormItem, position: Int) -> Unit
): DefaultAdapter<FormItem, RecyclerView.ViewHolder>() {


    /**
     * The view type is the ordinal of the item's FormItemType, so onCreateViewHolder can match it
     * against SPINNER.ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only SPINNER gets a spinner holder; every other type falls through to the text-input
        // holder.
        return if (viewType == FormItemType.SPINNER.ordinal) {
            FormSpinnerVH.from(parent)
        } else {
            FormEditTextVH.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class decides which bind runs; a holder of any other class is left unbound.
        if (holder is FormSpinnerVH) {
            holder.bind(
                item = currentList[position],
                position = position,
                onFormItemValueChange = onFormItemValueChange
            )
        } else if (holder is FormEditTextVH) {
            holder.bind(
                item = currentList[position],
                position = position,
                onFormItemValueChange = onFormItemValueChange
            )
        }
    }
}
