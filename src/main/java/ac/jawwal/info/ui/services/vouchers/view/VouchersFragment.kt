/*
 * Lets the user enter a voucher number and recharge it for the msisdn passed in the fragment
 * arguments. A text watcher dims the confirm button while the input is too short. A click
 * validates the input, asks for confirmation and then calls the view model's refill. Observers
 * show the result or the error in a message dialog, and closing the result dialog runs the
 * callback set through setOnComplete.
 */
package ac.jawwal.info.ui.services.vouchers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentVouchersBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.services.vouchers.viewmodel.VouchersVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgs

class VouchersFragment : BaseFragment<FragmentVouchersBinding>() {
    override fun setupBinding(inflater: LayoutInflater): FragmentVouchersBinding =
        FragmentVouchersBinding.inflate(inflater)

    /**
     * Read lazily, so the arguments are only needed on first use; requireArguments throws if the
     * fragment was created without a Bundle.
     */
    private val args: VouchersFragment.Args by lazy {
        Args.fromBundle(requireArguments())
    }

    private val viewModel: VouchersVM by viewModels()

    /**
     * Stays null until setOnComplete is called; in that case closing the result dialog runs
     * nothing extra.
     */
    private var onComplete: (() -> Unit)? = null

    override fun initViews() {
        binding.enterNumber.addTextChangedListener(loginTextWatcher)
        binding.btnConfirm.setOnClickListener {
            if (isValidate())
                showConfirmDialog()
        }
        observeData()
    }

    private val loginTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only the current length matters: 12 characters sets the button to half opacity, and
            // 13 or more leaves that branch.
            if (binding.enterNumber.text.toString().length < 13) {
                binding.btnConfirm.alpha = 0.5f
            } else {
                binding.btnConfirm.alpha = 90f
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * Returns true only for non-blank text of at least 13 characters; the length check uses
     * untrimmed text, but text of only spaces fails the blank check first.
     */
    fun isValidate(): Boolean {
        return when {
            binding.enterNumber.text.toString().trim().isEmpty() -> {
                false
            }
            binding.enterNumber.text.toString().length < 13 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    private fun observeData() {
        viewModel.result.observe(viewLifecycleOwner) { message ->
            message?.let {
                FragmentUtils.showMessageDialog(this, it, ClickListener {
                    onComplete?.invoke()
                })
                // Called right after the dialog is opened, not when it is closed.
                viewModel.onResultShown()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                FragmentUtils.showMessageDialog(this, it)
            }
        }
    }

    private fun showConfirmDialog() {
        val message = getString(
            R.string.vouchers_confirm_message,
            GeneralUtils.toDisplayMsisdn(args.msisdn)
        )
        // The refill runs only if the user accepts the dialog, and it sends the untrimmed input
        // text.
        openConfirmationDialog(message) {
            viewModel.refillVoucher(args.msisdn, binding.enterNumber.text.toString())
        }
    }

    fun setOnComplete(onComplete: () -> Unit) {
        this.onComplete = onComplete
    }

    /**
     * Round-trips through a Bundle under the "msisdn" key; fromBundle falls back to an empty
     * string when the key is missing.
     */
    data class Args(var msisdn: String) : NavArgs {
        companion object {
            fun navigate(msisdn: String): Bundle {
                val args = Bundle()
                args.putString("msisdn", msisdn)
                return args
            }

            fun fromBundle(bundle: Bundle): Args {
                val msisdn = bundle.getString("msisdn", "")
                return Args(
                    msisdn
                )
            }
        }
    }
}
