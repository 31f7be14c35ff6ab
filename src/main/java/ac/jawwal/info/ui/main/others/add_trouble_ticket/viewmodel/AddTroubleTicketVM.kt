/*
 * Backs a screen that files a trouble ticket. It holds the problem types, ticket types and
 * attachment choices, the chosen attachment file and the send-button state as LiveData. Text edits
 * update private fields that decide whether the button is enabled. The selected attachment
 * position chooses which stored file is Base64-encoded and sent with the description in one POST.
 * The server's response code then becomes either a success message or an error.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AddTroubleTicketBody
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.ProblemType
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.TroubleTicketType
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

import java.io.File

import timber.log.Timber

class AddTroubleTicketVM(app: Application): BaseViewModel(app) {

    var isAttachmentsClickable = true

    private val _problemTypes = MutableLiveData<List<ProblemType>>()
    val problemTypes: LiveData<List<ProblemType>> = _problemTypes

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage

    private val _troubleTicketType = MutableLiveData<List<TroubleTicketType>>()
    val troubleTicketType: MutableLiveData<List<TroubleTicketType>> = _troubleTicketType

    private val _attachments = MutableLiveData<List<Attachment>>()
    val attachments: MutableLiveData<List<Attachment>> = _attachments

    /**
     * -1 means no attachment is selected. Any other value is an index into the attachments list.
     */
    private val _selectedAttachmentPosition = MutableLiveData(-1)
    val selectedAttachmentPosition: MutableLiveData<Int> = _selectedAttachmentPosition

    private val _selectedAttachmentType = MutableLiveData<AttachmentType?>()
    val selectedAttachmentType: MutableLiveData<AttachmentType?> = _selectedAttachmentType

    private val _imageVideo = MutableLiveData<File?>()
    val imageVideo: MutableLiveData<File?> = _imageVideo

    private val _audio = MutableLiveData<File?>()
    val audio: MutableLiveData<File?> = _audio

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: MutableLiveData<Boolean> = _isButtonEnable

    private val _charsCount = MutableLiveData(0)
    val charsCount: MutableLiveData<Int> = _charsCount

    /**
     * These fields are only read and written from outside. The code shown does not use them
     * itself.
     */
    var isPlaying: Boolean = false
    var problemType: String? = ""
    private var mobileNumber: String?= null
    private var problemDescription: String?= null

    /**
     * Problem types and attachments are built locally and posted straight away. Ticket types come
     * from the network inside launch, so they may arrive later.
     */
    init {
        loadProblemTypes()
        getAttachments()
        loadTroubleTicketType()
    }

    fun updateMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
        enableAction()
    }

    /**
     * The count is passed straight to enableAction rather than read back from charsCount.
     * postValue delivers the new value later, so charsCount.value may still hold the old count.
     */
    fun updateProblemDescription(problemDescription: String?) {
        this.problemDescription = problemDescription
        val count = problemDescription?.length ?: 0
        _charsCount.postValue(count)
        enableAction(count)
    }

    /**
     * The button turns on only when both fields are non-empty and the description has at least 50
     * characters. For example, 49 characters gives false and 50 gives true. The default count
     * relies on charsCount starting at 0, so the non-null assertion holds.
     */
    private fun enableAction(count: Int = charsCount.value!!) {
        _isButtonEnable.postValue(
            !mobileNumber.isNullOrEmpty()
            && !problemDescription.isNullOrEmpty()
            && count >= MIN_CHARS_COUNT)
    }

    fun setAudio(audio: File) {
        _audio.postValue(audio)
    }

    fun setImageVideo(image: File) {
        _imageVideo.postValue(image)
    }

    /**
     * The index is read from the attachments list as it now stands. For example, position 1
     * returns the image-or-video entry and -1 returns null.
     */
    fun getSelectedAttachment(): Attachment? {
        return when(_selectedAttachmentPosition.value!!) {
            -1 -> null
            else -> _attachments.value!![_selectedAttachmentPosition.value!!]
        }
    }

    /**
     * Clearing the selection together with the file stops addTroubleTicket from looking for a file
     * that is no longer there.
     */
    fun deleteImageVideo() {
        _selectedAttachmentPosition.postValue(-1)
        _imageVideo.postValue(null)
    }

    fun deleteAudio() {
        _selectedAttachmentPosition.postValue(-1)
        _audio.postValue(null)
    }

    fun unselectAllAttachments() {
        _selectedAttachmentPosition.postValue(-1)
        _selectedAttachmentType.postValue(null)
    }

    fun selectAttachment(position: Int, visible: Boolean = true) {
        _selectedAttachmentPosition.postValue(position)
        val attachmentType = _attachments.value!![position].type
        _selectedAttachmentType.postValue(attachmentType)
    }

    private fun loadProblemTypes() {
        val list = listOf(
            ProblemType(R.string.data_ip, isFixedLine = false),
            ProblemType(R.string.fixed_line, isFixedLine = true)
        )
        _problemTypes.postValue(list)
    }

    /**
     * Only the image-or-video entry receives the visible flag. The voice message entry keeps the
     * Attachment default.
     */
    fun getAttachments(visible: Boolean = true) {
        val list = listOf(
            Attachment(
                textRes = R.string.voice_message,
                iconRes = R.drawable.ic_voice_message,
                type = AttachmentType.VOICE_MESSAGE,
            ),
            Attachment(
                textRes = R.string.image_or_video,
                iconRes = R.drawable.ic_image_or_video,
                type = AttachmentType.IMAGE_VIDEO,
                visible = visible,
            ),
        )
        _attachments.postValue(list)
    }

    fun addTroubleTicket(
        problemDescription: String,
        mobileNumber: String,
        problemTypePosition: Int,
        subArea: String? = null,
    ) {
        launch {
            var fileName: String? = null
            var fileAudio: String? = null
            // The selection decides which file is read. A VIDEO_CALL selection only logs a
            // warning, so fileName and fileAudio stay null and the ticket is sent without a file.
            getSelectedAttachment()?.let {
                when(it.type) {
                    AttachmentType.VIDEO_CALL -> Timber.w("video call file attachment type is not handled")
                    AttachmentType.IMAGE_VIDEO -> {
                        val imageFile = _imageVideo.value!!
                        fileName = imageFile.name
                        // fileAudio holds the Base64 text for whichever file was chosen, image or
                        // voice. The same converter encodes both.
                        fileAudio = BitmapUtil.convertImageFileToBase64(imageFile)
                    }
                    AttachmentType.VOICE_MESSAGE -> {
                        val voiceMessageFile = _audio.value!!
                        fileName = voiceMessageFile.name
                        fileAudio = BitmapUtil.convertImageFileToBase64(voiceMessageFile)
                    }
                }
            }

            setAnimationLoading()

            // Both branches post to the same path. A SOHO customer always sends fl as true along
            // with subArea. Everyone else gets fl from the chosen problem type: position 0
            // (data/IP) gives false and position 1 (fixed line) gives true.
            val addTroubleTicketApiRoute = if (Preferences.isSohoCustomerType) {
                ApiRoute(
                    path = "api/FixedlineServices/TroubleTicket/Add",
                    method = HttpMethod.Post,
                    params = AddTroubleTicketBody(
                        fileName = fileName,
                        fileBase64 = fileAudio,
                        feedback = problemDescription,
                        mobileNo = mobileNumber,
                        fl = true,
                        subArea = subArea,
                    )
                )
            } else {
                ApiRoute(
                    path = "api/FixedlineServices/TroubleTicket/Add",
                    method = HttpMethod.Post,
                    params = AddTroubleTicketBody(
                        fileName = fileName,
                        fileBase64 = fileAudio,
                        feedback = problemDescription,
                        mobileNo = mobileNumber,
                        fl = _problemTypes.value!![problemTypePosition].isFixedLine,
                    )
                )
            }

            when (val result = Network.request<String?>(addTroubleTicketApiRoute)) {
                is Result.Success -> {
                    // A responseCode of 0 counts as success. It sends the analytics event and
                    // shows the server's message. Any other code shows that same message as an
                    // error.
                    if (result.response.responseCode == 0) {
                        AnalyticsMapper.sendAnalytics("trouble_ticket_order")
                        _successMessage.postValue(result.response.responseMessage)
                    } else setError(result.response.responseMessage)
                }
                is Result.Error -> setError(result.error)
            }
            // This runs after both the success and the error branch, so the loading animation is
            // always turned off once a response is handled.
            setAnimationLoading(false)
        }
    }

    fun loadTroubleTicketType() {
        launch {
            when (val result = Network.request<List<TroubleTicketType>?>(
                ApiRoute(path = "api/FixedlineServices/TroubleTicket/Types", method = HttpMethod.Get))) {
                is Result.Success -> {
                    // A nonzero code leaves the ticket types unchanged and sets no error. A zero
                    // code asserts that the result is non-null.
                    if (result.response.responseCode == 0)
                        _troubleTicketType.postValue(result.response.result!!)
                }
                is Result.Error -> setError(result.error)
            }
        }
    }

    fun emptySuccessMessage() {
        // Posts null so observers of successMessage receive an empty value after a message has
        // been handled.
        _successMessage.postValue(null)
    }

    companion object {
        /**
         * The minimum description length, in characters, that enableAction needs before the button
         * is enabled.
         */
        private const val MIN_CHARS_COUNT = 50
    }
}
