/*
 * Holds the form state for a guest's new-subscription request and sends it to the server. On
 * construction it posts two fixed option lists into LiveData: bill delivery by SMS or email, and
 * single or married status. The screen then toggles delivery positions, picks a status, attaches a
 * father ID image (kept both as a File and as Base64 text) and stores wife ID, email and contact
 * number. validateCustomer and createOrder each send a POST request with the loading animation on
 * around it, then post either a result LiveData or an error through setError. emptyData and the
 * empty* methods post nulls or defaults to reset that state.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.CreateOrderBody
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsTypeEnum
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatusType
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckData
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.ValidateCustomerBody
import ac.jawwal.info.utils.BitmapUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import java.io.File

class SubNewRequestAutoFillVM(app: Application): BaseViewModel(app) {
    //data
    private val _fatherIdImageBase64: MutableLiveData<String> = MutableLiveData()
    val fatherIdImageBase64: MutableLiveData<String> get() = _fatherIdImageBase64
    var fatherIdImageFile: File? = null

    var wifeId: String? = null

    var email: String? = null
    var contactNumber: String? = null

    private val _types: MutableLiveData<List<ReceivingBillsType>> = MutableLiveData()
    val types: MutableLiveData<List<ReceivingBillsType>> get() = _types
    private val _socialStatus: MutableLiveData<List<SocialStatus>> = MutableLiveData()
    val socialStatus: MutableLiveData<List<SocialStatus>> get() = _socialStatus
    private val _selectedSocialStatus: MutableLiveData<SocialStatus> = MutableLiveData()
    val selectedSocialStatus: MutableLiveData<SocialStatus> get() = _selectedSocialStatus

    /**
     * Starts with position 0 selected, which is the SMS entry built in setTypes, so SMS delivery
     * is on by default.
     */
    private val _selectedTypesPositions: MutableLiveData<MutableList<Int>> = MutableLiveData(mutableListOf(0))
    val selectedTypesPositions: MutableLiveData<MutableList<Int>> get() = _selectedTypesPositions
    /**
     * Derived from the selected positions: positions [0, 1] map to SMS and EMAIL, so both this and
     * isSmsNotification are true.
     */
    val isEmailNotification: Boolean
        get() = getSelectedTypes().any { it.type == ReceivingBillsTypeEnum.EMAIL }
    val isSmsNotification: Boolean
        get() = getSelectedTypes().any { it.type == ReceivingBillsTypeEnum.SMS }
    /**
     * Tracks the index last passed to changeSelectedSocialStatus; 0 matches the SINGLE default
     * posted by setSocialStatus.
     */
    var selectedSocialStatusPosition: Int = 0

    private val _isAddToPhoneBook = MutableLiveData(false)
    val isAddToPhoneBook: MutableLiveData<Boolean> get() = _isAddToPhoneBook

    private val _successMessage = MutableLiveData<String>()
    val successMessage: MutableLiveData<String> get() = _successMessage

    private val _isValid = MutableLiveData<Boolean>()
    val isValid: MutableLiveData<Boolean> get() = _isValid

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: MutableLiveData<String> get() = _responseMessage

    /**
     * postValue only sets the value once the main thread runs the posted task, so types and
     * socialStatus may still be null right after construction, and the !! reads elsewhere need
     * them set.
     */
    init {
        setTypes()
        setSocialStatus()
    }

    fun changeIsAddToPhoneBook(){
        // Flips the current flag; a null value stays null because of the safe call.
        _isAddToPhoneBook.postValue(_isAddToPhoneBook.value?.not())
    }

    private fun setTypes() {
        _types.postValue(
            listOf<ReceivingBillsType>(
                ReceivingBillsType(
                    0,
                    app.getString(R.string.via_sms),
                    ReceivingBillsTypeEnum.SMS
                ),
                ReceivingBillsType(
                    1,
                    app.getString(R.string.via_email),
                    ReceivingBillsTypeEnum.EMAIL
                )
            )
        )
    }

    /**
     * Maps each selected position to the entry at that index in types, keeping selection order:
     * positions [1, 0] give [EMAIL, SMS]. Throws if either LiveData has no value or a position is
     * outside the list.
     */
    fun getSelectedTypes(): List<ReceivingBillsType> {
        val selectedTypes = mutableListOf<ReceivingBillsType>()
        selectedTypesPositions.value!!.forEach {
            selectedTypes.add(types.value!![it])
        }
        return selectedTypes
    }

    /**
     * Throws if no status is set, which is the case after emptyData until
     * changeSelectedSocialStatus runs again.
     */
    fun getSelectedSocialStatus() = selectedSocialStatus.value!!

    /**
     * Position must index the socialStatus list, so only 0 or 1 here.
     */
    fun changeSelectedSocialStatus(position: Int) {
        selectedSocialStatusPosition = position
        _selectedSocialStatus.postValue(socialStatus.value!![position])
    }

    private fun setSocialStatus() {
        val data = listOf(
            SocialStatus(SocialStatusType.SINGLE),
            SocialStatus(SocialStatusType.MARRIED)
        )
        _socialStatus.postValue(data)
        _selectedSocialStatus.postValue(data[0])
    }

    /**
     * Toggles a position: [0] then selectType(1) gives [0, 1], then selectType(0) gives [1]. The
     * same list instance is changed in place and reposted. Removing the last entry leaves an empty
     * list, so getSelectedTypes returns nothing.
     */
    fun selectType(position: Int) {
        val selectedTypesList = _selectedTypesPositions.value!!
        val type = selectedTypesList.firstOrNull { it == position }
        if (type != null) {
            selectedTypesList.remove(position)
            _selectedTypesPositions.postValue(selectedTypesList)
        }
        else addType(position)
    }

    private fun addType(position: Int) {
        val selectedTypesList = _selectedTypesPositions.value!!
        selectedTypesList.add(position)
        _selectedTypesPositions.postValue(selectedTypesList)
    }

    /**
     * Keeps the File for later use and posts its Base64 text to fatherIdImageBase64.
     */
    fun setFatherIdImage(file: File) {
        this.fatherIdImageFile = file
        val data = BitmapUtil.convertImageFileToBase64(file)
        _fatherIdImageBase64.postValue(data)
    }

    fun createOrder(body: CreateOrderBody) {
        launch {
            setAnimationLoading()
            // The request body becomes the route params; files decides below whether multipart is
            // used.
            val route = ApiRoute("api/Guest/NewSubscription/AddOrder", method = HttpMethod.Post, params = body)
            val result = try {
                // routes carrying files are sent as a multipart form
                val response: Response<EkycCheckData?> = if (route.files != null)
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                else
                    ApiExtension.client.request<Response<EkycCheckData?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when params is non-null.
                        route.params?.let { this.body = it }
                    }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Every exception is logged and turned into an error result, so control still
                // reaches the line that stops the loading animation.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // A successful reply with responseCode 90 is still shown as an error through
                    // setError instead of posting a success message.
                    if (result.response.responseCode == 90)
                        setError(result.response.responseMessage)
                    else
                        _successMessage.postValue(result.response.responseMessage)
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Posts null so the stored success message is cleared.
     */
    fun emptySuccessMessage() {
        _successMessage.postValue(null)
    }

    /**
     * Only stores the values in fields; nothing is posted to observers.
     */
    fun saveDataAuto(wifeId: String?, email: String, contactNumber: String) {
        this.wifeId = wifeId
        this.email = email
        this.contactNumber = contactNumber
    }

    /**
     * Same request flow as createOrder, but the reply payload is read as Boolean?.
     */
    fun validateCustomer(body: ValidateCustomerBody) {
        launch {
            setAnimationLoading()
            val route = ApiRoute("api/Guest/NewSubscription/ValidateCustomer", method = HttpMethod.Post, params = body)
            val result = try {
                // routes carrying files are sent as a multipart form
                val response: Response<Boolean?> = if (route.files != null)
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                else
                    ApiExtension.client.request<Response<Boolean?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { this.body = it }
                    }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {
                    // Only a result of exactly true counts as valid; false or null both send the
                    // server message to setError.
                    if (result.response.result == true)
                        _isValid.postValue(result.response.result)
                    else
                        setError(result.response.responseMessage)
                }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Posts null so isValid no longer holds the last validation result.
     */
    fun emptyIsValid() {
        _isValid.postValue(null)
    }

    /**
     * Resets the form fields to their starting state but keeps the types and socialStatus lists.
     * selectedSocialStatus becomes null rather than SINGLE, and selectedTypesPositions gets a new
     * list holding only 0.
     */
    fun emptyData() {
        wifeId = null
        contactNumber = null
        email = null
        selectedSocialStatusPosition = 0
        fatherIdImageFile = null
        _fatherIdImageBase64.postValue(null)
        _selectedSocialStatus.postValue(null)
        _selectedTypesPositions.postValue(mutableListOf(0))
        _isAddToPhoneBook.postValue(false)
        _successMessage.postValue(null)
        _isValid.postValue(null)
        _responseMessage.postValue(null)
    }
}
