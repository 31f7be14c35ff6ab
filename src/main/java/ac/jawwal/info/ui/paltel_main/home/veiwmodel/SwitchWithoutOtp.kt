/*
 * Extends PaltelHomeVM with a coroutine that switches to another number without a PIN, saves the
 * returned switch token and posts the number on success, and passes failures to the view model's
 * error handling.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.LoginBody
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.manage_switch.model.SwitchNumberResponse

import androidx.lifecycle.viewModelScope

import io.ktor.http.HttpMethod

import kotlinx.coroutines.launch

fun PaltelHomeVM.switchWithoutOtp(fromNotification: Boolean = false, number: SwitchNumber) {
    viewModelScope.launch {
        setSwitchLoading()
        // With fromNotification true the route is
        // api/CustomerInfo/SwitchMyNumbersWithoutPinOffers, otherwise
        // api/CustomerInfo/SwitchMyNumbersWithoutPin; the body carries the number's serial plus a
        // fixed app version and OS type.
        val result = Network.request<SwitchNumberResponse>(
            ApiRoute(
                path = "api/CustomerInfo".plus(
                    "/${
                        if (fromNotification) "SwitchMyNumbersWithoutPinOffers" else
                            "SwitchMyNumbersWithoutPin"
                    }"
                ),
                method = HttpMethod.Post,
                params = LoginBody(serialNumber = number.serialNumber, appVersion = "15.7", osType = "Android")
            )
        )
        // Loading is cleared before branching, so it ends on both success and error.
        setSwitchLoading(false)
        when (result) {
            is Result.Success -> {
                // Keep the token issued for the switched number before announcing the switch
                result.response.result?.let {
                    TokenUtils.saveSwitchToken(it.switchToken, number.serialNumber)
                    // If the response holds no result, nothing is saved or posted and no error is
                    // set.
                    _successfullySwitchNumber.postValue(number)
                }
            }
            is Result.Error -> result.error.run {
                setError(this)
            }
        }
    }
}
