/*
 * Shows the outcome of a payment from the "status" argument. "success" shows the successful text
 * in green, and any other value shows the unsuccessful text in red. Both the back press and the
 * Done button pop three entries off the navigation back stack. Each time the view is created, a
 * flag is saved in shared preferences.
 */
package com.solvera.gateway.payment.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.solvera.gateway.R
import com.solvera.gateway.base.view.BaseFragment
import com.solvera.gateway.databinding.PaymentConfirmationResultBinding
import com.solvera.gateway.utils.FragmentUtils

class TransactionStatus : BaseFragment<PaymentConfirmationResultBinding>() {
    companion object {

        /**
         * Puts the status under the "status" key, which is where the fragment reads it through
         * TransactionStatusArgs.
         */
        fun navigateArgs(status: String): Bundle {
            val b = Bundle()
            b.putString("status", status)
            return b
        }
    }


    /**
     * This is lazy, so the arguments are first read in setupView. requireArguments throws if the
     * fragment was created without any.
     */
    private val args: TransactionStatusArgs by lazy {
        TransactionStatusArgs.fromBundle(requireArguments())
    }

    private val MY_PREFS_NAME = "MyPrefsFile"

    override fun setupBinding(inflater: LayoutInflater): PaymentConfirmationResultBinding {
        return PaymentConfirmationResultBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        with(FragmentUtils) {
            onBackPress {
                // Three separate pops, one per loop pass, take the user back past the screens that
                // led here.
                for (i in 0 until 3) {
                    findNavController().popBackStack()
                }
            }
        }
        // apply writes in the background. The flag is stored as the string "True", not as a
        // boolean.
        val editor = requireContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("TransactionStatusReached", "True")
        editor.apply()
    }

    private fun setupView() {
        // The comparison is exact and case-sensitive. For example, "Success" shows the
        // unsuccessful result.
        if (args.status == "success") {
            binding.paymentStatus.text = resources.getString(R.string.successful)
            binding.paymentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.jawwal_green
                )
            )
        } else {
            binding.paymentStatus.text = resources.getString(R.string.unsuccessful)
            binding.paymentStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.alert))
        }
        binding.doneBtn.setOnClickListener {
            for (i in 0 until 3) {
                findNavController().popBackStack()
            }
        }
    }

}
