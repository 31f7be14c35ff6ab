/*
 * Shows the ICT orders of a selected corporate account and lets the user narrow them by a from and
 * to date, an order status and a search query. The fragment sends each input to IctOrdersVM
 * through its update methods and only renders what the view model's LiveData publish back: dates,
 * the status list, the chosen status, orders, loading and errors. observeData ties every observer
 * to viewLifecycleOwner. A tapped order opens its details in a bottom sheet, and each loading or
 * error value is acknowledged back to the view model after it is handled.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctOrdersBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter.IctOrdersAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderStatus
import ac.jawwal.info.ui.corporate.paltel.ict_orders.viewmodel.IctOrdersVM
import ac.jawwal.info.utils.BindingAdapters.showPickerDialog
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.setFont
import ac.jawwal.info.utils.extensions.setPrimaryTextColor
import ac.jawwal.info.utils.extensions.setTextSize
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import ac.jawwal.info.widget.BottomSheet

import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker

class IctOrdersFragment : BaseFragment<FragmentIctOrdersBinding>() {

    private val viewModel by viewModels<IctOrdersVM>()
    /**
     * Read lazily because requireArguments only works once the fragment has its arguments;
     * selectedAccountName feeds the header subtitle.
     */
    private val args by lazy { IctOrdersFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Created once and reused for every list update; row taps are routed to onOrderClick.
     */
    private val adapter by lazy { IctOrdersAdapter(this::onOrderClick) }

    override fun setupBinding(inflater: LayoutInflater) = FragmentIctOrdersBinding.inflate(inflater)

    override fun initViews() {
        initHeader()
        initSearch()
        observeData()
        onFromDateClick()
        onToDateClick()
    }

    private fun onFromDateClick() {
        binding.fromDate.root.setOnClickListener {
            // Each tap builds and shows a new picker preselected with the view model's current
            // from-date; the confirmed selection, a Long, goes straight to updateFromDate.
            val picker = showDatePicker(R.string.bundle_usage_date_from, viewModel.getFromDate())
            picker.addOnPositiveButtonClickListener {
                viewModel.updateFromDate(it)
            }
        }
    }

    private fun onToDateClick() {
        binding.toDate.root.setOnClickListener {
            val picker = showDatePicker(R.string.bundle_usage_date_to, viewModel.getToDate())
            picker.addOnPositiveButtonClickListener {
                viewModel.updateToDate(it)
            }
        }
    }

    /**
     * A null selection opens the picker with no day preselected; both pickers are shown under the
     * same tag.
     */
    private fun showDatePicker(title: Int, selection: Long? = null): MaterialDatePicker<Long> {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(selection)
            .build()
        picker.show(childFragmentManager, "TAG")
        return picker
    }

    private fun initSearch() = with(binding.search) {
        setTextSize(R.dimen.font_small)
        setFont(R.font.sst_arabic_roman)
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit; filtering already happens on every keystroke
            // below.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes an empty string, so the view model always receives a
                // non-null query.
                viewModel.updateQuery(newText.orEmpty())
                return true
            }

        })
    }

    internal fun initOrderStatusFilter(statuses: List<IctOrderStatus>?) {
        // With a null list the filter gets no click listener and stays inert.
        if (statuses == null) return

        binding.orderStatusFilter.apply {
            setOpacityThemeGradientBackground(24, 10)
            setPrimaryTextColor()

            setOnClickListener {
                // Matches by id rather than object identity; gives -1 when nothing is selected or
                // the selection is not in this list.
                val selectedIndex =
                    statuses.indexOfFirst { viewModel.selectedStatus.value?.id == it.id }

                showPickerDialog(
                    statuses.map { it.status },
                    getString(R.string.order_status),
                    selectedIndex
                ) { viewModel.updateStatus(statuses[it]) }
            }
        }
    }

    private fun observeData() {
        viewModel.selectedFromDate.observe(viewLifecycleOwner, this::updateFromDate)
        viewModel.selectedToDate.observe(viewLifecycleOwner, this::updateToDate)
        viewModel.statuses.observe(viewLifecycleOwner, this::initOrderStatusFilter)
        viewModel.selectedStatus.observe(viewLifecycleOwner, this::updateSelectedStatus)
        viewModel.orders.observe(viewLifecycleOwner, this::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, this::isLoading)
        viewModel.error.observe(viewLifecycleOwner, this::showError)
    }

    internal fun updateSelectedStatus(status: IctOrderStatus?) {
        if (status == null) return
        binding.orderStatusFilter.text = status.status
    }

    internal fun updateFromDate(date: String?) {
        if (date == null) return
        binding.fromDate.date.text = date
    }

    internal fun updateToDate(date: String?) {
        if (date == null) return
        binding.toDate.date.text = date
    }

    internal fun initAdapter(list: List<IctOrder>?) {
        // A null list counts as empty: the adapter keeps its previous rows, but the empty state is
        // shown.
        val isEmpty = list.isNullOrEmpty()

        if (list != null) {
            binding.list.adapter = adapter
            adapter.submitList(list)
        }

        with(binding.emptyState) {
            root.visible(isEmpty)
            // Picks the message by why the list is empty, e.g. the API returned 5 orders but the
            // query matches none, so the search message is shown instead of the API one.
            text.text = if (viewModel.isApiDataEmpty()) {
                getString(R.string.ict_orders_empty_state_api)
            } else {
                getString(R.string.ict_orders_empty_state_search)
            }
        }
    }

    private fun initHeader() {
        setCorpHeader(CorpHeaderType.ROOT)
        setCorpTitle(getString(R.string.ict_orders), args.selectedAccountName)
    }

    internal fun onOrderClick(order: IctOrder) {
        BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.order_details),
            fragment = IctOrderDetailsFragment(),
            parentFragment = this,
            arguments = IctOrderDetailsFragmentArgs(order).toBundle()
        )
    }

    internal fun isLoading(isLoading: Boolean?) {
        if (isLoading == null) return
        // The list and the loading view are always toggled opposite to each other.
        binding.list.visible(!isLoading)
        binding.loading.root.visible(isLoading)
        // Called after every non-null loading value, so the view model is told each state has been
        // rendered.
        viewModel.onLoadingShown()
    }

    internal fun showError(error: String?) {
        if (error == null) return
        showMessageDialog(error)
        // Reported back only after the dialog has been shown for a non-null error.
        viewModel.onErrorShown()
    }

}
