/*
 * Row holder for a dropdown that also shows a price. Setup follows the plain dropdown holder but
 * fixes the ICT, outline and empty-default flags to false. Each pick updates the item's value,
 * writes the picked option's price into the price label and then notifies the caller. The price
 * label is also themed on every bind.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormSpinnerWithPriceItemBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.setErrorStatus
import ac.jawwal.info.utils.extensions.setPrimaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsSelectWithPriceVH(val binding: FormSpinnerWithPriceItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context


    companion object {
        fun from(parent: ViewGroup): FormItemsSelectWithPriceVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FormSpinnerWithPriceItemBinding.inflate(inflater, parent, false)
            return FormItemsSelectWithPriceVH(binding)
        }
    }



    /**
     * options must be non-null. Only the spinner part of the binding is passed on, so the price
     * label is handled here.
     */
    fun bind(item: FormItem, fragment: Fragment , onItemValueChanged : (FormItem)-> Unit , fromCorp: Boolean) {
        // When no option matches currentValue, such as a null value, the spinner starts at index 0
        // instead of -1.
        var selectedPosition = item.options!!.indexOfFirst { it.value == item.currentValue }
        if (selectedPosition == -1) {
            selectedPosition = 0
        }

        // The price label changes only inside onItemSelected. It is formatted through
        // R.string.price_with_ils with the picked option's price, before onItemValueChanged runs.
        fragment.bindNormalSpinner(
            binding.spinner,
            item.options!!.map { it.text },
            null,
            fromCorp,
            false,
            selectedPosition,
            null,
            item.hintRes?.let { context.getString(it) } ?: item.hint,
            isRequired = item.isMandatory,
            isOutline = false,
            isDefaultEmptySelected = false,
            onItemSelected = {
                item.currentValue = item.options!![it].value
                binding.price.text = context.getString(
                    R.string.price_with_ils,
                    item.options!![it].price
                )

                onItemValueChanged(item)
            }
        )

        // The error style goes on the spinner view only. It is applied when the item is invalid
        // and is not cleared otherwise.
        if (item.isInvalid) {
            fragment.setErrorStatus(binding.spinner)
        }

        // The price label gets the primary text color and a full-opacity theme gradient with zero
        // corner radius on each bind.
        binding.price.setPrimaryTextColor()
        ThemeUtil.setOpacityThemeGradientBackground(binding.price , opacity = 100 , radius = 0)
    }

}
