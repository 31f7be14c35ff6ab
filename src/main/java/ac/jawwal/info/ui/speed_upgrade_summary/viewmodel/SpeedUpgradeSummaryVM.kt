/*
 * Sends a speed upgrade order for the signed-in customer's fixed line and exposes the server's
 * reply message. A call to upgradeSpeed shows loading, posts the chosen speed with the customer's
 * keys, then hides loading. On success it publishes the message and logs an analytics event; on
 * failure it passes the errors to setError.
 */
package ac.jawwal.info.ui.speed_upgrade_summary.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.speed_upgrade.model.Speed
import ac.jawwal.info.ui.speed_upgrade_summary.model.UpgradeSpeedsBody
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class SpeedUpgradeSummaryVM(app: Application) : BaseViewModel(app) {

    private val _successMessage = MutableLiveData<String>()
    val successMessage: MutableLiveData<String> = _successMessage

    fun upgradeSpeed(speed: Speed) {
        launch {
            setLoading()
            // Requires a signed-in customer: a null userInfo throws here, before loading is shown
            // to end.
            val customerInfo = UserInfoManager.userInfo.value!!
            // The body pairs the customer's access and speed keys with the chosen speed's product
            // id and speed.
            val response = Network.request<String>(
                ApiRoute(
                    path = "api/FixedLineServices/UpgradeSpeed",
                    method = HttpMethod.Post,
                    params = UpgradeSpeedsBody(
                        accessKey = customerInfo.accessKey,
                        speedKey = customerInfo.speedKey,
                        newSpeedProductId = speed.productId,
                        newSpeed = speed.productSpeed
                    )
                )
            )
            // Loading is cleared before branching, so both outcomes end it.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // postValue hands the message to observers on the main thread, whichever
                    // thread this runs on.
                    _successMessage.postValue(response.response.responseMessage)
                    // The event is logged only after a successful order.
                    AnalyticsMapper.sendAnalytics("upgrade_speed_order")
                }
                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }
}
