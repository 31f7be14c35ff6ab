package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormEditTextItemBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsTextVH(val binding: FormEditTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context


    companion object {
        fun from(parent: ViewGroup): FormItemsTextVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FormEditTextItemBinding.inflate(inflater, parent, false)
            return FormItemsTextVH(binding)
        }
    }


    /**
     * position is handed back to focusOnNextItem when the field asks to move focus on.
     */
    fun bind(
        item: FormItem,
        position : Int,
        fragment: Fragment,
        onItemValueChanged: (FormItem) -> Unit,
        focusOnNextItem: (Int) -> Unit,
        fromCorp: Boolean ,
        fromIct: Boolean
    ) {
        // The ICT input background is set only for ICT forms.
        if (fromIct){
            binding.text.background = ContextCompat.getDrawable(context,R.drawable.form_ict_product_input_bg)
        }
        binding.topMargin.visible()
        // fromCorp is passed as isRtl, fromIct as isDate, and readOnly as openForSelect. A null or
        // blank regex is passed as null. A hintRes takes precedence over the plain hint. Only a
        // selected text updates currentValue and notifies the listener.
        BindingAdapters.bindEditText(
            fragment,
            binding,
            imeOptions = null,
            inputType = item.inputType,
            nativeText = item.currentValue,
            onTextChanged = null,
            onTextSelected = { value ->
                item.currentValue = value
                onItemValueChanged(item)
            },
            isWithoutLabel = false,
            hint = item.hintRes?.let { context.getString(it) } ?: item.hint,
            isMandatory = item.isMandatory,
            regex = item.regex.takeIf { !it.isNullOrBlank() },
            isInvalid = item.isInvalid,
            isRtl = fromCorp,
            isDate = fromIct,
            openForSelect = item.readOnly,
            selectDateHint = null,
            isOutline = item.isOutline,
            onFocusOnNextItem = {
                focusOnNextItem(position)
            }
        )

        // The invalid flag goes into bindEditText and is also applied as error styling afterwards.
        if (item.isInvalid) {
            BindingAdapters.setErrorStatus(fragment, binding)
        }


    }

}
