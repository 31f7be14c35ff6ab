/*
 * Shows a paged list of corporate order numbers that can be filtered by status, searched by
 * number, and used to open an eSIM QR PDF for an order. The view model's LiveData drives the
 * screen. Each PagingData emission rebuilds the adapter, whose load-state listener toggles the
 * progress view, reports errors and keeps the unfiltered items in localList. Typing filters
 * localList at once and, after a two-second pause, hands the text to the view model through
 * changeMsisdn. A QR click asks the view model for the PDF, which returns as base64, is written to
 * a file and opened in a bottom sheet.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOrderDetailsCorporateDialogeBinding
import ac.jawwal.info.ui.corporate.jawwal.orders.adapter.OrderDetailsAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.adapter.OrderDetailsLoadStateAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderDetailsListener
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber
import ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel.OrderDetailsViewModel
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import timber.log.Timber

class OrderDetailsCorporateDialogFragment :
    BaseFragment<FragmentOrderDetailsCorporateDialogeBinding>(), OrderDetailsListener {

    /**
     * Lazy so the bundle is read only on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val args: OrderDetailsCorporateDialogFragmentArgs by lazy {
        OrderDetailsCorporateDialogFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    private val viewModel: OrderDetailsViewModel by viewModels()
    private lateinit var adapter: OrderDetailsAdapter
    /**
     * Items from the last server load taken while no search was active; local search always
     * filters this copy.
     */
    private var localList: MutableList<OrderNumber> = ArrayList()
    /**
     * Pending debounce timer, replaced on every keystroke.
     */
    private var counter: CountDownTimer? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentOrderDetailsCorporateDialogeBinding {
        return FragmentOrderDetailsCorporateDialogeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        onFilterClick()
        initSearchMaxLength()
        onSearchChange()
    }

    private fun initSearchMaxLength() {
        // Caps the typed query at 10 characters; if the inner text view is not found by id, no
        // filter is set.
        binding.search.findViewById<TextView>(R.id.search_src_text)
            ?.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    private fun onSearchChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Timber.d("onQueryTextSubmit: $query")
                // Submitting sends the query to the view model at once, without waiting for the
                // timer.
                viewModel.changeMsisdn(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                setLoading(true)
                localSearch(newText)
                // Cancelling the previous timer means only the last text of a burst reaches the
                // view model.
                if (counter != null) counter!!.cancel()

                // Debounce: send the search to the server only after typing pauses
                counter = object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        Timber.d("onQueryTextChange: $newText")
                        // Empty or null text is sent as null, so clearing the box also clears the
                        // server-side number filter.
                        viewModel.changeMsisdn(if (newText.isNullOrEmpty()) null else newText)
                    }
                }.start()

                return true
            }
        })
    }

    private fun localSearch(query: String?) {
        // Nothing to search before the first page came (a search box restored after a rotation
        // reports its text at once).
        if (!::adapter.isInitialized) return
        // A null query keeps the whole list; an empty one does too, since every msisdn contains
        // "".
        val list = localList.let { list ->
            if (query == null) list
            else {
                // A leading zero is dropped: typing "0599" searches for "599" anywhere in each
                // msisdn.
                val numberToSearch = query.run {
                    if (this.startsWith("0"))
                        this.substring(1)
                    else this
                }

                list.filter {
                    it.msisdn.contains(numberToSearch)
                }.toMutableList()
            }
        }

        // Replaces the adapter's paged data with a single static page, and the shown count becomes
        // the filtered size.
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(list))
        adapter.notifyDataSetChanged()
        updateResultCount(list.size)
    }

    private fun onFilterClick() {
        binding.filter.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        lifecycleScope.launch {
            // Passes the current status filter from the view model's params, or null when none is
            // set.
            OrderDetailsCorporateFilterDialogFragment(
                viewModel,
                viewModel.params.value?.get("status") as Int?
            ).show(childFragmentManager)
        }
    }

    private fun observeData() {
        viewModel.simSwapOrderSuccessPDF.observe(viewLifecycleOwner, ::pdfValueReceived)
        viewModel.orderDetails.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.count.observe(viewLifecycleOwner, ::updateResultCount)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun updateResultCount(count: Int) {
        binding.resultCount.text = getString(R.string.subscribers_result_count, count)
        // The error message shows only when the count is zero.
        binding.tvErrorMsg.isGone = count != 0
    }

    private fun showError(message: String?) {
        FragmentUtils.showMessageDialog(this, message, theme = Theme.CORPORATE)
        viewModel.onErrorShown()
    }

    private fun setLoading(isLoading: Boolean?) {
        // Null values are ignored; otherwise the progress view and the list are shown one at a
        // time.
        isLoading?.let {
            BindingAdapters.visible(binding.loading2.progress, it)
            BindingAdapters.visible(binding.list, !it)
        }
    }

    /**
     * Every emission builds a new adapter and layout manager, and the RecyclerView gets the
     * adapter wrapped with a load-state footer.
     */
    private fun initAdapter(orderNumbers: PagingData<OrderNumber>) = with(binding.list) {
        this@OrderDetailsCorporateDialogFragment.adapter = OrderDetailsAdapter(null).apply {
            this.submitData(viewLifecycleOwner.lifecycle, orderNumbers)
            val footer = OrderDetailsLoadStateAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@apply.withLoadStateFooter(footer)
            lifecycleScope.launch {
                this@apply.addLoadStateListener { loadState ->
                    when (loadState.source.refresh) {
                        is LoadState.Loading -> setLoading(true)
                        is LoadState.NotLoading -> {
                            // Keep the unfiltered list for local searching
                            if (viewModel.msisdnSearchParam == null && binding.search.query.isNullOrEmpty())
                                // Only a snapshot taken while no MSISDN filter or search text is active is kept,
                                // so local search always filters the full result set rather than a
                                // server-filtered one.
                                localList = this@apply.snapshot().items.toMutableList()

                            setLoading(false)
                        }
                        is LoadState.Error -> {
                            // On a failed refresh, loading is turned off, the stack trace is
                            // logged and the error text is shown in a dialog.
                            setLoading(false)

                            (loadState.refresh as LoadState.Error).error.let {
                                Timber.d(it.stackTraceToString())
                                showError(it.toString())
                            }
                        }
                    }
                }
            }
            // The service type comes from the navigation arguments and is set after the adapter is
            // attached.
            setServiceType(args.serviceType)
            setClickListener(this@OrderDetailsCorporateDialogFragment)
        }
    }

    override fun viewQRClicked(id: String) {
        // The result arrives through the simSwapOrderSuccessPDF observer, which calls
        // pdfValueReceived.
        viewModel.getEsimPdf(id)
    }


    private fun pdfValueReceived(pdf: String?) {
        Log.d("pdfValueReceived","In kotlin you can make multyLine string "+ pdf )

        // A null value is skipped, so only a received PDF opens the viewer.
        pdf?.let {
            // The base64 PDF is written to a file, and the viewer gets its name; pdfBase64 and
            // invoiceNumber are passed empty.
            var fileName= FileUtil.writeBase64ToFile(requireContext(),it)
             val title = getString(R.string.sim_swap_get_qr)
            val dialog = PDFViewer()
            val args = Bundle()
            args.putSerializable("pdfBase64", "")
            args.putSerializable("fileName", fileName)
            args.putSerializable("invoiceNumber","")

            BottomSheet.show(childFragmentManager, title, dialog, this@OrderDetailsCorporateDialogFragment, args)
            // Asks the view model to clear the PDF once the sheet has been shown.
            viewModel.clearData()
        }

    }
}
