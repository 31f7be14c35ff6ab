/*
 * Displays the call details of one bill in a list. onCreateView inflates the binding.
 * onViewCreated then attaches the adapter, asks the view model to load calls for the infoId and
 * billNo from the arguments, and subscribes to its LiveData. The loading flag cross-fades the
 * progress view and the list, and navigateArgs builds the argument Bundle under the keys that
 * fromBundle reads.
 */
package ac.jawwal.info.ui.bills.details.view

import ac.jawwal.info.databinding.FragmentBillCallsDetailsBinding
import ac.jawwal.info.ui.bills.details.adapter.BillCallDetailsAdapter
import ac.jawwal.info.ui.bills.details.viewmodel.BillDetailsVM
import ac.jawwal.info.utils.AnimationUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class BillCallsDetailsFragment : Fragment() {
    private lateinit var binding: FragmentBillCallsDetailsBinding
    /**
     * Resolved on first access; throws IllegalArgumentException if either key is missing or null
     * in the arguments.
     */
    private val args by lazy { BillCallsDetailsFragmentArgs.fromBundle(requireArguments()) }
    private val adapter: BillCallDetailsAdapter by lazy { BillCallDetailsAdapter() }
    private val viewModel: BillDetailsVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here so it exists before onViewCreated and the observers use it.
        binding = FragmentBillCallsDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.details.adapter = adapter
        viewModel.getCallsDetails(infoId = args.infoId, billNo = args.billNo)
        observerDate()
    }

    private fun observerDate() {
        viewModel.callDetails.observe(viewLifecycleOwner) {
            it?.let { adapter.submitList(it) }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                // true shows the progress view and hides the list; false does the opposite.
                AnimationUtils.fade(binding.loading.progress, it)
                AnimationUtils.fade(binding.details, !it)
                viewModel.onLoadingShown()
            }
        }
    }

    companion object {
        fun navigateArgs(infoId: String, billNo: String) = Bundle().apply {
            putString("infoId", infoId)
            putString("billNo", billNo)
        }
    }
}
