/*
 * A view model for the settings screen that reads and toggles the customer's notification and SMS
 * advertisement flags, builds the list of settings entries, requests internet settings, and
 * registers or invalidates a biometric login key. Each public action starts a coroutine with
 * launch, calls Network.request, and publishes the outcome through a private MutableLiveData.
 * Results that report an error go to setError instead. The three initial loads (notification
 * status, SMS status and the services list) each enter and leave one shared DispatchGroup, whose
 * notify callback is registered in initGroup and drives loading. For that reason initGroup should
 * run before those loads start. The toggles and biometric calls bypass the group.
 */
package ac.jawwal.info.ui.main.others.settings.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.auth.login.model.HashLogin
import ac.jawwal.info.ui.main.home.model.AddBiometricBody
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.InvalidateBiometricBody
import ac.jawwal.info.ui.main.others.settings.model.SettingsItem
import ac.jawwal.info.ui.main.others.settings.model.SettingsType
import ac.jawwal.info.utils.Preferences

import android.app.Application
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

import kotlinx.coroutines.delay

import java.util.UUID

class SettingsVM(app: Application) : BaseViewModel(app) {

    /**
     * Shared by getNotificationStatus, getSmsStatus and initOtherServices: each calls enter before
     * its work and leave after handling the result, on both the success and the error branch.
     */
    private val group = DispatchGroup()


    private val _internetSettings = MutableLiveData<String>()
    val internetSettings: LiveData<String> = _internetSettings

    fun initGroup() {
        // Passes the negation of the value the group hands to its notify callback straight to
        // loading.
        group.notify { loading(!it) }
    }


    private val _services = MutableLiveData<List<SettingsItem>>()
    val services: LiveData<List<SettingsItem>> = _services


    private val _notificationStatus = MutableLiveData<Boolean>()
    val notificationStatus: LiveData<Boolean> = _notificationStatus

    private val _smsStatus = MutableLiveData<Boolean>()
    val smsStatus: LiveData<Boolean> = _smsStatus


    private val _notificationStatusOnSet = MutableLiveData<Boolean>()
    val notificationStatusOnSet: LiveData<Boolean> = _notificationStatusOnSet

    private val _smsStatusOnSet = MutableLiveData<Boolean>()
    val smsStatusOnSet: LiveData<Boolean> = _smsStatusOnSet


    private val _isSuccessBiometricAdded = MutableLiveData<Boolean>()
    /**
     * No type is declared here, so the property's type is inferred as MutableLiveData<Boolean> and
     * it exposes the same object as the private field.
     */
    val isSuccessBiometricAdded = _isSuccessBiometricAdded

    private val _isSuccessBiometricDeleted = MutableLiveData<Boolean>()
    val isSuccessBiometricDeleted = _isSuccessBiometricDeleted

