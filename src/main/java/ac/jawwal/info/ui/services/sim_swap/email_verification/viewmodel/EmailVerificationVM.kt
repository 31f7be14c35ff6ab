/*
 * Runs the email verification step of the SIM swap flow. It holds the entered email, which starts
 * from the stored user info, and enables the button only when that email passes the pattern check.
 * verifyEmail asks the server whether the email is verified; on the not-verified code it goes on
 * to sendEmail, which asks for a verification mail and raises the dialog flag. Results reach the
 * UI through LiveData flags, and the empty* methods reset them to null. Both calls go through
 * requestRoute, which sends either a multipart or a JSON request.
 */
package ac.jawwal.info.ui.services.sim_swap.email_verification.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.sim_swap.email_verification.model.SendEmailBody
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.BaseSimSwapVM
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.UserInfoManager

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

class EmailVerificationVM(app:Application) : BaseSimSwapVM(app) {

    /**
     * Starts false and is only recalculated in changeEmail, so an email seeded in init does not
     * enable the button until the user edits it.
     */
    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable : MutableLiveData<Boolean> = _isButtonEnable

    /**
     * True asks the UI to show the sent dialog, false hides it after an email edit, and null marks
     * it as handled.
     */
    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog : MutableLiveData<Boolean> = _showDialog

    private val _isEmailValid = MutableLiveData<Boolean>()
    val isEmailValid : MutableLiveData<Boolean> = _isEmailValid

    /**
     * Sent as msisdn in both requests; the caller must set it before calling them, or null is
     * sent.
     */
    var mobileNumber : String? = null
    var email : String = ""
    init {
        email = UserInfoManager.userInfo.value?.email ?: ""
    }

    fun changeEmail(email : String){
        // Trimming keeps pasted leading or trailing spaces from failing PatternUtils.isValidEmail.
        this.email = email.trim()
        _showDialog.postValue(false)
        checkButtonEnable()
    }

    private fun checkButtonEnable() {
        _isButtonEnable.postValue(PatternUtils.isValidEmail(email))
    }

    // Sends the route (multipart when it carries files, JSON otherwise) and maps the reply to a Result
    private suspend inline fun <reified T> requestRoute(route: ApiRoute) =
        try {
            val files = route.files
            // A non-null files map selects the multipart branch, and Parameters.Empty leaves the
            // form fields empty so only the file parts are sent.
            val response = if (files != null) {
                ApiExtension.client.submitForm<Response<T?>>(Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Each file is read fully into memory and appended under its map key, with
                        // its file name in the Content-Disposition header.
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                            })
                        }
                    })
                }
            } else {
                val params = route.params
                ApiExtension.client.request<Response<T?>> {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // With null params no body is set, but the JSON Content-Type header is still
                    // sent.
                    if (params != null)
                        body = params
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception, including parse errors, becomes an error Result, so callers only ever
            // branch on Success or Error.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }

    fun sendEmail(fromResend : Boolean = false){
        launch {
            //start loading only if
            //the request not coming from resend
            if(!fromResend)
                setAnimationLoading()

            val response = requestRoute<String>(
                ApiRoute(
                    path = "$baseUrl/SendEmail",
                    method = HttpMethod.Post,
                    params = SendEmailBody(
                        email = email,
                        msisdn = mobileNumber
                    )
                )
            )
            //close loading only if
            //the request not coming from resend
            if(!fromResend)
                setAnimationLoading(false)

            // Loading has already been stopped here, so each branch only updates the dialog or
            // shows the error.
            when (response) {
                is Result.Success -> {
                    _showDialog.postValue(true)
                }
                is Result.Error -> {
                    // If email is already sent, show dialog instead of error
                    if (response.responseCode == EMAIL_SENT)
                        _showDialog.postValue(true)
                    else
                        setError(response.error)
                }
            }
        }
    }

    fun verifyEmail(fromDialog : Boolean = false){
        launch {
            setAnimationLoading()
            val response = requestRoute<Boolean>(
                ApiRoute(
                    path = "$baseUrl/IsEmailVerified",
                    method = HttpMethod.Post,
                    params = SendEmailBody(
                        email = email,
                        msisdn = mobileNumber
                    )
                )
            )

            // If email is not verified, open dialog telling user to verify email
            when (response) {
                is Result.Success -> {
                    setAnimationLoading(false)
                    _isEmailValid.postValue(true)
                }
                is Result.Error -> {
                    // When verifyEmail is called outside the dialog, a not-verified reply sends a
                    // fresh email. The spinner stays on because sendEmail restarts it and stops it
                    // after its own request. From the dialog, the error is shown instead, so the
                    // email is not sent again.
                    if(response.responseCode == EMAIL_NOT_VERIFIED && !fromDialog) {
                        sendEmail()
                    } else {
                        setAnimationLoading(false)
                        setError(response.error)
                    }
                }
            }
        }
    }

    /**
     * Sets the flag to null, which is neither true nor false, so the UI can tell the dialog event
     * has been handled.
     */
    fun emptyShowDialog(){
        _showDialog.postValue(null)
    }

    fun emptyIsEmailValid(){
        _isEmailValid.postValue(null)
    }

    companion object {
        /**
         * Compared with Result.Error.responseCode in sendEmail and verifyEmail.
         */
        private const val EMAIL_SENT = -8
        private const val EMAIL_NOT_VERIFIED = -3
    }
}
