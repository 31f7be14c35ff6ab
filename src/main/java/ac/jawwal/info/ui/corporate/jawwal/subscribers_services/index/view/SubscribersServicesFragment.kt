/*
 * Shows the services available for a corporate subscriber or root account, lets the user filter
 * them by text, and opens the screen or action that matches the tapped service. onViewCreated sets
 * up the header, the listeners and the observers. It fetches root accounts when none were passed,
 * then hands the navigation args to SubscribersServicesVM and starts it. Each services emission
 * fills the adapter and can open one preselected service from args.serviceType. The chosen root
 * account is kept as a number in viewModel.selectedAccountNumber. That number is set from args in
 * initViews and replaced when fetched accounts arrive. Loading and error states are reported back
 * to the view model after they are shown.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateSubscribersServicesBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.viewmodel.RootAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.viewmodel.SubscribersServicesVM
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.ServicesAdapterCorp
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType
import ac.jawwal.info.ui.services.direct_debit.index.view.DirectDebitIndexFragmentArgs
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.openSMSBulk
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscribersServicesFragment : BaseFragment<FragmentCorporateSubscribersServicesBinding>() {

    /**
     * Assigned in initViews and read only by the back arrow's click listener, so reading it before
     * initViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var corporateActivity: CorporateActivity


    // Declare a variable to hold BottomSheet reference
    private var rootChoiceBottomSheet: BottomSheet? = null




    /**
     * Parsed lazily on first read; requireArguments throws if the fragment has no arguments
     * bundle.
     */
    private val args: SubscribersServicesFragmentArgs by lazy { SubscribersServicesFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Both view models are scoped to this fragment, so the fetched root accounts and the service
     * list do not outlive it.
     */
    private val viewModel by viewModels<SubscribersServicesVM>()
    private val rootAccountVM by viewModels<RootAccountVM>()

    /**
     * Set only by the allAccounts observer, which prefers the account passed in args over the
     * first fetched one.
     */
    private var rootAccount: RootAccount? = null

    /**
     * Keeps the preselected service from reopening when services emits again, for example after
     * the user returns to this screen.
     */
    private var preselectedServiceOpened = false

    /**
     * Lookup example: if args.rootAccounts lacks number "5" but the fetched accounts contain it,
     * the fetched entry is returned.
     */
    private val selectedRootAccount: RootAccount?
        get() {
            // Recomputed on every read. Returns null when neither args.rootAccounts nor the fetched
            // accounts hold an entry matching the current selected number.
            return args.rootAccounts?.find { it.rootAccountNumber == viewModel.selectedAccountNumber.value }
                ?: rootAccountVM.allAccounts.value?.find { it.rootAccountNumber == viewModel.selectedAccountNumber.value }
        }

    /**
     * The click handler asserts serviceType is non-null, so an item without a service type throws
     * a NullPointerException on tap.
     */
    private val adapter: ServicesAdapterCorp by lazy {
        ServicesAdapterCorp(GenericClick { item -> onItemClick(item.serviceType!!) })
    }

    /**
     * Passes args.rootAccount as it was received. A root chosen later in this fragment does not
     * reach the bundle details screen.
     */
    private fun navigateToBundleServiceDetails(serviceType: BundleCategoryType) {
        navigateAnim(
            SubscribersServicesFragmentDirections.bundleServiceDetails(
                serviceClientType = args.serviceClientType,
                serviceCategoryType = serviceType,
                rootAccount = args.rootAccount,
                rootAccounts = args.rootAccounts,
                subAccounts = args.subAccounts,
                subscriberObject = args.subscriberObject
            )
        )
    }

    /**
     * Unlike the bundle details route, this passes the root account resolved from the current
     * selection, which can be null when no account matches.
     */
    private fun navigateToDisconnectReconnect() {
        navigateAnim(
            SubscribersServicesFragmentDirections.subscriberDisconnectAndReconnect(
                serviceClientType = args.serviceClientType,
                rootAccount = selectedRootAccount,
                rootAccounts = args.rootAccounts,
                subAccounts = args.subAccounts,
                subscriberObject = args.subscriberObject
            )
        )
    }

    private fun navigateToSimSwap() {
        navigateAnim(
            SubscribersServicesFragmentDirections.simSwap(
                serviceClientType = args.serviceClientType,
                rootAccount = selectedRootAccount,
                rootAccounts = args.rootAccounts,
                subAccounts = args.subAccounts,
                subscriberObject = args.subscriberObject
            )
        )
    }

    /**
     * Seven bundle categories share the bundle details screen, which receives the tapped type.
     * MISSED_CALLS and CONNECT_YOUR_LINE share one screen that only the title passed to it tells
     * apart.
     */
    private fun onItemClick(serviceType: BundleCategoryType) {
        when (serviceType) {
            BundleCategoryType.INTERNET,
            BundleCategoryType.MinutesAtl,
            BundleCategoryType.SMS,
            BundleCategoryType.ROAMING,
            BundleCategoryType.appl,
            BundleCategoryType.VAS,
            BundleCategoryType.CALLS -> {
                navigateToBundleServiceDetails(serviceType)
            }

            BundleCategoryType.MCN -> {
                Log.w("SubscribersServicesFragment", "BundleCategoryType.MCN is not implemented")
            }

            BundleCategoryType.MISSED_CALLS -> {
                navigateToMultipleSelectionScreens(getString(R.string.mcn_notifications))
            }

            BundleCategoryType.CONNECT_YOUR_LINE -> {
                navigateToMultipleSelectionScreens(getString(R.string.label_connect_your_line_service))
            }

            BundleCategoryType.DISCONNECT_AND_RECONNECT_LINE -> {
                navigateToDisconnectReconnect()
            }

            BundleCategoryType.SIM_SWAP -> {
                navigateToSimSwap()
            }

            BundleCategoryType.SMS_BULK -> {
                // The selected account number is sent even when no root account object matches
                // it; a missing msisdn or account number is sent empty.
                context?.openSMSBulk(
                    viewModel.smsBulkNavigation(
                        UserInfoManager.userInfo.value?.msisdn.orEmpty(),
                        viewModel.selectedAccountNumber.value.orEmpty()
                    )
                )
            }

            BundleCategoryType.DIRECT_DEBIT -> {
                navigateToDirectDebit()
            }

            BundleCategoryType.SEND_INTERNET_SETTINGS -> {
                showSendInternetSettingsDialog()
            }
        }
    }

    /**
     * Accepting runs sendInternetSettings in the view model. Its outcome comes back through
     * sendInternetSettingsResult to onInternetSettingsSent.
     */
    private fun showSendInternetSettingsDialog() {
        val msisdn = args.subscriberObject?.msisdn.orEmpty()

        openConfirmationDialog(
            getString(R.string.corp_send_internet_settings_message, GeneralUtils.toDisplayMsisdn(msisdn)),
            "",
            cancelMsg = getString(R.string.cancel),
            theme = Theme.CORPORATE,
            onAccept = { viewModel.sendInternetSettings() }
        )
    }

    /**
     * The subscriber object from args is changed in place before it is bundled, so the direct
     * debit graph receives the eligibility fields. If no eligibility response has arrived yet,
     * those fields keep their earlier values.
     */
    private fun navigateToDirectDebit() {
        // Enrich subscriberObject with eligibility data
        args.subscriberObject?.let { subscriber ->
            viewModel.directDebitEligibilityResponse?.let { eligibility ->
                subscriber.isDirectDebitRegistered = eligibility.isDirectDebitRegistered
                subscriber.directDebitBankCode = eligibility.bankCode
                subscriber.directDebitBankName = eligibility.bankName
                subscriber.directDebitAccountNumber = eligibility.directDebitAccountNumber
            }
        }

        // Navigate to Direct Debit nested navigation
        navigateNestedDestination(
            graphId = R.navigation.nav_direct_debit,
            destId = R.id.nav_direct_debit_index,
            args = DirectDebitIndexFragmentArgs(
                corpSubscriber = args.subscriberObject,
                userType = DirectDebitUserType.JAWWAL_CORPORATE
            ).toBundle(),
            CorporateActivity::class.java
        )
    }


    /**
     * The same destination serves both multiple-selection services. The title argument is the only
     * thing that tells them apart.
     */
    private fun navigateToMultipleSelectionScreens(screenTitle: String) {
        navigateAnim(
            SubscribersServicesFragmentDirections.mcnConnectYourLine(
                serviceClientType = args.serviceClientType,
                rootAccount = args.rootAccount,
                rootAccounts = args.rootAccounts,
                subAccounts = args.subAccounts,
                title = screenTitle,
                subscriberObject = args.subscriberObject
            )
        )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateSubscribersServicesBinding {
        return FragmentCorporateSubscribersServicesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up header with no root account selection
        FragmentUtils.setCorpHeader(this, CorpHeaderType.NoROOt)

        // Setup click listeners and observers
        onSearchTextChange()
        onSearchClick()
        onBackSearchToolbarClick()
        onClearSearchClick()
        observeData()

        // Show switch account row only if no subscriber was passed
        showSwitchAccountLayout()

        // Fetch root accounts if none were passed
        if (args.rootAccounts.isNullOrEmpty() &&
            args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED
        ) {
            // Fetched accounts are delivered through the allAccounts observer registered in
            // observeData, which then sets the selected number and the title.
            rootAccountVM.fetchRootAccountData()
        }

        // Initialize ViewModel
        viewModel.setBundleServiceDetailsFragmentArgs(args)
        viewModel.initSubscribersServices()
    }

    /**
     * Shows switch account row only if subscriberObject is null
     */
    private fun showSwitchAccountLayout() {
        // A passed subscriber means a single line is in scope, so switching accounts is hidden.
        binding.switchAccountLayout.visible(args.subscriberObject == null)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    fun observeData() {
        viewModel.services.observe(viewLifecycleOwner, ::moreServicesReceived)
        rootAccountVM.allAccounts.observe(viewLifecycleOwner) {
            // A passed account stays selected; otherwise the first fetched account becomes the
            // selection.
            rootAccount = args.rootAccount ?: it.firstOrNull()
            viewModel.selectedAccountNumber.value = rootAccount?.rootAccountNumber.orEmpty()
            // Runs after the selected number is updated, so selectedRootAccount resolves against
            // the new selection.
            binding.titleHisabi.text = selectedRootAccount?.rootAccountName.orEmpty()
        }

        viewModel.isDirectDebitEligible.observe(viewLifecycleOwner, ::addDirectDebitService)

        viewModel.sendInternetSettingsResult.observe(viewLifecycleOwner, ::onInternetSettingsSent)


        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)

        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * A null message shows nothing. Only a non-null message opens the success dialog.
     */
    private fun onInternetSettingsSent(message: String?) {
        Timber.d("internet settings sent, message received: $message`")
        if (message != null)
            openSuccessDialog(
                message = message,
                theme = Theme.CORPORATE,
            )
    }

    /**
     * A null value is ignored. Otherwise the loading view and the scroll content are shown one at
     * a time, and the view model is told the state was handled.
     */
    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
            viewModel.onLoadingShown()
        }
    }

    /**
     * The view model is told the error was shown right after the dialog opens, so a null error
     * does neither.
     */
    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it, theme = Theme.CORPORATE)
            viewModel.onErrorShown()
        }
    }

    /**
     * Only true adds the service. Both false and null leave the list unchanged.
     */
    private fun addDirectDebitService(isEligible: Boolean?) {
        if (isEligible == true) {
            viewModel.addDirectDebitService()
        }
    }

    /**
     * The search toolbar and the header are never visible together.
     */
    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        binding.header.root.visible(!show)
    }

    private fun onSearchClick() {
        binding.header.ivSearch.setOnClickListener {
            showSearchToolbar(true)
        }
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    private fun onClearSearchClick() {
        binding.searchToolbar.apply {
            clear.setOnClickListener {
                // Setting the text fires the text-change listener from onSearchTextChange, which
                // hides the clear button and filters again with the empty query.
                search.setText("")
            }
        }
    }

    /**
     * Each emission replaces the adapter contents, including any list filtered by the current
     * search text.
     */
    private fun moreServicesReceived(list: List<CorporateServiceItem>) {
        adapter.submitList(list)

        if (args.serviceType.isNotEmpty() && !preselectedServiceOpened) {
            // Opens the preselected service once. An unknown category opens nothing.
            preselectedServiceOpened = true
            fromCategory(args.serviceType)?.let { onItemClick(it) }
        }
    }

    /**
     * Compares ignoring case against each entry's category and returns the first match, or null
     * when none matches.
     */
    private fun fromCategory(category: String): BundleCategoryType? {
        return BundleCategoryType.values().firstOrNull { it.category.equals(category, true) }
    }

    override fun initViews() {
        corporateActivity = requireActivity() as CorporateActivity
        // Starts the selection from the passed root account, or empty when none was passed. The
        // allAccounts observer can replace it later.
        viewModel.selectedAccountNumber.value = args.rootAccount?.rootAccountNumber.orEmpty()
        binding.header.ivSearch.visible(true)

        // Set up the toolbar
        with(binding.header) {
            title.setText(R.string.menu_services)

            // Show the subscriber's msisdn, or the user's own if no subscriber was passed
            msisdn.text = args.subscriberObject?.msisdn?.let { GeneralUtils.toDisplayMsisdn(it) }
                ?: GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            backSub.visible(true) // Always show back arrow
            backHome.visible(false) // Hide home icon

            // Set click listener to navigate back
            backSub.setOnClickListener {
                corporateActivity.back()
                this@SubscribersServicesFragment.back()
            }

        }

        // Set up the account title
        setTitle()

        // Set up RecyclerView
        binding.rvSubscribersServices.adapter = adapter
    }

    /**
     * Each text change filters through viewModel.searchRootAccount and submits the result, and the
     * clear button is shown only while the query is non-empty.
     */
    private fun onSearchTextChange() {
        binding.apply {
            searchToolbar.search.addTextChangedListener { query ->
                searchToolbar.clear.visible(!query.isNullOrEmpty())
                val filteredList = viewModel.searchRootAccount(query.toString())
                adapter.submitList(filteredList)
            }
        }
    }

    /**
     * Shows an empty title when the selected number matches no account in args or in the fetched
     * list.
     */
    fun setTitle() {
        binding.titleHisabi.text = selectedRootAccount?.rootAccountName.orEmpty()
    }

    private fun onRootSelectedFromDialog(id: String?) {
        if (id.isNullOrEmpty()) {
            dismissDialog()
            return
        }

        viewModel.selectedAccountNumber.value = id
        setTitle()
        changeSubBasedOnANewRoot(id)
    }

    private fun changeSubBasedOnANewRoot(id: String) {
        with(id) {
            lifecycleScope.launch {
                dismissDialog()
            }
        }
    }

    private fun dismissDialog() {
        lifecycleScope.launch {
            delay(200)
            rootChoiceBottomSheet?.dismiss()
        }
    }
}

private const val TAG = "SubscribersServicesFragment"
