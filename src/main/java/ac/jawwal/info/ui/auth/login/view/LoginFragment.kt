/*
 * Login screen that takes a phone number or customer ID and asks LoginVM to start an OTP, quick
 * (MC) or biometric login. initViews wires the click and text listeners, switches the input mode
 * by args.loginType and shows the biometric option, then observeData subscribes to the view
 * model's LiveData. A successful result either opens MainActivity (biometric or quick) or
 * navigates to the verify screen with the typed value. Failures show a dialog or an inline msisdn
 * error. Each observer calls the view model's matching on...Shown method before acting on a
 * non-null value.
 */
package ac.jawwal.info.ui.auth.login.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.model.Errors
import ac.jawwal.info.databinding.FragmentLoginBinding
import ac.jawwal.info.ui.auth.login.model.LoginType
import ac.jawwal.info.ui.auth.login.viewmodel.LoginVM
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.isEnable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import timber.log.Timber

class LoginFragment : Fragment(), BiometricUtil.BiometricAuthListener {

    private lateinit var binding: FragmentLoginBinding

    private val args by lazy { LoginFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: LoginVM by viewModels()
    /**
     * True only when the navigation type is LoginType.QUICK; it selects the MC call, the button
     * and message texts, and whether success opens home directly instead of going to verification.
     */
    private val isQuick by lazy { args.type == LoginType.QUICK }

    private val userVM: UserInfoVM by appViewModels()
    private val homeVM: HomeVM by appViewModels()
    private val paltelHomeVM: PaltelHomeVM by appViewModels()
    /**
     * Bound to the main looper; loading changes to the login button are posted through it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupUI(binding.root)
    }

    private fun initViews() {
        binding.back.setOnClickListener { back() }
        // loginType true means customer-ID login: plain text input and the two extra hint lines
        // blanked.
        if (args.loginType) {
            binding.number.inputType = InputType.TYPE_CLASS_TEXT
            binding.hintText.text = this.getText(R.string.customer_id_string)
            binding.hintText2.text = ""
            binding.hintText3.text = ""
        }

        binding.login.setOnClickListener {
            // "routeIDMain" is reset to -1 before every login attempt; biometric success does the
            // same.
            SharedPreferencesUtils.setIntValue(requireContext(), "routeIDMain", -1)
            if(args.loginType) {
                // The customer-ID path skips phone validation and sends the raw text, with the
                // flag passed as the string "true".
                viewModel.loginViaOTP(binding.number.text.toString(), args.loginType.toString())
            }
            else{
                // A false result from validatePhone ends the click here, so the keyboard is left
                // open and no request is sent.
                if (!PatternUtils.validatePhone(context!!, binding.number, binding.alert, binding.inputContainer)) return@setOnClickListener
                // Quick login sends the last 8 characters and OTP the last 9; for "0591234567"
                // that is "91234567" and "591234567".
                if (isQuick) viewModel.loginViaMC(binding.number.text.toString().takeLast(8))
                else viewModel.loginViaOTP(
                    binding.number.text.toString().takeLast(9),
                    args.loginType.toString()
                )
                FragmentUtils.closeSoftKeyboard(binding.number)
            }
        }

        // The button starts disabled; only the text watcher below can enable it.
        enableLogin(false)
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Phone mode enables at exactly 5 or at 9 or more characters, so "05912" enables
                // but "059123" does not; customer-ID mode needs at least 2.
                enableLogin(
                    if(!args.loginType)
                        s.toString().length >= 9 || s.toString().length == 5
                    else
                        s.toString().length > 1

                )
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        onBiometricClick()
        initBiometric()
        setupLanguage()

        FragmentUtils.showSoftKeyboard(binding.number)
        FragmentUtils.hideSoftKeyboard(context as Activity)

        binding.login.setText(if (isQuick) R.string.quick_login else R.string.send_code)

        binding.message.setText(if (isQuick) R.string.quick_login_message else R.string.login_message)

        observeData()
    }

    private fun enableLogin(enable: Boolean) {
        binding.login.isEnable(enable)
    }

    private fun setupLanguage() {
        with(binding.lang) {
            setOnClickListener { LocaleManager.switchLanguage(requireContext(),requireActivity().applicationContext) }
            setText(if (LocaleManager.isArabic()) R.string.lang_en else R.string.lang_ar)
        }
    }

    private fun initBiometric(){
        if(args.loginType){
            // The biometric button and its "or" separator show only when a stored biometric MSISDN
            // is non-empty and the flag for the current mode (customer ID or individual) is set;
            // otherwise both are GONE.
            val hasKey = Preferences.biometricKeyMsisdn.isNotEmpty() && Preferences.biometricCustomerId
            binding.biometric.visibility = if (hasKey) View.VISIBLE else View.GONE
            binding.or.visibility = if (hasKey) View.VISIBLE else View.GONE

        }else {
            val hasKey = Preferences.biometricKeyMsisdn.isNotEmpty() && Preferences.biometricIndividual
            binding.biometric.visibility = if (hasKey) View.VISIBLE else View.GONE
            binding.or.visibility = if (hasKey) View.VISIBLE else View.GONE

        }
    }
    private fun onBiometricClick() {
        binding.biometric.setOnClickListener { BiometricUtil.useBiometric(this, this) }
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {
        BiometricUtil.showErrorMessage(errorCode, errString, this)
    }

    /**
     * Only resets the route id and starts biometricLogin; the outcome arrives through the result
     * observer, with isBiometric choosing the home branch.
     */
    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        SharedPreferencesUtils.setIntValue(requireContext(), "routeIDMain", -1)
        viewModel.biometricLogin()
    }

