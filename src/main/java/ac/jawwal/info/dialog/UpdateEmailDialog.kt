/*
 * Shows a dialog where the user edits their email and a 9-character identity value, then hands
 * both strings to the confirmClick callback supplied by the caller. The view binding is created in
 * onCreateDialog, returned as the view in onCreateView and released in onDestroyView.
 * onViewCreated wires the fields and buttons, then observes ProfileVM's loading and error
 * LiveData, so the spinner and alert follow the view model's state.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogUpdateEmailBinding
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import android.app.Dialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.doAfterTextChanged

class UpdateEmailDialog(
    private val viewModel: ProfileVM,
    private var confirmClick: (String, String) -> Unit
) : BaseProfileDialogFragment() {

    /**
     * Non-null only between onCreateDialog and onDestroyView; reading binding outside that span
     * throws through the !! in the getter.
     */
    private var _binding: DialogUpdateEmailBinding? = null
    private val binding: DialogUpdateEmailBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because the framework calls onCreateDialog before onCreateView, which only
        // returns this root.
        _binding = DialogUpdateEmailBinding.inflate(LayoutInflater.from(context))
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
        // The stored email is filled in before onEmailChange adds its listeners, so that setText
        // triggers no check and confirm stays disabled until the user edits a field.
        initEmail()
        onEmailChange()
        onConfirmClick()
        onCancelClick()
        observeData()
    }

    private fun initEmail() {
        (UserInfoManager.userInfo.value)?.let { userInfo ->
            binding.email.setText(userInfo.email)
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a binding that has been cleared.
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { setError(it) }
    }

    /**
     * A null error leaves the alert as it is; a non-null one is shown and then reported back
     * through onErrorShown.
     */
    private fun setError(error: String?) {
        error?.let {
            BindingAdapters.visible(binding.alert, true)
            binding.alert.text = it
            viewModel.onErrorShown()
        }
    }

    private fun setLoading(loading: Boolean?) {
        loading?.let { binding.confirm.setLoading(it) }
    }

    private fun onEmailChange() {
        binding.apply {
            // Confirm starts disabled; each listener rechecks both fields, since a change to
            // either can make the pair valid or invalid.
            confirm.isEnable(false)
            email.doAfterTextChanged {
                confirm.isEnable(
                    it.isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(it.toString())
                        .matches()
                            && identity.text.isNullOrEmpty().not() && identity.text!!.length == 9
                )
            }
            // Same rule as the email listener, read from the other side: the edited identity plus
            // the current email text.
            identity.doAfterTextChanged {
                confirm.isEnable(
                    email.text.isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(email.text.toString())
                        .matches()
                            && it.isNullOrEmpty().not() && it!!.length == 9
                )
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
            // Passes the raw field text; it is validated only by the enable rule above.
            confirmClick(binding.email.text.toString(), binding.identity.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}
