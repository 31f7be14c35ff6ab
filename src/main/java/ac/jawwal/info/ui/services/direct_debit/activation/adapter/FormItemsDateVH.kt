/*
 * Binds one FormItem to a date picker row. It sets the hint and passes the mandatory flag and
 * current value to bindDatePicker. When a date is picked, the value is stored in the item as text,
 * reported through the callback, and the row's error look is cleared. On every bind the row shows
 * error or normal status from item.isInvalid, so marks made by the adapter appear when the row is
 * rebound.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.databinding.FormDatePickerItemBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.bindDatePicker
import ac.jawwal.info.utils.BindingAdapters.setErrorStatus
import ac.jawwal.info.utils.BindingAdapters.setNormalStatus
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsDateVH(val binding: FormDatePickerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun bind(item: FormItem, fragment: Fragment,onItemValueChanged: (FormItem) -> Unit,fromCorp: Boolean) {
        binding.apply {
            topMargin.visible()
            // A set hintRes takes priority over the plain hint text.
            val hint = if (item.hintRes != null) context.getString(item.hintRes!!) ?: item.hint
            else
                item.hint
            // The picked value is stored in its toString form. Calling setNormalStatus here clears
            // an earlier error at once, without waiting for a rebind.
            fragment.bindDatePicker(binding,hint,item.isMandatory,item.currentValue,fromCorp){
                item.currentValue = it.toString()
                onItemValueChanged(item)
                fragment.setNormalStatus(binding)
            }

            // Both branches are needed because holders are recycled; without the else, a row
            // reused for a valid item would keep the error look of an earlier item.
            if (item.isInvalid){
                fragment.setErrorStatus(binding)
            } else {
                fragment.setNormalStatus(binding)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, as RecyclerView attaches rows itself.
         */
        fun from(parent: ViewGroup): FormItemsDateVH {
            val binding = FormDatePickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FormItemsDateVH(binding)
        }
    }
}
