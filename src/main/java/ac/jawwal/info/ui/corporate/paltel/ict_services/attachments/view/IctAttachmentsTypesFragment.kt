/*
 * Shows three picker rows, for files, photos and document scanning, each with its own title and
 * icon. Tapping a row passes two things to the callback given at construction: the FormItem read
 * from the fragment arguments, and the matching IctSelectedAttachmentType. The caller therefore
 * decides what happens next, and this fragment keeps no selection state of its own.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctAttachmentsTypesBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctSelectedAttachmentType
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater

class IctAttachmentsTypesFragment(private val handleSelectedAttachmentType: (FormItem, IctSelectedAttachmentType) -> Unit) :
    BaseFragment<FragmentIctAttachmentsTypesBinding>() {

    /**
     * The arguments are parsed lazily on first access, which is the first row tap. If the argument
     * is missing or null, fromBundle throws at that moment rather than when the view is built.
     */
    private val args by lazy { IctAttachmentsTypesFragmentArgs.fromBundle(requireArguments()) }
    override fun setupBinding(inflater: LayoutInflater): FragmentIctAttachmentsTypesBinding =
        FragmentIctAttachmentsTypesBinding.inflate(inflater)

    override fun initViews() {
        binding.file.apply {
            title.text = getString(R.string.choose_from_files)
            BindingAdapters.loadImage(icon, R.drawable.ict_attachment_type_file)
            root.setOnClickListener {
                handleSelectedAttachmentType(args.formItem, IctSelectedAttachmentType.FILE)
            }
        }
        binding.gallery.apply {
            title.text = getString(R.string.choose_photo)
            BindingAdapters.loadImage(icon, R.drawable.ict_attachment_type_gallery)
            root.setOnClickListener {
                handleSelectedAttachmentType(args.formItem, IctSelectedAttachmentType.GALLERY)
            }
        }
        binding.camera.apply {
            title.text = getString(R.string.scan_document)
            BindingAdapters.loadImage(icon, R.drawable.ict_attachment_type_camera)
            // Only the camera row hides its divider; the other two rows leave theirs as the layout
            // sets it.
            BindingAdapters.showOrHide(view = divider, value = false)
            root.setOnClickListener {
                handleSelectedAttachmentType(args.formItem, IctSelectedAttachmentType.CAMERA)
            }
        }
    }


}
