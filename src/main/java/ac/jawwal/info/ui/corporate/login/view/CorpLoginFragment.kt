/*
 * Runs the corporate password login screen. The login button is enabled once a password is typed,
 * the password is checked locally, and it is then sent to CorpLoginVM together with a provider
 * name and an identifier type. The provider defaults to Paltel and switches to Jawwal when the
 * navigation arguments ask for it. That provider choice feeds password login, forgot-password and
 * biometric login, except that Preferences.customerCodeFlag forces Paltel. The view model's
 * LiveData observers then start a stored route, open the Paltel corporate graph or call
 * onComplete; on failure they show a dialog and clear the password.
 */
package ac.jawwal.info.ui.corporate.login.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.model.Errors
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorpLoginBinding
import ac.jawwal.info.ui.auth.login.viewmodel.LoginVM
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.login.viewmodel.CorpLoginVM
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.AccountLinesManager
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import android.view.LayoutInflater
import androidx.biometric.BiometricPrompt
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels

class CorpLoginFragment(var provider: ProviderType = ProviderType.Paltel) :
    BaseFragment<FragmentCorpLoginBinding>(), BiometricUtil.BiometricAuthListener {
    /**
     * Parsed lazily because requireArguments throws when no bundle is attached, so it is only read
     * inside the arguments null check in initViews.
     */
    private val args: CorpLoginFragmentArgs by lazy {
        CorpLoginFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: CorpLoginVM by viewModels()
    /**
     * Stays null until setOnComplete is called; a success that takes this branch then does nothing
     * beyond clearing AccountLinesManager.
     */
    private var onComplete: (() -> Unit)? = null
    private val viewModelLogin: LoginVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentCorpLoginBinding {
        return FragmentCorpLoginBinding.inflate(inflater)
    }

    override fun initViews() {
        // Starts disabled; the password text listener is the only place that enables it.
        binding.login.isEnable(false)
        FragmentUtils.setCorpHeader(this, CorpHeaderType.NEW_BRAND_PROVIDER)
        if (arguments != null) {
            args.customerCode
            args.loginType.let {
                // Only the exact name "Jawwal" changes the provider; any other loginType keeps the
                // constructor value.
                if (args.loginType == ProviderType.Jawwal.name) {
                    provider = ProviderType.Jawwal
                }
            }
        }
        // The biometric option appears only if a key is stored for this provider and was saved for
        // the msisdn now in Preferences, so a key saved for another number hides the button.
        val flowTypeCorpJawwal =
            provider.name == "Jawwal" && Preferences.biometricKeyCorpJawwal.isNotEmpty()
            && Preferences.msisdn == Preferences.biometricKeyMsisdnCorpJawwal

        val flowTypeCorp =
            provider.name != "Jawwal" && Preferences.biometricKeyCorp.isNotEmpty()
            && Preferences.msisdn == Preferences.biometricKeyMsisdnCorp

        if (flowTypeCorpJawwal || flowTypeCorp) {
            binding.Group.visible(true)
        } else {
            binding.Group.visible(false)
        }

        // Stored by ordinal, so reordering ProviderType entries changes what this saved value
        // means.
        Preferences.provider = provider.ordinal

        context?.let {
            // The remember-me flag is wiped on every view setup; only ticking the box writes
            // "isChecked" back.
            SharedPreferencesUtils.setStringValue(it, "isChecked", "")
        }

        FragmentUtils.showSoftKeyboard(binding.password)
        onBiometricClick()
        setupListeners()
        observeData()
    }


    private fun showPopConfirmation() {
        val message = getString(R.string.confirmatiomessage)
        openConfirmationDialog(
            message,
            theme = Theme.CORPORATE,
        ) {
            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo("logout")
            )
            // isPaltelCustomer is tested before customerCodeFlag. For example, isPaltelCustomer
            // false and customerCodeFlag true sends provider Paltel with "CustomerCode".
            viewModel.forgotPassword(if (Preferences.customerCodeFlag) ProviderType.Paltel.name else provider.name, if (Preferences.isPaltelCustomer) "ServiceNumber" else if (Preferences.customerCodeFlag) "CustomerCode" else "MobileNumber")
        }


    }

    private fun setupListeners() {
        binding.password.addTextChangedListener {
            // Any non-empty text enables the button, including spaces; the real checks happen in
            // validate on click.
            binding.login.isEnable(it.toString().isNotEmpty())
        }
        binding.forgotPassword.setOnClickListener {
            showPopConfirmation()
        }

        binding.rememberMe.setOnClickListener {
            if (binding.rememberMe.isChecked) {
                context?.let {
                    SharedPreferencesUtils.setStringValue(it, "isChecked", "isChecked")
                }
            } else if (!binding.rememberMe.isChecked) {
                SharedPreferencesUtils.setStringValue(requireContext(), "isChecked", "")
            }
        }

        binding.login.setOnClickListener {
            if (validate()) {
                viewModel.loginViaPassword(
                    binding.password.text.toString(),
                    binding.rememberMe.isChecked, if (Preferences.customerCodeFlag) ProviderType.Paltel.name else provider.name, if (Preferences.isPaltelCustomer) "ServiceNumber" else if (Preferences.customerCodeFlag) "CustomerCode" else "MobileNumber")
            }
        }

    }

    private fun observeData() {
        viewModel.result.observe(viewLifecycleOwner) {
            if (it != null) {
                // Marks the result as shown before acting on it.
                viewModel.onResultShown()
                if (it.isSuccess) {
                     // -1 means no pending route, and a stored route takes priority over the
                     // customer-code navigation.
                     if (Preferences.tempRouteId != -1) {
                         DirectionUtil.startDestinationBasedOnRoute(requireContext(), UserInfoManager.getUserInfo().value, null, Preferences.tempRouteId.toString(), "")
                     }else if (Preferences.customerCodeFlag) {
                         FragmentUtils.navigateNestedDestination(
                             this,
                             R.navigation.nav_paltel_corporate,
                             activityName = CorporateActivity::class.java
                         )
                     } else {
                         onComplete?.let { it() }
                     }
                    // Runs after every successful login, whichever branch was taken.
                    AccountLinesManager.clearUserInfo()
                } else {
                    showMessage(it.responseMessage)
                    resetCode()
                }
            }
        }
        // Each emitted value is handled the same way, routed only by customerCodeFlag; the stored
        // route id is not consulted here.
        viewModel.resultBiometric.observe(viewLifecycleOwner) {
            if (Preferences.customerCodeFlag) {
                FragmentUtils.navigateNestedDestination(
                    this,
                    R.navigation.nav_paltel_corporate,
                    activityName = CorporateActivity::class.java
                )
            } else {
                onComplete?.let { it() }
            }

        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onErrorShown()
                showMessage(it)
                resetCode()
            }
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onErrorsShown()
                showErrors(it)
                resetCode()
            }
        }
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            if (it != null)
                binding.login.setLoading(it)
        }
    }

    private fun resetCode() {
        FragmentUtils.closeSoftKeyboard(binding.password)
        binding.password.clear()
        binding.password.setText("")

    }


    /**
     * The empty check runs first and the pattern check second, so an empty password shows the
     * empty-field message, gets the error background and returns false.
     */
    private fun validate(): Boolean {
        var status = true
        if (PatternUtils.isNotValid(binding.password.text.toString())) {
            status = false
            binding.alert.text = getString(
                R.string.corp_login_validation_empty
            )
        } else if (PatternUtils.isNotValidPass(binding.password.text.toString())) {
            status = false
            binding.alert.text = getString(
                R.string.corp_login_validation_invalid
            )
        }
        // On success the alert is hidden and the normal background restored, which removes an
        // error left by an earlier attempt.
        binding.alert.visible(!status)
        val backgroundResource =
            if (status) R.drawable.input_bg else R.drawable.input_error_bg
        binding.password.setBackgroundResource(backgroundResource)
        return status
    }

    private fun showMessage(error: String?) {
        FragmentUtils.showMessageDialog(
            this,
            error,
            null,
            Theme.CORPORATE,
        )
    }

    private fun showErrors(errors: Errors?) {

        // Only the first msisdn message is shown; other fields are ignored, and a null Errors or
        // msisdn leaves the screen unchanged.
        errors?.msisdn?.let {
            binding.alert.visible(true)
            binding.alert.text = it[0]
            binding.password.setBackgroundResource(R.drawable.input_error_bg)
        }
    }

    fun setOnComplete(onComplete: () -> Unit) {
        this.onComplete = onComplete
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        // Sets the stored "routeIDMain" to -1 before the biometric login request is sent.
        SharedPreferencesUtils.setIntValue(requireContext(),"routeIDMain",-1)
        viewModel.biometricLogin(if (Preferences.customerCodeFlag) ProviderType.Paltel.name else provider.name)
    }

    private fun onBiometricClick() {
        binding.biometric.setOnClickListener {
            BiometricUtil.useBiometric(this, this)
        }
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {

        // Error reporting is left to BiometricUtil, with this fragment as the host for the
        // message.
        BiometricUtil.showErrorMessage(errorCode, errString, this)
    }
}
