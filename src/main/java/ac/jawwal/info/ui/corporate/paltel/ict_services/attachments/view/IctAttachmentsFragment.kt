/*
 * Runs the attachments step of an ICT order. It starts loading with the account and product held
 * by the main-page view model, then observes the attachments view model to fill the form list, the
 * address label, the loading state and the continue button. PDFs come from the document picker and
 * images from the camera or gallery; each is turned into Base64 and handed to the view model.
 * Before a picker opens, the form item it serves is stored in the view model, so the result, which
 * carries no item, lands on that item. Both view models are activity-scoped, so values set here
 * are still there on the schedule and summary screens.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctAttachmentsBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewerArgs
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.view.IctAddAddressesFragment
import ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.view.IctAddressesFragment
import ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.view.IctAddressesFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.FileAttachmentCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.FileOrImageAttachmentCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback.ImageAttachmentCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctSelectedAttachmentType
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.viewmodel.IctAttachmentsVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.ActivityResultUtil
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.showLSingleChoiceDialog
import ac.jawwal.info.utils.extensions.toBase64Pdf
import ac.jawwal.info.utils.extensions.photo.CameraManager
import ac.jawwal.info.utils.extensions.photo.GalleryManager
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import androidx.fragment.app.activityViewModels

/**
 * The form adapter is built with this fragment, so form items can reach the callback overrides
 * below: file, template, image and attachment-type actions.
 */
