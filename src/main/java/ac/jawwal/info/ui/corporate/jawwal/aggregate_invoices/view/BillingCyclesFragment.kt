package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBillingCyclesBinding
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter.BillingCyclesAdapter
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks.AdapterBillingCycleCallback
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks.BillingCyclesFragmentCallback
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.viewmodel.BillingCyclesViewmodel
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import timber.log.Timber

class BillingCyclesFragment(
    private val itemsSelectionListener: BillingCyclesFragmentCallback,
    private val loading: LiveData<Boolean>,
    private val error: LiveData<String>,
    private val billingCycles: LiveData<List<BillingCycle>>,
    private val fetchBillingCycles: () -> Unit
) : BaseFragment<FragmentBillingCyclesBinding>(), AdapterBillingCycleCallback {
    // view model
    private val viewmodel: BillingCyclesViewmodel by viewModels()

    // RecyclerView Adapter
    private lateinit var adapter: BillingCyclesAdapter

    override fun setupBinding(inflater: LayoutInflater): FragmentBillingCyclesBinding =
        FragmentBillingCyclesBinding.inflate(inflater)

    override fun initViews() {
        // Fetch the data then decide the state based on it
        if (!viewmodel.hasFetchedData) {
            // Fetch only on the first view creation for this view model; when the view is
            // recreated while the view model survives, the already loaded cycles are reused
            // instead of being requested again.
            fetchBillingCycles()
            // Set right after the request, so a recreated view does not fetch again even while the
            // first request is still loading.
            viewmodel.hasFetchedData = true
        }

        // setup UI layout
        setupUi()

        // setup the recyclerView adapter
        setupAdapter()

        // setup the button listener
        setupListeners()

        observeData()

    }

    private fun setupUi() {
        binding.downloadInvoices.applyCorporateTheme()
        // Stays disabled until isAnySelected emits true.
        binding.downloadInvoices.disable()
    }

    private fun setupAdapter() {
        // The adapter gets the view model's selection, so selections outlast view recreation.
        adapter = BillingCyclesAdapter(viewmodel.selectedBillingCycles, this)
        // Show any cached cycles at once, before the LiveData emits again.
        adapter.submitList(viewmodel.billingCycles)
        binding.invoices.adapter = adapter
    }

    private fun observeData() {
        // observe if any selected or not then enable the download button ( or not )
        viewmodel.isAnySelected().observe(viewLifecycleOwner) { anyIsSelected ->
            binding.downloadInvoices.isEnable(anyIsSelected!!)
        }
        // observe the list of bills to populate into the list
        billingCycles.observe(viewLifecycleOwner) {
            // A null list is treated as empty, which shows the empty state.
            viewmodel.billingCycles = it ?: emptyList()
            // submit the list to the adapter to render it
            adapter.submitList(viewmodel.billingCycles)
            // get the current state, if is not empty
            val hasInvoices = viewmodel.billingCycles.isNotEmpty()
            // The empty state and the selection header are never visible together.
            BindingAdapters.visible(binding.invoicesEmptyState, !hasInvoices)
            BindingAdapters.visible(binding.selectBillingCycles, hasInvoices)
        }
        loading.observe(viewLifecycleOwner, ::setLoading)
        error.observe(viewLifecycleOwner, ::showError)
    }

    private fun setupListeners() {
        binding.downloadInvoices.setOnClickListener {
            // publish the selected items
            itemsSelectionListener.onDownloadInvoiceClicked(
                viewmodel.selectedBillingCycles.value.orEmpty()
            )
        }
    }

    /**
     * A null value is ignored and leaves both views as they were.
     */
    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let {
            Timber.d("loading changed: $it")
            // turn the visibility of the loading
            BindingAdapters.visible(binding.loading.root, it)
            // invert the mainContent visibility
            BindingAdapters.visible(binding.mainContent, !it)
        }
    }

    private fun showError(error: String?) {
        if (error == null) return
        showMessageDialog(error, theme = Theme.CORPORATE)
        viewmodel.onErrorShown()
    }

    /**
     * toggle the selection of the passed item
     *
     * @param item the item to toggle its selection
     */
    override fun toggleItemSelection(item: BillingCycle) {
        viewmodel.toggleSelection(item)
    }

}
