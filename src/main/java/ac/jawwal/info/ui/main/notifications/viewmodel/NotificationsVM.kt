/*
 * Android view model that loads the customer's notification list and an active notification offer,
 * runs each ApiRoute request inside launch, and publishes the results through LiveData.
 * notifications and count are both derived from the single _notificationResult, so a posted null
 * yields an empty list and a count of zero. markDefaultAsRead picks out the unread items and
 * passes their messageIds to markNotificationAsRead, which posts them.
 */
package ac.jawwal.info.ui.main.notifications.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network.invoke
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.notifications.model.MarkAsReadParams
import ac.jawwal.info.ui.main.notifications.model.NotificationItem
import ac.jawwal.info.ui.main.notifications.model.NotificationResponse
import ac.jawwal.info.ui.offer.model.OfferDetails

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.ktor.http.HttpMethod

class NotificationsVM(app: Application) : BaseViewModel(app) {
    val _notificationResult = MutableLiveData<NotificationResponse?>()
    val notifications = _notificationResult.map { it?.notifications ?: emptyList() }
    val count = _notificationResult.map { it?.unReadCount ?: 0 }
    private val _notificationRamadan = MutableLiveData<OfferDetails?>()
    val notificationRamadan: LiveData<OfferDetails?> = _notificationRamadan

    fun getNotifications(force: Boolean = false) {
        launch {
            // Acts as a cache: once any non-null response is stored, later calls return without a
            // request unless force is true.
            if (_notificationResult.value != null && !force) {
                return@launch
            }
            setLoading(true)
            val response = ApiRoute("api/CustomerInfo/GetNotifications").invoke<NotificationResponse?>()
            setLoading(false)
            when (response) {
                is Result.Error -> {
                    _notificationResult.postValue(null)
                }

                is Result.Success -> {
                    // A success whose result is null posts nothing, so the previously stored
                    // response stays visible.
                    response.response.result?.also {
                        _notificationResult.postValue(it)
                    }
                }
            }
            setLoading(false)
        }
    }

    fun markNotificationAsRead(notificationIds: List<String>) {
        launch {
            // An empty id list sends no request, for example when markDefaultAsRead receives only
            // read items.
            if (notificationIds.isEmpty()) {
                return@launch
            }
            ApiRoute("api/CustomerInfo/MarkNotificationAsRead", method = HttpMethod.Post, params = MarkAsReadParams(notificationIds)).invoke<String?>()
        }
    }

    fun onEmptyNotification() {
        _notificationRamadan.postValue(null)
    }

    fun markDefaultAsRead(notifications: List<NotificationItem>) {
        launch {
            markNotificationAsRead(notifications.filterNot { it.isRead }.map { it.messageId })
        }
    }


    fun getActiveNotification(date: String = "") {
        launch {
            setLoading()
            // The date query parameter is appended only when date is non-empty, so the default
            // empty string requests without it.
            val url = if (date.isNotEmpty()) {
                "api/Offers/GetActiveNotificationOffer?action=909090&date=$date"
            } else {
                "api/Offers/GetActiveNotificationOffer?action=909090"
            }
            Log.i("RamadanNotificationsVM", "" + url)
            when (val res = ApiRoute(url).invoke<OfferDetails?>()) {
                is Result.Success -> {
                    // As with the notification list, a success with a null result leaves the
                    // previous offer in place, while an error clears it to null.
                    res.response.result?.apply {
                        _notificationRamadan.postValue(this)
                    }
                }

                is Result.Error -> {
                    _notificationRamadan.postValue(null)
                }
            }
            setLoading(false)
        }
    }

}
