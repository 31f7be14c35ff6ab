package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.paltel_main.home.model.SwitchToMyNumbersResponse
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
import timber.log.Timber

class PaltelHomeVM(application: Application) : BaseViewModel(application) {

    private val _otpSentNumber = MutableLiveData<SwitchNumber>()
    private val _showSwitchNumberCard = MutableLiveData<Boolean?>()

    fun backToMaster() {
        Timber.d("backToMaster: ${Preferences.masterCustomerType}")
        _showSwitchNumberCard.postValue(false)
        TokenUtils.removeSwitchToken()
        Preferences.switchMsisdn = ""
        Preferences.paltelCustomer = Preferences.isMasterPaltelCustomer
        Preferences.customerType = Preferences.masterCustomerType
        // Master token, number and customer type are restored before this, so the reload below
        // runs as the master account rather than the switched number.
        clearData()
        getAllData()
    }

    fun emptyShowSwitchNumberCard() {
        // Null resets the value and stays distinct from the false posted when returning to master.
        _showSwitchNumberCard.postValue(null)
    }

    fun sendOtp(number: SwitchNumber) {
        launch {
            setSwitchLoading()

            val route = ApiRoute(
                url = "api/CustomerInfo/SwitchToMyNumbers",
                method = HttpMethod.Post,
                params = LoginBody(number.serialNumber, "15.7", "Android")
            )

            val result: Result<Response<SwitchToMyNumbersResponse?>> = try {
                val response: Response<SwitchToMyNumbersResponse?> = if (route.files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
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

            // Network exceptions are caught into an error result above, so the loader is cleared
            // before either branch runs.
            setSwitchLoading(false)

            when (result) {
                is Result.Success -> {
                    // A missing result or number becomes an empty string, replacing any earlier
                    // value.
                    number.mobileNo = result.response.result?.mobileNo ?: ""
                    _otpSentNumber.postValue(number)
                }

                is Result.Error -> setError(result.error)
            }
        }
    }

    private fun switchWithoutOtp(number: SwitchNumber, isFromNoty: Boolean = false) {
        launch {
            TokenUtils.removeRegularToken()
            Preferences.switchMsisdn = number.serialNumber
            Preferences.customerType = "SUBSCRIPTION"
            Preferences.paltelCustomer = number.paltelCustomer

            if (isFromNoty) {
                Preferences.isSubscribedToNotifications = true
                Preferences.isNotificationPermissionSecondTime = false
            }

            // A master ISP user takes precedence over a Paltel customer. If neither flag is true,
            // the type stays SUBSCRIPTION.
            if (number.masterIspUser == true) {
                Preferences.customerType = "FULFILLMENT"
            } else if (number.paltelCustomer == true) {
                Preferences.customerType = "BOAT"
            }

            // This runs only after every switch preference is written, so anything reacting to it
            // sees the new number and type.
            setLogoutLiveData(true)
        }
    }
}
