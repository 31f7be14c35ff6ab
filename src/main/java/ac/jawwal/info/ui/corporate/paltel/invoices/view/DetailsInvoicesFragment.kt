/*
 * Shows the line items of one invoice. It reads the invoice id and currency from its arguments and
 * asks SummeryPaltelVM to load that invoice's details. Each list the view model emits goes into a
 * RecyclerView, or an error message is shown when the list is null or empty. When the adapter
 * calls back with an item, the view model returns a new list with that item opened or closed, and
 * the adapter is given that list.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDetailsInvoicesBinding
import ac.jawwal.info.ui.corporate.paltel.invoices.adapter.BillDetailsAdapter
import ac.jawwal.info.ui.corporate.paltel.invoices.model.BillDetails
import ac.jawwal.info.ui.corporate.paltel.invoices.viewModel.SummeryPaltelVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.filter.BaseFilter

import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class DetailsInvoicesFragment : BaseFragment<FragmentDetailsInvoicesBinding>() {

    private val args: DetailsInvoicesFragmentArgs by lazy { DetailsInvoicesFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Lazy, so the arguments are first read when the adapter is first used; the currency goes to
     * every row, and openCloseDetails is the row callback.
     */
    private val detailsAdapter: BillDetailsAdapter by lazy { BillDetailsAdapter(args.currency, ::openCloseDetails) }
    private val viewModel: SummeryPaltelVM by viewModels()
    override fun setupBinding(inflater: LayoutInflater) = FragmentDetailsInvoicesBinding.inflate(inflater)

    /**
     * Observers are attached before the load is requested. The search box is then bound to the
     * view model's filter.
     */
    override fun initViews() {
        observeData()
        viewModel.getDetailsInvoices(args.invoicesId)
        BaseFilter.setupWithFilter(binding.search, viewModel.filter)
    }

    private fun observeData() {
        viewModel.detailsInvoices.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value is ignored, leaving the spinner's visibility unchanged.
        loading?.let { BindingAdapters.visible(binding.loading.root, it) }
    }

    private fun initAdapter(models: List<BillDetails>?) {
        // Null and empty lists are treated alike: for example, emptyList() shows tvErrorMsg and
        // hides rvDetails.
        val isEmpty = models.isNullOrEmpty()
        BindingAdapters.visible(binding.tvErrorMsg, isEmpty)
        BindingAdapters.visible(binding.rvDetails, !isEmpty)
        detailsAdapter.submitList(models)
        // The adapter is reassigned on every emission, not only the first.
        binding.rvDetails.adapter = detailsAdapter
    }

    private fun openCloseDetails(model: BillDetails) {
        // currentList is the list last submitted, so each toggle starts from the result of the
        // previous one.
        val oldList = detailsAdapter.currentList
        val newList = viewModel.openCloseDetailsBills(oldList, model)
        detailsAdapter.submitList(newList)
        detailsAdapter.notifyDataSetChanged()
    }
}
