/*
 * Computes the price total for a fiber migration summary and submits the migration order. getTotal
 * adds the offer price, every service price and, when the fixed line is kept, the offer's minutes
 * price, then posts the sum to total. addFiberMigrationOrder runs in a coroutine: it shows the
 * loading animation, posts the order built from the current user info, hides the animation, and
 * then posts either the server message or the error.
 */
package ac.jawwal.info.ui.fiber_migration_summary.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationRequestBody
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

import kotlinx.coroutines.delay

class FiberMigrationSummaryVM(app: Application) : BaseViewModel(app) {

    private val _total = MutableLiveData<Double>()
    val total: MutableLiveData<Double> = _total

    private val _successMessage = MutableLiveData<String>()
    val successMessage: MutableLiveData<String> = _successMessage

    /**
     * For example, an offer price of 100 with services priced 20 and 15 and keepFixedLine true
     * with minutesPrice 10 gives 145. A null minutesPrice adds nothing.
     */
    fun getTotal(speed: FiberOffer, services: List<FiberService>, keepFixedLine: Boolean) {
        var value = speed.price

        for (servicePrice in services) {
            value += servicePrice.price
        }

        // Keep calls cost added
        if (keepFixedLine) {
            value += speed.minutesPrice ?: 0.0
        }

        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        _total.postValue(value)
    }

    fun addFiberMigrationOrder(fiberOffer: FiberOffer, services: List<FiberService>, keepFixedLine: Boolean) {
        launch {
            setAnimationLoading(true)
            // User info must already be loaded, or the double-bang throws.
            val userInfo: CustomerInfo = UserInfoManager.getUserInfo().value!!
            val responseBody = Network.request<String?>(
                ApiRoute(
                    path = "api/FiberSchedule/AddFiberMigrationOrderV2",
                    method = HttpMethod.Post,
                    params = FiberMigrationRequestBody(
                        productId = fiberOffer.productId,
                        infoKey = userInfo.infoKey,
                        productKey = fiberOffer.productKey,
                        speedKey = userInfo.speedKey,
                        withFixedLine = keepFixedLine,
                        date = null,
                        time = null,
                        addOnProducts = services.map {
                            // Each add-on carries only productId and type into the request body.
                            FiberService(
                                productId = it.productId,
                                type = it.type
                            )
                        },
                        null
                    )
                )
            )
            // The short pause runs after the request finishes and before the loading animation is
            // hidden.
            delay(300L)
            setAnimationLoading(false)
            when (responseBody) {
                is Result.Success -> {
                    AnalyticsMapper.sendAnalytics("fiber_migration_order")
                    // The success message is the server's responseMessage, posted for the screen
                    // to show.
                    _successMessage.postValue(responseBody.response.responseMessage)
                }
                is Result.Error -> setError(responseBody.error)
            }
        }
    }

}
