/*
 * Collects a corporate trouble ticket: a line chosen from a spinner, a fault type, a contact
 * number, a preferred date, and either a description or one attachment (photo, video or recorded
 * voice message), depending on args.problemType. UI events push values into
 * AddTroubleTicketPaltelVm, and LiveData observed from it drives the UI: the attachment list and
 * its selection, the image or audio card, errors, loading state, the character count and whether
 * the submit button is enabled. Choosing a line calls getSubscriptionId, and the resulting
 * subscriptionType emission rebuilds the fault-type spinner. A voice note is recorded while an
 * attachment is long-pressed, after the microphone permission check. The recording stops on
 * release, or on a tap of the recording panel, and the file goes to the view model.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAddTroubleTicket2Binding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.SubscriptionTypeBody
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.viewModel.AddTroubleTicketPaltelVm
import ac.jawwal.info.ui.main.others.add_trouble_ticket.adapter.AttachmentsAdapter
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.progressAnim
import ac.jawwal.info.utils.BindingAdapters.resetSpinner
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.DateUtils.millsToTimeFormat
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.getSizeInKp
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.isImage
import ac.jawwal.info.utils.extensions.isVideo
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.showLSingleChoiceDialog
import ac.jawwal.info.utils.extensions.toBitmap
import ac.jawwal.info.utils.extensions.photo.CameraManager
import ac.jawwal.info.utils.extensions.photo.ImageVideoGalleryManager
import ac.jawwal.info.utils.extensions.photo.VideoManager
import ac.jawwal.info.utils.theme.Theme

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.widget.EditText

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.github.piasy.rxandroidaudio.AudioRecorder
import com.google.android.material.datepicker.MaterialDatePicker
import com.iceteck.silicompressorr.SiliCompressor

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Holds the playback and recording state (player, recorder, audioFile, timer, recordingTimeJob)
 * for the current view; onDestroyView stops only the recorder.
 */
