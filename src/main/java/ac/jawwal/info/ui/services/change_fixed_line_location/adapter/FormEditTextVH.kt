/*
 * Binds one text-input form row and keeps the FormItem's text and status in step with the field,
 * calling the change callback so the caller sees each update. Gaining focus marks the item
 * SELECTED. Losing focus marks it ERROR when the field is empty, or NOT_SELECTED otherwise.
 * setStatus then restyles the labels, hint, top padding, error view and background to match.
 * Because holders are reused, bind detaches the previous TextWatcher before setting the text and
 * adds a new one only afterwards. bind also applies the stored status and fires the callback once,
 * so item.status must be non-null before binding.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.FormEditTextItemBinding
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class FormEditTextVH(binding: FormEditTextItemBinding) : BaseViewHolder<FormEditTextItemBinding>(binding) {

    private val context get() = itemView.context

    /**
     * The watcher added by the last bind, kept so the next bind can detach it; it is null until
     * the first bind.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        item: FormItem,
        position: Int,
        onFormItemValueChange: (item: FormItem, position: Int) -> Unit
    ) {
        binding.apply {
            label.text = context.getString(item.labelRes)
            gradientLabel.text = context.getString(item.labelRes)
            gradientLabel.setGradientTextColor()
            text.hint = context.getString(item.labelRes)
            // Detached before setText below, so the new text does not pass through a watcher still
            // holding the previously bound item and position.
            textWatcher?.let { text.removeTextChangedListener(it) }
            text.setText(item.text)
            // Setting a new listener replaces the one from the last bind. Example: a field holding
            // "12" that loses focus becomes NOT_SELECTED, and an emptied field becomes ERROR.
            text.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    item.status = FormEditTextItemStatus.SELECTED
                } else {
                    item.status = if (text.text.isNullOrEmpty()) {
                        FormEditTextItemStatus.ERROR
                    } else {
                        FormEditTextItemStatus.NOT_SELECTED
                    }
                }
                setStatus(item.status!!, binding)
                onFormItemValueChange(item, position)
            }
            // Restores styling for the stored status and reports the item on every bind, including
            // rebinds while scrolling; this throws if status is null.
            setStatus(item.status!!, binding)
            onFormItemValueChange(item, position)

            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    // Only edits made while the field has focus are copied into item.text.
                    if (text.hasFocus()) {
                        // A null Editable is stored as an empty string.
                        item.text = s?.toString() ?: ""
                        onFormItemValueChange(item, position)
                    }
                }
            }.also { text.addTextChangedListener(it) }
        }
    }

    private fun setStatus(status: FormEditTextItemStatus, binding: FormEditTextItemBinding) {
        // Emptiness is read from the field's current text, not from item.text.
        val notFilled = binding.text.text.isNullOrEmpty()
        when (status) {
            // SELECTED: the gradient label replaces the plain label and the hint, the field gets
            // 4dp top padding, the focus background is shown and the soft keyboard opens.
            FormEditTextItemStatus.SELECTED -> {
                binding.apply {
                    gradientLabel.visible(true)
                    text.hint = ""
                    text.setPadding(
                        text.paddingLeft,
                        FragmentUtils.dpToPx(4, context.resources.displayMetrics),
                        text.paddingRight,
                        text.paddingBottom
                    )
                    label.visible(false)
                    error.visible(false)
                    selectedBg.background = ContextCompat.getDrawable(context, R.drawable.form_gradient_bg)
                    FragmentUtils.showSoftKeyboard(text)
                }
            }
            FormEditTextItemStatus.NOT_SELECTED -> {
                binding.apply {
                    gradientLabel.visible(false)
                    text.hint = label.text
                    // The label shows only when the field has text, and the top padding follows
                    // it. Example: an empty field hides the label, gets 0 top padding and shows
                    // the label text as its hint.
                    label.visible(!notFilled)
                    text.setPadding(
                        text.paddingLeft,
                        if (label.visibility == View.VISIBLE) FragmentUtils.dpToPx(4, context.resources.displayMetrics) else 0,
                        text.paddingRight,
                        text.paddingBottom
                    )
                    error.visible(false)
                    selectedBg.background = null
                }
            }
            else -> {
                // Any other status, here ERROR, uses the NOT_SELECTED layout but also shows the
                // error view and the error background.
                binding.apply {
                    gradientLabel.visible(false)
                    text.hint = label.text
                    label.visible(!notFilled)
                    text.setPadding(
                        text.paddingLeft,
                        if (label.visibility == View.VISIBLE) FragmentUtils.dpToPx(4, context.resources.displayMetrics) else 0,
                        text.paddingRight,
                        text.paddingBottom
                    )
                    error.visible(true)
                    selectedBg.background = ContextCompat.getDrawable(context, R.drawable.form_error_bg)

                }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, leaving the RecyclerView to add the view.
         */
        fun from(parent: ViewGroup) =
            FormEditTextVH(
                FormEditTextItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

}
