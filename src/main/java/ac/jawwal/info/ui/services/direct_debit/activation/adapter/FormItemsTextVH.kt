/*
 * Row holder for a free-text form field. It picks an ICT background when asked, shows the top
 * spacer, and passes the item's settings to the fragment's bindEditText extension. Text edits flow
 * back into the item's currentValue. The keyboard done action asks the caller to focus the row
 * after this position.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormEditTextItemBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.setErrorStatus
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
     * position is used only to tell focusOnNextItem which row finished editing.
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
        // The ICT input background replaces the default only when fromIct is true. Otherwise this
        // bind leaves the background untouched.
        if (fromIct){
            binding.text.background = ContextCompat.getDrawable(context,R.drawable.form_ict_product_input_bg)
        }
        // The top spacer is made visible on every bind.
        binding.topMargin.visible()
        // fromCorp is passed as isCorp and fromIct as isIct. A null or blank regex is passed as
        // null. A hintRes takes precedence over the plain hint. Each text change updates
        // currentValue and notifies the listener.
        fragment.bindEditText(
            binding,
            inputType = item.inputType,
            defaultValue = item.currentValue,
            onTextChange = { value ->
                item.currentValue = value
                onItemValueChanged(item)
            },
            labelText = item.hintRes?.let { context.getString(it) } ?: item.hint,
            isRequired = item.isMandatory,
            regex = item.regex.takeIf { !it.isNullOrBlank() },
            isInvalid = item.isInvalid,
            isCorp = fromCorp,
            isIct = fromIct,
            readOnly = item.readOnly,
            isOutline = item.isOutline,
            onDoneClick = {
                focusOnNextItem(position)
            }
        )

        // The error style is added when the item is invalid. isInvalid is also passed to
        // bindEditText above.
        if (item.isInvalid) {
            fragment.setErrorStatus(binding)
        }


    }

}
