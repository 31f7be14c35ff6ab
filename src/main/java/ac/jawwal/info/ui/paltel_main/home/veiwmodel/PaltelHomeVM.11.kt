package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import androidx.lifecycle.MutableLiveData
import io.ktor.http.HttpMethod

class PaltelHomeVM: BaseViewModel() {

    private val _switchNumbers = MutableLiveData<List<SwitchNumber>?>()

    fun getSwitchNumbers() {
        launch {
            setSwitchLoading()
            val req = Network.request<List<SwitchNumber>>(
                ApiRoute(
                    path = "api/CustomerInfo/GetMyNumbers",
                    methodType = HttpMethod.Post,
                    params = mapOf(
                        "DeviceID" to ApiExtension.deviceId
                    )
                )
            )
            // Loading is cleared before the result is examined, so it ends on both success and
            // error.
            setSwitchLoading(false)

            when(req) {
                is Result.Success -> {
                    val resp = req.response
                    // A response that isn't a success leaves the last posted list unchanged.
                    if (resp.isSuccess) {
                        val res = resp.result
                        // A successful response with no result goes to emptySwitchNumbers rather
                        // than posting null.
                        if (res != null)
                            _switchNumbers.postValue(res)
                        else
                            emptySwitchNumbers()
                    }
                }
                is Result.Error -> {

                }
            }
        }
    }

    // Routes the chosen number to the flow its status allows
    fun switchToNumber(number: SwitchNumber, fromNotification: Boolean = false) {
        // Every status except NOT_ALLOWED is logged, including values none of the branches below
        // handle.
        if (number.status != SwitchNumberStatus.NOT_ALLOWED.value)
            AnalyticsMapper.sendAnalytics(if (Preferences.isPaltelCustomer) "switch_between_numbers_fixed_line" else "switch_between_numbers")
        // A status outside these four values does nothing beyond the analytics event.
        when (number.status) {
            SwitchNumberStatus.NOT_ALLOWED.value -> {
                setError(getApp().getString(R.string.not_allowed_number))
            }
            SwitchNumberStatus.ALLOWED_WITHOUT_OTP.value -> {
                switchWithoutOtp(number, fromNotification)
            }
            SwitchNumberStatus.ALLOWED_WITH_OTP.value -> {
                sendOtp(number)
            }
            SwitchNumberStatus.BACK_TO_MASTER.value -> {
                backToMaster()
            }
        }
    }
}
