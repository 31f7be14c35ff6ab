/*
 * Binds one spinner form row. It fills the spinner from item.spinnerDate and restores
 * item.selectedSpinnerPosition. When the user picks an entry, it writes the new position back to
 * the item and calls the change callback with the item and its bound position.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.FormSpinnerItemBinding
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.setGovernorateEntries
import ac.jawwal.info.utils.extensions.setOnItemSelected
import android.view.LayoutInflater
import android.view.ViewGroup

class FormSpinnerVH(binding: FormSpinnerItemBinding) : BaseViewHolder<FormSpinnerItemBinding>(binding) {

    private val context get() = itemView.context

    fun bind(
        item: FormItem,
        position: Int,
        onFormItemValueChange: (item: FormItem, position: Int) -> Unit
    ) {
        binding.apply {
            // A tap anywhere on the row opens the spinner.
            root.setOnClickListener { spinner.performClick() }
            label.setText(context.getString(item.labelRes))
            // A null list is shown as an empty spinner.
            spinner.setGovernorateEntries(item.spinnerDate ?: emptyList())
            // The stored selection is restored before this bind's listener is attached.
            spinner.setSelection(item.selectedSpinnerPosition)
            // The value from setOnItemSelected is converted with toInt and stored as the item's
            // selected position before the caller is notified.
            spinner.setOnItemSelected { value ->
                item.selectedSpinnerPosition = value.toInt()
                onFormItemValueChange(item, position)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup) =
            FormSpinnerVH(
                FormSpinnerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

}
