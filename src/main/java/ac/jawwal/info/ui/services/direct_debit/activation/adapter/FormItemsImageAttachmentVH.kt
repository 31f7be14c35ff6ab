/*
 * Row holder for an image attachment form field. It shows whether an image has been picked and
 * passes taps on to the hosting fragment. The factory inflates the row layout, and bind runs for
 * each item the row displays.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FormImageAttachmentItemBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.ImageAttachmentCallBack
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class FormItemsImageAttachmentVH(val binding: FormImageAttachmentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    companion object {
        fun from(parent: ViewGroup): FormItemsImageAttachmentVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FormImageAttachmentItemBinding.inflate(inflater, parent, false)
            return FormItemsImageAttachmentVH(binding)
        }
    }


    /**
     * Only whether currentValue is null matters. With a value, the hint text is copied into the
     * field and the done icon is shown. With null, the field is cleared and the upload icon is
     * shown.
     */
    fun bind(
        item: FormItem,
        fragment: Fragment
    ) {
        binding.text.hint = item.hint

        //update image attachment icon
        if(item.currentValue != null){
            binding.text.setText(item.hint)
            BindingAdapters.loadImage(binding.icon , R.drawable.ic_upload_done)
        } else {
            binding.text.setText("")
            BindingAdapters.loadImage(binding.icon , R.drawable.ic_upload_image_solid_color)
        }

        //handle clicks
        if(fragment is ImageAttachmentCallBack) {
            // Taps reach selectImage only when the fragment implements ImageAttachmentCallBack.
            // For any other fragment, this bind sets no listener.
            binding.root.setOnClickListener {
                fragment.selectImage(item)
            }
        }
    }

}
