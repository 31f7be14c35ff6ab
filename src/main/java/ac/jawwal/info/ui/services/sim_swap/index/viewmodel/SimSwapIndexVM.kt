/*
 * Collects a mobile number and an ID number from the form, keeps a button-enabled flag in step
 * with their validity, and submits them for verification. Each change trims the input and posts
 * the flag again. validateMobileNumber posts a verification request under the base path chosen by
 * login state and shows loading while it runs. It then posts true to isValid on success, or passes
 * the error to setError. The flag only gates the UI; validateMobileNumber itself does not check
 * the inputs again.
 */
package ac.jawwal.info.ui.services.sim_swap.index.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.sim_swap.index.model.VerifyMsisdnWithIdBody
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Preferences

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SimSwapIndexVM(app: Application) : BaseSimSwapVM(app) {


    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: MutableLiveData<Boolean> = _isButtonEnable

    private val _isValid = MutableLiveData<Boolean>()
    val isValid: MutableLiveData<Boolean> = _isValid


    private var mobileNumber: String = ""
    /**
     * Keeps the last nine characters, so 0599123456 becomes 599123456; shorter input is returned
     * whole.
     */
    val formattedMobileNumber get() = mobileNumber.takeLast(9)
    var idNumber: String = ""


    fun changeMobileNumber(number: String) {
        mobileNumber = number.trim()
        checkButtonEnable()
    }

    fun changeIdNumber(number: String) {
        idNumber = number.trim()
        checkButtonEnable()
    }


    private fun checkButtonEnable() {
        // Uses postValue, so the update reaches observers later on the main thread; the flag is
        // true only when both fields pass their pattern checks.
        _isButtonEnable.postValue(PatternUtils.isValidMobileNumber(mobileNumber) && PatternUtils.isValidIdNumber(idNumber))
    }


    fun validateMobileNumber() {
        launch {
            setAnimationLoading()
            // Logged-in users are identified by their session, so no number is sent
            val route = ApiRoute(
                "$baseUrl/VerifyMsisdnWithId",
                method = HttpMethod.Post,
                params = VerifyMsisdnWithIdBody(
                    if (Preferences.isLogged()) null else mobileNumber.takeLast(9),
                    idNumber
                )
            )
            val result = try {
                val files = route.files
                // Routes with files go out as multipart; otherwise the params object is sent as a
                // JSON body with the route's headers.
                val response = if (files != null) {
                    ApiExtension.requestMultipart<Response<String?>>(route.url, route.method, route.allHeaders, files)
                } else {
                    val url = route.url
                    val requestMethod = route.method
                    val allHeaders = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request<Response<String?>> {
                        method = requestMethod
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _isValid.postValue(true)
                is Result.Error -> setError(result.error)
            }
        }

    }

}