    /**
     * Walks the view tree recursively from binding.root; every view that is not an EditText gets a
     * touch listener that hides the keyboard and returns false, so the touch still reaches the
     * view's normal handling.
     */
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    FragmentUtils.hideSoftKeyboard(context as Activity)
                    return false
                }
            })
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun observeData() {

        viewModel.result.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.onResultShown()
                Timber.i("Result >> $it")
                if (response.isSuccess) {
                    // The flag is cleared before use; a null result falls back to the JAWWAL type
                    // and false, and both the current and master values get the same data.
                    if (viewModel.isBiometric) {
                        viewModel.isBiometric = false
                        Preferences.customerType = it.result?.customerType ?: InfoCustomerType.JAWWAL.value
                        Preferences.masterCustomerType = it.result?.customerType ?: InfoCustomerType.JAWWAL.value
                        Preferences.isPaltelCustomer = it.result?.isPaltelCustomer ?: false
                        Preferences.isMasterPaltelCustomer = it.result?.isPaltelCustomer ?: false
                        openHome()
                    } else if (isQuick) {
                        openHome()
                    } else {
                        // Passes the full typed text, not the trimmed 8 or 9 characters, plus the
                        // login type and the returned mobileNo or "" when absent.
                        navigateAnim(
                            LoginFragmentDirections.verify(
                                binding.number.text.toString(),
                                args.loginType,
                                response.result?.mobileNo ?: ""
                            )
                        )

                    }
                } else {
                    showMessage(response.responseMessage)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onErrorShown()
                showMessage(it)
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onErrorsShown()
                showErrors(it)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only non-null values are applied; setLoading runs on the next main-loop pass through
            // mHandler.
            it?.let { b ->
                mHandler.post { binding.login.setLoading(b, false) }
            }
        }

        // A true value re-runs initBiometric so the button's visibility matches the current stored
        // key and flags.
        viewModel.emptyBiometric.observe(viewLifecycleOwner) {
            it?.let { b->
                if (b) initBiometric()
            }
        }
    }

    private fun showMessage(error: String?) {
        showMessageDialog(error)
    }

    private fun showErrors(errors: Errors?) {
        errors?.apply {
            // Only msisdn errors are shown: the first message goes into the alert and the input
            // container gets the error background; other fields in Errors are ignored.
            msisdn?.let {
                binding.alert.visible(true)
                binding.alert.text = it[0]
                binding.inputContainer.setBackgroundResource(R.drawable.input_error_bg)
            }
        }
    }

    /**
     * Every path to home goes through the Paltel home, whatever customer type was stored.
     */
    private fun openHome() {
        openPaltelHome()
    }

    /**
     * Starts loading data on the activity-scoped PaltelHomeVM, opens MainActivity, then
     * finishAffinity closes this activity and those below it with the same affinity so back does
     * not return to login.
     */
    private fun openPaltelHome() {
        paltelHomeVM.getAllData()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finishAffinity()
    }
}
