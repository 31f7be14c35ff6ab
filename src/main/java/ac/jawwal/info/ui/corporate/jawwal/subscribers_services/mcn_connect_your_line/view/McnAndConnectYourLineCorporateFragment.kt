/*
 * Runs a corporate screen for two line services, MCN notifications and connect-your-line, for
 * either one line already chosen or lines the user picks from a root account. The navigation args
 * pick the branch. The title string selects the service, and the service client type selects the
 * single-number flow or the picker flow. Three view models report back through LiveData:
 * McnAndReconnectVM for terms, MCN status and action results, ConnectYourLineVM for
 * connect-your-line terms, and SubAccountVM for sub-accounts and loading state. The picker flow
 * shows a bottom-sheet number picker and then a second sheet with the per-number results.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateMcnConnectYourLineBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.hasmisd
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.viewmodel.McnAndReconnectVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberServiceStatusCorporateDialogFragment
import ac.jawwal.info.ui.services.connect_line.viewmodel.ConnectYourLineVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Screen body: it also serves as the swipe-refresh listener, and onRefresh reruns the same
 * per-client-type setup as initViews.
 */
class McnAndConnectYourLineCorporateFragment :
    BaseFragment<FragmentCorporateMcnConnectYourLineBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Parsed lazily from the fragment arguments; requireArguments throws if the fragment was
     * created without a bundle.
     */
    private val args by lazy { McnAndConnectYourLineCorporateFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: McnAndReconnectVM by viewModels()
    private val connectYourLineVM: ConnectYourLineVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()
    /**
     * Set by initRootAccount from the args, by handleHeader from the picked subscriber, or by
     * changeRootAccount from the switch dialog; reading it before any of these runs throws.
     */
    private lateinit var rootAccount: RootAccount
    /**
     * Account name of the spinner row last selected; stays empty until the user picks one.
     */
    private var selectedSubAccount: String = ""
    /**
     * Handle of the picker sheet, kept so dismissNumberPickerDialog can close it after numbers
     * come back.
     */
    private var numberPicker: BottomSheet? = null
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    private var numberServiceStatusCorporateDialogFragment: NumberServiceStatusCorporateDialogFragment? = null
    /**
     * Handle of the results sheet opened by showNumberStatusDialog.
     */
    private var numberStatus: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentCorporateMcnConnectYourLineBinding.inflate(inflater)

    /**
     * Order matters: initRootAccount and handleHeader set rootAccount before the branches below
     * and observeData read it.
     */
    override fun initViews() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        initRootAccount()
        handleHeader()
        binding.action.button.applyCorporateTheme("")
        binding.action.button.disable()
        when (args.serviceClientType) {
            ServiceClientType.NO_NUMBER_PICKED -> {
                initNoNumberStuff()
            }
            ServiceClientType.NUMBER_PICKED -> {
                // In the picked-number flow, this LiveData carries the HasMCN reply; that reply
                // decides the button's label and click action.
                viewModel.subscriberhome.observe(viewLifecycleOwner, ::onAddServiceSuccessListReceivedd)
                initNumberStuff()
            }
        }
        actions()
        observeData()

        // The title is compared with localized string resources, so args.title must equal one of
        // them exactly or neither branch runs.
        when (args.title) {
            getString(R.string.mcn_notifications) -> {
                viewModel.getServiceDescriptionAndFilters(
                    BundleCategoryType.MCN,
                    rootAccount.rootAccountNumber.orEmpty()
                )
                // The MCN flow hides the terms text.
                BindingAdapters.visible(binding.tvTerms, false)
            }
            getString(R.string.label_connect_your_line_service) -> {
                binding.action.button.setText(R.string.Continue)
                connectYourLineVM.connectYourLineTermsAndConditions()
                connectYourLineVM.terms.observe(viewLifecycleOwner) {
                    binding.tvTerms.text = Html.fromHtml(it)
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun handleHeader() {
        // A picked number carries no root account list, so the switch icon is hidden and the
        // subscriber's sub-account number becomes the root account number.
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            // A picked number has no root account list, so its sub account stands in as the root account
            val subAccountNumber = args.subscriberObject?.subAccountNumber.orEmpty()
            rootAccount = RootAccount(rootAccountNumber = subAccountNumber)
            showCorpSwitchIcon(false)
            return
        }
        handleCorpSwitchAccount {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {
        // The check is "!= true", so a null loading value counts as idle; the dialog opens only
        // when no view model is busy.
        if (viewModel.loading.value != true &&
            subAccountViewModel.loading.value != true &&
            connectYourLineVM.loading.value != true
        ) {
            CorpSwitchAccountDialog(
                args.rootAccounts?.toList().orEmpty(),
                rootAccount.rootAccountNumber,
                ::changeRootAccount
            ).show(childFragmentManager)
        }
    }

    /**
     * If the args hold no root account, nothing is assigned here and rootAccount stays unset.
     */
    private fun initRootAccount() {
        args.rootAccount?.let {
            rootAccount = it
            setToolTitle(it)
            // Sub-accounts passed through navigation are handed straight to the view model,
            // skipping a network fetch.
            loadData(args.subAccounts?.toList())
        }
    }

    /**
     * Called back by the switch dialog. loadData without a list forces a fresh fetch for the new
     * root account.
     */
    internal fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        setToolTitle(account)
        loadData()
    }

    /**
     * A non-null list replaces the view model's sub-accounts; null fetches them by the current
     * root account number.
     */
    private fun loadData(subAccounts: List<SubAccount>? = null) {
        if (subAccounts != null) {
            subAccountViewModel.changeSubAccounts(subAccounts)
        } else {
            subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
        }
    }

    private fun setToolTitle(account: RootAccount?) {
        // The toolbar shows the screen title together with the account name; a null account passes
        // a null name.
        this.setCorpTitle(args.title, account?.rootAccountName)
    }

    override fun onRefresh() {
        when (args.serviceClientType) {
            ServiceClientType.NO_NUMBER_PICKED -> {
                initNoNumberStuff()
            }
            ServiceClientType.NUMBER_PICKED -> {
                viewModel.subscriberhome.observe(viewLifecycleOwner, ::onAddServiceSuccessListReceivedd)
                initNumberStuff()
            }
        }
        // The spinner is stopped right away; isLoading stops it again when a load finishes.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Fills the spinner with account names. A null list leaves the spinner untouched.
     */
    internal fun initSubAccountsSpinner(subAccounts: List<SubAccount>?) {
        subAccounts?.let {
            with(binding.cardSelectedNumber) {
                sprSubAccounts.adapter = createSpinnerAdapter(subAccounts.map { it.accountName })
                // The callback receives the row index. For example, with names [A, B], choosing
                // row 1 stores "B" and enables the action button, which initViews disabled.
                sprSubAccounts.setOnItemSelected {
                    selectedSubAccount = subAccounts[it].accountName
                    binding.action.button.enable()
                }
            }
        }
    }

    /**
     * The picker flow shows the no-number group and loads sub-accounts for the current root
     * account.
     */
    private fun initNoNumberStuff() {
        binding.action.button.applyCorporateTheme(getString(R.string.Continue))
        BindingAdapters.visible(binding.cardSelectedNumber.groupNoSelectedNumber, true)
        BindingAdapters.visible(binding.cardSelectedNumber.groupNoSelectedNumber, true)

        // The observer is registered before the fetch so the result reaches
        // initSubAccountsSpinner.
        subAccountViewModel.subAccount.observe(viewLifecycleOwner, Observer(::initSubAccountsSpinner))
        subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber.orEmpty())
    }

    /**
     * The picked-number flow enables the button at once and shows the subscriber's branch name and
     * MSISDN in the card.
     */
    private fun initNumberStuff() {
        viewModel.terms.observe(viewLifecycleOwner) {
            binding.tvTerms.text = Html.fromHtml(it)
        }
        binding.action.button.enable()
        BindingAdapters.visible(binding.cardSelectedNumber.groupSelectedNumber, true)
        binding.cardSelectedNumber.cardSubAccount.title.text =
            getText(R.string.corp_bundle_service_details_branch)
        binding.cardSelectedNumber.cardSubAccount.value.text =
            args.subscriberObject?.accountName
        binding.cardSelectedNumber.cardNumber.title.text =
            getText(R.string.corp_bundle_service_details_phone_number)
        binding.cardSelectedNumber.cardNumber.value.text =
            args.subscriberObject?.msisdn

        when (args.title) {
            getString(R.string.mcn_notifications) -> {
                // Asks whether this single MSISDN already has MCN; the answer arrives through
                // subscriberhome.
                viewModel.HasMCN(
                    AddServiceParam(
                        mutableListOf(args.subscriberObject?.msisdn)
                    )
                )
            }
            // Connect-your-line keeps the Continue label; the click is handled in actions.
            getString(R.string.label_connect_your_line_service) -> {
                viewModel.terms.observe(viewLifecycleOwner) {
                    binding.tvTerms.text = Html.fromHtml(it)
                }
                binding.action.button.applyCorporateTheme(getString(R.string.Continue))
            }
        }
    }

    /**
     * A null value is ignored. True shows the loading view and hides the content; false does the
     * reverse and ends any swipe refresh.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.container, !it)
            if (!it) binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun actions() {
        // The handler is chosen at click time from the title and client type.
        binding.action.button.setOnClickListener {
            when (args.title) {
                getString(R.string.label_connect_your_line_service) -> {
                    when (args.serviceClientType) {
                        ServiceClientType.NO_NUMBER_PICKED -> {
                            // With no number chosen, connect-your-line opens the multi-select
                            // picker for this root account.
                            openNumberPickerDialog(MultipleSelectionApiType.CONNECT_YOUR_LINE)
                        }
                        ServiceClientType.NUMBER_PICKED -> {
                            // For a picked number, the reconnect request runs only after the user
                            // confirms.
                            openConfirmationDialog(
                                getString(R.string.corp_connect_your_line_confirmation_message),
                                theme = Theme.CORPORATE
                            ) {
                                viewModel.reconnectLine(
                                    AddServiceParam(
                                        mutableListOf(args.subscriberObject?.msisdn)
                                    ),
                                    accountNumber = args.subscriberObject?.subAccountNumber.orEmpty()
                                )
                            }
                        }
                    }
                }
                // For a picked MCN number, the working click handler is installed later by
                // onAddServiceSuccessListReceivedd once the status reply arrives.
                getString(R.string.mcn_notifications) -> {
                    when (args.serviceClientType) {
                        ServiceClientType.NO_NUMBER_PICKED -> {
                            openNumberPickerDialog(MultipleSelectionApiType.MCN)
                        }
                        ServiceClientType.NUMBER_PICKED -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a multi-check picker scoped to the root account, shows it, then registers the success
     * callback.
     */
    private fun openNumberPickerDialog(type: MultipleSelectionApiType) {
        numberPickerCorporateDialogFragment =
            NumberPickerCorporateDialogFragment(
                SubscriberAdapterType.MULTIPLE_CHECK,
                type,
                rootAccount.rootAccountNumber.orEmpty()
            )
        showSelectionDialog()

        // Only the first callback argument, the per-number responses, is used. The results sheet
        // opens and the picker closes.
        numberPickerCorporateDialogFragment?.setOnSuccessNumberReturned { list, _, _ ->
            showNumberStatusDialog(list)
            dismissNumberPickerDialog()
        }
    }

    private fun dismissNumberPickerDialog() {
        // The coroutine belongs to the fragment lifecycle, so it is cancelled if the fragment is
        // destroyed before 200 ms pass.
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }

    private fun showSelectionDialog() {
        // Must run after numberPickerCorporateDialogFragment is assigned, because the !! below
        // depends on it; openNumberPickerDialog assigns it just before.
        numberPicker = BottomSheet.show(
            childFragmentManager,
            getString(R.string.corp_number_picker_title),
            numberPickerCorporateDialogFragment!!,
            this,
            Bundle().apply {
                // The picker reads its mode and account from these bundle keys.
                this.putSerializable("corporate_picker_type", ServiceNumberPickerType.SINGLE_NUMBER)
                this.putString("corporate_sub_account", rootAccount.rootAccountNumber)
            },
            Theme.CORPORATE
        )
    }

    /**
     * Both coroutines start at about the same time, the results sheet after 300 ms and the picker
     * dismissal after 200 ms, so the picker closes roughly 100 ms before the results appear.
     */
    private fun showNumberStatusDialog(list: List<AddServiceResponse>) {
        lifecycleScope.launch {
            numberServiceStatusCorporateDialogFragment = NumberServiceStatusCorporateDialogFragment(list)
            delay(300)
            numberStatus = BottomSheet.show(
                childFragmentManager,
                getString(R.string.corp_number_status_title),
                numberServiceStatusCorporateDialogFragment!!,
                this@McnAndConnectYourLineCorporateFragment,
                Bundle(),
                Theme.CORPORATE
            )
        }
    }

    /**
     * Hooks up the observers shared by both flows. Add and connect results use the same success
     * handler.
     */
    private fun observeData() {
        binding.swipeRefresh.isRefreshing = false
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.addMcn.observe(viewLifecycleOwner, ::onAddSuccessReceived)
        viewModel.connect.observe(viewLifecycleOwner, ::onAddSuccessReceived)
        viewModel.error.observe(viewLifecycleOwner, Observer(::showMessage))
        // Sub-account loading is tracked only when a root account number exists; in that case the
        // loading view starts hidden.
        if (!rootAccount.rootAccountNumber.isNullOrEmpty()) {
            subAccountViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
            BindingAdapters.visible(binding.loading.root, false)
        }
        viewModel.terms.observe(viewLifecycleOwner) {
            binding.tvTerms.text = Html.fromHtml(it)
        }
        // A blocked-service error shows a dialog, and confirming it navigates back out of the
        // screen.
        viewModel.serviceBlockedError.observe(viewLifecycleOwner) {
            it?.let {
                showMessageDialog(it, ClickListener {
                    back()
                }, Theme.CORPORATE)
            }
        }
    }

    /**
     * Drives the button's own progress state; null is ignored.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
        }
    }

    /**
     * A null message shows nothing. Any text opens a success dialog with an empty dismissal
     * action.
     */
    private fun onAddSuccessReceived(msg: String?) {
        msg?.let {
            openSuccessDialog(msg, theme = Theme.CORPORATE) {}
        }
    }

    /**
     * Each element rewrites the button's label and listener, so with several elements the last
     * one's status decides what the button does.
     */
    private fun onAddServiceSuccessListReceivedd(hasmisd: List<hasmisd>?) {
        Timber.d("Timeeeer$hasmisd")

        hasmisd!!.forEach {
            // Status true means the line already has MCN, so the button becomes Unsubscribe and,
            // after confirmation, calls RemoveMcn.
            if (it.status == true) {
                binding.action.button.applyCorporateTheme(getString(R.string.unsubscribe))
                binding.action.button.setOnClickListener {
                    openConfirmationDialog(
                        getString(R.string.corp_mcn_confirmation_remove_message),
                        theme = Theme.CORPORATE
                    ) {
                        viewModel.RemoveMcn(
                            AddServiceParam(
                                mutableListOf(args.subscriberObject?.msisdn)
                            ),
                            accountNumber = args.subscriberObject?.subAccountNumber.orEmpty()
                        )
                    }
                }
            } else {
                // Any other status, including null, offers Subscribe, which calls addMcn after
                // confirmation.
                binding.action.button.applyCorporateTheme(getString(R.string.subscribe))
                binding.action.button.setOnClickListener {
                    openConfirmationDialog(
                        getString(R.string.corp_mcn_confirmation_message),
                        theme = Theme.CORPORATE
                    ) {
                        viewModel.addMcn(
                            AddServiceParam(
                                mutableListOf(args.subscriberObject?.msisdn)
                            ),
                            accountNumber = args.subscriberObject?.subAccountNumber.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the error message in a corporate-themed dialog; the optional listener runs on
     * confirmation.
     */
    internal fun showMessage(message: String?, confirmationListener: ClickListener? = null) {
        showMessageDialog(message, confirmationListener, Theme.CORPORATE)
    }

    /**
     * Builds a spinner adapter from the dropdown_menu layout over the given strings.
     */
    private fun createAdapter(items: List<String>) =
        ArrayAdapter(requireContext(), R.layout.dropdown_menu, items)
}
