/*
 * Uses the same layout and display rules as the plain file attachment row. A tap on the row goes
 * to openSelectAttachmentType, which lets the fragment offer a choice of attachment kind, but only
 * when the fragment implements FileOrImageAttachmentCallBack. The template link checks
 * FileAttachmentCallBack instead, so a fragment needs both interfaces for both taps to reach it.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormFileAttachmentItemBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.FileAttachmentCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.FileOrImageAttachmentCallBack
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsFileOrImageAttachmentVH(val binding: FormFileAttachmentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun bind(item: FormItem, fragment: Fragment) {
        binding.attachment.apply {
            text.hint = item.hint

            // Any non-null currentValue shows the row as done, with the hint as text; null resets
            // the text and icon, which recycled rows need.
            if (item.currentValue != null) {
                text.text = item.hint
                icon.loadImage(R.drawable.ic_upload_done)

            } else {
                text.text = ""
                icon.loadImage(R.drawable.ic_upload_image_solid_color)
            }

            // With a fragment that lacks this interface, the row gets no click listener at all.
            if (fragment is FileOrImageAttachmentCallBack) {
                root.setOnClickListener {
                    fragment.openSelectAttachmentType(item)
                }
            }
        }

        binding.downloadTemplate.apply {
            // Visibility depends only on a non-empty attachmentTemplate, not on which interfaces
            // the fragment implements.
            visible(!item.attachmentTemplate.isNullOrEmpty())
            // This checks a different interface from the row tap, so the link can be visible even
            // though its taps reach the fragment only if it also implements
            // FileAttachmentCallBack.
            if (fragment is FileAttachmentCallBack) {
                setOnClickListener {
                    fragment.downloadAttachmentTemplate(item)
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the shared file attachment layout unattached, leaving RecyclerView to add it.
         */
        fun from(parent: ViewGroup): FormItemsFileOrImageAttachmentVH {
            val binding = FormFileAttachmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FormItemsFileOrImageAttachmentVH(binding)
        }
    }
}
