/*
 * Runs the SIM swap email step. It binds an email field and a continue button to
 * EmailVerificationVM and reacts to that view model's LiveData. Apart from the button-enabled
 * state, each observed value is handled once and then cleared through a reset call on the view
 * model. While the confirmation dialog is visible, errors and loading changes are held back. A
 * true validity value copies the email into the graph-scoped SimSwapMainVM and moves on to payment
 * methods.
 */
package ac.jawwal.info.ui.services.sim_swap.email_verification.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapEmailVerificationBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.sim_swap.email_verification.viewmodel.EmailVerificationVM
import ac.jawwal.info.ui.services.sim_swap.main.viewmodel.SimSwapMainVM
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.isEnable

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class EmailVerificationFragment : BaseFragment<FragmentSimSwapEmailVerificationBinding>() {

    private val viewModel: EmailVerificationVM by viewModels()
    /**
     * Scoped to the nav_sim_swap graph, so values written here stay available to the other
     * destinations in that graph, including payment methods.
     */
    private val graphViewModel: SimSwapMainVM by navGraphViewModels(R.id.nav_sim_swap)

    private var dialog: BaseProfileDialogFragment? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentSimSwapEmailVerificationBinding.inflate(inflater)

    override fun initViews() {

        initAction()

        initMobileNumber()

        initEmail()

        observeData()

    }

    /**
     * The mobile number comes from the shared graph state only for users who are not logged in;
     * otherwise the view model keeps its own value.
     */
    private fun initMobileNumber() {
        viewModel.apply {
            if (!Preferences.isLogged) {
                mobileNumber = graphViewModel.mobileNumber
            }
        }
    }


    private fun observeData() {
        viewModel.apply {
            error.observe(viewLifecycleOwner, ::showError)
            isButtonEnable.observe(viewLifecycleOwner, ::enableButton)
            animationLoading.observe(
                viewLifecycleOwner, ::isButtonLoading
            )
            showDialog.observe(viewLifecycleOwner, ::showDialog)
            isEmailValid.observe(viewLifecycleOwner, ::navigateToPaymentMethods)
        }
    }

    /**
     * The value is cleared before it is checked, so a false value is also consumed. A new dialog
     * is built only when none is visible, and any hidden earlier instance is dismissed first.
     */
    private fun showDialog(show: Boolean?) {
        show?.let {
            viewModel.emptyShowDialog()
            if (it) {
                if (dialog?.isVisible != true) {
                    dialog?.dismiss()
                    dialog = SimSwapEmailConfirmationDialog(viewModel)
                    dialog?.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * While the dialog is visible, the error is neither shown nor cleared, so it stays pending in
     * the view model.
     */
    private fun showError(error: String?) {
        error?.let {
            if (dialog?.isVisible != true) {
                showMessageDialog(it)
                viewModel.onErrorShown()
            }
        }
    }

    private fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    /**
     * Like errors, a loading change is skipped and left unacknowledged while the dialog is
     * visible.
     */
    private fun isButtonLoading(isLoading: Boolean?) {
        isLoading?.let {
            if (dialog?.isVisible != true) {
                binding.action.button.setLoading(it)
                viewModel.onAnimationLoadingShown()
            }
        }
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            setOnClickListener {
                viewModel.verifyEmail()
                binding.action.root.requestFocus()
            }
        }
    }

    /**
     * A false value is cleared without navigating. A true one stores the email in the shared graph
     * state and dismisses the dialog before navigating.
     */
    private fun navigateToPaymentMethods(isEmailValid: Boolean?) {
        isEmailValid?.let {
            if (it) {
                graphViewModel.email = viewModel.email
                dialog?.dismiss()
                navigateAnim(
                    EmailVerificationFragmentDirections.paymentMethods(),
                )
            }
            viewModel.emptyIsEmailValid()
        }
    }

    private fun initEmail() {
        // Passes the stored email through changeEmail once before binding, so whatever changeEmail
        // derives matches the prefilled text.
        viewModel.email.apply {
            // Initial call
            viewModel.changeEmail(this)
            this@EmailVerificationFragment.bindEditText(
                binding.email,
                R.string.email,
                defaultValue = this,
                onTextChange = {
                    viewModel.changeEmail(it)
                },
                onDoneClick = {
                    FragmentUtils.hideSoftKeyboard(binding.email.root)
                }
            )
        }
    }

}
