/*
 * Verifies the one-time code sent to the number in this screen's arguments, and sends it to
 * VerifyVM.loginViaOTP in two ways: when the user types it into the code field, or when an OTP
 * broadcast arrives while the screen is resumed. The screen reacts to VerifyVM's result, error,
 * wrong-pin, timer and otp values. A successful corporate login goes to CorporateActivity. Any
 * other successful login stores customer flags in Preferences, may offer biometric enrollment
 * through SettingsVM, and then opens MainActivity. Most observers clear their value in the view
 * model before acting on it, so an event is handled once.
 */
package ac.jawwal.info.ui.auth.verify.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentVerifyBinding
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.settings.viewmodel.SettingsVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.DeviceUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.OtpBroadcastReceiver
import ac.jawwal.info.utils.OtpFetcherListener
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.utils.theme.Theme

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View

import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

class VerifyFragment : BaseFragment<FragmentVerifyBinding>(), BiometricUtil.BiometricAuthListener {

    /**
     * Created in onCreate, before onResume registers it; its listener passes each received code to
     * onOtpReceived.
     */
    private lateinit var otpReceiver: OtpBroadcastReceiver
    /**
     * Lazy, so the arguments are read only on first use; requireArguments throws if the fragment
     * has no arguments bundle.
     */
    private val args: VerifyFragmentArgs by lazy {
        VerifyFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * VerifyVM and SettingsVM are scoped to this fragment by viewModels(); the other three come
     * from appViewModels().
     */
    private val viewModel: VerifyVM by viewModels()
    private val userVM: UserInfoVM by appViewModels()
    private val homeVM: HomeVM by appViewModels()
    private val paltelHomeVM: PaltelHomeVM by appViewModels()
    private val settingsVM: SettingsVM by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpReceiver = OtpBroadcastReceiver(object : OtpFetcherListener {
            override fun onOtpReceive(otp: String) {
                onOtpReceived(otp)
            }
        })
    }

