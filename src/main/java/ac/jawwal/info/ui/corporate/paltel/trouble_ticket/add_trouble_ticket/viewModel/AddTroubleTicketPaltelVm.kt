/*
 * Backs a form that files a trouble ticket. Setters record the mobile number, fault position and
 * description, and each one recomputes whether submit may be enabled. The attachment methods track
 * which entry of a fixed two-item list is selected and which audio or image/video file was chosen.
 * getSubscriptionId must succeed first, because it fills subscriptionType and addTroubleTicket
 * indexes that list by type and mainType; addTroubleTicket then encodes the selected file, posts
 * the ticket and reports the outcome through successMessage or erorrMessage. State is updated with
 * postValue, so observers see changes later, on the main thread.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.viewModel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.SubscriptionTypeBody
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.TroubleTicketBody
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType
import ac.jawwal.info.utils.BitmapUtil

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.GZIPOutputStream

private const val TAG = "AddTroubleTicketPaltelViewModel"

class AddTroubleTicketPaltelVm(app:Application) : BaseViewModel(app) {

    companion object {
        /**
         * A description shorter than this many characters keeps submit disabled; for example, 49
         * characters fail and 50 pass.
         */
        private const val MIN_CHARS_COUNT = 50
    }

    private var mobileNumber: String? = null
    private var problemDescription: String? = null
    var cityPosition = 0

    private val _subscriptionType = MutableLiveData<List<SubscriptionTypeBody>>()
    val subscriptionType: LiveData<List<SubscriptionTypeBody>> get() = _subscriptionType

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> get() = _successMessage

    private val _erorrMessage = MutableLiveData<String>()
    val erorrMessage: LiveData<String> get() = _erorrMessage

    private val _attachments = MutableLiveData<List<Attachment>>()
    val attachments: MutableLiveData<List<Attachment>> get() = _attachments
    /**
     * -1 means no attachment is selected; any other value is an index into _attachments.
     */
    private val _selectedAttachmentPosition = MutableLiveData(-1)
    val selectedAttachmentPosition: MutableLiveData<Int> get() = _selectedAttachmentPosition
    private val _selectedAttachmentType = MutableLiveData<AttachmentType?>()
    val selectedAttachmentType: MutableLiveData<AttachmentType?> get() = _selectedAttachmentType
    private val _imageVideo = MutableLiveData<File>()
    val imageVideo: MutableLiveData<File> get() = _imageVideo
    private val _audio = MutableLiveData<File>()
    val audio: MutableLiveData<File> get() = _audio

    private val _charsCount = MutableLiveData(0)
    val charsCount: MutableLiveData<Int> get() = _charsCount
    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: MutableLiveData<Boolean> get() = _isButtonEnable

    var isAttachmentsClickable = true

    var isPlaying = false

    init {
        // Fills the attachment list at construction, so the methods that index into it have
        // entries once the posted value is applied.
        getAttachments()
    }

    fun updateMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
        enableAction()
    }

    private var selectedFaultPosition = -1
    fun updateSelectedFaultType(selectedFaultPosition: Int) {
        this.selectedFaultPosition = selectedFaultPosition
        enableAction()
    }

    fun updateProblemDescription(problemDescription: String?) {
        this.problemDescription = problemDescription
        val chars = problemDescription?.length ?: 0
        _charsCount.postValue(chars)
        // The fresh count is passed in because postValue applies later, so reading
        // _charsCount.value at this point could still give the previous count.
        enableAction(chars)
    }

    /**
     * True only when the mobile number and description are non-empty, a fault is chosen (position
     * not -1) and count reaches MIN_CHARS_COUNT. For example, a number, fault 2 and 60 characters
     * give true, while the same inputs with fault -1 give false.
     */
    private fun enableAction(count: Int = _charsCount.value!!) {
        _isButtonEnable.postValue(
            !mobileNumber.isNullOrEmpty() && !problemDescription
                .isNullOrEmpty() && selectedFaultPosition != -1 && count >= MIN_CHARS_COUNT
        )
    }

    fun setAudio(audio: File) {
        _audio.postValue(audio)
    }

    fun setImageVideo(image: File) {
        _imageVideo.postValue(image)
    }

    fun getSelectedAttachment() =
        _selectedAttachmentPosition.value!!.takeIf { it != -1 }?.let { _attachments.value!![it] }

    fun deleteImageVideo() {
        // Resetting the position to -1 makes getSelectedAttachment return null, so a later submit
        // sends no image or video.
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
        // Reads the type straight from the current list, so position must be a valid index into
        // the entries set by getAttachments.
        _selectedAttachmentType.postValue(_attachments.value!![position].type)
    }

    fun getAttachments(visible: Boolean = true) {
        // The order fixes the positions used by selectAttachment: 0 is the voice message and 1 is
        // image or video, whose visibility comes from the parameter.
        _attachments.postValue(listOf(
            Attachment(
                R.string.voice_message,
                R.drawable.ic_microphone,
                AttachmentType.VOICE_MESSAGE,
            ),
            Attachment(
                R.string.image_or_video,
                R.drawable.ic_image_placeholder,
                AttachmentType.IMAGE_VIDEO,
                visible = visible,
            ),
        ))
    }

    fun addTroubleTicket(problemDescription: String? = null,
                         mobileNumber: String,
                         type: Int,
                         accountNo: String,
                         dataIp: Boolean = false,
                         date: String,
                         serialNo: String,
                         subscriptionId: String, mainType: Int,) {


        launch {
            var base64: String? = null

            // Only the selected attachment is encoded. Its file goes through
            // BitmapUtil.convertImageFileToBase64, and the resulting string is gzipped and
            // Base64-encoded again. If the gzip output exceeds 5 * 1024 * 1024 = 5,242,880 bytes,
            // base64 stays null and the ticket is sent without it. A video-call selection only
            // logs a warning.
            getSelectedAttachment()?.let {
                when (it.type) {
                    AttachmentType.VIDEO_CALL -> Log.w("AddTroubleTicketPaltelViewModel",
                        "Video call attachment type not implemented")
                    AttachmentType.IMAGE_VIDEO -> base64 =
                        BitmapUtil.convertImageFileToBase64(_imageVideo.value!!).compressBase64(5 * 1024 * 1024)
                    AttachmentType.VOICE_MESSAGE -> base64 =
                        BitmapUtil.convertImageFileToBase64(_audio.value!!).compressBase64(5 * 1024 * 1024)
                }
            }

            setAnimationLoading()

            // type and mainType are indexes into the list loaded by getSubscriptionId. If that
            // list is absent, !! throws before any request is made, and an out-of-range index
            // throws IndexOutOfBoundsException. The description argument takes precedence over the
            // stored one, and if both are null, !! throws.
            val route = ApiRoute(
                "api/fixedline/TroubleTicket/Add",
                method = HttpMethod.Post,
                params = TroubleTicketBody(_subscriptionType.value!!.get(type).type,
                    mobileNumber,
                    dataIp,
                    (problemDescription ?: this@AddTroubleTicketPaltelVm.problemDescription)!!,
                    _subscriptionType.value!!.get(mainType).mainType,
                    base64,subscriptionId,serialNo,accountNo,date)
            )
            val requestUrl = "https://api.telecom.example/merge/" + route.path

            // Exceptions from the request or from parsing are logged and turned into an error
            // Result by ApiExtension.toErrorResult, so a failure reaches the when below rather
            // than escaping the coroutine.
            val result: Result<String?> = try {
                val files = route.files
                val allHeaders = route.allHeaders
                // When the route has files, the body is multipart form data that repeats every
                // header as a form field next to the files. Otherwise a JSON request carries
                // route.params as its body, if there are any.
                val response: Response<String?> = if (files != null) {
                    // Multipart upload: form request whose body is replaced by the multipart content
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (result) {
                is Result.Success -> _successMessage.postValue(result.response.responseMessage)

                is Result.Error -> _erorrMessage.postValue(result.error)
            }

            // The loading animation is switched off only after the success or error message has
            // been posted.
            setAnimationLoading(false)

        }
    }

    /**
     * Posting null clears the last message, so an observer attached later, which LiveData would
     * hand the current value, does not receive the old message again.
     */
    fun emptySuccessMessage(){
        _successMessage.postValue(null)
    }
    fun emptyList(){
        _subscriptionType.postValue(null)
    }

    // get subscription type
    fun getSubscriptionId(subscriptionId: String) {
        launch {
            setLoading()

            val route = ApiRoute("api/fixedline/TroubleTicket/GetTypes?subscriptionId=$subscriptionId")
            val requestUrl = "https://api.telecom.example/merge/" + route.path

            val result: Result<List<SubscriptionTypeBody>?> = try {
                val files = route.files
                val allHeaders = route.allHeaders
                val response: Response<List<SubscriptionTypeBody>?> = if (files != null) {
                    // Multipart upload: form request whose body is replaced by the multipart content
                    ApiExtension.client.submitForm<Response<List<SubscriptionTypeBody>?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<List<SubscriptionTypeBody>?>> {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Loading is switched off before the result is dispatched, on both success and
            // failure.
            setLoading(false)

            when (result) {
                is Result.Success -> _subscriptionType.postValue(result.response.result)

                is Result.Error -> setError(result.error)
            }
        }
    }

    // Gzips the string and returns it Base64-encoded, or null if the compressed size exceeds maxSizeInBytes
    private fun String.compressBase64(maxSizeInBytes: Int): String? {
        val byteArrayInputStream = toByteArray()
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.write(byteArrayInputStream)
        gzipOutputStream.close()
        // The GZIP stream is closed before the buffer is read, because close writes the remaining
        // compressed data and the trailer; reading earlier would give an incomplete gzip.
        val compressedBytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        Log.d("maxSizeInBytes", "$maxSizeInBytes")
        Log.d("compressedBytes.size", "${compressedBytes.size}")

        // With the 5,242,880-byte limit, a 6,000,000-byte gzip result returns null, while
        // 4,000,000 bytes are encoded and returned.
        if (compressedBytes.size > maxSizeInBytes){
            Log.d("sdnjka", "${compressedBytes.size}")
            return null}
        return Base64.encodeToString(compressedBytes, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun compressBitmapToTargetSize(
        imagePath: String,
        targetSizeBytes: Int
    ): String {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(imagePath, options)
        // Re-encodes as JPEG at quality 100, 90 and so on down to 10, stopping at the first output
        // no larger than targetSizeBytes; if none fits, the quality-10 bytes are returned. For
        // example, 900 KB at 100 and 600 KB at 90 against a 700 KB target returns the quality-90
        // bytes.
        var quality = 100
        var output: ByteArray
        do {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            output = byteArrayOutputStream.toByteArray()
            quality -= 10
            byteArrayOutputStream.close()
        } while (output.size > targetSizeBytes && quality > 0)
        // The flag 0 is the value of Base64.DEFAULT, the same flag the other encoders here use.
        return Base64.encodeToString(output, 0)
    }

    @Throws(IOException::class)
    fun compressAudioToTargetSize(
        audioPath: String,
        targetSizeBytes: Int
    ): String {
        // Reads the whole file into memory and Base64-encodes it without compressing it.
        return Base64.encodeToString(File(audioPath).readBytes(), Base64.DEFAULT)
    }
}
