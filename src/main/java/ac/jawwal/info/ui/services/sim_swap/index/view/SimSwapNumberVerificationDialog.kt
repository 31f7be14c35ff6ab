/*
 * Shows a dialog that cannot be cancelled, asks for a mobile number and an ID number, and has
 * SimSwapIndexVM validate them when confirm is tapped. The view model's LiveData streams drive the
 * UI: isValid fires the success callback and closes the dialog, error shows a message,
 * isButtonEnable toggles the confirm button, and animationLoading toggles its loading state. After
 * an error or a loading change is shown, the view model is told through onErrorShown or
 * onAnimationLoadingShown. The binding is created in onCreateDialog, read in onCreateView and
 * cleared in onDestroyView.
 */
package ac.jawwal.info.ui.services.sim_swap.index.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapNumberVerificationBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.SimSwapIndexVM
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels

/**
 * The callbacks live only in this instance and default to no-ops, so a copy rebuilt by the system
 * would not have them; onViewCreated dismisses in that case.
 */
class SimSwapNumberVerificationDialog(
    private val onSuccess: (String, String) -> Unit = { _, _ -> },
    private val onCancel: () -> Unit = {}
) : BaseProfileDialogFragment() {
    private val viewModel: SimSwapIndexVM by viewModels()
    private var _binding: DialogSimSwapNumberVerificationBinding? = null
    // Throws if read before onCreateDialog inflates the layout or after onDestroyView clears it.
    private val binding get() = _binding!!

    @SuppressLint("ResourceType")
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because a DialogFragment calls onCreateDialog before onCreateView, which
        // returns this root.
        _binding = DialogSimSwapNumberVerificationBinding.inflate(LayoutInflater.from(context))
        val mDialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        // Together with the key listener below, this leaves the cancel and confirm buttons as the
        // only ways to close the dialog.
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // consume the back key release so the dialog cannot be dismissed by it
        mDialog.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return mDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restored by the system without the caller's callbacks: closed at once
        if (savedInstanceState != null) return dismiss()

        // init title gradient
        initTitle()

        // initial confirm button
        onConfirmClick()

        // initializing cancel button
        onCancelClick()

        // initializing mobile number field
        initMobileNumber()

        //  initializing id number field
        initIdNumber()

        // observe view model
        observeData()
    }

    private fun observeData() {
        // check if mobile number and id verified
        // then navigate to sim swap page
        viewModel.isValid.observe(viewLifecycleOwner, ::navigateToMainPage)

        // show error
        viewModel.error.observe(viewLifecycleOwner, ::showError)

        // enable button
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)

        // animation loading
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isButtonLoading)
    }

    /**
     * passes the formatted mobile number and id number to [onSuccess] and dismisses
     * the dialog when isValid is true.
    * */
    private fun navigateToMainPage(isValid: Boolean?) {
        if (isValid == true) {
            // The values are read from the view model at the moment isValid turns true. The
            // callback runs before the dismiss call.
            onSuccess.invoke(viewModel.formattedMobileNumber, viewModel.idNumber)
            dismiss()
        }
    }

    private fun isButtonLoading(isLoading: Boolean?) {
        // Null values are ignored, so the view model is only told about a loading change that was
        // actually applied.
        if (isLoading != null) {
            binding.confirm.setLoading(isLoading)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun showError(error: String?) {
        if (error != null) {
            // The message stays visible on later emissions. Nothing here hides it again.
            binding.errorMessage.visible()
            binding.errorMessage.text = error
            viewModel.onErrorShown()
        }
    }

    private fun enableButton(enable: Boolean) {
        binding.confirm.isEnable(enable)
    }

    private fun initIdNumber() {
        bindEditText(binding.idNumber,
            R.string.id_number,
            InputType.TYPE_CLASS_NUMBER,
            isRequired = true,
            onTextChange = {
                viewModel.changeIdNumber(number = it)
            },
            onDoneClick = {
                FragmentUtils.hideSoftKeyboard(binding.root)
            }
        )
    }

    private fun initMobileNumber() {
        // Only a logged-in user gets a prefilled number, taken from the stored msisdn in display
        // form.
        val mobileNumber = if (Preferences.isLogged()) {
            GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
        } else {
            null
        }
        // The view model receives the prefilled number directly, so validation has a value even if
        // the read-only field never reports a text change.
        mobileNumber?.also(viewModel::changeMobileNumber)

        bindEditText(binding.mobileNumber,
            R.string.mobile_number,
            InputType.TYPE_CLASS_PHONE,
            mobileNumber,
            readOnly = Preferences.isLogged(),
            isRequired = true,
            onTextChange = { mobileNumber -> viewModel.changeMobileNumber(mobileNumber) },
            onDoneClick = { binding.idNumber.root.requestFocus() }
        )
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            // The cancel callback runs before the dialog closes.
            onCancel.invoke()
            this.dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // Only starts validation. The outcome arrives asynchronously through the isValid,
            // error and animationLoading observers.
            viewModel.validateMobileNumber()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws until a new dialog inflates the layout again.
        _binding = null
    }
}
