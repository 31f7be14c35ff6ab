/*
 * Shows the transfer terms screen: it hides the content group, observes the view model's loading
 * flag and terms text, and renders the terms as HTML once they arrive. The continue button
 * forwards the same customer type and balance it received to the transfer-balance action. The
 * binding is assigned in onCreateView and must exist before onViewCreated calls setupView and
 * observeData, since both use it.
 */
package ac.jawwal.info.ui.services.transfer.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentMcnBinding
import ac.jawwal.info.ui.services.transfer.viewmodel.TransferTermsVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class TransferTermsFragment : Fragment() {
    private lateinit var binding: FragmentMcnBinding
    /**
     * Parsed only on first access, which happens in the click handler; fromBundle throws if
     * customer_type is missing, and requireArguments throws if the fragment was given no
     * arguments.
     */
    private val args by lazy { TransferTermsFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: TransferTermsVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMcnBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
    }

    private fun setupView() {
        // Kept hidden until onTermsResponseReceived runs, so the terms area appears only after the
        // view model delivers text.
        binding.groupContent.visible(false)
        with(binding.action) {
            button.setText(R.string.transfer_continue)
            button.setOnClickListener {
                val balance = args.balance
                with(FragmentUtils) {
                    this@TransferTermsFragment.navigateAnim(
                        TransferTermsFragmentDirections.transferBalance(args.customerType, balance)
                    )
                }
            }
        }
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, { isLoading(it) })
        viewModel.terms.observe(viewLifecycleOwner, { onTermsResponseReceived(it) })
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value leaves the progress indicator as it was.
        loading?.let {
            binding.loading.progress.visible(it)
        }
    }

    private fun onTermsResponseReceived(terms: String?) {
        binding.groupContent.visible()
        binding.tvMcnTerms.setTextHtml(terms)
    }
}