    override fun onResume() {
        // Registration here and unregistration in onPause use the same API check, so each register
        // has a matching unregister. Codes are handled only while the fragment is resumed.
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().registerReceiver(
                otpReceiver,
                IntentFilter(
                    "BROADCAST_OTP"
                ),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        super.onResume()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().unregisterReceiver(otpReceiver)
        }
        super.onPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Resets the customer flags to the Jawwal defaults before any login result, so they keep
        // these values unless a non-corporate success overwrites them.
        Preferences.isPaltelCustomer = false
        Preferences.customerType = InfoCustomerType.JAWWAL.value
        initUIViews()
        observeData()
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentVerifyBinding {
        return FragmentVerifyBinding.inflate(inflater)
    }



    private fun initUIViews() {

        setMessage()

        binding.back.setOnClickListener { with(FragmentUtils) { back() } }

        // Corporate logins (customerCode true) send the full msisdn and switch the performance
        // traces. Other logins send only the last nine characters, so "0599123456" becomes
        // "599123456".
        binding.code.setOtpListener { code ->
            if (args.customerCode) {
                stopAndStartPerformanceMonitoring(args.msisdn)
                viewModel.loginViaOTP(requireContext(), args.msisdn, code, args.customerCode.toString())
            } else {
                viewModel.loginViaOTP(
                    requireContext(),
                    args.msisdn.takeLast(9),
                    code,
                    args.customerCode.toString()
                )
            }
        }

        binding.sendAgain.setOnClickListener {
            // Resending always trims the number to nine characters, whatever customerCode is, and
            // then restarts OTP retrieval.
            viewModel.sendOtpAgain(
                args.msisdn.takeLast(9),
                args.customerCode.toString()
            )
            viewModel.startRetrieveOtp(requireActivity())
        }
        binding.code.showSoftKeyboard()
        setupLanguage()

    }

    private fun stopAndStartPerformanceMonitoring(msisdn: String) {
        // The customer kind is chosen from the number's prefix alone. "0599..." stops the Jawwal
        // request trace and starts the Jawwal validation trace. "0822..." does the same for the
        // Paltel traces. A number with any other prefix touches no trace.
        val isJawwalCustomer = msisdn.startsWith("05")
        val isPaltelCustomer =
            msisdn.startsWith("08") || msisdn.startsWith("09") || msisdn.startsWith("02") || msisdn.startsWith(
                "04"
            )
        if (isJawwalCustomer)
        {
            PerformanceMonitoringUtil.stopTrace("android_jawwal_PIN_request")
            PerformanceMonitoringUtil.startTrace("android_jawwal_PIN_validation")
        }
        else if (isPaltelCustomer)
        {
            PerformanceMonitoringUtil.stopTrace("android_paltel_PIN_request")
            PerformanceMonitoringUtil.startTrace("android_paltel_PIN_validation")
        }
    }

    private fun setupLanguage() {

        binding.lang.setOnClickListener {
            LocaleManager.switchLanguage(
                this.requireContext(),
                this.requireActivity().applicationContext
            )
        }
        // The button is labelled with the language the app would switch to, not the current one.
        binding.lang.setText(if (LocaleManager.isArabic()) R.string.lang_en else R.string.lang_ar)
    }

    private fun observeData() {
        // Retrieval starts each time the view is created, alongside the observers below.
        viewModel.startRetrieveOtp(requireActivity())

        viewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                // The result is marked shown before it is handled, and it is acted on only when
                // non-null.
                viewModel.onResultShown()
                if (it.isSuccess) {

                    if (args.customerCode) {

                        with(FragmentUtils) {
                            navigateNestedDestination(
                                R.navigation.nav_corporate,
                                R.id.nav_Corp_login_fragment,
                                bundleOf(
                                    "customerCode" to args.customerCode.toString(),
                                    "msisdn" to args.msisdn,
                                ),
                                CorporateActivity::class.java,
                            )
                        }
                        // The flag is saved only after navigation to the corporate login has been
                        // requested.
                        Preferences.customerCodeFlag = args.customerCode
                    } else {
                        // A null result payload falls back to a non-Paltel Jawwal customer. Each
                        // value is written to both the current and the "master" preference.
                        Preferences.isPaltelCustomer =
                            (it.result?.isPaltelCustomer ?: false)
                        Preferences.isMasterPaltelCustomer =
                            (it.result?.isPaltelCustomer ?: false)
                        Preferences.customerType =
                            (it.result?.customerType ?: InfoCustomerType.JAWWAL.value)
                        Preferences.masterCustomerType =
                            (it.result?.customerType ?: InfoCustomerType.JAWWAL.value)
                        // The biometric offer is made at most once, because the flag is set before
                        // the dialog opens. Declining goes home. Accepting starts the biometric
                        // prompt with openHome as its callback.
                        if (!Preferences.hasAskLoginBiometric) {
                            Preferences.hasAskLoginBiometric = true
                            openConfirmationDialog(
                                getString(R.string.would_you_like_to_save_your_biometric),
                                getString(R.string.saving_biometric), getString(R.string.yes_save_my_biometric),
                                getString(R.string.no_i_prefer_not_to_save_it), Theme.DEFAULT, {
                                    openHome()
                                }
                            ) {
                                BiometricUtil.useBiometric(this, this) {
                                    openHome()
                                }
                            }
                        } else {
                            openHome()
                        }

                    }
                } else {
                    // A failed login shows the server message and clears the entered digits.
                    showMessage(it.responseMessage)
                    binding.code.clear()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onErrorShown()
                showMessage(it)
            }
        }

        // A wrong PIN shakes the code field and clears it, without a dialog.
        viewModel.isWrongPin.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.emptyIsWrongPin()
                AnimationUtils.shakeView(binding.code)
                binding.code.clear()
            }
        }

        viewModel.timer.observe(viewLifecycleOwner) {
            it?.let { millisecond -> countdown(millisecond) }

        }

        viewModel.otp.observe(viewLifecycleOwner) {
            it?.let {
                // Puts the code from VerifyVM's otp value into the field.
                binding.code.setOtp(it)
            }
        }

        settingsVM.isSuccessBiometricAdded.observe(viewLifecycleOwner) {
            if (it) {
                // After enrollment succeeds, this dialog's callback is what navigates home, and
                // the flag is cleared afterwards.
                openSuccessDialog(getString(R.string.added_successfully), Theme.DEFAULT) {
                    openHome()
                }
                settingsVM.emptyIsSuccessBiometricAdded()

            }
        }

        settingsVM.isSuccessBiometricDeleted.observe(viewLifecycleOwner) {
            if (it) {
                // A deletion success only shows a dialog; it does not navigate.
                openSuccessDialog(getString(R.string.deleted_successfully), Theme.DEFAULT)
                settingsVM.emptyIsSuccessBiometricDeleted()
            }
        }

    }

    private fun setMessage() {
        // The masked number shown comes from mobileNo, not from msisdn, which is the number used
        // for login calls.
        val hiddenNumber: String = GeneralUtils.formatHiddenNumber(args.mobileNo)
        val message =
            TextUtils.concat(getString(R.string.login_verify_message))
        binding.message.text = message
        binding.messageCode.text = hiddenNumber
    }


    private fun countdown(millisInFuture: Long) {

        // Zero means the countdown is over. For example, 65000 ms becomes 65 seconds, shown as
        // "01:05" on a disabled button. At 0 the button shows "send again" and is enabled.
        val finish = millisInFuture == 0L
        binding.getSms.text =
            if (finish) getString(R.string.login_verify_get_sms) else getString(R.string.login_verify_resend_in)
        binding.sendAgain.text = if (finish) getString(R.string.login_verify_send_again) else
            DateUtils.formatElapsedTime(millisInFuture / 1000)
        binding.sendAgain.isEnabled = finish
    }

    private fun showMessage(message: String?) {
        with(FragmentUtils) { showMessageDialog(message) }
    }

    private fun openHome() {
        openPaltelHome()
    }


    private fun openPaltelHome() {
        // A tempRouteId of -1 means no route is pending. A pending one is copied into routeId and
        // then reset, so it is applied once.
        if (Preferences.tempRouteId != -1) {
            Preferences.routeId = Preferences.tempRouteId
            Preferences.tempRouteId = -1
        }
        paltelHomeVM.getAllData()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // finishAffinity ends this activity and the ones below it in the task, so pressing back
        // from MainActivity does not return to verification.
        requireActivity().finishAffinity()
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {
        // After the error message, login still continues home without biometric enrollment.
        BiometricUtil.showErrorMessage(errorCode, errString, this) {
            openHome()
        }
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {

        // Does not navigate itself: going home waits for the isSuccessBiometricAdded observer. It
        // also resets the stored "routeIDMain" to -1 and marks biometric login as enabled.
        settingsVM.addBiometric(DeviceUtil.getUsernameWithModel(this))
        SharedPreferencesUtils.setIntValue(requireContext(), "routeIDMain", -1)
        Preferences.biometricIndividual = true
    }

    private fun onOtpReceived(otp: String) {
        // Stores the broadcast code in the view model first, then uses the same corporate or
        // trimmed-number branching as the typed-code path.
        viewModel.onOtpReceive(otp)

        if (args.customerCode) {
            stopAndStartPerformanceMonitoring(args.msisdn)
            viewModel.loginViaOTP(requireContext(), args.msisdn, otp, args.customerCode.toString())
        } else {
            viewModel.loginViaOTP(
                requireContext(),
                args.msisdn.takeLast(9), otp, args.customerCode.toString()
            )
        }
    }

}