class IctAttachmentsFragment : BaseFragment<FragmentIctAttachmentsBinding>(),
    FileAttachmentCallBack, ImageAttachmentCallBack, FileOrImageAttachmentCallBack {

    /**
     * Holds only the most recently shown sheet; each show replaces the reference, so close()
     * reaches that sheet alone.
     */
    private var bottomSheet: BottomSheet? = null

    /**
     * Activity-scoped, so it outlives this view and is shared with the other screens of the same
     * activity.
     */
    private val viewModel: IctAttachmentsVM by activityViewModels()
    private val mainPageVM: IctMainPageVM by activityViewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentIctAttachmentsBinding =
        FragmentIctAttachmentsBinding.inflate(inflater)

    /**
     * With no selected product the business id is an empty string. The address callback lets
     * loading write a chosen address back into the main-page view model.
     */
    override fun initViews() {
        val accountNumber: String = mainPageVM.selectedAccountNumber
        val businessId: String = mainPageVM.selectedMainProduct?.productId ?: ""
        viewModel.loadData(accountNumber, businessId, mainPageVM::updateSelectedAddress)
        // Observers are added after the load starts; LiveData sends its latest value on observe,
        // so a result that arrives first is not lost.
        observeData()
        initAction()
    }

    /**
     * A null list leaves the list as it was; the adapter getter reuses the list's existing adapter
     * when there is one.
     */
    private fun initAdapter(items: List<FormItem>?) {
        if (items != null) {
            binding.attachmentList.adapter = adapter
            adapter.submitList(items)
        }
    }

    private fun observeData() {
        // Bound to the view's lifecycle, so they are dropped with the view and added again when it
        // is recreated.
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)
        viewModel.addresses.observe(viewLifecycleOwner, ::initAddresses)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.formItems.observe(viewLifecycleOwner, ::initAdapter)
    }

    /**
     * An address already chosen in the main-page view model wins; otherwise the first flagged
     * address is used; with neither, the label is cleared to null.
     */
    private fun initAddresses(addresses: List<IctAddress>?) {
        if (addresses != null) {
            var selectedAddress = mainPageVM.selectedAddress
            if (selectedAddress == null)
                selectedAddress = addresses.firstOrNull { it.isSelected }

            binding.addresses.value.text = selectedAddress?.displayedAddress
            // The click listener keeps this exact list, so later flag changes in the sheet act on
            // the same objects.
            binding.addresses.root.setOnClickListener {
                openAddressesBottomSheet(addresses)
            }
        }
    }

    /**
     * Null is ignored. True shows the spinner and hides the main group; false does the reverse.
     * The view model is told after each non-null value.
     */
    private fun isLoading(loading: Boolean?) {
        if (loading != null) {
            binding.loading.root.visible(loading)
            binding.mainLayoutGroup.visible(loading.not())
            viewModel.onLoadingShown()
        }
    }

    private fun onItemValueChanged(item: FormItem) {
        viewModel.checkFormItem(item)
    }

    /**
     * Public because it is also used as a method reference for the observer.
     */
    fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            // Attachment values are copied into the main-page view model before leaving.
            // needSchedule true goes to the schedule screen; false, or no product at all, goes to
            // the summary.
            setOnClickListener {
                mainPageVM.updateSelectedAttachments(viewModel.getAttachmentsValues())
                if (mainPageVM.selectedMainProduct?.needSchedule == true) {
                    navigateAnim(IctAttachmentsFragmentDirections.schedule())
                } else {
                    navigateAnim(IctAttachmentsFragmentDirections.summary())
                }
            }
        }
    }

    /**
     * Passed to both address sheets; it changes only the label here, then closes whichever sheet
     * is open.
     */
    private fun updateSelectedAddress(address: IctAddress) {
        binding.addresses.value.text = address.displayedAddress
        bottomSheet?.close()
    }

    /**
     * The list sheet is closed first because only one sheet reference is kept.
     */
    private fun openAddAddress() {
        bottomSheet?.close()
        val addressesFragment = IctAddAddressesFragment(::updateSelectedAddress)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.add_new_address),
            addressesFragment,
            this
        )
    }

    /**
     * Sets selection flags in place on the shared objects. Example: if the order's
     * serviceAccountId matches no entry, the entry marked as main address is selected; if there is
     * no main address either, nothing is selected.
     */
    private fun openAddressesBottomSheet(addresses: List<IctAddress>) {
        addresses.forEach {
            it.isSelected = mainPageVM.addOrderRequestBody.serviceAccountId == it.serviceAccountId
        }
        // fall back to the main address when none matches the order's service account
        if (addresses.none { it.isSelected }) {
            val mainAddressIndex = addresses.indexOfFirst { it.isMainAddress }
            if (mainAddressIndex != -1) {
                addresses[mainAddressIndex].isSelected = true
            }
        }
        val addressesFragment = IctAddressesFragment(::updateSelectedAddress, ::openAddAddress)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.ict_address_label),
            addressesFragment,
            this,
            IctAddressesFragmentArgs(addresses.toTypedArray()).toBundle()
        )
    }

    /**
     * A null conversion result is dropped without feedback.
     */
    private fun readPdfFromUri(uri: Uri) {
        val pdfBase64 = uri.toBase64Pdf(requireContext())
        if (pdfBase64 != null) {
            viewModel.onFileSelected(pdfBase64)
        }
    }

    /**
     * Built as a property initializer, so it is set up while the fragment is constructed, before
     * it starts.
     */
    private var pdfPickerLauncher = ActivityResultUtil.generateActivityResultLauncher(
        this,
        ::readPdfFromUri
    )

    /**
     * The item is stored before launching, because readPdfFromUri passes only the Base64 text. The
     * openable category limits the picker to PDFs that can be opened as a stream.
     */
    private fun selectPdfFile(item: FormItem) {
        viewModel.setSelectFileAttachmentFormItem(item)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        pdfPickerLauncher.launch(intent)
    }

    override fun selectFile(item: FormItem) {
        selectPdfFile(item)
    }

    /**
     * Items with no template do nothing.
     */
    override fun downloadAttachmentTemplate(item: FormItem) {
        item.attachmentTemplate?.let(::openPdfViewer)
    }

    /**
     * The Base64 template is written to a file, and the file name is passed to the viewer;
     * invoiceNumber stays empty.
     */
    private fun openPdfViewer(pdf: String) {
        val file = FileUtil.writeBase64ToFile(requireContext(), pdf)
        val title = getString(R.string.template)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            title,
            PDFViewer(),
            this,
            PDFViewerArgs(
                invoiceNumber = "",
                fileName = file,
                title = getString(R.string.template)
            ).toBundle(),
            theme = Theme.CORPORATE,
            confirmTitle = getString(R.string.download)
        )
    }

    override fun selectImage(item: FormItem) {
        openSelectImageDialog(item)
    }

    /**
     * The chosen index is mapped back to its label. An out-of-range index gives null and matches
     * no branch, but the item has already been stored by then.
     */
    private fun openSelectImageDialog(item: FormItem) {
        val items = mutableListOf(
            getString(R.string.camera),
            getString(R.string.gallery)
        )
        val title = getString(R.string.choose)
        requireContext().showLSingleChoiceDialog(
            title = title,
            list = items,
            callback = {
                viewModel.setSelectImageFormItem(item)
                when (items.getOrNull(it)) {
                    // The permission helper gets openCamera both directly and through the prepared
                    // request.
                    getString(R.string.camera) -> {
                        PermissionsUtil.handlePermission(
                            this,
                            Manifest.permission.CAMERA,
                            cameraPermissionRequest,
                            ::openCamera
                        )
                    }

                    getString(R.string.gallery) -> {
                        openGallery()
                    }
                }
            })
    }

    /**
     * camera permissions
     */

    private val cameraPermissionRequest = PermissionsUtil.generatePermissionRequest(
        this,
        ::openCamera,
        ::showCameraPermissionDialog
    )

    /**
     * Passed as the second callback of the camera permission request; its button opens the app's
     * permission settings.
     */
    private fun showCameraPermissionDialog() {
        openDialog(
            title = resources.getString(R.string.app_name),
            message = resources.getString(R.string.allow_camera_permissions_settings),
            cancelable = true,
            onClick = { PermissionsUtil.openPermissionSettings(this) },
        )
    }

    /**
     * Created at construction, like the launchers, so it can be registered with this fragment in
     * time.
     */
    private val camera = CameraManager.from(this)

    /**
     * A null uri or a failed conversion is ignored; a good image goes to the item stored before
     * the camera opened.
     */
    private fun openCamera() {
        camera.openCamera().action({ uri, _, _ ->
            uri?.let { uri1 ->
                val image = BitmapUtil.convertUriImageToBase64(uri1, requireContext())
                if (image != null)
                    viewModel.onImageSelected(image)
            }
        })
    }

    /**
     * gallery
     */

    private val gallery = GalleryManager.from(this)

    /**
     * Same flow as the camera: the result goes to the previously stored item and is dropped if it
     * cannot be converted.
     */
    private fun openGallery() {
        gallery.openGallery().action({ uri ->
            val image = BitmapUtil.convertUriImageToBase64(uri, requireContext())
            if (image != null)
                viewModel.onImageSelected(image)
        })
    }

    /**
     * select attachment types
     */

    private fun handleSelectedAttachmentType(
        item: FormItem,
        type: IctSelectedAttachmentType
    ) {
        // Closes any open sheet first so the picker is not shown under it.
        bottomSheet?.close()
        when (type) {
            // FILE needs no explicit store here, because selectPdfFile stores the item itself.
            IctSelectedAttachmentType.FILE -> selectPdfFile(item)
            IctSelectedAttachmentType.CAMERA -> {
                viewModel.setSelectImageFormItem(item)
                PermissionsUtil.handlePermission(
                    this,
                    Manifest.permission.CAMERA,
                    cameraPermissionRequest,
                    ::openCamera
                )
            }

            IctSelectedAttachmentType.GALLERY -> {
                viewModel.setSelectImageFormItem(item)
                openGallery()
            }
        }
    }

    /**
     * Offers three sources: scan opens the camera, photo opens the gallery, files opens the PDF
     * picker.
     */
    override fun openSelectAttachmentType(item: FormItem) {
        openSelectAttachmentTypeDialog(item)
    }

    private fun openSelectAttachmentTypeDialog(item: FormItem) {
        val items = mutableListOf(
            getString(R.string.choose_from_files),
            getString(R.string.choose_photo),
            getString(R.string.scan_document)
        )
        val title = getString(R.string.choose_document)
        // Each branch matches on the shown label text, so the order of the list does not matter.
        requireContext().showLSingleChoiceDialog(title = title, list = items, callback = {
            when (items.getOrNull(it)) {
                getString(R.string.scan_document) -> {
                    handleSelectedAttachmentType(item, IctSelectedAttachmentType.CAMERA)
                }

                getString(R.string.choose_photo) -> {
                    handleSelectedAttachmentType(item, IctSelectedAttachmentType.GALLERY)
                }

                getString(R.string.choose_from_files) -> {
                    handleSelectedAttachmentType(item, IctSelectedAttachmentType.FILE)
                }
            }
        })
    }

    private fun openSelectAttachmentTypeBottomSheet(item: FormItem) {
        val title = getString(R.string.choose_document)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            title,
            IctAttachmentsTypesFragment(::handleSelectedAttachmentType),
            this,
            arguments = IctAttachmentsTypesFragmentArgs(item).toBundle()
        )
    }

    /**
     * The list's own adapter, or a new one for a list that has none yet: the view and its binding are
     * made again when the user comes back to this screen, and each list gets an adapter of its own.
     * binding only exists after the view is created; the first access is in initAdapter.
     */
    private val adapter: FormItemsAdapter
        get() = binding.attachmentList.adapter as? FormItemsAdapter ?: FormItemsAdapter(
            fragment = this,
            recyclerView = binding.attachmentList,
            onItemValueChanged = ::onItemValueChanged
        )
}
