/*
 * Runs the fixed-line trouble-ticket flow. Selecting a line stores its subscription id and loads
 * that line's service types, and each input setter re-runs checkButtonStatus to enable or disable
 * continue. For service types with a questionnaire, fetchQuestionnaire loads it and submitAnswer
 * records each answer and follows nextQuestionId until a terminal answer submits, flags a customer
 * fault or exits. submitTroubleTicket builds either the questionnaire body or the plain body,
 * attaches the gzip-compressed image, and posts it through the private request helper. A line must
 * be selected first, because its subscription id and the loaded service-type list feed every later
 * request.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.SubscriptionTypeBody
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.TroubleTicketBody
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.TroubleTicketBodyWithIntIds
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.AnswerModel
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.Questionnaire
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireAnswer
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.QuestionnaireQuestion
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.ServiceType
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view.ContactInfoFragmentArgs
import ac.jawwal.info.utils.BitmapUtil
import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream
import timber.log.Timber

class QuestionnaireVM(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {

    /** the view takes a list of LinesSubscriberIdsMap to display the corresponding lines */
    private val args: ContactInfoFragmentArgs =
        ContactInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * setSelectedLineCodeIndex indexes straight into this list, so an index outside it throws
     * instead of being ignored.
     */
    val lineCodes = args.lineCodes.toList()

    /**
     * Set only by setSelectedLineCodeIndex and empty until then; it goes into the service-type and
     * fault-type queries and into both submission bodies.
     */
    private var subscriptionId: String = ""
    /** the fetched questionnaire */
    private val _questionnaire = MutableLiveData<Questionnaire>()
    /**
     * Becomes true after a non-null questionnaire loads. It becomes false when the server returns
     * none or onUserNavigated runs.
     */
    private val _hasQuestionnaire = MutableLiveData(false)
    val hasQuestionnaire: LiveData<Boolean>
        get() = _hasQuestionnaire

    /** current questionnaire question to be displayed */
    private val _currentQuestion = MutableLiveData<QuestionnaireQuestion>()
    val currentQuestion: LiveData<QuestionnaireQuestion>
        get() = _currentQuestion

    /** answer selected for the current question */
    private val _selectedAnswer = MutableLiveData<QuestionnaireAnswer>()

    /** notify the view that the problem is a customer problem */
    private val _isCustomerFault = MutableLiveData(false)
    val isCustomerFault: LiveData<Boolean>
        get() = _isCustomerFault

    /** notify the view that the questionnaire should be exited */
    private val _shouldExitQuestionnaire = MutableLiveData(false)
    val shouldExitQuestionnaire: LiveData<Boolean>
        get() = _shouldExitQuestionnaire

    /**
     * Has no initial value, so observers receive nothing until a successful submission posts true.
     */
    private val _troubleTicketSubmittedSuccessfully = MutableLiveData<Boolean>()
    val troubleTicketSubmittedSuccessfully: MutableLiveData<Boolean>
        get() = _troubleTicketSubmittedSuccessfully

    /** answers model list to be sent in the TroubleTicketBodyWithIntIds */
    private val _answerList = mutableListOf<AnswerModel>()

    /** view state */
    private val _continueButtonStatus = MutableLiveData<Boolean>()
    val continueButtonStatus: LiveData<Boolean>
        get() = _continueButtonStatus
    private val _selectedTroubleImagePath = MutableLiveData<Uri?>()
    val selectedTroubleImagePath: LiveData<Uri?>
        get() = _selectedTroubleImagePath
    private val _serviceTypes: MutableLiveData<List<ServiceType>?> = MutableLiveData()
    val serviceTypes: LiveData<List<ServiceType>?>
        get() = _serviceTypes
    private val _contactNumber: MutableLiveData<String> = MutableLiveData()
    val contactNumber: LiveData<String>
        get() = _contactNumber
    /**
     * Holds the server's message, or a generic error string, when a successful response carries no
     * questionnaire, and stays null otherwise.
     */
    private val _emptyQuestionnaireResponse: MutableLiveData<String?> = MutableLiveData(null)
    val emptyQuestionnaireResponse: LiveData<String?>
        get() = _emptyQuestionnaireResponse

    /** submission body fields */
    private val _lineCode: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds the chosen service type's id, not its name; requests turn it back into a name by
     * searching _serviceTypes.
     */
    private val _serviceType: MutableLiveData<String?> = MutableLiveData()
    private val _faultType: MutableLiveData<String?> = MutableLiveData()

    /** fault types */
    private val _faultTypes: MutableLiveData<List<SubscriptionTypeBody>?> = MutableLiveData()
    val faultTypes: LiveData<List<SubscriptionTypeBody>?>
        get() = _faultTypes

    /**
     * Has no initial value; submitTroubleTicket's default argument and checkButtonStatus both
     * treat null as true, so before a service type is picked the questionnaire path is assumed.
     */
    private val _serviceTypeHasQuestionnaire: MutableLiveData<Boolean> = MutableLiveData()
    val serviceTypeHasQuestionnaire: LiveData<Boolean>
        get() = _serviceTypeHasQuestionnaire

    fun fetchQuestionnaire() {
        launch {
            setLoading(true)
            // Turns the selected id back into a name; if the list is not loaded or no entry
            // matches, an empty name is sent as the faultType query value.
            val serviceTypeName = _serviceTypes.value?.firstOrNull { it.id == _serviceType.value }?.name ?: ""
            val result = request<Questionnaire?>(
                ApiRoute(
                    "$GET_QUESTIONNAIRE_ENDPOINT?faultType=$serviceTypeName",
                    method = HttpMethod.Get
                )
            )
            // Loading is cleared before branching, so the indicator stops on both success and
            // error.
            setLoading(false)

            Timber.d("when resul: $result")
            when (result) {
                is Result.Success -> {
                    val questionnaire = result.response.result
                    // A successful response with a null result counts as "no questionnaire for
                    // this service type" rather than an error.
                    if (questionnaire != null) {
                        _questionnaire.postValue(questionnaire!!)
                        _hasQuestionnaire.postValue(true)
                        setFirstQuestion(questionnaire.questions)
                    } else {
                        val emptyQuestionnaireMessage =
                            result.response.responseMessage ?: getString(R.string.error_something_wrong)
                        _emptyQuestionnaireResponse.postValue(emptyQuestionnaireMessage)
                        _hasQuestionnaire.postValue(false)
                    }
                }

                is Result.Error -> {
                    // On error neither hasQuestionnaire nor emptyQuestionnaireResponse changes, so
                    // the view only sees the error set by setError.
                    setError(result.error)
                }
            }
        }
    }

    /**
     * The default for withQuestionnaire is read when the call is made; submitAnswer relies on it
     * and passes no value.
     */
    fun submitTroubleTicket(
        context: Context,
        withQuestionnaire: Boolean = _serviceTypeHasQuestionnaire.value ?: true
    ) {
        launch {
            Timber.d("submitTroubleTicket: answers -> ${_answerList.toString()}")
            setLoading(true)
            // Read once at launch; because setSelectedImagePath uses postValue, a path posted just
            // before this call may not be visible yet.
            val image = _selectedTroubleImagePath.value
            var imageBase64: String? = null
            val serviceTypeName = _serviceTypes.value?.firstOrNull { it.id == _serviceType.value }?.name ?: ""
            Timber.d("submitTroubleTicket: image -> $image")
            // The picked content Uri is copied into a temp file because
            // BitmapUtil.convertImageFileToBase64 takes a File.
            if (image != null) {
                Timber.d("submitTroubleTicket: image -> $image, image path -> ${image.path}")
                /** copy the image into a temp file */
                val image_file =
                    File.createTempFile("temp", ".png")

                Timber.d("created image file ${image_file.path}")
                // Both streams are closed by use; if the resolver returns no stream, the temp file
                // stays empty and is still converted.
                context.contentResolver.openInputStream(image)?.use { inputStream ->
                    FileOutputStream(image_file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                Timber.d("copied image to stream")

                image_file?.let {
                    val base64Image = BitmapUtil.convertImageFileToBase64(image_file)
                    Timber.d("uncompressed data -> ${base64Image.take(300)}")
                    // The limit is 5 * 1048576 = 5,242,880 bytes of gzip output; above it
                    // compressBase64 returns null and the attachment is sent as an empty string.
                    imageBase64 = compressBase64(base64Image, 5 * 1048576)
                    Timber.d("compressed data -> ${imageBase64?.take(300)}")
                }
            }

            // Questionnaire body: questionnaireId is 0 when none is loaded, answers is every
            // recorded AnswerModel in order, and mainType comes from the last selected answer's
            // faultType.
            val serializedTroubleTicket = TroubleTicketBodyWithIntIds(
                faultType = serviceTypeName,
                mobileNumber = _contactNumber.value ?: "",
                dataIP = true,
                date = "text",
                description = "text",
                attachment = imageBase64 ?: "",
                type = "",
                serialNo = _lineCode.value ?: "",
                questionnaireId = _questionnaire.value?.id?.toInt() ?: 0,
                answers = _answerList,
                subscriptionId = subscriptionId,
                accountNo = args.accountNo,
                mainType = _selectedAnswer.value?.faultType ?: ""
            )
            // Plain body: faultType is the value from setSelectedFaultType, and the service type
            // name goes into description.
            val serializedTroubleTicketWithoutQuestionnaire = TroubleTicketBody(
                faultType = _faultType.value,
                mobileNumber = _contactNumber.value ?: "",
                dataIP = true,
                date = "",
                description = serviceTypeName,
                attachment = imageBase64 ?: "",
                type = "",
                serialNo = _lineCode.value ?: "",
                accountNo = args.accountNo,
                subscriptionId = subscriptionId,

            )
            // Only this chosen body is sent; the other is built and discarded.
            val requestBody = if (withQuestionnaire) serializedTroubleTicket else serializedTroubleTicketWithoutQuestionnaire
            Timber.d("serialized trouble ticket: $serializedTroubleTicket")
            Timber.d("Request body: $serializedTroubleTicket")
            // The success branch ignores the returned string and posts only the submitted flag.
            val result = request<String?>(
                ApiRoute(
                    SUBMIT_QUESTIONNAIRE_ENDPOINT,
                    method = HttpMethod.Post,
                    params = requestBody
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _troubleTicketSubmittedSuccessfully.postValue(true)
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /** get all service types */
    private fun fetchServiceTypes() {
        launch {
            setLoading(true)
            // Uses the subscriptionId that setSelectedLineCodeIndex stores just before calling
            // this.
            val result = request<List<ServiceType>?>(
                ApiRoute(
                    "${GET_SERVICE_TYPES_ENDPOINT}?subscriptionId=$subscriptionId",
                    method = HttpMethod.Get
                )
            )
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // Only the error branch re-runs checkButtonStatus; after success the button
                    // state is recomputed on the next setter call.
                    _serviceTypes.postValue(result.response.result)
                }

                is Result.Error -> {
                    setError(result.error)
                    // Clearing both lists makes checkButtonStatus see _serviceTypes as null and
                    // disable continue.
                    _serviceTypes.postValue(null)
                    _faultTypes.postValue(null)
                    checkButtonStatus()
                }
            }
        }
    }

    /** set the first question to the current question */
    private fun setFirstQuestion(questions: List<QuestionnaireQuestion>) {
        // Picks the question flagged isFirstQuestion; if none is flagged nothing is posted and the
        // previous current question stays.
        questions.firstOrNull { it.isFirstQuestion == true }?.also {
            _currentQuestion.postValue(it)
        }
    }

    /** get the next question based on the selected answer */
    private fun getNextQuestion() {
        // Looks up the selected answer's nextQuestionId; unlike setFirstQuestion this posts even a
        // null result, clearing the current question when no id matches.
        _questionnaire.value?.questions?.find { it.id == _selectedAnswer.value?.nextQuestionId }
            .also {
                _currentQuestion.postValue(it)
            }
    }

    fun submitAnswer(answer: QuestionnaireAnswer, context: Context) {
        // setValue rather than postValue, so getNextQuestion below reads the new answer at once;
        // this means the method has to run on the main thread.
        _selectedAnswer.value = answer
        /** add the model to the answer list */
        val answerModel =
            AnswerModel(
                _currentQuestion.value?.id?.toInt() ?: 0,
                answer.text,
                answer.id.toInt()
            )
        // Answers accumulate in order. removeLastAnswer pops one when the user steps back, while
        // resetQuestion leaves the list as it is.
        _answerList.add(answerModel)
        Timber.d("answers: $_answerList")

        /** select next question */
        if (answer.nextQuestionId?.toInt() == 0) {
            /** no further questions */
            when {
                // These branches run when nextQuestionId parses to 0; a null nextQuestionId
                // compares unequal and goes to getNextQuestion. The checks run in order, so an
                // answer flagged both for support and for customer responsibility submits.
                answer.shouldSubmitToCorporateSupport -> {
                    // Submits with the default withQuestionnaire, the questionnaire body whenever
                    // the service type has a questionnaire or none was chosen.
                    submitTroubleTicket(context)
                }

                answer.isCustomerResponsibility -> {
                    _isCustomerFault.postValue(true)
                }

                else -> {
                    _shouldExitQuestionnaire.postValue(true)
                }
            }
        } else getNextQuestion()
    }

    fun resetQuestion() {
        // Restarts from the flagged first question; an empty list is used when no questionnaire is
        // loaded, so nothing is posted.
        setFirstQuestion(_questionnaire.value?.questions ?: emptyList())
    }

    fun removeLastAnswer() {
        // Does nothing on an empty list.
        _answerList.removeLastOrNull()
    }

    fun setContactNumber(number: String) {
        _contactNumber.value = number
        checkButtonStatus()
    }

    fun setSelectedLineCodeIndex(lineCodeIndex: Int) {
        _lineCode.value = lineCodes[lineCodeIndex].lineCode
        // subscriptionId is updated before fetchServiceTypes so the query uses the newly selected
        // line.
        subscriptionId = lineCodes[lineCodeIndex].subscriptionId
        fetchServiceTypes()
        // Runs before the fetch finishes, so it still sees the previous line's _serviceTypes.
        checkButtonStatus()
    }

    fun setSelectedServiceType(serviceType: ServiceType) {
        // Matches by name against the loaded list and stores that entry's id; with no match the
        // stored id is null.
        val id = _serviceTypes.value?.firstOrNull { it.name == serviceType.name}
        _serviceType.value = id?.id
        Timber.d("service type id: ${_serviceType.value}")
        _serviceTypeHasQuestionnaire.value = serviceType.hasQuestionnaire
        // Only service types without a questionnaire need the fault-type list.
        if (!serviceType.hasQuestionnaire) getFaultTypes(subscriptionId)
        checkButtonStatus()
    }

    fun setSelectedFaultType(type: String) {
        _faultType.value = type
        checkButtonStatus()
    }

    /**
     * Example: contact "0591234567" (059 plus seven digits), a selected line code and a loaded
     * service-type list give status true. If the service type has no questionnaire and no fault
     * type is chosen, withoutQuestionnaireValid is false and continue stays disabled.
     */
    private fun checkButtonStatus() {
        val status = (_contactNumber.value ?: "").isNotEmpty() &&
                (_lineCode.value ?: "").isNotEmpty() &&
                (_contactNumber.value ?: "").matches(Regex(JAWWAL_NUMBER_REGEX)) &&
                _serviceTypes.value != null
        val withoutQuestionnaireValid = status && (_faultType.value ?: "").isNotEmpty()
        val serviceTypeId = _serviceType.value ?: ""
        Timber.d("service type: $serviceTypeId")
        Timber.d("service types: ${_serviceTypes.value}")
        // A null flag counts as the questionnaire path, where a fault type is not required.
        if ((_serviceTypeHasQuestionnaire.value ?: true) == false) _continueButtonStatus.postValue(
            withoutQuestionnaireValid
        )
        else _continueButtonStatus.postValue(status)
    }

    fun setSelectedImagePath(imagePath: Uri?) {
        // postValue delivers the Uri later on the main thread and leaves it nullable, so null
        // clears the attachment.
        _selectedTroubleImagePath.postValue(imagePath)
        Timber.d("selected image path: $imagePath")
    }

    /** compress and return the BASE64 image string, or null when the compressed data is too large */
    @Throws(IOException::class)
    private fun compressBase64(data: String, maxSizeInBytes: Int): String? {
        // Gzips the UTF-8 bytes of the base64 text and base64-encodes the result again; the size
        // limit applies to the gzip bytes, before that roughly one-third larger final encoding.
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.write(data.toByteArray(Charsets.UTF_8))
        // Closing before toByteArray writes the gzip trailer; reading the buffer earlier would
        // return incomplete data.
        gzipOutputStream.close()

        val compressedData = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        Timber.d("max size: $maxSizeInBytes")
        if (compressedData.size > maxSizeInBytes) {
            Timber.d("reached maxsize: ${compressedData.size}")
            return null
        }

        // Base64.DEFAULT inserts line breaks into the output, and these go into the attachment
        // field.
        return Base64.encodeToString(compressedData, Base64.DEFAULT)
    }

    fun onUserNavigated() {
        // Only clears hasQuestionnaire; the loaded questionnaire, current question and recorded
        // answers are kept.
        _hasQuestionnaire.postValue(false)
    }

    private fun getFaultTypes(subscriptionId: String) {
        launch {
            setLoading()
            val result =
                request<List<SubscriptionTypeBody>?>(ApiRoute("api/fixedline/TroubleTicket/GetTypes?subscriptionId=$subscriptionId"))
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // A null result leaves the previously posted fault types unchanged.
                    if (result.response.result != null) _faultTypes.postValue(result.response.result!!)
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /** sends the route to the API and maps the response, or the failure, into a result */
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T> = try {
        val requestUrl = BASE_URL + route.path
        val files = route.files
        val allHeaders = route.allHeaders
        // With files, each one is read fully into memory and sent as a multipart part carrying the
        // route headers plus a Content-Disposition filename. The later assignments replace the
        // earlier ones, so the body is the multipart form and the method is route.method.
        val response: Response<T> = if (files != null) {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                body = FormDataContent(Parameters.Empty)
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            allHeaders.forEach { (name, value) -> append(name, value) }
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
            ApiExtension.client.request(builder)
        } else {
            val params = route.params
            val builder = HttpRequestBuilder().apply {
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // The body is set only when params exist, though the JSON Content-Type header is
                // sent either way.
                if (params != null) body = params
            }
            ApiExtension.client.request(builder)
        }
        // ApiExtension.toResult maps the decoded Response into Success or Error.
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    companion object {
        private const val BASE_URL = "https://api.telecom.example/merge/"
        private const val GET_QUESTIONNAIRE_ENDPOINT =
            "api/Fixedline/TroubleTicket/GetQuestionaire"
        private const val SUBMIT_QUESTIONNAIRE_ENDPOINT =
            "api/Fixedline/TroubleTicket/Add"
        private const val GET_SERVICE_TYPES_ENDPOINT = "api/Fixedline/TroubleTicket/GetServicesTypes"
        const val JAWWAL_NUMBER_REGEX: String = "^059\\d{7}$" // Matches 059 followed by 7 digits
    }
}
