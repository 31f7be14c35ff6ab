/*
 * Shows a dialog where the user edits their mobile number and, on confirm, passes the number
 * without its leading zero to the confirmClick callback. The binding is inflated in
 * onCreateDialog, returned in onCreateView and cleared in onDestroyView. The confirm button's
 * enabled state depends on the number's length, while its loading state follows ProfileVM.loading.
 * Numbers that do not start with "05" are rejected with a message dialog and never reach the
 * callback.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogUpdateMobileBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.doAfterTextChanged

class UpdateMobileDialog(
    private val viewModel: ProfileVM,
    private var confirmClick: (String) -> Unit
) : BaseProfileDialogFragment() {

    private var _binding: DialogUpdateMobileBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; the !! throws outside that window.
     */
    private val binding: DialogUpdateMobileBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created here because onCreateDialog runs before onCreateView, which just returns this
        // root.
        _binding = DialogUpdateMobileBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        // Runs before onNumberChange attaches its listener, so the prefilled number leaves confirm
        // disabled until the user edits it.
        initMobileNumber()

        onNumberChange()
        onConfirmClick()
        onCancelClick()

        observeData()
        setThemeOnView(
            current = ThemeUtil.getCurrentTheme(requireContext()),
            defaultTheme = ThemeUtil.getDefaultTheme()
        )
    }

    private fun initMobileNumber() {
        // Requires UserInfoManager.userInfo to hold a value when the view is created; a null value
        // throws at the !!.
        binding.number.setText(UserInfoManager.userInfo.value!!.mobileNumber)
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner so loading updates stop once the view, and with it the
        // binding, is gone.
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
    }



    private fun setLoading(loading: Boolean?) {
        loading?.let { binding.confirm.setLoading(it) }
    }

    private fun onNumberChange() {
        binding.apply {
            confirm.isEnable(false)
            number.doAfterTextChanged {
                // Enables confirm only at exactly 10 characters; the check ignores content, so
                // "05" is checked on click instead.
                confirm.isEnable(it.toString().length == 10)
            }
        }
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    private fun onCancelClick() {
        binding.cancel.apply {
            setTint(R.color.windowBackgroundOtp)
            button.setOnClickListener { dismiss() }
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            val number = binding.number.text.toString()
            // Content rule: a 10-character number such as "0612345678" passes the length check but
            // stops here with the error message.
            if (!number.startsWith("05")) {
                showError(getString(R.string.number_should_start_with_05))
                return@setOnClickListener
            }

            // Drops the leading "0", for example "0591234567" becomes "591234567", leaving the 9
            // digits after it.
            confirmClick(number.takeLast(9))
        }
    }

    private fun showError(error: String?) {
        // A null message shows nothing; otherwise the message is displayed through
        // FragmentUtils.showMessageDialog on this fragment.
        error?.let {
            with(FragmentUtils) {
                this@UpdateMobileDialog.showMessageDialog(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed views are not retained while the fragment object
        // lives on.
        _binding = null
    }

    private fun setThemeOnView(current: ThemeInfo, defaultTheme: ThemeInfo) {
    }
}