    fun getNotificationStatus() {
        launch {
            group.enter()
            val result = Network.request<Boolean>(
                ApiRoute("api/CustomerInfo/GetNotificationAdvertismentStatus")
            )
            when (result) {
                is Result.Success -> {
                    // A null result from the server is published as false.
                    _notificationStatus.postValue(result.response.result ?: false)

                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            group.leave()
        }
    }

    fun setNotificationStatus() {
        launch {
            // The toggle depends on a status already loaded by getNotificationStatus. Because
            // postValue delivers later, value can still be null right after that load, and then
            // this call does nothing.
            if (notificationStatus.value == null) return@launch
            // Sends the opposite of the current flag. For example, a current value of true sends
            // notificationStatus=false.
            val newStatus = !notificationStatus.value!!
            val result = Network.request<Boolean>(
                ApiRoute("api/CustomerInfo/SetNotificationAdvertismentStatus?notificationStatus=$newStatus")
            )
            when (result) {
                is Result.Success -> {
                    // Both LiveData receive the value the server returns, not newStatus. The
                    // stored status therefore follows what the server confirms. The OnSet stream
                    // fires only for user toggles, not for the initial load.
                    _notificationStatusOnSet.postValue(result.response.result ?: false)
                    _notificationStatus.postValue(result.response.result ?: false)

                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun getSmsStatus() {
        launch {
            group.enter()
            val result = Network.request<Boolean>(
                ApiRoute("api/CustomerInfo/GetSMSAdvertismentStatus")
            )
            when (result) {
                is Result.Success -> {
                    // As in the notification load, a null result becomes false.
                    _smsStatus.postValue(result.response.result ?: false)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            group.leave()
        }
    }

    fun setSmsStatus() {
        launch {
            // As with notifications, nothing happens until getSmsStatus has posted a value.
            if (smsStatus.value == null) return@launch
            val newStatus = !smsStatus.value!!
            val result = Network.request<Boolean>(
                ApiRoute("api/CustomerInfo/SetSMSAdvertismentStatus?smsStatus=$newStatus")
            )
            when (result) {
                is Result.Success -> {
                    // Publishes the server's confirmed value to both the toggle-result stream and
                    // the current status.
                    _smsStatusOnSet.postValue(result.response.result ?: false)
                    _smsStatus.postValue(result.response.result ?: false)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun initOtherServices(userInfo: LiveData<CustomerInfo>) {
        launch {
            group.enter()
            // Waits one second while still holding the group, so loading stays active for that
            // time.
            delay(1000)

            val servicesList = mutableListOf<SettingsItem>()

            // The internet settings entry appears only for customers whose isJawwalCustomerType
            // flag is set.
            if (Preferences.isJawwalCustomerType) {
                servicesList.add(
                    SettingsItem(
                        BackgroundColor = "",
                        Navigation = R.navigation.nav_others,
                        Destination = R.id.nav_help_support,
                        Title = R.string.settings_internet_settings,
                        type = SettingsType.INTERNET_SETTINGS
                    )
                )
            }

            //Switch Number
            if (Preferences.switchMsisdn.isBlank())
                // The switch-number entry is added only while no switch MSISDN is stored.
                servicesList.add(
                    SettingsItem(
                        BackgroundColor = "",
                        Navigation = R.navigation.nav_main,
                        Destination = R.id.nav_manage_switch,
                        Title = R.string.label_manage_switch,
                        type = SettingsType.SWITCH_NUMBER
                    )
                )


            servicesList.add(
                SettingsItem(
                    BackgroundColor = "",
                    Navigation = R.navigation.nav_others,
                    Destination = R.id.nav_help_support,
                    Title = R.string.settings_language,
                    type = SettingsType.LANGUAGE

                )
            )

            // userInfo must already hold a value when this line runs. The icon depends on isYouth.
            servicesList.add(
                SettingsItem(
                    BackgroundColor = "",
                    Icon = if (userInfo.value!!.isYouth) R.drawable.cards_management_youth
                    else R.drawable.recurring_payment,
                    Navigation = R.navigation.nav_others,
                    Destination = R.id.nav_help_support,
                    Title = R.string.card_managment,
                    type = SettingsType.CARD_MANAGEMENT
                )
            )



            servicesList.add(
                SettingsItem(
                    BackgroundColor = "",
                    Navigation = R.navigation.nav_others,
                    Destination = R.id.nav_device_management,
                    Title = R.string.settings_device_management,
                    type = SettingsType.DEVICE_MANAGEMENT
                )
            )

            servicesList.addAll(
                listOf(
                    SettingsItem(
                        BackgroundColor = "",
                        Navigation = R.navigation.nav_others,
                        Destination = R.id.nav_help_support,
                        Title = R.string.settings_mode,
                        type = SettingsType.THEME
                    )

                )
            )

            // The list order follows the adds above: internet settings and switch number when
            // their conditions hold, then language, card management, device management and theme.
            // The list therefore has four to six items.
            _services.postValue(servicesList)
            group.leave()
        }
    }



    fun internetSettings() {
        launch {
            val result = Network.request<String>(
                ApiRoute("api/InternetServices/SendInternetSettings")
            )

            when (result) {
                is Result.Success -> {
                    // Publishes the response's responseMessage rather than its result field.
                    _internetSettings.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    // Unlike the other calls, only the error is passed here, without the errors
                    // list.
                    setError(result.error)
                }
            }
        }
    }


    /**
     * Resets the flag to false so that an observer registered later does not see a stale true.
     */
    fun emptyIsSuccessBiometricAdded() {
        _isSuccessBiometricAdded.postValue(false)
    }

    /**
     * Same reset for the deletion flag.
     */
    fun emptyIsSuccessBiometricDeleted() {
        _isSuccessBiometricDeleted.postValue(false)
    }

    private fun generateBiometricKey(): String {
        // unpredictable part so the key cannot be derived from device id and time alone
        val random = "${ApiExtension.deviceId},${System.currentTimeMillis()},${UUID.randomUUID()}"
        return HashLogin.biometricKeyHashing(random)
    }

    fun addBiometric(deviceName: String) {
        launch {
            // Loading is switched on before the request and off right after it, whatever the
            // outcome.
            setLoading()

            val biometricKey = generateBiometricKey()
            val result = Network.request<String>(
                ApiRoute(
                    path = "api/CustomerInfo/AddBiometric",
                    method = HttpMethod.Post,
                    params = AddBiometricBody(
                        deviceName = deviceName,
                        biometricKey = biometricKey,
                        osType = "Android",
                        osVersion = Build.VERSION.RELEASE,
                    )
                )
            )

            // Runs before the result is examined, so loading ends even when an error follows.
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // A response that arrives but has isSuccess false posts nothing and sets no
                    // error.
                    if (result.response.isSuccess) {

                        // The key is saved only after the server accepts it, together with the
                        // MSISDN that registered it.
                        Preferences.biometricKey = biometricKey
                        Preferences.biometricKeyMsisdn = Preferences.msisdn

                        _isSuccessBiometricAdded.postValue(true)
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * The key to invalidate is supplied by the caller rather than read from Preferences.
     */
    fun invalidateBiometric(biometricKey: String) {
        launch {
            setLoading()
            val result = Network.request<String>(
                ApiRoute(
                    path = "api/CustomerInfo/InvalidateBiometric",
                    method = HttpMethod.Post,
                    params = InvalidateBiometricBody(
                        biometricKey = biometricKey
                    )
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {

                        // Clears only the stored MSISDN on success. Preferences.biometricKey keeps
                        // its value.
                        Preferences.biometricKeyMsisdn = ""
                        // Observers receive true. emptyIsSuccessBiometricDeleted resets the flag
                        // afterwards.
                        _isSuccessBiometricDeleted.postValue(true)

                    }
                }
                is Result.Error -> {
                    // Loading was already switched off above before this error is reported.
                    setError(result.error, result.errors)
                }
            }
        }
    }
}
