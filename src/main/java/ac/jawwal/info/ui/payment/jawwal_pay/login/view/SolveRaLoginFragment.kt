/*
 * Collects a wallet number, has the view model turn it into a payment order, and moves to the
 * confirmation screen once an order arrives. initViews passes the renew flag from the arguments to
 * the view model, then attaches the number watcher, the two button listeners and the LiveData
 * observers. Button state, loading, errors and the order all arrive from the view model through
 * LiveData. After the fragment handles an error, a loading change or an order, it calls back to
 * the view model so that value is consumed.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSolveRaLoginBinding
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.SolveRaPaymentOrder
import ac.jawwal.info.ui.payment.jawwal_pay.login.viewmodel.SolveRaLoginVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class SolveRaLoginFragment :
    BaseFragment<FragmentSolveRaLoginBinding>() {

    private val viewModel: SolveRaLoginVM by viewModels()
    /**
     * Lazy because requireArguments throws until arguments are attached; the first read happens in
     * initViews.
     */
    private val args: SolveRaLoginFragmentArgs by lazy {
        SolveRaLoginFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentSolveRaLoginBinding =
        FragmentSolveRaLoginBinding.inflate(inflater)


    override fun initViews() {
        with(viewModel) {
            // Set before any listener or observer is attached, so the view model holds the flag
            // before the first edit or click.
            renew = args.renew
            onNumberChange()
            onSignUpClick()
            onSendPinClick()
            observeData()
        }
    }

    private fun SolveRaLoginVM.onSendPinClick() {
        binding.sendPin.setOnClickListener {
            // A null text becomes an empty string, so the view model always receives a non-null
            // number.
            createPayment(number = binding.number.text?.toString() ?: "")
        }
    }

    private fun SolveRaLoginVM.observeData() {
        // Bound to viewLifecycleOwner, so these observers stop when the fragment's view is
        // destroyed and are added again with a new view.
        isButtonEnable.observe(viewLifecycleOwner, this@SolveRaLoginFragment::setButtonEnable)
        order.observe(viewLifecycleOwner, this@SolveRaLoginFragment::navigateToConfirmPayment)
        loading.observe(viewLifecycleOwner, this@SolveRaLoginFragment::isLoading)
        error.observe(viewLifecycleOwner, this@SolveRaLoginFragment::showError)
    }

    fun navigateToConfirmPayment(order: SolveRaPaymentOrder?) {
        order?.run {
            with(FragmentUtils) {
                // The non-null assertion on body throws if the view model has no body when an
                // order is delivered.
                this@SolveRaLoginFragment.navigateAnim(
                    SolveRaLoginFragmentDirections.confirmPayment(
                        walletNumber = viewModel.walletNumber,
                        renew = args.renew,
                        fromBundlePurchase = args.fromBundlePurchase,
                        fromSimSwap = args.fromSimSwap,
                        order = this@run,
                        createOrderBody = viewModel.body!!
                    )
                )
            }
            // Asks the view model to clear the order after navigating; this method skips null
            // orders.
            viewModel.emptyOrder()
        }
    }


    fun showError(error: String?) {
        error?.run {
            with(FragmentUtils) {
                this@SolveRaLoginFragment.showMessageDialog(message = error, theme = Theme.JAWWAL_PAY)
            }
            viewModel.onErrorShown()
        }
    }


    fun isLoading(loading: Boolean?) {
        loading?.run {
            // Loading true shows the spinner and hides the form; false does the reverse.
            BindingAdapters.visible(binding.loading.root, loading)
            BindingAdapters.visible(binding.scroll, loading.not())
            viewModel.onLoadingShown()
        }
    }

    fun setButtonEnable(enable: Boolean) =
        binding.sendPin.isEnable(enable)


    private fun SolveRaLoginVM.onNumberChange() {
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Runs after every edit, so button enablement is recomputed for each change to the
                // number.
                enableButton(number = text?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun onSignUpClick() {
        binding.signUp.setOnClickListener {
            // Opens the companion app if it is installed; otherwise it opens the app's store page
            // through a market URI.
            startActivity(
                requireActivity().packageManager.getLaunchIntentForPackage("ps.solveRa.customer")
                    ?: Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=ps.solveRa.customer")
                    )
            )
        }
    }


}
