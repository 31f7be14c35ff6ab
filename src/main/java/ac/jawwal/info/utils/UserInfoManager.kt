/*
 * Loads the current customer's profile from one of three endpoints, chosen by the customer type
 * stored in Preferences, and publishes it through a shared LiveData. Two loaders share the same
 * flow: one is launched in a caller's scope and reports back through a callback, the other
 * suspends and returns the result. Both apply the profile's theme through updateUserInfo before
 * posting the profile. The query methods only read the LiveData's current value, so their answers
 * depend on an earlier load having posted it, and clearUserInfo resets it.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.CustomerRestrictionType
import ac.jawwal.info.ui.main.home.model.Region
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.theme.ThemeUtil
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

object UserInfoManager {
    /**
     * Null means no profile is loaded or it was cleared; because updates go through postValue,
     * value may briefly hold the previous profile.
     */
    val userInfo = MutableLiveData<CustomerInfo>()
    @JvmName("userInfoOf") fun getUserInfo() = userInfo

    /**
     * The old profile is posted as null before the request, so observers see an empty state while
     * loading; notify runs on success, on error and on a caught exception.
     */
    fun loadUserInfo(scope: CoroutineScope, notify: (suspend () -> Unit)) {
        userInfo.postValue(null)

        scope.launch {
            try {
                // Paltel is checked before SOHO, so Paltel wins if both flags are set; any other
                // customer gets the lite endpoint with ApiRoute's default method and no DeviceID.
                val route = if (Preferences.isPaltelCustomerType())
                    ApiRoute(
                        "api/CustomerInfo/GetFixedLineCustomerInfo",
                        method = HttpMethod.Post,
                        params = mapOf("DeviceID" to ApiExtension.deviceId)
                    )
                else if (Preferences.isSohoCustomerType())
                    ApiRoute("api/CustomerInfo/GetFixedLineSOHOCustomerInfo", method = HttpMethod.Post, params = mapOf("DeviceID" to ApiExtension.deviceId))
                else ApiRoute("api/CustomerInfo/GetCustomerInfoLite")

                val apiResult = Network.launch {
                    // Multipart upload when the route carries files, plain JSON request otherwise
                    if (route.files != null)
                        ApiExtension.requestMultipart<Response<CustomerInfo>>(route.url, route.method, route.allHeaders, route.files)
                    else
                        ApiExtension.request<Response<CustomerInfo>>(route.url, route.method, route.allHeaders, route.params)
                }
                when (apiResult) {
                    is Result.Success -> {
                        // A success whose result is null posts nothing, so userInfo stays null
                        // from the post at the start.
                        apiResult.response.result?.let {
                            updateUserInfo(it)
                            this@UserInfoManager.userInfo.postValue(it)
                        }
                    }
                    is Result.Error -> {
                        Timber.w("Error Launch: ${apiResult.error}")
                    }
                }

                notify()
            } catch (e: Exception) {
                notify()
            }
        }
    }

/**
 * Unlike the scoped loader, this one does not post null first, catches nothing, and returns null
 * on an error or an empty result.
 */
suspend fun loadUserInfo(): CustomerInfo? {
        val route = if (Preferences.isPaltelCustomerType())
            ApiRoute(
                "api/CustomerInfo/GetFixedLineCustomerInfo",
                method = HttpMethod.Post,
                params = mapOf("DeviceID" to ApiExtension.deviceId)
            )
        else if (Preferences.isSohoCustomerType())
            ApiRoute("api/CustomerInfo/GetFixedLineSOHOCustomerInfo", method = HttpMethod.Post, params = mapOf("DeviceID" to ApiExtension.deviceId))
        else ApiRoute("api/CustomerInfo/GetCustomerInfoLite")

    when (val apiResult = Network.launch {
        if (route.files != null)
            ApiExtension.requestMultipart<Response<CustomerInfo>>(route.url, route.method, route.allHeaders, route.files)
        else
            ApiExtension.request<Response<CustomerInfo>>(route.url, route.method, route.allHeaders, route.params)
    }) {
        is Result.Success -> {
            return apiResult.response.result?.apply {
                updateUserInfo(this)
                this@UserInfoManager.userInfo.postValue(this)
            }
        }
        is Result.Error -> Timber.w("Error Launch: ${apiResult.error}")
        }

        return null
    }


    /**
     * Example: stored themeVersion 3 and server 4 stores 4 and calls BitmapUtil.deleteFile, while
     * equal versions leave both untouched.
     */
    private fun updateUserInfo(user: CustomerInfo) {
        Log.d("Preferences.themeVersion","${Preferences.themeVersion}  + ${user.themeVersion} ")
        if (user.themeVersion != Preferences.themeVersion) {
            Preferences.themeVersion = user.themeVersion
            BitmapUtil.deleteFile(Network.context)
        }
        ThemeUtil.theme = user.theme
        // user.theme must be non-null here, because the !! throws otherwise, and in the scoped
        // loader that lands in its catch.
        ThemeUtil.theme?.lightMode = user.theme!!.lightMode
        ThemeUtil.theme?.darkMode = user.theme!!.darkMode
    }

    /**
     * Also blanks the stored profile image and drops the theme, so a later load must set both
     * again.
     */
    fun clearUserInfo() {
        userInfo.postValue(null)
        Preferences.profileImage = ""
        ThemeUtil.theme =null
    }

    val mainActivity: Class<MainActivity>
        get() = MainActivity::class.java

    val isCustomerBlocked: Boolean @JvmName("isCustomerBlockedValue") get() = isCustomerBlocked()
    val isCustomerBlackListOrRa: Boolean @JvmName("isCustomerBlackListOrRaValue") get() = isCustomerBlackListOrRa()
    val isGaza: Boolean @JvmName("isGazaValue") get() = isGaza()

    /**
     * With no profile loaded, the type falls back to NONE, so this returns false.
     */
    fun isCustomerBlocked(): Boolean {
        return (userInfo.value?.restrictionType
            ?: CustomerRestrictionType.NONE.value) == CustomerRestrictionType.BLOCKED.value
    }

    fun isCustomerBlackListOrRa(): Boolean {
        val type = userInfo.value?.restrictionType
            ?: CustomerRestrictionType.NONE.value
        return type == CustomerRestrictionType.BLACKLIST.value
                || type == CustomerRestrictionType.REVENUE_ASSURANCE.value
    }

    /**
     * A missing profile or region compares as an empty string and gives false.
     */
    fun isGaza(): Boolean {
        return (userInfo.value?.region
            ?: "") == Region.GAZA.value
    }

    /**
     * With no profile, both payment checks return false.
     */
    fun isPostPaid(): Boolean {
        return userInfo.value?.customerPaymentType == CustomerPaymentType.POST_PAID.value
    }

    fun isPrePaid(): Boolean {
        return userInfo.value?.customerPaymentType == CustomerPaymentType.PREPAID.value
    }

    fun getAllData() {
    }
}
