/*
 * Shows a corporate account's follow-up complaints and lets the user switch root account, pick a
 * sub-account from a spinner, filter the list by text and start a new complaint for chosen
 * numbers. The view is set up first, then the fragment subscribes to two view models, then the add
 * button is wired. SubAccountVM fills the spinner, and each spinner selection asks
 * FollowUpCorporateVM for that account's complaints. The loading flags of both view models drive
 * one shared loading state. A new complaint goes through a number-picker bottom sheet and then a
 * second sheet that hosts AddFollowUpCorporateFragment.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentFollowUpBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel.FollowUpCorporateVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.main.others.follow_up.adapter.FollowUpAdapter
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.utils.BindingAdapters.setEntries
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.BottomSheet.Companion.showOrUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FollowUpCorporateFragment : BaseFragment<FragmentFollowUpBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Lazy because requireArguments() throws until the fragment has arguments, so the args are
     * first read during view setup.
     */
    private val args: FollowUpCorporateFragmentArgs by lazy {
        FollowUpCorporateFragmentArgs.fromBundle(
            requireArguments()
        )
    }
    private val viewModel: FollowUpCorporateVM by viewModels()
    private val followUpAdapter: FollowUpAdapter by lazy { FollowUpAdapter(true) }
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    /**
     * Assigned in initRootAccount during setupView, before the title or the switch dialog reads
     * it.
     */
    private lateinit var rootAccount: RootAccount

    private val subAccountViewModel: SubAccountVM by viewModels()

    private var addFollowUpFragment: AddFollowUpCorporateFragment? = null
    private var numberPicker: BottomSheet? = null
    private var addFollowUpBottomSheet: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentFollowUpBinding.inflate(inflater)

    /**
     * Order matters: setupView sets rootAccount and the search listener before the observers can
     * deliver data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
    }

    private fun setupView() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        initUi()
        onSearchChange()
        initRootAccount()
        handleHeader()
    }

    private fun handleHeader() {
        showCorpSwitchIcon(true)
        handleCorpSwitchAccount {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {
        // Switching is ignored while either view model is loading, so a new fetch never starts on
        // top of a running one. The args must carry rootAccounts, or the non-null assertion below
        // throws.
        if (viewModel.loading.value == true || subAccountViewModel.loading.value == true) return
        CorpSwitchAccountDialog(
            accounts = args.rootAccounts!!.toList(),
            selectedAccountNumber = rootAccount.rootAccountNumber,
            onSwitchAccount = ::changeRootAccount
        ).show(childFragmentManager)
    }

    /**
     * The new sub-account list reaches initAccountSpinner through the subAccount observer, which
     * rebuilds the spinner.
     */
    private fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        subAccountViewModel.fetchSubAccountData(
            rootAccount.rootAccountNumber
        )
        setToolTitle()
    }

    private fun initRootAccount() {
        rootAccount = args.rootAccount
        // Seeds the sub-accounts from the navigation args, so the spinner fills without a fetch on
        // first show.
        subAccountViewModel.changeSubAccounts(args.subAccounts.toList())
        setToolTitle()
    }

    private fun setToolTitle() {
        setCorpTitle(
            title = getString(R.string.other_support_follow_us),
            subtitle = rootAccount.rootAccountName
        )

    }

    private fun onSearchChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean = true
            // The filter is a case-sensitive String.contains, and an empty query matches
            // everything. For example, "Net" keeps "Network issue" but drops "network". The
            // non-null assertion on newList throws if a query arrives before any complaint list
            // has been received.
            override fun onQueryTextChange(text: String?): Boolean {
                val newText = text ?: ""
                val newList = viewModel.complainList.value?.filter {
                    it.name.contains(newText)
                }
                followUpAdapter.submitList(newList)
                binding.tvErrorMsg.visible(newList!!.isEmpty())
                return true
            }

        })
    }

    private fun initUi() {
        binding.apply {
            mainSwipeRefresh.setOnRefreshListener(this@FollowUpCorporateFragment)
            cardSelectedNumber.root.visible(true)
            rvComplains.adapter = followUpAdapter
            btnAddComplain.applyCorporateTheme(getString(R.string.follow_us_add_complain))
            // Only mainSwipeRefresh reacts to pulls; this inner refresh layout stays disabled.
            swipeRefresh.isEnabled = false
            cardSelectedNumber.groupNoSelectedNumber.visible(true)
        }


    }

    override fun onRefresh() {
        // isLoading(false) later clears the refreshing indicator when the fetch ends.
        viewModel.fetchFollowUpList(accountNumber = viewModel.selectedAccountNumber)
    }

    private fun actions() {
        binding.apply {
            btnAddComplain.setOnClickListener {
                // A fresh picker is built on each click, scoped to the currently selected account.
                numberPickerCorporateDialogFragment =
                    NumberPickerCorporateDialogFragment(
                        type = SubscriberAdapterType.MULTIPLE_CHECK_WITH_CALLBACK,
                        accountNumber = viewModel.selectedAccountNumber
                    )
                showSelectionDialog()
                numberPickerCorporateDialogFragment!!.setOnNumbersChoiceChoice {
                    dismissNumberPickerDialog()
                    // The add sheet opens after a 200 ms wait, the same delay
                    // dismissNumberPickerDialog uses before closing the picker.
                    lifecycleScope.launch {
                        delay(200)
                        // Drop the first character of each picked number
                        showAddFollowUpSheet(it.map { num -> num.second.substring(1) })
                    }

                }

            }
        }
    }

    private fun showSelectionDialog() {

        // The bundle tells the picker to run in SINGLE_NUMBER mode and to scope it to the selected
        // account number.
        numberPicker =
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.corp_number_picker_title),
                numberPickerCorporateDialogFragment!!,
                this,
                Bundle().apply {
                    putSerializable(
                        "corporate_picker_type",
                        ServiceNumberPickerType.SINGLE_NUMBER
                    )
                    putString(
                        "corporate_sub_account",
                        viewModel.selectedAccountNumber
                    )

                },
                Theme.CORPORATE
            )
    }


    /**
     * Dismissal is delayed 200 ms in its own coroutine, so it does not close the sheet inside the
     * picker's own callback.
     */
    private fun dismissNumberPickerDialog() {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }


    /**
     * A null list is ignored and leaves the spinner unchanged.
     */
    private fun initAccountSpinner(accounts: List<SubAccount>?) {
        accounts?.let {
            binding.cardSelectedNumber.sprSubAccounts.setEntries(
                it.map { account -> account.accountName }
            )

            binding.cardSelectedNumber.sprSubAccounts.setOnItemSelected { pos ->
                val accountId = it.getOrNull(pos)?.accountId
                if (accountId != null)
                    viewModel.fetchFollowUpList(accountId)
            }


        }
    }


    private fun observeData() {
        with(viewModel) {
            // Both view models' loading flags feed isLoading, so the most recent emission from
            // either one decides what is shown.
            loading.observe(viewLifecycleOwner, ::isLoading)
            complainList.observe(viewLifecycleOwner, ::onComplainsReceived)
        }
        with(subAccountViewModel) {
            subAccount.observe(viewLifecycleOwner, ::initAccountSpinner)
            loading.observe(viewLifecycleOwner, ::isLoading)
        }

    }

    /**
     * Null is ignored. While loading, the content and the add button are hidden, and when loading
     * ends any swipe-refresh indicator is stopped.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
            binding.btnAddComplain.visible(!it)
            if (!it) binding.mainSwipeRefresh.isRefreshing = false
        }
    }

    private fun onComplainsReceived(list: List<Complain>?) {
        // A null list counts as empty, so the error message shows and the search, title and list
        // are hidden.
        val isEmpty = list.isNullOrEmpty()

        binding.scroll.visible(!isEmpty)
        binding.search.visible(!isEmpty)
        binding.tvComplainsTitle.visible(!isEmpty)
        binding.rvComplains.visible(!isEmpty)
        binding.tvErrorMsg.visible(isEmpty)

        if (!isEmpty) {
            binding.search.visible(true)
            binding.tvComplainsTitle.visible(true)
            binding.rvComplains.visible(true)
            followUpAdapter.submitList(list)
        }
    }

    private fun showAddFollowUpSheet(subscribers: List<String>) {
        // A new fragment is created on each call with the selected account number and the trimmed
        // numbers. showOrUpdate is called on the nullable sheet reference.
        addFollowUpFragment = AddFollowUpCorporateFragment(viewModel.selectedAccountNumber, subscribers)
        addFollowUpBottomSheet.showOrUpdate(
            manager = childFragmentManager,
            title = getString(R.string.follow_us_add_complain),
            fragment = addFollowUpFragment!!,
            theme = Theme.CORPORATE,
            listener = {

            }
        )
    }

}
