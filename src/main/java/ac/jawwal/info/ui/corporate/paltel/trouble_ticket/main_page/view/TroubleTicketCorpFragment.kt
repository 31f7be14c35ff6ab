/*
 * Shows the paged trouble-ticket history of one corporate account, split into a data/IP tab and a
 * fixed-line tab, with local text search, switching accounts through a blurred dialog, and a
 * button that starts a new ticket. History flows from TroubleTicketCorpVM.pagingData through
 * initAdapter, which filters by the selected tab before handing it to troubleTicketAdapter.
 * localList keeps the unfiltered items of the tab for localSearch. adapterRoot.idRoot holds the
 * current account number that every reload uses. The button loads lines through AccountsLinesVM,
 * and dataLinesInit then navigates to the data/IP faults graph or the fixed-line ticket screen,
 * guarded by hasNavigated until the next onResume.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTroubleTicketCorpBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.ChangePaltelRootAccountAdapter
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view.AddTroubleTicketBottomSheetFragment
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.LinesSubscriberIdsMap
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view.ContactInfoFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter.TroubleTicketHistoryAdapter
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model.HistoryData
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.viewModel.TroubleTicketCorpVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BlurUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter

import kotlinx.coroutines.launch

import timber.log.Timber

class TroubleTicketCorpFragment : BaseFragment<FragmentTroubleTicketCorpBinding>() {

    companion object {
        /**
         * Position 0 is the data/IP tab and 1 is the fixed-line tab, matching the order of
         * linesTabs; every selectedTabPosition == 0 check in this class relies on this order.
         */
        const val DATA_IP_TAB_INDEX = 0
        const val FIXED_LINE_TAB_INDEX = 1
    }

    private val internetTab = "internet"
    private val fixedTab = "fixed"
    /**
     * Labels handed to addOnSegmentSelectedListener; their order must match the tab indices above.
     */
    private val linesTabs = arrayOf(internetTab, fixedTab)
    private lateinit var activity: CorporateActivity
    /**
     * True while the change-account dialog is hidden, so a header icon click opens it;
     * showChangeAccountDialog sets it to the opposite of its argument.
     */
    var iconShow = true
    var setData = false
    /**
     * Skips the reload on the first onResume, because initViews has already called initPagingData.
     */
    private var isFirstLoad = true
    /**
     * initAdapter runs on every pagingData emission, so this flag lets the load-state listener be
     * registered only once.
     */
    private var loadStateListenerAdded = false

    // Prevents navigating more than once until the fragment is resumed again
    private var hasNavigated = false

    /**
     * Last paging error already shown; a dialog appears only for an error object different from
     * this one, and the Loading and NotLoading states reset it to null.
     */
    var error: Throwable? = null
    /**
     * A fragment field, so it outlives view recreation and onResume restores the tab from it.
     */
    private var selectedTabPosition = 0

    private val args: TroubleTicketCorpFragmentArgs by lazy {
        TroubleTicketCorpFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModelLines: AccountsLinesVM by viewModels()
    /**
     * Besides listing the root accounts, its idRoot is the account number used for every history
     * and lines request.
     */
    private val adapterRoot: ChangePaltelRootAccountAdapter by lazy {
        ChangePaltelRootAccountAdapter(GenericClick { onItemClick(it) })
    }
    /**
     * Source list for localSearch; the load-state listener refreshes it only while the query is
     * empty, so a filtered result never replaces the list it was filtered from.
     */
    private var localList: MutableList<HistoryData> = mutableListOf()
    private val viewModel: TroubleTicketCorpVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentTroubleTicketCorpBinding {
        return FragmentTroubleTicketCorpBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, for example after returning from a fault flow, reloads the current
        // account's history so new tickets appear.
        if (!isFirstLoad) {
            Timber.d("isfirstload: $isFirstLoad")
            viewModel.initPagingData(adapterRoot.idRoot)
        }

        // Re-selects the stored tab so the segment control matches selectedTabPosition after the
        // view is recreated.
        val tabPosition = selectedTabPosition
        val selectedTab = binding.linesTab.getTabAt(tabPosition)
        binding.linesTab.selectTab(selectedTab)
        Timber.d("selected tab: $tabPosition")
        isFirstLoad = false
        // Re-enables navigation from dataLinesInit once the user is back on this screen.
        hasNavigated = false
    }

    override fun initViews() {
        activity = requireActivity() as CorporateActivity
        // idRoot must be set before initPagingData, which reads it as the account to load.
        adapterRoot.idRoot = args.selectedAccountNo
        viewModel.initPagingData(adapterRoot.idRoot)
        FragmentUtils.setCorpHeader(this@TroubleTicketCorpFragment, CorpHeaderType.NoROOt)

        binding.header.apply {
            title.text = getString(R.string.add_a_trouble_ticket)
            msisdn.text = args.selectedAccountName
            backHome.visible(false)
            backSub.visible(true)
            icon.visible(true)
        }

        binding.header.backSub.setOnClickListener {
            activity.back()
        }

        observeData()
        onSegmentChange()
        onChangeAccountClick()
        onSearchChange()
        initAllAccountsAdapter(args.allAccounts.toList())

        binding.btnAddATroubleTicket.apply {
            setText(R.string.trouble_ticket)
            setBackgroundResource(R.drawable.corp_button_bg)
        }.setOnClickListener {
            // With no cached lines it requests them, and the result arrives later through the
            // linesNumberPaltel observer into dataLinesInit; otherwise the cached lines are used
            // at once.
            if (viewModelLines.linesNumbersValue.isNullOrEmpty()) {
                viewModelLines.getLinesInfo(
                    true,
                    accountNo = adapterRoot.idRoot
                )
            } else
                dataLinesInit(viewModelLines.linesNumbersValue)
        }
    }

    private fun setSelectedAccount(account: RootAccountPaltel) = binding.header.msisdn.setText(
        account.accountName
    )

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModelLines.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.pagingData.observe(viewLifecycleOwner, ::initAdapter)

        // Line results go to dataLinesInit, which decides where to navigate.
        viewModelLines.linesNumberPaltel.observe(viewLifecycleOwner, ::dataLinesInit)
    }

    private fun isLoading(loading: Boolean?) {
        // A null value leaves visibility unchanged; true shows the spinner and hides the scroll
        // content.
        loading?.let { binding.loading.root.visible(it) }
        loading?.let { binding.scroll.visible(!loading) }
    }

    private fun initAdapter(list: PagingData<HistoryData>) {
        // Tab 0 keeps only isDataLine tickets and tab 1 only the others; a page with 3 data
        // tickets and 2 fixed tickets shows 3 rows on tab 0 and 2 on tab 1.
        if (selectedTabPosition == 0) {
            val newList =
                list.filter {
                    it.isDataLine
                }
            troubleTicketAdapter.submitData(viewLifecycleOwner.lifecycle, newList)
            binding.rvHistory.adapter = troubleTicketAdapter
            // Taken from the adapter's current snapshot right after submitData; the NotLoading
            // branch of the load-state listener below recomputes localList and the empty state
            // once loading ends.
            localList = troubleTicketAdapter.snapshot().items.toMutableList()
            if (localList.isEmpty()) {
                binding.tvErrorMsg.visible(true)
                binding.rvHistory.visible(false)
            } else {
                binding.tvErrorMsg.visible(false)
                binding.rvHistory.visible(true)
            }
            Log.d("ddddddd", "" + localList)
        } else {
            val newList =
                list.filter {
                    !it.isDataLine
                }

            troubleTicketAdapter.submitData(viewLifecycleOwner.lifecycle, newList)
            binding.rvHistory.adapter = troubleTicketAdapter
            localList = troubleTicketAdapter.snapshot().items.toMutableList()
            if (localList.isEmpty()) {
                binding.tvErrorMsg.visible(true)
                binding.rvHistory.visible(false)
            } else {
                binding.tvErrorMsg.visible(false)
                binding.rvHistory.visible(true)
            }
        }

        // The flag check makes repeated initAdapter calls return early, leaving a single listener
        // on the adapter.
        lifecycleScope.launch {
            if (loadStateListenerAdded) return@launch
            loadStateListenerAdded = true
            troubleTicketAdapter.addLoadStateListener { loadStates ->
                when (loadStates.source.refresh) {
                    is LoadState.Loading -> {
                        // Refresh started: hide the empty message, show the spinner and forget the
                        // previous error.
                        binding.tvErrorMsg.visible(false)
                        isLoading(true)
                        error = null
                    }

                    is LoadState.NotLoading -> {
                        // Refresh finished: the empty message and the list swap visibility by
                        // whether the snapshot has items, and localList is updated only when no
                        // search is active.
                        val isListEmpty =
                            troubleTicketAdapter.snapshot().items.isEmpty()
                        if (binding.search.query.isNullOrEmpty())
                            localList =
                                troubleTicketAdapter.snapshot().items.toMutableList()

                        binding.tvErrorMsg.visible(isListEmpty)
                        binding.rvHistory.visible(!isListEmpty)
                        isLoading(false)
                        error = null
                    }

                    is LoadState.Error -> {
                        // Hides the spinner, then shows a dialog only if this error differs from
                        // the one already shown, so repeated emissions of the same error do not
                        // open several dialogs.
                        isLoading(false)
                        if ((loadStates.refresh as LoadState.Error).error != error) {
                            error = (loadStates.refresh as LoadState.Error).error
                            Timber.d(error?.stackTraceToString())
                            error?.let {
                                this@TroubleTicketCorpFragment.showMessageDialog(
                                    it.message.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Applies the corporate colors to the selected tab of linesTab.
        Utils.handleSelectedTabColor(
            fragment = this@TroubleTicketCorpFragment,
            tabLayout = binding.linesTab,
            isCorp = true
        )
    }

    private fun openCloseItem(service: HistoryData) {
        // The view model receives the clicked ticket and the current snapshot to toggle its open
        // state; the list is then resubmitted filtered by tab, or through localSearch when a query
        // is active, so the toggle shows inside the filtered results.
        val data = troubleTicketAdapter.snapshot().items.toMutableList()
        viewModel.openCloseTroubleService(service = service, data)
        viewModel.pagingData.value?.let {
            val query = binding.search.query?.toString()
            if (query.isNullOrEmpty())
                troubleTicketAdapter.submitData(
                    lifecycle,
                    it.filter { item -> item.isDataLine == (selectedTabPosition == 0) }
                )
            else
                localSearch(query)
        }
        troubleTicketAdapter.notifyDataSetChanged()
    }

    private val troubleTicketAdapter: TroubleTicketHistoryAdapter by lazy {
        // Each row click opens or closes that ticket through openCloseItem.
        TroubleTicketHistoryAdapter {
            openCloseItem(it)
        }
    }

    private fun onSegmentChange() {
        binding.linesTab.addOnSegmentSelectedListener(
            linesTabs, lifecycleScope
        ) { type ->
            selectedTabPosition = binding.linesTab.selectedTabPosition
            binding.search.setQuery("", false)
            Log.d("ldkm", viewModel.pagingData.value.toString())
            Log.d("ldkm", selectedTabPosition.toString())
            viewModel.initPagingData(adapterRoot.idRoot)
        }
    }

    private fun bottomSheetTrouble(list: List<LinesNumber>) {
        BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.trouble_ticket),
            AddTroubleTicketBottomSheetFragment(),
            arguments = Bundle().apply {
                // problemType carries the tab position, 0 for data/IP and 1 for fixed line.
                putInt("problemType", selectedTabPosition)
                putString("selectedAccountNo", args.selectedAccountNo)
                putSerializable("list", list.toTypedArray())
            },
            theme = Theme.CORPORATE
        )
    }

    private fun dataLinesInit(list: List<LinesNumber?>?) {
        // Stops a second navigation while one is pending, for example when the lines LiveData
        // delivers again before onResume resets the flag.
        if (hasNavigated) return
        if (selectedTabPosition == 0) {
            val dataIpNumbers = list?.filter { it!!.isDataLine }
            // Both a null list and a list without data lines end with the no_lines dialog and no
            // navigation.
            if (dataIpNumbers.isNullOrEmpty()) {
                this@TroubleTicketCorpFragment.showMessageDialog(
                    getString(R.string.no_lines),
                    theme = Theme.CORPORATE
                )
                return
            }

            // Set before navigating so that a later delivery of the same lines is ignored.
            hasNavigated = true
            navigateToDataIpTroubleTickets(dataIpNumbers)

        } else {
            val fixedLineNumbers = list!!.filter { !it!!.isDataLine }
            Timber.d("fixedLineNumbers: $fixedLineNumbers")
            if (fixedLineNumbers.isEmpty()) {
                this@TroubleTicketCorpFragment.showMessageDialog(
                    getString(R.string.no_lines),
                    theme = Theme.CORPORATE
                )
                return
            }

            // Turns the list into List<LinesNumber>, the element type the fixed-line directions
            // expect.
            val nonNullNumbers = fixedLineNumbers.filterNotNull()
            hasNavigated = true
            navigateToFixedLineTroubles(nonNullNumbers)
        }

    }

    private fun navigateToDataIpTroubleTickets(list: List<LinesNumber?>?) {
        // Each line becomes a LinesSubscriberIdsMap of serviceNo and serviceId, and missing values
        // become empty strings.
        val linesSubscriberIdsMap = list?.map {
            LinesSubscriberIdsMap(
                it?.serviceNo ?: "",
                it?.serviceId ?: ""
            )
        }?.toTypedArray()

        bundleOf("lineCodes" to linesSubscriberIdsMap)

        // Opens the nested faults graph with its ContactInfoFragmentArgs, passing an empty array
        // when the list is null.
        this@TroubleTicketCorpFragment.navigateNestedDestination(
            R.navigation.nav_corporate_faults,
            args = ContactInfoFragmentArgs(
                lineCodes = linesSubscriberIdsMap ?: emptyArray(),
                accountNo = args.selectedAccountNo
            ).toBundle(),
            activityClass = CorporateActivity::class.java
        )
    }

    private fun navigateToFixedLineTroubles(list: List<LinesNumber>) {
        Timber.d("navigating to fixed line trouble tickets")

        // problemType is the tab position here, which is 1 on this branch.
        this@TroubleTicketCorpFragment.navigateAnim(
            TroubleTicketCorpFragmentDirections.fixedLineTroubleTicket(
                problemType = selectedTabPosition,
                selectedAccountNo = args.selectedAccountNo,
                list = list.toTypedArray()
            )
        )
    }

    private fun onItemClick(account: RootAccountPaltel) {
        // Switching accounts updates the header name and idRoot, reloads history for the new
        // account, closes the dialog, and rebinds all rows after idRoot changes.
        setSelectedAccount(account)
        adapterRoot.idRoot = account.accountNo
        viewModel.initPagingData(account.accountNo)
        showChangeAccountDialog(false)
        adapterRoot.notifyDataSetChanged()
    }

    private fun isAnimationLoading(loading: Boolean?) {
        // For each non-null value the button's loading state follows it, and then
        // viewModelLines.onAnimationLoadingShown is called.
        loading?.let {
            binding.btnAddATroubleTicket.setLoading(loading)
            viewModelLines.onAnimationLoadingShown()
        }
    }

    private fun onChangeAccountClick() {
        binding.apply {
            header.icon.setOnClickListener {
                // Opens the dialog when it is hidden and closes it when it is shown.
                if (iconShow) showChangeAccountDialog(true) else showChangeAccountDialog(false)
            }
            // A tap on the blurred background overlay closes the dialog.
            blurBg.setOnClickListener { showChangeAccountDialog(false) }
        }
    }

    private fun initAllAccountsAdapter(allAccounts: List<RootAccountPaltel>) {
        // Resets idRoot to the navigation argument before the accounts list is bound.
        adapterRoot.idRoot = args.selectedAccountNo
        adapterRoot.submitList(allAccounts)
        binding.changeAccountDialog.list.adapter = adapterRoot
        adapterRoot.notifyDataSetChanged()
    }

    // Filters the loaded tickets by serial number, type or fault number
    private fun localSearch(query: String?) {
        // Case-insensitive substring match on serialNo, type and faultNo, and an empty or null
        // query restores the whole localList; the query "ab" matches serial number "XAB12".
        val result  =  if (query.isNullOrEmpty())
            localList
        else
            localList.filter {it.serialNo.lowercase().contains(query.lowercase())
                    || it.type.lowercase().contains(query.lowercase())
                    || it.faultNo.lowercase().contains(query.lowercase())
            }.toMutableList()
        Log.d("result", "" + result)
        // The result is wrapped as static PagingData, so it replaces the paged data until the next
        // initPagingData emission.
        val newPagingData = PagingData.from(result)
        troubleTicketAdapter.submitData(viewLifecycleOwner.lifecycle, newPagingData)
        troubleTicketAdapter.notifyDataSetChanged()
    }
    private fun onSearchChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only logs, because filtering already happens on every text change;
            // returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                Timber.d("onQueryTextSubmit: $query")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke filters localList again from the start, not the previous result.
                localSearch(newText)
                return true
            }


        })
    }

    fun setLoading(loading: Boolean?) {
        // A null value leaves the progress view unchanged.
        loading?.let { binding.loading.progress.fade(it) }
    }

    private fun showChangeAccountDialog(show: Boolean) {
        // Keeps the header icon in toggle mode: after showing, the next click hides, and the
        // reverse.
        iconShow = !show

        binding.changeAccountDialog.root.visible(show)
        // The inner change view stays hidden whenever the dialog is shown or hidden.
        binding.changeAccountDialog.change.root.visible(false)

        if (show)
            // The main layout is blurred while the dialog is open, and blurBg is shown on top of
            // it to catch the closing tap.
            BlurUtil.addBlur(binding.mainLayout)
        else
            BlurUtil.removeBlur(binding.mainLayout)
        binding.blurBg.visible(show)
    }
}
