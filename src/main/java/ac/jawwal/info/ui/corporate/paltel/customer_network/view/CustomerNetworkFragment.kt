/*
 * Shows lines grouped by category in a paged list, with a segment that switches between data lines
 * (position 0) and all other lines. Paging data from AccountsLinesVM flows into
 * initAllAccountsAdapter. That method filters each page item by isDataLine, groups it into Group
 * items by category and submits it to GroupedDataAdapter. District-filter results from the view
 * model pass through filter in the same way. While mapping, the current tab's lines are stored in
 * localList, which local search and the filter button read, so both work on whatever the adapter
 * last consumed.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCustomerNetworkBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.customer_network.adapter.GroupedDataAdapter
import ac.jawwal.info.ui.corporate.paltel.customer_network.model.Group
import ac.jawwal.info.ui.corporate.paltel.dialog.FilterDialogPaltel
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.view.TroubleTicketCorpFragmentArgs
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class CustomerNetworkFragment  : BaseFragment<FragmentCustomerNetworkBinding>() {
    /**
     * Position of the selected segment tab: 0 keeps lines whose isDataLine is true, and any other
     * value keeps the rest. Only the segment listener updates it.
     */
    private var selectedTabPosition = 0
    private val args by lazy { TroubleTicketCorpFragmentArgs.fromBundle(requireArguments()) }
    private val internetTab = "internet"
    private val fixedTab = "fixed"
    /**
     * Tags handed to the segment listener, in tab order.
     */
    private val linesTabs = arrayOf(internetTab, fixedTab)
    private val viewModelLines by viewModels<AccountsLinesVM>()

    /**
     * Built lazily on first use; a tap on an item calls openCloseItem.
     */
    private val customerNetAdapterItems by lazy { GroupedDataAdapter(::openCloseItem)}

    /**
     * Lines of the current tab from the last paging data the adapter mapped. It is written inside
     * the flatMap lambdas, so it changes only as the adapter consumes pages; search and the filter
     * button read it.
     */
    var localList :  MutableList<LinesNumber> = arrayListOf()
    /**
     * Same kind of list as localList, but filled while mapping the view model's district-filter
     * results.
     */
    var localListFilter :  MutableList<LinesNumber> = arrayListOf()

    var lines:  MutableList<LinesNumber> = arrayListOf()

    /**
     * Ensures the load-state listener is added only once, although initAllAccountsAdapter runs on
     * every paging emission and every tab change.
     */
    private var loadStateListenerAdded = false


    override fun setupBinding(inflater: LayoutInflater): FragmentCustomerNetworkBinding {
        return  FragmentCustomerNetworkBinding.inflate(inflater);
    }

    /**
     * The filter click first hands the current tab's lines to the view model, then the latest
     * paging data, and only then opens the dialog.
     */
    override fun initViews() {
        observeData()
        onSegmentChange()
        onSearchChange()

        binding.rvHistory.adapter=customerNetAdapterItems


        binding.filter.setOnClickListener {


            Log.d("localListFilter", "$localListFilter")

            viewModelLines.dataFilterDistrict(localList)
            // Until pagingData holds a value, the filter button does nothing past this point.
            val currentData = viewModelLines.pagingData.value ?: return@setOnClickListener
            viewModelLines.setFilterData(currentData)
            showFilterDialog()

        }
    }


    /**
     * Renders district-filter results: each page item is a list of lines, trimmed to the current
     * tab and split into one Group per category. For example, on tab 0 the list [A(data, "X"),
     * B(data, "Y"), C(not data, "X")] becomes Group("X", [A]) and Group("Y", [B]).
     */
    fun filter(data: PagingData<List<LinesNumber>>){

        if (selectedTabPosition==0){
            val value = data.map { list ->
                list.filter {
                     it.isDataLine
                }
            }.flatMap { customize ->
                localListFilter= customize as MutableList<LinesNumber>
                Log.d("groupe", "${localListFilter}")

                localListFilter.groupBy {
                    it.category }.map {
                    Group(it.key.toString(),it.value)
                }

            }

            // submitData replaces what the adapter showed before, including search results.
            customerNetAdapterItems.submitData(viewLifecycleOwner.lifecycle, value)
            customerNetAdapterItems.notifyDataSetChanged()
        }
        else{

            val value = data.map { list ->
                list.filter {
                    !it.isDataLine
                }
            }.flatMap { customize ->
                localListFilter= customize as MutableList<LinesNumber>
                Log.d("groupe", "${localListFilter}")
                localListFilter.groupBy {
                    it.category }.map {
                    Group(it.key.toString(),it.value)
                }

            }

            customerNetAdapterItems.submitData(viewLifecycleOwner.lifecycle, value)
            customerNetAdapterItems.notifyDataSetChanged()
        }


    }

    /**
     * pagingData drives the main list and filterStatusDis drives the filtered list;
     * pagingDataFilter is only logged.
     */
    private fun observeData(){
        viewModelLines.pagingData.observe(viewLifecycleOwner,::initAllAccountsAdapter)
        viewModelLines.filterStatusDis.observe(viewLifecycleOwner,::filter)
        viewModelLines.pagingDataFilter.observe(viewLifecycleOwner){
            Log.d("itttt", "$it")
        }
        viewModelLines.loading.observe(viewLifecycleOwner,::setLoading)
    }

    /**
     * Searches localList without the view model. A line matches if the query, lowercased with
     * Locale.ROOT, appears in its service number, its category, or any non-null district,
     * locality, quarter or service id. A null query keeps every line.
     */
    private fun localSearch(query: String?) {
        var filteredList = localList
        if (query != null) {
            val lowerQuery = query.lowercase(Locale.ROOT)
            filteredList = localList.filter {

                it.serviceNo.lowercase(Locale.ROOT).contains(
                    query.lowercase(Locale.ROOT)
                )  || it.district?.lowercase(Locale.ROOT)?.contains(
                    lowerQuery
                ) == true || it.category.lowercase(Locale.ROOT).contains(
                    lowerQuery
                )||
                        it.locality?.lowercase(Locale.ROOT)?.contains(
                            lowerQuery
                        ) == true ||
                        it.quarter?.lowercase(Locale.ROOT)?.contains(
                            lowerQuery
                        ) == true ||
                        it.serviceId?.lowercase(Locale.ROOT)?.contains(
                            lowerQuery
                        ) == true

            }.toMutableList()
        }
        Log.d("result", "${filteredList}")

        // PagingData.from builds static data holding one item, the whole filtered list, which
        // flatMap turns into one Group per category, the same shape as the paged path.
        val value = PagingData.from(listOf(filteredList)).flatMap { list ->

            list.groupBy {
                it.category
            }.map {

                Group(
                    it.key,
                    it.value
                )
            }
        }

        customerNetAdapterItems.submitData(viewLifecycleOwner.lifecycle, value)
        customerNetAdapterItems.notifyDataSetChanged()
    }

    private fun onSearchChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {


                Timber.d("onQueryTextSubmit: $query")

                return true
            }

            // Search runs on every text change; submitting only logs.
            override fun onQueryTextChange(newText: String?): Boolean {
                localSearch(newText)
                return true
            }
        })
    }

    /**
     * Null values are ignored, so the progress view keeps its last state.
     */
    fun setLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.fade(it)
        }
    }

    /**
     * Maps paging data for the selected tab into Group items and refreshes localList along the
     * way. Tab 0 filters each page item with map and then groups it. Other tabs filter through
     * flatMap into a one-item list, which gives the same shape, and then group. This runs on each
     * paging emission and on each tab change.
     */
    internal fun initAllAccountsAdapter(pagingData: PagingData<List<LinesNumber>>) {


        if (selectedTabPosition==0){
            val value = pagingData.map { list ->
                list.filter {
                    it.isDataLine
                }
            }.flatMap { customize ->
                localList = customize as MutableList<LinesNumber>
                Log.d("groupe", "${localListFilter}")
                localList.groupBy {

                    it.category }.map {
                        Group(it.key.toString(),it.value)
                    }

            }


            customerNetAdapterItems.submitData(viewLifecycleOwner.lifecycle, value)
            customerNetAdapterItems.notifyDataSetChanged()
        }
        else{

            val value = pagingData.flatMap { customize ->

                listOf(customize.filter {
                    !it.isDataLine
                })
            }

            val groups = value.flatMap { list ->

                localList = list as MutableList<LinesNumber>

                localList .groupBy {
                      it.category }
                    .map {
                        Group(it.key,it.value)
                    }
            }

            customerNetAdapterItems.submitData(viewLifecycleOwner.lifecycle, groups)
            Log.d("localList2", "$localList")
             customerNetAdapterItems.notifyDataSetChanged()

        }

        // The listener follows the source refresh state to show or hide the progress view, and
        // shows a dialog on error.
        lifecycleScope.launch {
            if (loadStateListenerAdded) return@launch
            loadStateListenerAdded = true
            customerNetAdapterItems.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        setLoading(true)
                    }

                    is LoadState.NotLoading -> {
                        setLoading(false)
                    }
                    is LoadState.Error -> {
                        setLoading(false)
                        (loadState.refresh as LoadState.Error).let {
                            Timber.d(it.error.stackTraceToString())
                            showError(it.error.toString())
                        }
                    }

                }
            }

        }
        customerNetAdapterItems.notifyDataSetChanged()

    }

    private fun showError(message: String) {
        showMessageDialog(message, theme = Theme.CORPORATE)
        viewModelLines.onErrorShown()
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        Utils.handleSelectedTabColor(this, binding.linesTab, true)

    }

    /**
     * The stored position is updated before re-mapping because initAllAccountsAdapter reads it. If
     * no paging data has arrived yet, nothing is redrawn.
     */
    private fun onSegmentChange() {
        binding.apply {
            linesTab.addOnSegmentSelectedListener(linesTabs, lifecycleScope) { tag ->
                selectedTabPosition = linesTab.selectedTabPosition
                Log.d("selectedTabPosition", "${selectedTabPosition}")
                viewModelLines.pagingData.value?.let {


                    initAllAccountsAdapter(it)
                }
            }
        }
    }


    /** Shows the district filter dialog. */

    private fun showFilterDialog() {
        FilterDialogPaltel(
            viewModelLines,
            "district"
        ).show(childFragmentManager)
    }
    /**
     * Handles a tap on a line. It gathers the lines of every group the adapter has loaded into one
     * list and passes that list, with the tapped line, to the view model, then redraws every row.
     * The !! throws if a loaded group's result is null.
     */
    internal fun openCloseItem(service: LinesNumber) {
        val lists = customerNetAdapterItems.snapshot().items.flatMap {
            it.result!!
        }

        viewModelLines.openCloseCustomerInformation(lists, service)
        customerNetAdapterItems.notifyDataSetChanged()
    }

}
