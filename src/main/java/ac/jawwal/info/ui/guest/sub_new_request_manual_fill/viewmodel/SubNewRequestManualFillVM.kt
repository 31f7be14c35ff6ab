/*
 * Holds the form state for a manually filled new-subscription request and sends it to the server.
 * The init block posts fixed option lists and default selections: two bill channels, two social
 * statuses and two genders. The screen then picks options by position, toggles bill channels,
 * attaches ID images and stores typed fields with saveDataManual. createOrder posts a
 * CreateOrderBody to the AddOrder endpoint, shows the loading animation during the call, and turns
 * the response code into a success message or an error. emptyData resets the stored fields and
 * selections for a new request.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.CreateOrderBody
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.GenderType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsTypeEnum
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatusType
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckData
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import java.io.File

class SubNewRequestManualFillVM(app: Application) : BaseViewModel(app) {

    private val _fatherIdImageBase64 = MutableLiveData<String>()
    val fatherIdImageBase64: MutableLiveData<String> = _fatherIdImageBase64
    private val _imageIdBase64 = MutableLiveData<String>()
    val imageIdBase64: MutableLiveData<String> = _imageIdBase64
    private val _types = MutableLiveData<List<ReceivingBillsType>>()
    val types: MutableLiveData<List<ReceivingBillsType>> = _types

    private val _socialStatus = MutableLiveData<List<SocialStatus>>()
    val socialStatus: MutableLiveData<List<SocialStatus>> = _socialStatus
    private val _selectedSocialStatus = MutableLiveData<SocialStatus>()
    val selectedSocialStatus: MutableLiveData<SocialStatus> = _selectedSocialStatus

    /**
     * Positions index into the types list, so the default [0] means the SMS channel starts
     * selected. The same list instance is mutated in place and posted again.
     */
    private val _selectedTypesPositions = MutableLiveData<MutableList<Int>>(mutableListOf(0))
    val selectedTypesPositions: MutableLiveData<MutableList<Int>> = _selectedTypesPositions
    private val _isAddToPhoneBook = MutableLiveData(false)
    val isAddToPhoneBook: MutableLiveData<Boolean> = _isAddToPhoneBook
    private val _birthDate = MutableLiveData<String>()
    val birthDate: MutableLiveData<String> = _birthDate


    private val _genders = MutableLiveData<List<GenderType>>()
    val genders: MutableLiveData<List<GenderType>> = _genders

    private val _selectedGender = MutableLiveData<GenderType>()
    val selectedGender: MutableLiveData<GenderType> = _selectedGender
    private val _successMessage = MutableLiveData<String?>()
    val successMessage: MutableLiveData<String?> = _successMessage

    /**
     * Kept as plain integers so the screen can restore spinner positions. emptyData resets them to
     * 0 but does not re-post the selected LiveData values.
     */
    var selectedGenderPosition = 0
    var selectedSocialStatusPosition = 0

    /**
     * The raw files are kept alongside their Base64 previews, which only drive the UI.
     */
    var fatherIdImageFile: File? = null
    var imageIdFile: File? = null


    /**
     * Every setter here uses postValue, so the lists become readable through value only after the
     * main thread handles the posts. Code that reads value with !! relies on that having happened.
     */
    init {
        setTypes()
        setSocialStatus()
        setGenders()
    }


    /**
     * If the value were null, not() is skipped and null is posted again. The initial false
     * prevents this.
     */
    fun changeIsAddToPhoneBook() {
        _isAddToPhoneBook.postValue(_isAddToPhoneBook.value?.not())
    }

    fun isEmailNotification() =
        getSelectedTypes().any { it.type == ReceivingBillsTypeEnum.EMAIL }

    fun isSmsNotification() =
        getSelectedTypes().any { it.type == ReceivingBillsTypeEnum.SMS }

    /**
     * Maps each selected position to its type. For example, positions [0, 1] give SMS then EMAIL.
     * The result follows selection order, not list order.
     */
    fun getSelectedTypes(): List<ReceivingBillsType> {
        val list = mutableListOf<ReceivingBillsType>()

        _selectedTypesPositions.value!!.forEach {
            list.add(_types.value!![it])
        }

        return list
    }

    /**
     * The first constructor argument of each entry equals its list index, which keeps positions
     * and types aligned.
     */
    private fun setTypes() {
        val list = listOf(
            ReceivingBillsType(
                0,
                app.getString(R.string.via_sms),
                ReceivingBillsTypeEnum.SMS
            ),
            ReceivingBillsType(
                1,
                app.getString(R.string.via_email),
                ReceivingBillsTypeEnum.EMAIL
            ),
        )
        _types.postValue(list)
    }

    fun getSelectedSocialStatus() = _selectedSocialStatus.value!!

    val selectedSocialGender get() = _selectedGender.value!!


    /**
     * position must be a valid index into socialStatus (0 or 1). Anything else throws.
     */
    fun changeSelectedSocialStatus(position: Int) {
        selectedSocialStatusPosition = position

        _selectedSocialStatus.postValue(_socialStatus.value!![position])
    }

    private fun setSocialStatus() {
        val list = listOf(
            SocialStatus(SocialStatusType.SINGLE),
            SocialStatus(SocialStatusType.MARRIED),
        )
        _socialStatus.postValue(list)
        _selectedSocialStatus.postValue(list[0])
    }

    private fun setGenders() {
        val list = listOf(
            GenderType.MALE,
            GenderType.FEMALE,
        )
        _genders.postValue(list)
        _selectedGender.postValue(list[0])
    }

    fun changeSelectedGender(position: Int) {
        selectedGenderPosition = position

        _selectedGender.postValue(_genders.value!![position])
    }

    /**
     * Toggles membership. With [0], selectType(1) gives [0, 1], and then selectType(0) gives [1].
     * Because the list holds Ints, remove(position) removes the value, not the element at that
     * index.
     */
    fun selectType(position: Int) {
        val array = _selectedTypesPositions.value!!

        if (array.any { it == position }) {
            array.remove(position)
            _selectedTypesPositions.postValue(array)
        } else
            addType(position)
    }

    private fun addType(position: Int) {
        val array = _selectedTypesPositions.value!!

        array.add(position)
        _selectedTypesPositions.postValue(array)
    }

    /**
     * BitmapUtil does the encoding synchronously on the calling thread. Only the resulting string
     * is posted.
     */
    fun setFatherIdImage(file: File) {
        fatherIdImageFile = file
        val base64 = BitmapUtil.convertImageFileToBase64(file)
        _fatherIdImageBase64.postValue(base64)
    }

    fun setImageId(file: File) {
        imageIdFile = file
        val base64 = BitmapUtil.convertImageFileToBase64(file)
        _imageIdBase64.postValue(base64)
    }

    fun setBirthDate(date: String) {
        _birthDate.postValue(date)
    }

    /**
     * Runs inside the base class's launch. Loading is switched off after the try/catch, so it is
     * cleared on both success and failure.
     */
    fun createOrder(body: CreateOrderBody) {
        launch {
            setAnimationLoading()

            val route = ApiRoute(
                "api/Guest/NewSubscription/AddOrder",
                method = HttpMethod.Post,
                params = body
            )

            // Multipart form when the route carries files, JSON otherwise
            val response = try {
                // The choice depends only on whether ApiRoute reports files for this body.
                val result: Response<EkycCheckData?> = if (route.files != null) {
                    val allHeaders = route.allHeaders
                    val files = route.files!!
                    // Parameters.Empty is passed so that the multipart body set below is what
                    // actually gets sent.
                    ApiExtension.client.submitForm<Response<EkycCheckData?>>(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        this.body = MultiPartFormDataContent(formData {
                            // Each file is read fully into memory and added under its map key,
                            // with its file name in the Content-Disposition header.
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request<Response<EkycCheckData?>> {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The body object is sent as JSON, so the client's serializer must support
                        // CreateOrderBody.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            this.body = params
                        }
                    }
                }
                // Converts the server Response into Result.Success or Result.Error using
                // ApiExtension's rules.
                with(ApiExtension) { result.toResult() }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception, including network and parsing failures, is logged and turned into
                // a Result.Error. Because of this, the when below always receives a Result.
                with(ApiExtension) { e.toErrorResult() }
            }

            setAnimationLoading(false)

            when (response) {
                is Result.Success -> {
                    // Code 90 is reported as an error before the success codes are checked.
                    if (response.response.responseCode == 90) {
                        setError(response.response.responseMessage)
                        return@launch
                    }

                    // Only codes 0 and 1 count as success. They send the analytics event and post
                    // the server message. Any other code shows that message as an error.
                    if ((response.response.responseCode == 0) || (response.response.responseCode == 1)) {
                        AnalyticsMapper.sendAnalytics("new_subscribtion_order")
                        _successMessage.postValue(response.response.responseMessage)
                    } else {
                        setError(response.response.responseMessage)
                    }
                }

                is Result.Error -> setError(response.error, response.errors)
            }

        }
    }

    /**
     * Posting null tells observers that the message has been consumed, so it is not shown again.
     */
    fun emptySuccessMessage() {
        _successMessage.postValue(null)
    }

    /**
     * Plain fields are not observable. They hold the typed values between saveDataManual and order
     * creation.
     */
    var fullName: String? = null
    var passport: String? = null
    var wifeId: String? = null
    var email: String? = null
    var contactNumber: String? = null

    /**
     * wifeId is the only nullable input. The other fields are required strings when saving.
     */
    fun saveDataManual(
        fullName: String,
        passport: String,
        wifeId: String?,
        email: String,
        contactNumber: String
    ) {
        this.fullName = fullName
        this.passport = passport
        this.wifeId = wifeId
        this.email = email
        this.contactNumber = contactNumber
    }

    /**
     * Clears the typed fields, positions, images, bill-channel selection (back to [0]), the
     * phone-book flag, the birth date and any pending success message.
     */
    fun emptyData() {
        fullName = null
        passport = null
        wifeId = null
        contactNumber = null
        email = null

        selectedGenderPosition = 0
        selectedSocialStatusPosition = 0

        fatherIdImageFile = null
        imageIdFile = null
        _fatherIdImageBase64.postValue(null)
        _imageIdBase64.postValue(null)
        _selectedTypesPositions.postValue(mutableListOf(0))
        _isAddToPhoneBook.postValue(false)
        _birthDate.postValue(null)
        _successMessage.postValue(null)
    }

    /**
     * Returns null when no birth date is set or when DateUtils cannot parse the string. Otherwise
     * it returns the parsed date's epoch milliseconds.
     */
    val birthDataMilliseconds: Long? get() {
        return _birthDate.value?.let { with(DateUtils) { it.toDate() }?.time }
    }
}
