/*
 * Row holder for a dropdown form field. It finds which option matches the item's current value and
 * hands the spinner setup to the fragment's bindNormalSpinner extension. Each later pick writes
 * the chosen option's value back into the item and reports the item to the caller.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.databinding.FormSpinnerItemBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.setErrorStatus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsSelectVH(val binding: FormSpinnerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context


    companion object {
        fun from(parent: ViewGroup): FormItemsSelectVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FormSpinnerItemBinding.inflate(inflater, parent, false)
            return FormItemsSelectVH(binding)
        }
    }



    /**
     * options must be non-null, or the !! throws. fromCorp and fromIct are passed through to the
     * spinner setup unchanged.
     */
    fun bind(item: FormItem, fragment: Fragment , onItemValueChanged : (FormItem)-> Unit , fromCorp: Boolean , fromIct: Boolean) {
        // indexOfFirst gives -1 when no option value equals currentValue, for example when it is
        // still null. Such rows start at position 0. With option values A and B, a current value
        // of B selects 1, and null selects 0.
        var selectedPosition = item.options!!.indexOfFirst { it.value == item.currentValue }
        if (selectedPosition == -1) {
            selectedPosition = 0
        }

        // A hintRes string takes precedence over the plain hint. Options are shown by their text,
        // while the stored value is the option's value at the picked index.
        fragment.bindNormalSpinner(
            binding,
            item.options!!.map { it.text },
            null,
            fromCorp,
            fromIct,
            selectedPosition,
            null,
            item.hintRes?.let { context.getString(it) } ?: item.hint,
            item.isMandatory,
            isDefaultEmptySelected = item.isDefaultEmptySelected,
            isOutline = item.isOutline,
            onItemSelected = {
                item.currentValue = item.options!![it].value
                onItemValueChanged(item)
            }
        )

        // The error style is only added here and is never removed by this method.
        if (item.isInvalid) {
            fragment.setErrorStatus(binding)
        }


    }

}
