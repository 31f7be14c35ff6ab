/*
 * Shows whether a transaction succeeded as a green or red status label, plus a done button that
 * finishes the host activity and then calls backToServices. Arguments are parsed lazily the first
 * time they are used, so initViews depends on the fragment already holding its argument bundle.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.transaction_status.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSolveRaTransactionStatusBinding
import ac.jawwal.info.utils.FragmentUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

class SolveRaTransactionStatusFragment :
    BaseFragment<FragmentSolveRaTransactionStatusBinding>() {

    /**
     * Lazy, so requireArguments runs only when first read; parsing throws if any of the three keys
     * is missing.
     */
    private val args: SolveRaTransactionStatusFragmentArgs by lazy {
        SolveRaTransactionStatusFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentSolveRaTransactionStatusBinding.inflate(inflater)

    override fun initViews() {
        initStatus()
        onDoneClick()
    }

    private fun onDoneClick() {
        binding.doneBtn.setOnClickListener {
            // The activity is finished before backToServices runs, and that call still receives
            // this fragment and the purchase flag.
            requireActivity().finish()
            FragmentUtils.backToServices(
                this,
                args.fromBundlePurchase
            )

        }
    }

    private fun initStatus() {
        with(binding.paymentStatus) {
            if (args.isSuccess) {
                text = resources.getString(R.string.successful)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.jawwal_green))
            } else {
                text = resources.getString(R.string.unsuccessful)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.alert))
            }
        }
    }
}
