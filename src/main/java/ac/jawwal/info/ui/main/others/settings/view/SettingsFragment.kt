/*
 * Shows the settings screen: a list of setting entries from SettingsVM, plus SMS, notification and
 * biometric switches. onViewCreated wires the views, starts the view-model loads and subscribes to
 * its LiveData. Results come back through the observer methods, which set switch states or open
 * success, error and confirmation dialogs. A tap on a list entry reaches goNextBasedOnType, which
 * opens a dialog, navigates to another screen or flips the theme. The biometric switch acts only
 * on user touches, and its checked state is rebuilt from Preferences on every resume.
 */
package ac.jawwal.info.ui.main.others.settings.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSettingsBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.main.adapter.OtherServicesAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.settings.model.SettingsItem
import ac.jawwal.info.ui.main.others.settings.model.SettingsType
import ac.jawwal.info.ui.main.others.settings.viewmodel.SettingsVM
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.DeviceUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.recreateActivity
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.showLSingleChoiceDialog

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels

import timber.log.Timber

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), BiometricUtil.BiometricAuthListener {
    var alertDialog: AlertDialog? = null
        private set
    private var user: CustomerInfo? = null
    private val viewModel by viewModels<SettingsVM>()
    private val userVM by appViewModels<UserInfoVM>()
    private val homeVM by appViewModels<HomeVM>()
    private val paltelHomeVM by appViewModels<PaltelHomeVM>()


    /**
     * Every row tap in the list goes through GenericClick to goNextBasedOnType. Being lazy, the
     * adapter is built on first use in setupView.
     */
    private val settingsAdapter by lazy { OtherServicesAdapter(GenericClick(::goNextBasedOnType)) }

    override fun setupBinding(inflater: LayoutInflater) = FragmentSettingsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("app_settings"))
    }

    @Suppress("DEPRECATION")
    private fun setupView() {
        // Paltel and Soho customers get no SMS switch. observeData likewise requests the SMS
        // status only for the Jawwal customer type.
        if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) {
            binding.switchSms.visible(false)
            binding.divider.visible(false)
        }

        binding.rvSettings.adapter = settingsAdapter
        // Click listeners fire only on user clicks, so setting isChecked from onSmsReceived or
        // onNotificationReceived does not send a new status back to the view model.
        binding.switchSms.setOnClickListener {
            viewModel.setSmsStatus()
        }

        binding.switchNotification.setOnClickListener {
            viewModel.setNotificationStatus()
        }
        // After the dialog is shown the flag is reset through the view model. LiveData hands its
        // latest value to each new observer, so without the reset a recreated view would show the
        // same success dialog again.
        viewModel.isSuccessBiometricAdded.observe(viewLifecycleOwner) {
            if (it) {
                openSuccessDialog(getString(R.string.added_successfully))
                viewModel.emptyIsSuccessBiometricAdded()
            }
        }

        viewModel.isSuccessBiometricDeleted.observe(viewLifecycleOwner) {
            if (it) {
                openSuccessDialog(getString(R.string.deleted_successfully))
                viewModel.emptyIsSuccessBiometricDeleted()
            }
        }
        onBiometricSwitchChange()
    }

    private fun initBiometric() {
        // The switch is on only when a key is stored and it belongs to the number now in use. For
        // example, a key saved for one msisdn leaves the switch off after the user moves to
        // another number.
        binding.biometricSwitches.isChecked =
            Preferences.biometricKey.isNotEmpty() && Preferences.msisdn == Preferences.biometricKeyMsisdn
    }

    /**
     * Set by the touch listener and cleared by the checked-change listener, so only a change that
     * follows a real touch starts enrolment or removal.
     */
    private var isTouched = false
    private var biometricManager: BiometricManager? = null
    private var biometricPrompt: BiometricPrompt? = null
    override fun onResume() {
        super.onResume()
        initBiometric()
    }

    private fun onBiometricSwitchChange() {

        // Only react to check changes caused by the user touching the switch
        binding.biometricSwitches.setOnTouchListener { _, _ ->
            isTouched = true
            // Returning false lets the switch go on handling the touch and toggle itself. The flag
            // is set first, so it is already true when the checked change arrives.
            return@setOnTouchListener false
        }
        // Changes made in code, from initBiometric or the error callback, leave isTouched false
        // and are ignored. Turning the switch on opens the biometric prompt with this fragment as
        // listener; turning it off invalidates the stored key.
        binding.biometricSwitches.setOnCheckedChangeListener { _, isChecked ->
            if (isTouched) {
                isTouched = false
                if (isChecked) {
                    BiometricUtil.useBiometric(this, this)
                } else {
                    viewModel.invalidateBiometric(Preferences.biometricKey)
                }
            }
        }
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {
        // The switch is turned off again in code, and isTouched is false here, so this does not
        // trigger invalidateBiometric.
        binding.biometricSwitches.isChecked = false

    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        // Registers the biometric under the name built by DeviceUtil and marks it as individual.
        // The success dialog arrives later through isSuccessBiometricAdded.
        viewModel.addBiometric(DeviceUtil.getUsernameWithModel(this))
        Preferences.biometricIndividual = true
    }

    private fun observeData() {
        // The loads start before the observers are attached. LiveData still delivers the latest
        // value once observed, so results that are already set are not lost.
        viewModel.initOtherServices(userVM.userInfo)
        viewModel.getNotificationStatus()
        if (Preferences.isJawwalCustomerType)
            viewModel.getSmsStatus()
        viewModel.initGroup()
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
        viewModel.internetSettings.observe(viewLifecycleOwner, ::onInternetSettingsSubmitted)
        viewModel.services.observe(viewLifecycleOwner, ::onSettingsReceived)
        viewModel.notificationStatus.observe(viewLifecycleOwner, ::onNotificationReceived)
        viewModel.smsStatus.observe(viewLifecycleOwner, ::onSmsReceived)
        viewModel.notificationStatusOnSet.observe(viewLifecycleOwner, ::notificationStatusOnSet)
        viewModel.smsStatusOnSet.observe(viewLifecycleOwner, ::smsStatusOnSet)
    }

    private fun isLoading(loading: Boolean?) {
        // Null values are ignored. Any non-null value shows the content group, and the spinner
        // follows the value.
        loading?.let { isLoading ->
            binding.groupContent.visible(true)
            binding.loading.progress.visible(isLoading)

            Timber.d("-->LOADING")

        }
    }

    private fun onErrorReceived(errorMessage: String?) {
        errorMessage?.let { error ->
            showMessageDialog(error)
        }
    }

    private fun onSettingsReceived(settings: List<SettingsItem>) {
        for (setting in settings) {
            Log.d("TAG", "onSettingsReceived: $setting")
        }
        // The biometric section stays hidden until the settings list has arrived.
        binding.biometricLayout.visible()
        settingsAdapter.submitList(settings)
    }

    private fun onSmsReceived(sms: Boolean) {
        Timber.d("-->onSmsReceived")
        binding.switchSms.isChecked = sms
    }

    private fun onNotificationReceived(notification: Boolean) {
        Timber.d("-->onNotificationReceived")
        binding.switchNotification.isChecked = notification
    }

    private fun onInternetSettingsSubmitted(message: String?) {
        // The message is passed on unchanged, even when it is null.
        openSuccessDialog(message) { }
    }

    private fun notificationStatusOnSet(message: Boolean?) {
        // The argument is not read: true and false both show the same success text.
        openSuccessDialog(getString(R.string.success_changed)) { }
    }

    private fun smsStatusOnSet(message: Boolean?) {
        openSuccessDialog(getString(R.string.success_changed)) { }
    }


    private fun internetSettings() {

        // The internet settings request is sent only after the user confirms the dialog.
        openConfirmationDialog(getString(R.string.settings_internet_settings_message)) {
            viewModel.internetSettings()
        }
    }

    private fun showLanguageDialog(title: String) {
        val languages =
            listOf(getString(R.string.language_ar), getString(R.string.language_en))
        // The codes match the labels by position: index 0 is "ar" and index 1 is "en". For
        // example, picking index 1 while "ar" is stored switches to English.
        val langCodes = listOf("ar", "en")
        val selectedIndex : Int = langCodes.indexOf(Preferences.language)
        requireContext().showLSingleChoiceDialog(title, languages, selectedIndex) {
            val langType = langCodes.getOrNull(it)
            langType?.let {
                LocaleManager.setConfig(requireContext())
                // Choosing the language already in use stops here after refreshing the
                // configuration, so the main activity is not restarted.
                if (Preferences.language == it) return@showLSingleChoiceDialog
                val intent = Intent(requireContext(), UserInfoManager.mainActivity)
                LocaleManager.setConfig(requireContext())
                // Applies the new locale using an intent for the main activity.
                LocaleManager.setNewLocale(
                    requireContext(), requireActivity().applicationContext,
                    intent,
                    it
                )
                // Clears the Paltel home data and loads it again, so its content follows the newly
                // chosen language.
                clearData()
                getAllData()
            }
        }


    }

    private fun clearData(){
        paltelHomeVM.clearData()
    }

    private fun getAllData() {
        paltelHomeVM.getAllData()
    }

    private fun showThemeDialog(title: String) {
        AlertDialog.Builder(context, R.style.AlertDialogStyle)
        val languages =
            listOf(getString(R.string.settings_mode_light), getString(R.string.settings_mode_dark))
        val langCodes = listOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)
        val selectedIndex: Int = langCodes.indexOf(Preferences.uiMode)
        requireContext().showLSingleChoiceDialog(title, languages, selectedIndex) {
            langCodes.getOrNull(it)?.let {
                Preferences.uiMode = it
                LocaleManager.setConfig(requireContext())
                startActivity(Intent(requireContext(), UserInfoManager.mainActivity))
            }
        }
    }


    private fun goNextBasedOnType(baseModel: DestinationInfo) {
        // Clicks on anything that is not a SettingsItem are ignored.
        if (baseModel is SettingsItem)
            when (baseModel.settingsType) {
                SettingsType.INTERNET_SETTINGS ->
                    internetSettings()
                SettingsType.SWITCH_NUMBER ->
                    navigateAnim(SettingsFragmentDirections.manageSwitch())
                SettingsType.DEVICE_MANAGEMENT ->
                    navigateAnim(SettingsFragmentDirections.deviceManagement())
                SettingsType.CARD_MANAGEMENT ->
                    navigateAnim(SettingsFragmentDirections.cardManage())
                SettingsType.LANGUAGE -> {
                    showLanguageDialog(baseModel.title)
                }
                SettingsType.THEME -> {
                    switchTheme()
                }
            }
    }

    private fun switchTheme() {
        // This toggles the mode: MODE_NIGHT_NO becomes MODE_NIGHT_YES, and any other stored value,
        // including MODE_NIGHT_YES, becomes MODE_NIGHT_NO.
        Preferences.uiMode = if (Preferences.uiMode == AppCompatDelegate.MODE_NIGHT_NO)
            AppCompatDelegate.MODE_NIGHT_YES
        else
            AppCompatDelegate.MODE_NIGHT_NO
        LocaleManager.setConfig(requireContext())
        val intent = Intent(requireContext(), UserInfoManager.mainActivity)
        // The mode is saved and the configuration refreshed first, so the main activity is
        // recreated with the new mode.
        requireActivity().recreateActivity(intent)
    }

}