class AddTroubleTicketBottomSheetFragment :
    BaseFragment<FragmentAddTroubleTicket2Binding>() {
    /**
     * Lazy, so the bundle is read on first use rather than at construction; requireArguments
     * throws if the fragment has no arguments. problemType 0 selects data lines and attachments,
     * and 1 selects non-data lines and the description field.
     */
    private val args by lazy {
        AddTroubleTicketBottomSheetFragmentArgs.fromBundle(requireArguments())
    }


    private val viewModel by viewModels<AddTroubleTicketPaltelVm>()

    private val camera = CameraManager.from(this)
    private val video = VideoManager.from(this)
    private val gallery = ImageVideoGalleryManager.from(this)
    private var videoFilePath: ValueCallback<Array<Uri>>? = null

    private var adapter: AttachmentsAdapter? = null

    /**
     * The one MediaPlayer used for previewing the recorded audio; setUpAudio and playAudio release
     * it and replace it with a new instance.
     */
    private var player: MediaPlayer? = null
    /**
     * Set by startRecord and stopped by stopRecording and onDestroyView.
     */
    private var recorder: AudioRecorder? = null
    /**
     * Path of the latest recording; it stays set after recording stops, and
     * onAttachmentLongClickRelease submits it only when attachments are still clickable.
     */
    private var audioFile: File? = null
    /**
     * Countdown for the playback time display; stopPlaying cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Coroutine that ticks the elapsed recording time; resetRecordingTime cancels it.
     */
    private var recordingTimeJob: Job? = null
    override fun setupBinding(
        inflater: LayoutInflater,
    ): FragmentAddTroubleTicket2Binding {
        return FragmentAddTroubleTicket2Binding.inflate(inflater)
    }

    /**
     * Order matters here: setUpViews disables the submit button before the observers are attached,
     * so isButtonEnable can re-enable it. initProblemType binds the line spinner, and its first
     * callback is ignored through firstTime.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsMapper.sendAnalytics("trouble_ticket_view")
        setUpViews()
        initAction()
        observeData()
        onMobileChange()
        onTextChange()
        onDeleteImageClick()
        onDeleteAudioClick()
        onRecordingClick()
        initProblemType()
        uiUpdateCorp()
        Log.d("ewde", "${args.problemType}")


    }

    /**
     * Tapping the visible recording panel ends the recording the same way as releasing the long
     * press, with the default position 0.
     */
    private fun onRecordingClick() {
        binding.recording.root.setOnClickListener {
            onAttachmentLongClickRelease()
        }
    }

    /**
     * When the permission is already granted, recording starts at once. Otherwise only the request
     * is launched; the result callback does not start recording, so the user must long-press again
     * after granting.
     */
    private fun requestPermission() {
        if (requireContext().checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestAudioPermission()
        } else {
            startRecord()
        }
    }

    private fun requestAudioPermission() {
        audioPermissionRequest.launch(android.Manifest.permission.RECORD_AUDIO)
    }


    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is created. A denial opens a confirmation dialog whose action leads to
     * the app's permission settings.
     */
    private val audioPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            openConfirmationDialog(getString(R.string.allow_audio_permissions_settings), theme = Theme.CORPORATE) {
                PermissionsUtil.openPermissionSettings(this)
            }
        }
    }


    /**
     * The view model drops the image or video; initImageVideo handles a null value by hiding the
     * card and making attachments clickable again.
     */
    private fun onDeleteImageClick() {
        binding.imageAttachement.imageDelete.setOnClickListener {
            viewModel.deleteImageVideo()
        }
    }

    /**
     * Playback is stopped first. stopPlaying is called without a file here, so the player is not
     * prepared again for a clip that is being removed.
     */
    private fun onDeleteAudioClick() {
        binding.voiceMessage.delete.setOnClickListener {
            stopPlaying()
            viewModel.deleteAudio()
        }
    }

    /**
     * Every edit pushes the trimmed number; a null Editable passes null.
     */
    private fun onMobileChange() {
        binding.mobileNumber.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateMobileNumber(s?.toString()?.trim())

            }
        })
    }

    /**
     * Every edit pushes the trimmed description to the view model.
     */
    private fun onTextChange() {
        binding.problemDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateProblemDescription(s?.toString()?.trim())

            }
        })
    }

    
    /**
     * Driven by the isButtonEnable LiveData.
     */
    fun enableAction(enable: Boolean) {
        binding.btnAddATroubleTicket.isEnable(enable)
    }

    /**
     * The date field is made non-focusable in setUpViews, so a tap on any of its four parts opens
     * the picker instead of the keyboard.
     */
    private fun initAction() {
        binding.date.apply {
            root.setOnClickListener {
                openDatePicker()
            }
            text.setOnClickListener {
                openDatePicker()
            }
            selectedBg.setOnClickListener {
                openDatePicker()
            }
            image.setOnClickListener {
                openDatePicker()
            }

        }
        // The mobile field hides its selected background and paints its label with the gradient.
        binding.mobileNumber.run {
            selectedBg.visibility = View.GONE
            gradientLabel.setGradientTextColor()
        }
        binding.btnAddATroubleTicket.button.setOnClickListener {


            // Only the two spinners are validated; the number, the date and the description are
            // sent as they stand.
            if (isValidForm()) {


                // An empty description is sent as null rather than "". The fault spinner position
                // fills two argument slots, and problemType 0 becomes a true flag.
                viewModel.addTroubleTicket(
                    binding
                        .problemDescription.text?.takeIf { it.isNotEmpty() }?.toString(), binding
                        .mobileNumber.text.text.toString(),
                    binding.internetProblem.spinner.selectedItemPosition,
                     args.selectedAccountNo,
                    args.problemType ==0,
                    binding.date.text.text.toString(),
                    getSelectedSerialNo(),
                    getSelectedSubscriptionId(),
                    binding.internetProblem.spinner.selectedItemPosition,
                )


            }

        }
    }

    /**
     * Rebuilds the filtered list the same way initProblemType builds the spinner, so spinner
     * positions line up with list indexes. Position 0 also clears the view model's list and
     * returns an empty id.
     */
    private fun getSelectedSubscriptionId(): String {
        val selectedItem = binding.sprType.spinner.selectedItemPosition
        val data = if (args.problemType == 0) args.list.filter { it.isDataLine } else args.list.filter { !it.isDataLine }
        return when {
            // Spinner position 0 is the blank entry, so position n maps to data[n - 1]; for
            // example, position 2 reads data[1].
            selectedItem >= 1 && selectedItem <= data.size -> {//first is empty inside spinner
                data[selectedItem-1].serviceId.toString()
            }

            selectedItem == 0 -> {
                viewModel.emptyList()
                ""
            }
            else -> {
                args.list[selectedItem-1].serviceId.toString()
            }
        }
    }

    /**
     * Returns serviceNo, which is the same text shown in the line spinner for that position.
     */
    private fun getSelectedSerialNo(): String {
        val selectedItem = binding.sprType.spinner.selectedItemPosition
        val data = if (args.problemType == 0) args.list.filter { it.isDataLine } else args.list.filter { !it.isDataLine }
        return when {
            // Uses the same index rule as getSelectedSubscriptionId: position 0 is blank, and
            // position n reads data[n - 1].
            selectedItem >= 1 && selectedItem <= data.size -> {//first is empty inside spinner
                data[selectedItem-1].serviceNo
            }

            selectedItem == 0 -> {
                viewModel.emptyList()
                ""
            }
            else -> {
                args.list[selectedItem-1].serviceNo
            }
        }
    }

    /**
     * Runs last in onViewCreated and overrides the backgrounds and icons of the attachment,
     * loading and recording panels with the corporate drawables.
     */
    fun uiUpdateCorp() {
        binding.voiceMessage.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.grd_bg_corp)
        binding.imageAttachement.root.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grd_bg_corp)
        binding.voiceMessage.mainLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)
        binding.imageAttachement.mainLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)
        binding.imageLoading.root.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grd_bg_corp)
        binding.imageLoading.mainLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)
        binding.recording.root.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grd_bg_corp)
        binding.recording.mainLayout.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)

        binding.imageLoading.icon.setImageResource(R.drawable.ic_image_placeholder)
        binding.imageAttachement.icon.setImageResource(R.drawable.ic_image_placeholder)
        binding.recording.playPause.setImageResource(R.drawable.ic_microphone)
    }

    /**
     * problemType 0 shows the attachment list, and 1 shows the description card; no other value
     * shows either. The date field defaults to today in "dd/MM/yyyy" form, meaning two-digit day
     * and month and a four-digit year.
     */
    private fun setUpViews() = binding.run {
        sprType.arrow.loadImage(R.drawable.ic_chevron_down_variant)
        internetProblem.arrow.loadImage(R.drawable.ic_chevron_down_variant)
        attachments.visible(args.problemType == 0)
        attachmentLabel.visible(args.problemType == 0)
        cardDescription.visible(args.problemType == 1)
        problemDescriptionLabel.visible(args.problemType == 1)
        btnAddATroubleTicket.disable()
        date.text.isEditable()
        bindEditText(mobileNumber, R.string.contact_number, InputType.TYPE_CLASS_PHONE, null, true)
        bindEditText(
            date,
            R.string.preferred_date,
            defaultValue = System.currentTimeMillis().toDisplayDate(
                "dd/MM/yyyy"
            )
        )
        date.image.visibility = View.VISIBLE
    }

    /**
     * Makes the EditText non-focusable but still clickable, so no keyboard opens and taps reach
     * the click listeners set in initAction.
     */
    private fun EditText.isEditable() {
        isFocusableInTouchMode = false
        isFocusable = false
        isClickable = true
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed and
     * is added again when the view is recreated.
     */
    private fun observeData() {
        viewModel.subscriptionType.observe(viewLifecycleOwner, Observer {
            initInternetProblem(it)
        })
        viewModel.erorrMessage.observe(viewLifecycleOwner, Observer {
            openErrorDialog(it.toString(), theme = Theme.CORPORATE)
        })
        viewModel.animationLoading.observe(viewLifecycleOwner, Observer {
            isAnimationLoading(it)
        })



        viewModel.attachments.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.selectedAttachmentPosition.observe(viewLifecycleOwner, ::notifyAdapter)
        viewModel.selectedAttachmentType.observe(viewLifecycleOwner, ::selectAttachment)
        viewModel.imageVideo.observe(viewLifecycleOwner, ::initImageVideo)
        viewModel.audio.observe(viewLifecycleOwner, ::initAudio)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableAction)
        viewModel.charsCount.observe(viewLifecycleOwner, ::updateCharsCount)


    }

    /**
     * The count is inserted into the chars_count string resource as text.
     */
    fun updateCharsCount(count: Int) {
        binding.charsCount.text = getString(R.string.chars_count, count.toString())
    }

    /**
     * Order matters: onAttachmentClick(0) checks isAttachmentsClickable before
     * enableAttachmentsClick(false) turns it off, so position 0 is selected first. After that,
     * further picks and long presses are ignored until the audio is removed. The play/pause button
     * toggles on viewModel.isPlaying.
     */
    fun initAudio(audioFile: File?) {
        val binding = binding.voiceMessage
        if (audioFile != null) {
            Timber.d("initAudio: ${audioFile.getSizeInKp()}")
            onAttachmentClick(0)
            enableAttachmentsClick(false)
            binding.root.visible(true)
            setUpAudio(audioFile)
            binding.playPause.setOnClickListener {
                if (viewModel.isPlaying == true)
                    stopPlaying(audioFile)
                else {
                    playAudio(audioFile)
                }
            }
        } else {
            // A null file means no audio, so the card is hidden, attachments become clickable
            // again and the selection is cleared.
            binding.root.visible(false)
            enableAttachmentsClick(true)
            viewModel.unselectAllAttachments()
        }
    }

    /**
     * Prepares a new player only to read the clip length and show the play icon. If preparation
     * fails, the player is released and the time text keeps its previous value. On completion the
     * player releases itself.
     */
    private fun setUpAudio(audioFile: File) {
        player?.release()
        player = MediaPlayer()
        try {
            player!!.apply {
                setDataSource(audioFile.path)
                setOnCompletionListener {
                    it.release()
                }
                prepare()
            }
        } catch (e: Exception) {
            Timber.d("playRecordError: $e")
            player?.release()
            return
        }
        val duration = millsToTimeFormat(player!!.duration)
        val binding = binding.voiceMessage
        binding.playPause.setImageResource(R.drawable.octicon_play_24)
        binding.time.text = duration
    }

    /**
     * Both timer and player are force-unwrapped, so calling this before any playback throws; the
     * exception is caught and logged. Passing the file prepares the player again, which resets the
     * time display so the clip can be replayed.
     */
    private fun stopPlaying(audioFile: File? = null) {
        try {
            timer!!.cancel()
            player!!.stop()
            audioFile?.let { setUpAudio(it) }
            viewModel.isPlaying = false
        } catch (e: java.lang.Exception) {
            Timber.d("playRecordError: $e")
        }
    }

    /**
     * Each play creates a new prepared player and starts it at once. isPlaying is set to true so
     * the play/pause button stops instead of starting again.
     */
    private fun playAudio(audioFile: File) {

        try {
            binding.voiceMessage.playPause.setImageResource(R.drawable.ic_play)
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(audioFile.path)
                setOnCompletionListener {
                    it.release()
                }
                prepare()
                start()
            }
            viewModel.isPlaying = true
            val duration = player!!.duration
            Timber.d("duration: $duration")
            binding.voiceMessage.time.text = millsToTimeFormat(duration)
            // Ticks every 1000 ms from the full length. For a 3500 ms clip, onTick shows about
            // 3500, 2500, 1500 and 500, then onFinish restores 3500 and the play icon.
            timer = object : CountDownTimer(duration.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.voiceMessage.time.text =
                        millsToTimeFormat(millisUntilFinished.toInt())
                }

                override fun onFinish() {
                    binding.voiceMessage.time.text = millsToTimeFormat(duration)
                    binding.voiceMessage.playPause.setImageResource(R.drawable.octicon_play_24)
                    viewModel.isPlaying = false
                }

            }

            timer?.start()
        } catch (e: java.lang.Exception) {
            Timber.d("playRecordError: $e")
        }
    }

    /**
     * A new adapter is built on each attachments emission. It keeps the view model's selected
     * position, or -1 when there is none. Its callbacks are click to select, long click to start
     * recording, and release to stop and submit.
     */
    fun initAdapter(attachments: List<Attachment>) {
        adapter = AttachmentsAdapter(attachments,
            viewModel.selectedAttachmentPosition.value ?: -1,
            true,
            {
            onAttachmentClick(it)
            },
            {
            onAttachmentLongClick(it)
            },
            {
            onAttachmentLongClickRelease(it)
            }
        )
        binding.attachments.adapter = adapter
    }

    /**
     * A non-null file first shows the loading panel for a timed progress run, which does not
     * follow any transfer. Only then does it show the card with the file size and lock the
     * attachment list.
     */
    fun initImageVideo(imageVideo: File?) {
        val binding = binding.imageAttachement
        if (imageVideo != null) {
            showImageLoading(true)
            startImageLoading(imageVideo.getSizeInKp()) {
                showImageLoading(false)
                binding.root.visible(true)
                binding.size.text = getString(R.string.image_size, imageVideo.getSizeInKp())
                enableAttachmentsClick(false)
            }
        } else {
            enableAttachmentsClick(true)
            binding.root.visible(false)
            viewModel.unselectAllAttachments()
        }
    }

    /**
     * Read by onAttachmentClick, onAttachmentLongClick and onAttachmentLongClickRelease;
     * initImageVideo and initAudio set it.
     */
    private fun enableAttachmentsClick(enable: Boolean) {
        viewModel.isAttachmentsClickable = enable
    }

    /**
     * Only IMAGE_VIDEO triggers an action here; voice messages come from the long-press path
     * instead.
     */
    fun selectAttachment(type: AttachmentType?) {
        when (type) {
            AttachmentType.VOICE_MESSAGE -> {

            }

            AttachmentType.IMAGE_VIDEO -> {
                onProfileClick()
            }

            AttachmentType.VIDEO_CALL -> {

            }

            else -> {}
        }
    }

    /**
     * The gallery returns either a Uri, which goes to onOpenGalleryResult, or a failure, which
     * clears the selection.
     */
    private fun openGallery() {
        gallery.openGallery()
            .action(
                { uri ->
                    onOpenGalleryResult(uri)
                },
                {
                    onOpenGalleryFailed()
                }
            )
    }

    /**
     * The dialog reports an index into the same three labels. items turns that index back into a
     * label, and the label chooses the action. An index out of range gives null and does nothing.
     */
    private fun onProfileClick() {
        val items = mutableListOf(
            getString(R.string.camera),
            getString(R.string.video),
            getString(R.string.gallery)
        )
        requireContext().showLSingleChoiceDialog(
            getString(R.string.choose),
            mutableListOf(
                getString(R.string.camera), getString(R.string.video),
                getString(R.string.gallery)
            )
        ) {


            val item = items.getOrNull(
                it,
            )
            when (item) {
                getString(R.string.camera) -> {
                    openCamera()
                }

                getString(R.string.video) -> {
                    openCameraVideo()


                }

                getString(R.string.gallery) -> {
                    openGallery()
                }

                else -> {}
            }
        }
    }

    /**
     * Unlike the audio launcher, a grant goes straight on to the camera.
     */
    private val cameraPermissionRequest = registerForActivityResult(  ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            actionOpenCamera()
        } else {
            openConfirmationDialog(resources.getString(R.string.allow_camera_permissions_settings), theme = Theme.CORPORATE) {
                PermissionsUtil.openPermissionSettings(this)
            }
        }
    }
    /**
     * Context.checkSelfPermission needs API 23 or higher.
     */
    private fun openCamera() {
        if (requireContext().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()

        } else {
            actionOpenCamera()

        }
    }



    private fun requestCameraPermission() {
        cameraPermissionRequest.launch(android.Manifest.permission.CAMERA)
    }

    /**
     * Video capture asks for the CAMERA permission as well; a grant opens video capture directly.
     */
    private val videoPermissionRequest = registerForActivityResult(  ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openVideoAction()
        } else {
            openConfirmationDialog(resources.getString(R.string.allow_camera_permissions_settings), theme = Theme.CORPORATE) {
                PermissionsUtil.openPermissionSettings(this)
            }
        }
    }



    private fun requestVideoPermission() {
        videoPermissionRequest.launch(android.Manifest.permission.CAMERA)
    }

    /**
     * Clears the selection so the attachment list no longer shows the image/video choice as
     * selected.
     */
    fun onOpenGalleryFailed() {
        viewModel.unselectAllAttachments()
    }

    private fun openCameraVideo() {
        if (requireContext().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestVideoPermission()

        } else {
            openVideoAction()

        }



    }


    /**
     * The loading panel takes the place of the attachment list while it is shown.
     */
    private fun showImageLoading(show: Boolean) = binding.run {
        attachments.visible(!show)
        imageLoading.root.visible(show)
    }

    /**
     * The Uri must not be null, because the !! throws on null. A Uri that is neither an image nor
     * a video is ignored.
     */
    fun onOpenGalleryResult(imagePath: Uri?) {
        if (imagePath!!.isImage(requireContext())) {
            uploadImage(imagePath)

        } else if (imagePath.isVideo(requireContext())) {
            uploadVideo(imagePath)
        }
    }

    /**
     * Runs 100 steps of 30 ms each, about three seconds, in lifecycleScope, so it is cancelled
     * with the fragment's lifecycle. After the loop the bar is animated back to 0 and onFinish
     * runs.
     */
    private fun startImageLoading(imageSize: String, onFinish: () -> Unit) {
        lifecycleScope.launch {
            val imageLoading = binding.imageLoading
            imageLoading.size.text = getString(R.string.image_size_loading, imageSize)
            imageLoading.progressBar.max = 100
            (1..100).forEach {
                imageLoading.progressBar.progress = it
                delay(30)
                imageLoading.progressText.text = "$it%"
                imageLoading.progressText.setGradientTextColor()
            }
            imageLoading.progressBar.progressAnim(0)
            onFinish()
        }
    }

    /**
     * Decodes the Uri, writes a compressed JPEG through BitmapUtil and hands that file to the view
     * model. If decoding or compression returns null, nothing is set and the selection stays as it
     * was.
     */
    private fun uploadImage(imagePathUri: Uri) {
        val bitmap = imagePathUri.toBitmap(requireContext())
        bitmap?.let {
            val imagePath = BitmapUtil.compressJpgBitmap(
                requireContext(),
                bitmap,
                "Image"
            )
            imagePath?.let {
                viewModel.setImageVideo(it)
            }
        }
    }

    /**
     * Compression runs on the IO dispatcher, off the main thread, and the resulting path is passed
     * to the view model from that background coroutine.
     */
    private fun uploadVideo(imagePathUri: Uri) {
        CoroutineScope(Dispatchers.IO).launch {
            val path = SiliCompressor.with(requireContext())
                .compressVideo(imagePathUri, "")
            viewModel.setImageVideo(File(path))
        }
    }

    /**
     * Ignored while an image, video or audio attachment is already set.
     */
    fun onAttachmentClick(position: Int) {
        if (viewModel.isAttachmentsClickable)
            viewModel.selectAttachment(position)
    }

    /**
     * Starts the permission check and then recording; the position is not used.
     */
    fun onAttachmentLongClick(position: Int = 0) {
        if (viewModel.isAttachmentsClickable) {
            requestPermission()
        }

    }

    /**
     * Always stops recording and resets the timer, even if no recording was running. The file is
     * submitted only when one exists and attachments are still clickable.
     */
    fun onAttachmentLongClickRelease(position: Int = 0) {
        stopRecording()
        if (audioFile != null && viewModel.isAttachmentsClickable) {
            viewModel.setAudio(audioFile!!)
        }
    }

    /**
     * The output goes to the external cache directory under a name built from System.nanoTime(),
     * recorded from the microphone as MPEG-4 with AAC.
     */
    private fun startRecord() {
        binding.apply {
            recording.root.visible(true)
            attachments.visible(false)
        }
        recorder = AudioRecorder.getInstance()
        audioFile =
            File(requireContext().externalCacheDir?.path + File.separator + System.nanoTime() + ".file.mp4")
        Timber.d("audioFile: $audioFile")
        recorder!!.prepareRecord(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.MPEG_4,
            MediaRecorder.AudioEncoder.AAC, audioFile)
        recorder!!.startRecord()
        startRecordingTime()
    }

    /**
     * The first update comes after one second and shows 1000 ms, then 2000 ms, and so on. The loop
     * runs until resetRecordingTime cancels the job or the lifecycle ends.
     */
    private fun startRecordingTime() {
        recordingTimeJob = lifecycleScope.launch {
            var mills = 0
            delay(1000)
            while (true) {
                mills += 1000
                binding.recording.time.text = millsToTimeFormat(mills)
                delay(1000)
            }
        }
    }

    /**
     * Stops a recording that is still running so it does not outlive the view.
     */
    override fun onDestroyView() {
        recorder?.stopRecord()
        super.onDestroyView()
    }

    private fun resetRecordingTime() {
        recordingTimeJob?.cancel()
        binding.recording.time.text = millsToTimeFormat(0)
    }

    private fun stopRecording() {
        resetRecordingTime()
        binding.apply {
            recording.root.visible(false)
            attachments.visible(true)
        }

        recorder?.apply {
            stopRecord()
        }
    }

    /**
     * Moves the adapter's highlight; nothing happens before the first attachments emission creates
     * the adapter.
     */
    fun notifyAdapter(position: Int) {
        adapter?.updateSelectedPosition(position)
    }

    /**
     * LiveData delivers its latest value again to a new observer, so the message is cleared after
     * it is shown to stop it from appearing again when the view is recreated.
     */
    fun showSuccessMessage(message: String?) {
        if (message != null) {
            showMessageDialog(message, theme = Theme.CORPORATE)
            viewModel.emptySuccessMessage()
        }
    }

    /**
     * The fault spinner is reset on every emission, including null. A non-null message is shown
     * once, then marked as shown, and the view model's list is cleared.
     */
    fun showError(message: String?) {

        resetSpinner(binding.internetProblem)
        val data = if (args.problemType == 0) args.list.filter {
            it.isDataLine
        } else args.list.filter { !it.isDataLine }
        Log.d("previousSelection", "${previousSelection}")

        if (message != null) {
            showMessageDialog(
                message,
                ClickListener {

                },
                Theme.CORPORATE
            )


            viewModel.onErrorShown()
            viewModel.emptyList()
        }
    }

    /**
     * setLoading receives the value, and the view model is told it has been consumed; a null value
     * is ignored.
     */
    fun isAnimationLoading(message: Boolean?) {
        message?.let {
            binding.btnAddATroubleTicket.setLoading(it)
            viewModel.onAnimationLoadingShown()

        }
    }

    /**
     * Set on every line spinner callback and only read by the log calls.
     */
    var previousSelection=0

    /**
     * Makes the line spinner's first callback be skipped, so no subscription lookup happens for
     * the initial selection.
     */
    private var firstTime=true

    /**
     * Builds two parallel lists, each starting with "", so a spinner position indexes both. For
     * lines A (id 7) and B (id 9), problems is ["", A, B] and problemsIds is ["", "7", "9"], so
     * position 2 calls getSubscriptionId("9"). The fault spinner stays hidden until a real line is
     * chosen.
     */
    private fun initProblemType() {

        Log.d("previousSelection", "${previousSelection}")
        binding.internetProblem.root.visible(false)
        val data = if (args.problemType == 0) args.list.filter {
            it.isDataLine
        } else args.list.filter { !it.isDataLine }
        val problems = mutableListOf<String>().also {
            it.add( "")
        }

        data.forEach {
            problems.add(it.serviceNo)

        }


        val problemsIds = mutableListOf<String>().also {
            it.add( "")
        }

        data.forEach {
            problemsIds.add(it.serviceId.toString())

        }
        bindSpinner(binding.sprType, problems, R.string.line_code) {
            previousSelection=it

            if(!firstTime){
                if(binding.sprType.spinner.selectedItemPosition==0){
                    viewModel.emptyList()

                }
                else{
                    viewModel.getSubscriptionId(problemsIds[it].toString())
                    binding.internetProblem.root.visible(true)
                }
                // Cleared on every line change after the first, so a fault type chosen for the
                // previous line is not carried over.
                resetSpinner(binding.internetProblem)
            }
            firstTime=false

        }
    }

    /**
     * A null or empty list first gets an empty spinner with no callback. Any non-null list, even
     * an empty one, is then bound with its type labels and a callback that passes the chosen index
     * to the view model.
     */
    fun initInternetProblem(list: List<SubscriptionTypeBody>?) {
        Log.d("previousSelection", "${previousSelection}")
        if (list.isNullOrEmpty()) {
            bindSpinner(
                binding.internetProblem,
                emptyList(),
                R.string.fault_type
            )


        }
        list?.let {




            bindSpinner(
                binding.internetProblem,
                list.map {
                    it.type
                },
                R.string.fault_type
            ) {
                viewModel.updateSelectedFaultType(it)

            }
        }



    }

    /**
     * The picker opens on today. Its positive callback receives the chosen day in milliseconds,
     * which is written back in "dd/MM/yyyy" form.
     */
    private fun openDatePicker() {
        val datePickerDialog = showDatePicker(R.string.bundle_usage_date_from,
            System.currentTimeMillis())
        datePickerDialog.addOnPositiveButtonClickListener {

            binding.date.text.setText(
                it.toDisplayDate(
                    "dd/MM/yyyy"
                )
            )


        }
    }

    /**
     * The picker is shown before it is returned, and the caller adds its listener afterwards.
     */
    private fun showDatePicker(
        title: Int,
        selection: Long,
    ): MaterialDatePicker<Long> {
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(selection)
        val dateRangePicker = builder.build()

        dateRangePicker.show(childFragmentManager, "OrderTrackingFragment")

        return dateRangePicker
    }

    /**
     * A spinner whose hint is still visible counts as unselected. Both spinners are checked every
     * time, so both errors can appear at once.
     */
    private fun isValidForm(): Boolean {
        var isValid = true

        if (binding.sprType.hint.visibility == View.VISIBLE) {

            setSpinnerError(binding.sprType, true)
            isValid = false

        } else {
            setSpinnerError(binding.sprType, false)


        }
        if (binding.internetProblem.hint.visibility == View.VISIBLE) {

            setSpinnerError(binding.internetProblem, true)
            isValid = false

        } else {
            setSpinnerError(binding.internetProblem, false)


        }


        return isValid
    }
    /**
     * Only results with isVideo false are handled. The cache Uri only decides whether the upload
     * happens; uploadImage receives the Uri from the camera result.
     */
    private fun actionOpenCamera() {
        camera.openCamera()
            .action({ imagePath, isVideo, mimeType ->

                if (imagePath != null && isVideo == false) {

                    // The captured file is resolved inside the external cache directory
                    val cacheUri = context?.externalCacheDir?.let {
                        Uri.fromFile(File(it.path, imagePath.path))
                    }
                    if (cacheUri != null && context != null) {
                        uploadImage(imagePath)
                    }


                }
            })
    }
    /**
     * Capture uses the video manager, with the same permission path as photos through
     * openCameraVideo.
     */
    private fun openVideoAction() {
        video.openCamera()
            .action({ imagePath, isVideo, mimeType ->

                if (imagePath != null && isVideo == false) {

                    // The captured file is resolved inside the external cache directory
                    val cacheUri = context?.externalCacheDir?.let {
                        Uri.fromFile(File(it.path, imagePath.path))
                    }
                    onOpenGalleryResult(cacheUri)
                    if (cacheUri != null && context != null) {
                        uploadVideo(imagePath)
                    }


                }
            })
    }

}
