package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.manage_switch.model.SwitchNumberResponse
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class PaltelHomeVM : BaseViewModel() {

    private val _successfullySwitchNumber: MutableLiveData<SwitchNumber> = MutableLiveData()
    private val _isWrongPin: MutableLiveData<Boolean> = MutableLiveData()

    fun switchWithOtp(
        number: SwitchNumber, otp: String, savePin: Boolean
    ) {
        launch {
            setLoading()
            val route = ApiRoute(
                "api/CustomerInfo/SwitchToMyNumbers",
                method = HttpMethod.Post,
                params = LoginBody(
                    number.serialNumber,
                    "15.7",
                    "Android",
                    otp,
                    authKey = savePin
                )
            )
            // Exceptions are turned into an error result, so the when below handles network
            // failures too.
            val response: Result<SwitchNumberResponse?> = try {
                val files = route.files
                // Routes carrying files are sent as multipart; all others go as JSON.
                val apiResponse: Response<SwitchNumberResponse?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params.
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(apiResponse)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared here, after the try/catch, so it ends on success, on an error
            // response and on a thrown exception alike.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A success whose result is null saves nothing and posts nothing, so no switch
                    // is signalled.
                    response.response.result?.let {
                        // The switch token is stored under the serial number before the number is
                        // posted, so observers reacting to the switch can already read it.
                        TokenUtils.saveSwitchToken(
                            it.switchToken, number.serialNumber
                        )
                        _successfullySwitchNumber.postValue(number)
                    }
                }

                is Result.Error -> {
                    // A response code of -1 means the entered PIN was rejected
                    if (response.responseCode == -1) {
                        // A rejected PIN goes to its own LiveData instead of setError.
                        _isWrongPin.postValue(true)
                    } else
                        setError(response.error)
                }
            }
        }
    }

}
