/*
 * Exposes the shared user info held by UserInfoManager to the home screen, deriving phone numbers
 * and balance items from it as live data. getUserInfo loads the info through UserInfoManager only
 * when it is absent or a refresh is forced, and logout calls the server's logout route, then
 * signals observers and drops the stored token.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.RenewTokenBody
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.HomeMapper
import ac.jawwal.info.utils.UserInfoManager

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.ktor.http.HttpMethod

class UserInfoVM(application: Application) : BaseViewModel(application) {
    val userInfo = UserInfoManager.getUserInfo()

    val userInfoValue
        get() = userInfo.value

    /**
     * A null user info maps to an empty list, so observers get an empty list instead of null.
     */
    val numbers: LiveData<List<String>> =
        userInfo.map { it?.numbers ?: listOf() }

    val balances: LiveData<List<BalanceDataItem>> =
        userInfo.map { it?.let { HomeMapper.mapBalanceDataItem(it) } ?: listOf() }

    //lv isSuccessFullLogout
    private val _isSuccessFullLogout: MutableLiveData<Boolean> = MutableLiveData()
    val isSuccessFullLogout: MutableLiveData<Boolean> = _isSuccessFullLogout

    fun getUserInfo(force: Boolean = false, notify: suspend () -> Unit = {}) {
        launch {
            // With info already held and force false, no request is made; notify still runs, so
            // callers are called back in both cases.
            if (userInfoValue == null || force) {
                UserInfoManager.loadUserInfo(scope, notify)
            } else {
                notify()
            }
        }
    }

    fun logout(isCorp: Boolean = false) {

        launch {

            val body =
                RenewTokenBody(deviceId = ApiExtension.deviceId)
            val apiRoute = ApiRoute(
                baseUrl = ApiExtension.getDomain(isCorp),
                path = "api/Auth/Logout",
                method = HttpMethod.Post, params = body
            )
            // The local session is cleared whatever the server answers.
            val result = Network.execute<CustomerInfo?>(apiRoute)
            // Observers are told of the logout before the token is removed.
            _isSuccessFullLogout.postValue(true)
            TokenUtils.removeToken()
        }
    }
}
