/*
 * Row holder for a choice field shown as a list of radio-style options. Each bind builds a fresh
 * FormItemSelectWithRadioButtonAdapter from the item's options. A pick moves the adapter's
 * selection, stores the option value in the item and notifies the caller.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.databinding.FormSpinnerWithRadioButtonItemBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.adapter.FormItemSelectWithRadioButtonAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FormItemsSelectWithRadioButtonVH(val binding: FormSpinnerWithRadioButtonItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind. The selection lambda reads this field when a pick happens, so it uses the
     * adapter created by the latest bind.
     */
    private lateinit var adapter: FormItemSelectWithRadioButtonAdapter


    companion object {
        fun from(parent: ViewGroup): FormItemsSelectWithRadioButtonVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FormSpinnerWithRadioButtonItemBinding.inflate(inflater, parent, false)
            return FormItemsSelectWithRadioButtonVH(binding)
        }
    }

    fun bind(item: FormItem , onItemValueChanged : (FormItem)-> Unit) {
        binding.label.setText(item.label)
        binding.hint.setText(item.hint)
        // options must be non-null, or the !! throws.
        val options = item.options!!
        // Unlike the spinner holders, -1 is passed through unchanged when currentValue matches no
        // option.
        val selectedPosition = options.indexOfFirst { it.value == item.currentValue }
        // The order is: move the adapter's highlighted position, then store the value, then notify
        // the listener.
        val onItemSelected = { position: Int ->
            adapter.updateSelectedPosition(position)
            item.currentValue = item.options!![position].value
            onItemValueChanged(item)
        }
        adapter = FormItemSelectWithRadioButtonAdapter(options, selectedPosition, onItemSelected)
        binding.list.adapter = adapter
    }

}
