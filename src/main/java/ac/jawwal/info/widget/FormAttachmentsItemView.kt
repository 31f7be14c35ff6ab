/*
 * Shows either an add-attachment field or a preview of one chosen file, never both, inside a
 * ConstraintLayout inflated from a view binding. The host supplies the add field's click action.
 * It calls setAttachmentPreviewVisible to switch between the two states, passing the file's URI,
 * its name and a removal callback when it shows the preview.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.databinding.FormAttachmentsItemBinding
import ac.jawwal.info.utils.BindingAdapters.visible

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import timber.log.Timber

class FormAttachmentsItemView : ConstraintLayout {

    private val binding by lazy {
        FormAttachmentsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // This calls the class's own no-argument overload, so the binding is inflated during
        // construction and the add field starts with a no-op handler.
        setOnClickListener{}
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.addAttachmentsField.setOnClickListener {
            onClick()
            Timber.d("Hello")
        }
    }

    fun setTrailingIcon(@DrawableRes res: Int) {
        binding.trailingIcon.setImageResource(res)
    }

    fun setTitle(title: String) {
        binding.hint.setText(title)
    }

    fun setAttachmentPreviewVisible(
        isVisible: Boolean,
        uri: Uri? = null,
        fileName: String? = null,
        onRemove: (() -> Unit)? = null
    ) {
        // Hiding needs no arguments. Showing throws IllegalArgumentException unless onRemove and
        // uri are given and fileName is non-empty.
        require(!isVisible || (onRemove != null && uri != null && !fileName.isNullOrEmpty())) {
            "onRemove, uri, and fileName must not be null if isVisible is true"
        }
        Timber.d("setAttachmentPreviewVisible: $isVisible")
        if (isVisible) {
            binding.attachmentPreview.apply {
                removeImageButton.setOnClickListener {
                    onRemove?.invoke()
                }
                root.visible(true)
                binding.addAttachmentsField.visible(false)
                imagePreview.setImageURI(uri)
                imageName.text = fileName
            }
        } else {
            binding.addAttachmentsField.visible(true)
            binding.attachmentPreview.root.visible(false)
        }

    }


}
