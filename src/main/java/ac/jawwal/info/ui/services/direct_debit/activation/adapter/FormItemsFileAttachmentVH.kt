/*
 * Binds a FormItem to a file attachment row. Once currentValue is set, the row shows the hint as
 * its text with a done icon; otherwise the text is empty and an upload icon is shown. Taps on the
 * row and on the template link go to the fragment only when it implements FileAttachmentCallBack.
 * The template link is visible only when attachmentTemplate is non-empty.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormFileAttachmentItemBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.FileAttachmentCallBack
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsFileAttachmentVH(val binding: FormFileAttachmentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun bind(item: FormItem, fragment: Fragment) {
        binding.attachment.apply {
            text.hint = item.hint

            // Any non-null currentValue counts as attached; the value itself is not displayed, and
            // the hint is repeated as text instead.
            if (item.currentValue != null) {
                text.text = item.hint
                icon.loadImage(R.drawable.ic_upload_done)

            } else {
                text.text = ""
                icon.loadImage(R.drawable.ic_upload_image_solid_color)
            }

            // The adapter passes the same fragment to every bind, so a row either gets these
            // listeners on each bind or never gets them.
            if (fragment is FileAttachmentCallBack) {
                root.setOnClickListener {
                    fragment.selectFile(item)
                }
            }
        }

        binding.downloadTemplate.apply {
            // Hidden when the template is null or empty.
            visible(!item.attachmentTemplate.isNullOrEmpty())
            if (fragment is FileAttachmentCallBack) {
                setOnClickListener {
                    fragment.downloadAttachmentTemplate(item)
                }
            }
        }
    }

    companion object {
        /**
         * Inflated unattached, because the RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): FormItemsFileAttachmentVH {
            val binding = FormFileAttachmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FormItemsFileAttachmentVH(binding)
        }
    }
}
