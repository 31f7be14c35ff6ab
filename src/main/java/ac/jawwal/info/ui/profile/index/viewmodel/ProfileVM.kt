/*
 * Holds the state for the profile screens and fills it from the customer-info API: the profile
 * flags, the profile picture, the eSIM PDF, and the results of profile updates and pin checks.
 * Each public action starts a coroutine with launch and calls the private request helper. That
 * helper sends a route as multipart or as JSON and turns the outcome, including any thrown
 * exception, into a Result. Success values reach the UI through posted LiveData, and the empty
 * methods reset the one-shot values to null. Building the view model starts the recurring-service
 * fetch at once.
 */
package ac.jawwal.info.ui.profile.index.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.profile.index.model.EsimPDF
import ac.jawwal.info.ui.profile.index.model.RecurringActive
import ac.jawwal.info.ui.profile.index.model.UpdateProfileBody
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import java.io.File

class ProfileVM(app: Application) : BaseViewModel(app) {
    private val _isSuccessUpload = MutableLiveData<Boolean>()
    val isSuccessUpload: LiveData<Boolean> = _isSuccessUpload

    private val _imageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = _imageUrl

    private val _isActive = MutableLiveData<RecurringActive>()
    val isActive: LiveData<RecurringActive> = _isActive

    private val _esimPDF = MutableLiveData<String>()
    val esimPDF: LiveData<String> = _esimPDF

    private val _newEmail = MutableLiveData<String>()
    val newEmail: LiveData<String> = _newEmail

    /**
     * Internal rather than private, so code elsewhere in this module can post to it directly.
     */
    internal val _isPinSent = MutableLiveData<Boolean>()
    val isPinSent: LiveData<Boolean> = _isPinSent

    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin: LiveData<Boolean> = _isWrongPin

    private val _pin = MutableLiveData<String>()
    val pin: LiveData<String> = _pin

    private val _newMobileNumber = MutableLiveData<String>()
    val newMobileNumber: LiveData<String> = _newMobileNumber

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: LiveData<String> = _responseMessage

    /**
     * Read once when the view model is built, so a later theme change is not reflected unless the
     * field is reassigned.
     */
    var theme: ThemeInfo = ThemeUtil.getCurrentTheme(app)

    var newMobile: String = ""

    /**
     * Runs on construction, so every new instance fetches the profile data without the UI asking
     * for it.
     */
    init {
        recurringService()
    }

    fun setPin(pin: String) {
        _pin.postValue(pin)
    }

    fun uploadImage(file: File) {
        // The action object gets this view model so it can post results into its LiveData.
        launch { UploadImageAction(file, this@ProfileVM)() }
    }

    /**
     * Queries the content resolver for only the MediaStore DATA column and reads that column on
     * the first row. A null uri fails at the !! before any query runs.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } finally {
            // Runs on success and on every exception, so the cursor is never left open.
            cursor?.close()
        }
    }

    // Sends the route as multipart when it carries files, otherwise as JSON, and maps the outcome to a Result
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T?> {
        // Inline with a reified T, so the response body can be decoded into Response<T?> at each
        // call site without passing a type token.
        return try {
            val files = route.files
            val response: Response<T?> = if (files != null) {
                // Routes that carry files skip the JSON builder entirely and use the multipart
                // helper.
                ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
            } else {
                val builder = HttpRequestBuilder()
                builder.method = route.method
                builder.url(route.url)
                for ((key, value) in route.allHeaders) {
                    builder.header(key, value)
                }
                // Added after the route's own headers, so every JSON call sends these Accept and
                // Content-Type values.
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                val params = route.params
                if (params != null) {
                    // A body is set only when the route has params, so GET routes send none.
                    builder.body = params
                }
                HttpStatement(builder, ApiExtension.client).receive()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    private fun recurringService() {
        launch {
            when (val result = request<RecurringActive>(ApiRoute("api/CustomerInfo/ProfileData"))) {
                is Result.Success -> {
                    // A null payload leaves isActive untouched, and errors are ignored as well.
                    if (result.response.result != null) {
                        _isActive.postValue(result.response.result)
                    }
                }
                is Result.Error -> {}
            }
        }
    }

    fun getEsimPDF(simNo: String) {
        launch {
            // Loading is cleared before the result is examined, so both the success and error
            // paths end with the spinner hidden.
            setLoading()
            val result = request<EsimPDF>(ApiRoute("api/CustomerInfo/GetEsimPDF?simNo=$simNo"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val pdf = result.response.result
                    if (pdf != null) {
                        _esimPDF.postValue(pdf.pdfFile)
                    }
                }
                is Result.Error -> {}
            }
        }
    }

    fun fetchProfileImage(refreshHome: Boolean = false) {
        launch {
            when (val result = request<String>(ApiRoute("api/CustomerInfo/DownloadUserPicBase64"))) {
                is Result.Success -> {
                    // Posts the result even when it is null, which can clear the picture shown.
                    _imageUrl.postValue(result.response.result)
                    if (refreshHome) {
                        UserInfoManager.loadUserInfo()
                    }
                }
                is Result.Error -> {}
            }
        }
    }

    fun emptyIsPinSent() {
        // Posting null clears the last value, so an observer that attaches later does not replay
        // an old event.
        _isPinSent.postValue(null)
    }

    fun emptyPin() {
        _pin.postValue(null)
    }

    fun emptyIsWrongPin() {
        _isWrongPin.postValue(null)
    }

    fun updateProfileSendPin(openDialog: Boolean = true, newMobile: String? = null) {
        launch { UpdateProfileSendPinAction(newMobile, this@ProfileVM, openDialog)() }
    }

    fun updateProfile(
        mobileNumber: String? = null,
        email: String? = null,
        idNum: String? = null,
        pin: String? = null
    ) {
        launch {
            setLoading()
            val result = request<String>(
                ApiRoute(
                    "api/CustomerInfo/UpdateProfile",
                    method = HttpMethod.Post,
                    params = UpdateProfileBody(mobileNumber, email, idNum, pin?.toInt())
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // Both are posted even when null, so observers see null for the field that was
                    // not changed.
                    _newEmail.postValue(email)
                    _newMobileNumber.postValue(mobileNumber)
                    // Analytics events fire only when the customer flag in Preferences is set and
                    // that field was part of the update.
                    if (email != null && Preferences.isPaltelCustomer) {
                        AnalyticsMapper.sendAnalytics("email_change_fixed_line")
                    }
                    if (mobileNumber != null && Preferences.isPaltelCustomer) {
                        AnalyticsMapper.sendAnalytics("mobile_number_change_fixed_line")
                    }
                    _responseMessage.postValue(result.response.responseMessage)
                    // Reloads the shared user info so other screens pick up the changed profile.
                    UserInfoManager.loadUserInfo()
                }
                is Result.Error -> {
                    // -2 marks a wrong verification pin
                    if (result.responseCode == -2) {
                        _isWrongPin.postValue(true)
                    } else {
                        setError(result.error)
                    }
                }
            }
        }
    }

    fun emptyResponseMessage() {
        _responseMessage.postValue(null)
    }
    fun clearData(){
        // Clears only the eSIM PDF, so the same PDF is not opened again when the observer
        // re-attaches.
        _esimPDF.postValue(null)
    }
}
