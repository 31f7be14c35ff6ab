/*
 * Builds the screen for filing a trouble ticket. It collects a problem description, a contact
 * number, a problem type from a spinner, and at most one attachment: an image or video from the
 * gallery, or a recorded voice message; another option navigates to a video chat web view instead.
 * Form state lives in the view model's LiveData. observeData wires each stream to a render method,
 * and the text watchers and attachment callbacks push edits back through the view model's update
 * and set methods. Voice recording starts on a long press of an attachment once RECORD_AUDIO is
 * granted, and ends on release or on a tap on the recording view. Playback rebuilds a MediaPlayer
 * for each file and drives a CountDownTimer for the remaining-time label.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAddTroubleTicketBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.adapter.AttachmentsAdapter
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.ProblemType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.TroubleTicketType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.viewmodel.AddTroubleTicketVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.progressAnim
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.getSizeInKp
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.isImage
import ac.jawwal.info.utils.extensions.isVideo
import ac.jawwal.info.utils.extensions.photo.ImageVideoGalleryManager
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.toBitmap
import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.piasy.rxandroidaudio.AudioRecorder
import com.iceteck.silicompressorr.SiliCompressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AddTroubleTicketFragment : BaseFragment<FragmentAddTroubleTicketBinding>() {

    private val viewModel: AddTroubleTicketVM by viewModels()
    /**
     * Replaced by a new instance in both setUpAudio and playAudio, with the previous one released
     * first; its completion listener also releases it when a clip ends.
     */
    private lateinit var player: MediaPlayer

    private val gallery = ImageVideoGalleryManager.from(this)
    private lateinit var adapter: AttachmentsAdapter
    /**
     * Assigned only in playAudio; stopPlaying cancels it, and that call sits inside a try, so
     * calling stop before any playback is caught there.
     */
    private lateinit var timer: CountDownTimer

    private lateinit var recorder: AudioRecorder
    private var recordingTimeJob: Job? = null
    /**
     * Holds the path set by the most recent startRecord and is not cleared afterwards;
     * onAttachmentLongClickRelease passes whatever it holds to the view model.
     */
    private var audioFile: File? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. A grant does nothing here, so the user has to long press
     * again to record; only a denial shows the dialog that offers the app's permission settings.
     */
    private val audioPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success.not()) {
                openConfirmationDialog(
                    titleMsg = getString(R.string.allow_audio_permissions_settings),
                    onAccept = { PermissionsUtil.openPermissionSettings(this) })
            }
        }


    override fun setupBinding(inflater: LayoutInflater): FragmentAddTroubleTicketBinding =
        FragmentAddTroubleTicketBinding.inflate(inflater)

    /**
     * setUpViews runs first so the submit button starts disabled, and observeData can then enable
     * it when isButtonEnable emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
    }

    /**
     * lifecycleScope follows the fragment, not its view, so the ticking job is cancelled here;
     * otherwise it would keep writing to the binding after the view is gone. An unfinished
     * recording is also stopped.
     */
    override fun onDestroyView() {
        recordingTimeJob?.cancel()
        if (::recorder.isInitialized) recorder.stopRecord()
        super.onDestroyView()
    }

    private fun onRecordingClick() {
        // A tap on the recording overlay finishes the recording the same way as releasing the long
        // press.
        binding.recording.root.setOnClickListener { onAttachmentLongClickRelease() }
    }

    /**
     * Records immediately when RECORD_AUDIO is already granted; otherwise it asks and waits for
     * the next long press.
     */
    private fun requestPermission() {
        if (requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            requestAudioPermission()
        else
            startRecord()
    }

    private fun requestAudioPermission() {
        audioPermissionRequest.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun onDeleteImageClick() {
        binding.attachmentImage.imageDelete.setOnClickListener { viewModel.deleteImageVideo() }
    }

    private fun onDeleteAudioClick() {
        // Stops the timer and player before the view model drops the audio, so playback does not
        // continue after the voice view is hidden.
        binding.voiceMessage.delete.setOnClickListener { stopPlaying();viewModel.deleteAudio() }
    }

    private fun onMobileChange() {
        binding.mobileNumber.text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the trimmed text on every edit; a null Editable passes null through.
                viewModel.updateMobileNumber(s?.toString()?.trim())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onTextChange() {
        binding.problemDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(desc: Editable?) {
                viewModel.updateProblemDescription(desc?.toString()?.trim())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The request takes the raw, untrimmed field text and the spinner index, plus
     * viewModel.problemType, which is assigned only by the SOHO spinner listener in
     * initTroubleTicketType.
     */
    private fun initAction() {
        binding.apply {
            action.button.apply {
                setText(R.string.add_a_trouble_ticket)
                setOnClickListener {
                    viewModel.addTroubleTicket(
                        problemDescription.text.toString(),
                        mobileNumber.text.text.toString(),
                        sprType.spinner.selectedItemPosition,
                        viewModel.problemType
                    )
                }
            }
        }
    }

    private fun setUpViews() {
        // The button stays disabled until isButtonEnable emits true.
        binding.action.button.disable()
        BindingAdapters.bindEditText(this, binding.mobileNumber, R.string.contact_number, 3)
    }

    private fun observeData() {
        // SOHO customers get the trouble ticket type list and everyone else the problem type list;
        // both fill the same sprType spinner.
        if (Preferences.isSohoCustomerType())
            viewModel.troubleTicketType.observe(viewLifecycleOwner) {
                initTroubleTicketType(it)
            }
        else
            viewModel.problemTypes.observe(viewLifecycleOwner) {
                initProblemType(it)
            }
        viewModel.animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
        viewModel.attachments.observe(viewLifecycleOwner) { initAdapter(it) }
        viewModel.selectedAttachmentPosition.observe(viewLifecycleOwner) { notifyAdapter(it) }
        viewModel.selectedAttachmentType.observe(viewLifecycleOwner) { selectAttachment(it) }
        viewModel.imageVideo.observe(viewLifecycleOwner) { initImageVideo(it) }
        viewModel.audio.observe(viewLifecycleOwner) { initAudio(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.successMessage.observe(viewLifecycleOwner) { showSuccessMessage(it) }
        viewModel.isButtonEnable.observe(viewLifecycleOwner) { enableAction(it) }
        viewModel.charsCount.observe(viewLifecycleOwner) { updateCharsCount(it) }

    }

    private fun updateCharsCount(count: Int) {
        binding.charsCount.text = getString(R.string.chars_count, count.toString())
    }

    private fun enableAction(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    /**
     * Renders the voice message slot. A file shows the player row and locks attachment clicks;
     * null hides it, unlocks clicks and clears the selection.
     */
    private fun initAudio(audio: File?) {
        binding.voiceMessage.apply {
            if (audio != null) {
                Timber.d("initAudio: ${audio.getSizeInKp()}")
                // Runs while clicks are still enabled, so selectAttachment(0) reaches the view
                // model; after enableAttachmentsClick(false) the same call would be ignored.
                onAttachmentClick(0)
                enableAttachmentsClick(false)
                root.visible(true)
                setUpAudio(audio)
                playPause.setOnClickListener {
                    // Stopping with the file calls setUpAudio again, which restores the play icon
                    // and the full-duration label.
                    if (viewModel.isPlaying) stopPlaying(audio)
                    else playAudio(audio)
                }
            } else {
                root.visible(false)
                enableAttachmentsClick(true)
                viewModel.unselectAllAttachments()
            }
        }
    }

    /**
     * Prepares a fresh player only to read the clip length in milliseconds and show it. For
     * example, a 5400 ms clip gets DateUtils.millsToTimeFormat(5400) as its label. On any failure,
     * the new player is released and the label is left unchanged.
     */
    private fun setUpAudio(audio: File) {
        if (::player.isInitialized) player.release()
        player = MediaPlayer()
        try {
            player.setDataSource(audio.path)
            player.setOnCompletionListener { it.release() }
            player.prepare()
            val duration = DateUtils.millsToTimeFormat(player.duration)
            binding.voiceMessage.apply {
                playPause.setImageResource(R.drawable.ic_play_audio)
                time.text = duration
            }
        } catch (e: Exception) {
            Timber.d("playRecordError: $e")
            player.release()
        }

    }

    /**
     * With no file, only the timer and player are stopped; the label and icon are not reset. An
     * exception from either call skips the isPlaying reset.
     */
    private fun stopPlaying(audio: File? = null) {
        try {
            timer.cancel()
            player.stop()
            audio?.let { setUpAudio(it) }
            viewModel.isPlaying = false

        } catch (e: Exception) {
            Timber.d("playRecordError: $e")
        }

    }


    /**
     * Switches the icon to pause, then plays the clip on a new player. The label counts down once
     * per second from the clip length, and at the end the full length and play icon return.
     */
    private fun playAudio(audio: File) {
        try {
            binding.voiceMessage.playPause.setImageResource(R.drawable.ic_pause_audio)
            if (::player.isInitialized) player.release()
            player = MediaPlayer()
            player.setDataSource(audio.path)
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
            viewModel.isPlaying = true
            val duration = player.duration
            Timber.d("duration: $duration")
            binding.voiceMessage.time.text = DateUtils.millsToTimeFormat(duration)
            // CountDownTimer ticks every 1000 ms from the clip length. For a 5400 ms clip, onTick
            // shows about 5400, 4400, 3400 and so on, then onFinish resets the label to 5400 and
            // clears isPlaying.
            timer = object : CountDownTimer(duration.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = DateUtils.millsToTimeFormat(millisUntilFinished.toInt())
                    binding.voiceMessage.time.text = time
                }

                override fun onFinish() {
                    val startTime = DateUtils.millsToTimeFormat(duration)
                    binding.voiceMessage.time.text = startTime
                    binding.voiceMessage.playPause.setImageResource(R.drawable.ic_play_audio)
                    viewModel.isPlaying = false

                }

            }
            timer.start()
        } catch (e: Exception) {
            Timber.d("playRecordError: $e")
        }
    }


    /**
     * Builds a new adapter for each emitted list, keeping the current selection, or -1 when none
     * has been set yet.
     */
    private fun initAdapter(attachment: List<Attachment>) {
        adapter = AttachmentsAdapter(
            list = attachment,
            selectedPosition = viewModel.selectedAttachmentPosition.value ?: -1,
            iscorp = false,
            onClick = this::onAttachmentClick,
            onLongClick = this::onAttachmentLongClick,
            onLongClickRelease = this::onAttachmentLongClickRelease
        )
        binding.attachments.adapter = adapter
    }

    /**
     * For a file, a timed progress run plays first, and only then is the preview shown and
     * attachment clicking locked. For null, the preview is hidden, clicks are unlocked and the
     * selection is cleared.
     */
    private fun initImageVideo(image: File?) {
        binding.attachmentImage.apply {
            if (image != null) {
                showImageLoading(true)
                val size = image.getSizeInKp()
                startImageLoading(size) {
                    showImageLoading(false)
                    root.visible(true)
                    this.size.text = getString(R.string.image_size, image.getSizeInKp())
                    enableAttachmentsClick(false)
                }
            } else {
                root.visible(false)
                enableAttachmentsClick(true)
                viewModel.unselectAllAttachments()
            }
        }
    }

    /**
     * The flag lives in the view model and is checked by onAttachmentClick, onAttachmentLongClick
     * and onAttachmentLongClickRelease.
     */
    private fun enableAttachmentsClick(enable: Boolean) {
        viewModel.isAttachmentsClickable = enable
    }

    /**
     * A null type is ignored. VOICE_MESSAGE does nothing here because recording is driven by the
     * long press instead.
     */
    private fun selectAttachment(attachmentType: AttachmentType?) {
        attachmentType?.let {
            when (it) {
                AttachmentType.VOICE_MESSAGE -> {}
                AttachmentType.IMAGE_VIDEO -> openGallery()
                AttachmentType.VIDEO_CALL -> navigateVideoChat()
            }
        }
    }

    private fun navigateVideoChat() {
        FragmentUtils.navigateNestedDestination(
            this,
            R.navigation.nav_others,
            R.id.nav_webview,
            bundleOf(
                "webview_type" to StaticContentType.VIDEO_CHAT,
                "title" to getString(R.string.other_support_video_chat)
            )
        )
    }

    private fun openGallery() {
        gallery.openGallery().action(::onOpenGalleryResult, ::onOpenGalleryFailed)
    }

    /**
     * Clearing the selection keeps the attachment row from staying highlighted when the gallery
     * returns nothing.
     */
    private fun onOpenGalleryFailed() {
        viewModel.unselectAllAttachments()
    }

    private fun showImageLoading(show: Boolean) {
        binding.attachments.visible(!show)
        binding.imageLoading.root.visible(show)
    }

    /**
     * A URI that is neither an image nor a video is dropped, and the attachment selection stays as
     * it was.
     */
    private fun onOpenGalleryResult(uri: Uri) {
        when {
            uri.isImage(requireContext()) -> uploadImage(uri)
            uri.isVideo(requireContext()) -> uploadVideo(uri)
        }

    }

    /**
     * The loop is timed and not tied to reading the file. It runs 100 steps of 30 ms, so about
     * three seconds for any size; the progress bar is then reset to 0 and onFinish runs on the
     * main thread.
     */
    private fun startImageLoading(imageSize: String, onFinish: () -> Unit) {
        lifecycleScope.launch {
            binding.imageLoading.apply {
                val message = getString(R.string.image_size_loading, imageSize)
                size.text = message
                progressBar.max = 100
                for (i in 1..100) {
                    progressBar.progress = i
                    delay(30)
                    progressText.text = "$i%"
                    progressText.setGradientTextColor()
                }
                progressBar.progressAnim(0)
                onFinish.invoke()
            }
        }
    }

    /**
     * Decodes and compresses on the calling thread. If either the bitmap or the compressed result
     * is null, nothing is set.
     */
    private fun uploadImage(uri: Uri) {
        val bitmap = uri.toBitmap(requireContext())
        bitmap?.let { map ->
            BitmapUtil.compressJpgBitmap(requireContext(), map, "Image")?.let {
                viewModel.setImageVideo(it)
            }
        }
    }

    private fun uploadVideo(uri: Uri) {
        // Compression runs on Dispatchers.IO in a standalone scope not bound to the fragment's
        // lifecycle, and setImageVideo is called from that background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val filePath = SiliCompressor.with(requireContext()).compressVideo(uri , "")
            val file = File(filePath)
            viewModel.setImageVideo(file)
        }
    }

    private fun onAttachmentClick(position: Int) {
        // Taps are ignored while an image, video or voice message is attached.
        if (viewModel.isAttachmentsClickable)
            viewModel.selectAttachment(position)
    }

    /**
     * The position is unused; any long press starts the permission check and then recording.
     */
    private fun onAttachmentLongClick(position: Int = 0) {
        if (viewModel.isAttachmentsClickable) {
            requestPermission()
        }
    }

    /**
     * Always stops the recording UI first. The saved file is passed on only while clicks are
     * allowed, which keeps it from replacing an attachment that is already held. The default
     * position lets the overlay tap call this without arguments.
     */
    private fun onAttachmentLongClickRelease(position: Int = 0) {
        stopRecording()
        audioFile?.let {
            if (viewModel.isAttachmentsClickable) {
                viewModel.setAudio(it)
            }
        }
    }

    private fun startRecord() {
        binding.apply {
            recording.root.visible(true)
            attachments.visible(false)
            recorder = AudioRecorder.getInstance()
            audioFile =
                File("${requireContext().externalCacheDir?.path}${File.separator}${System.nanoTime()}.file.mp4")
            Timber.d("audioFile: $audioFile")
            // Records from the microphone into an MPEG-4 container with AAC audio at the path
            // chosen above.
            recorder.prepareRecord(
                MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.AudioEncoder.AAC,
                audioFile
            )
            recorder.startRecord()
            startRecordingTime()
        }

    }

    /**
     * Adds 1000 ms per tick, so after three ticks the label shows millsToTimeFormat(3000). The
     * loop ends only when resetRecordingTime or onDestroyView cancels the job.
     */
    private fun startRecordingTime() {
        var duration = 0
        recordingTimeJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                duration += 1000
                binding.recording.time.text = DateUtils.millsToTimeFormat(duration)
            }
        }
    }

    private fun resetRecordingTime() {
        recordingTimeJob?.cancel()
        binding.recording.time.text = DateUtils.millsToTimeFormat(0)
    }

    /**
     * Cancels the counter and zeroes its label before swapping the overlay back for the attachment
     * list. The recorder is stopped only if startRecord has created it.
     */
    private fun stopRecording() {
        binding.apply {
            resetRecordingTime()
            recording.root.visible(false)
            attachments.visible(true)
            if (::recorder.isInitialized) recorder.stopRecord()
        }
    }

    private fun notifyAdapter(position: Int) {
        // A selection can arrive before the first attachment list, so the adapter may not exist
        // yet.
        if (::adapter.isInitialized) adapter.updateSelectedPosition(position)
    }

    private fun showSuccessMessage(message: String?) {
        // LiveData replays its last value to new observers, so the message is cleared after
        // display to stop the dialog from reappearing when the view is recreated. Confirming the
        // dialog navigates back.
        message?.let {
            FragmentUtils.showMessageDialog(this, message, ClickListener {
                FragmentUtils.back(this)
            })
            viewModel.emptySuccessMessage()
        }
    }

    private fun showError(message: String?) {
        // Cleared after display for the same replay reason; this dialog has no click action.
        message?.let {
            FragmentUtils.showMessageDialog(this, message)
            viewModel.onErrorShown()
        }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        // A null loading value leaves the button state unchanged.
        loading?.let {
            binding.action.button.setLoading(it)
        }
    }


    /*
    * default
    * */

    private fun initProblemType(problemTypes: List<ProblemType>) {
        // The spinner shows each type's string resource. The chosen index is read only at submit
        // time through selectedItemPosition.
        val problemList = problemTypes.map { getString(it.textRes) }
        BindingAdapters.bindNormalSpinner(
            this,
            binding.sprType,
            problemList,
            R.string.select_problem_type
        )
    }


    /*
    * for soho customers
    * */

    private fun initTroubleTicketType(troubleTicketTypes: List<TroubleTicketType>) {
        // The spinner shows each type's name, and a selection stores the value of the type at the
        // same index into viewModel.problemType, which the submit button then sends.
        val problemList = troubleTicketTypes.map { it.name }
        BindingAdapters.bindSpinner(this, binding.sprType, problemList, R.string.select_problem_type,
            onItemSelected = {
                viewModel.problemType = troubleTicketTypes[it].value
            })
    }

}
