/*
 * Shows one Paltel corporate root account with a header, an account switcher and two segments: one
 * lists the account's services and the other its profile details. Both lists come from
 * ServicesPaltelCorpVM through the LiveData observed in observeData. Posting an account to
 * userInfo makes the view model load the profile list. Each services emission also runs one-shot
 * deep-link navigation chosen by the fragment's arguments. Service and profile taps either open
 * nested destinations of nav_paltel_corporate inside CorporateActivity or open contact and
 * confirmation dialogs, while a search toolbar filters the active segment's list and the floating
 * menu goes home or logs out.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelProfileAccountBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryTypePaltel
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileCategoryTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.dialog.TechnicalDataDialog
import ac.jawwal.info.ui.corporate.paltel.ict_orders.view.IctOrdersFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.ChangePaltelRootAccountAdapter
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.InformationAccountAdapter
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.ServicesAdapterCorp
import ac.jawwal.info.ui.corporate.paltel.profile_account.viewModel.ServicesPaltelCorpVM
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.corporate.paltel.transaction.view.PaltelCorporateTransactionHistoryFragmentArgs
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BlurUtil
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.searchCorpApp
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.brasatec.fabrevealmenu.model.FABMenuItem

import timber.log.Timber

/**
 * Serves as its own floating-menu listener: initViews anchors fabMenu to fab and registers this
 * fragment, so menu taps arrive in onMenuItemSelected.
 */
class PaltelProfileAccountFragment : BaseFragment<FragmentPaltelProfileAccountBinding>(),
    OnFABMenuSelectedListener {


    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments. Read afresh
     * on each use, so the deep-link flags cleared in the arguments read as cleared.
     */
    private val args: PaltelProfileAccountFragmentArgs
        get() = PaltelProfileAccountFragmentArgs.fromBundle(requireArguments())
    private val accountMangerTab = "accountManger"
    private val accountInfoTab = "accountInfo"
    /**
     * accountInfoTab comes first here, matching tab index 0, which initSelectedTab selects for the
     * account-info case; the same strings are passed to onSearchTextChange and compared in the
     * segment listener.
     */
    private val accountTabs = arrayOf(accountInfoTab, accountMangerTab)
    /**
     * Created on first access; a tapped row goes to onItemClick. Its idRoot holds the chosen
     * account's number and is what most service navigations send as selectedAccountNo.
     */
    private val adapter: ChangePaltelRootAccountAdapter by lazy {
        ChangePaltelRootAccountAdapter(GenericClick {
            onItemClick(it)
        })
    }
   /**
    * Feeds the profile-details list; taps go to onLinesClick.
    */
   private val adapterProfileInformation: InformationAccountAdapter by lazy {
        InformationAccountAdapter(GenericClick {
            onLinesClick(it)
        })
    }
    /**
     * Gates registration of the reconnect observer in observeData; initViews sets it true just
     * before calling observeData, and the first reconnect result sets it false.
     */
    var firstTime = true
    private val viewModel: ServicesPaltelCorpVM by viewModels()
    private val viewModelLines: AccountsLinesVM by viewModels()
    /**
     * Maps a tapped service to its destination by serviceTypePaltel. Most branches send
     * adapter.idRoot as the account number, the args account's name and the whole account array,
     * so after a switch they target the newly chosen account.
     */
    private val adapterServices: ServicesAdapterCorp by lazy {
        ServicesAdapterCorp(GenericClick {
            when (it.serviceTypePaltel) {
                BundleCategoryTypePaltel.servicesPaltet -> {
                    val bundle = Bundle().apply {
                        putString("selectedAccountNo", adapter.idRoot)
                        putString("selectedAccountName", args.selectedAccount.accountName)
                        putSerializable("allAccounts", args.allAccounts)
                    }
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        destId = R.id.nav_services,
                        args = bundle,
                        activityClass = CorporateActivity::class.java
                    )
                }

                BundleCategoryTypePaltel.Shield_Service -> {}
                BundleCategoryTypePaltel.Trouble_Ticket -> {
                    val bundle = Bundle().apply {
                        putString("selectedAccountNo", adapter.idRoot)
                        putString("selectedAccountName", args.selectedAccount.accountName)
                        putSerializable("allAccounts", args.allAccounts)
                    }
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        args = bundle,
                        destId = R.id.nav_trouble_ticket_paltel,
                        activityClass = CorporateActivity::class.java,
                    )
                }

                BundleCategoryTypePaltel.Invoices -> {
                    val bundle = Bundle().apply {
                        putString("selectedAccountNo", adapter.idRoot)
                        putString("selectedAccountName", args.selectedAccount.accountName)
                        putSerializable("allAccounts", args.allAccounts)
                    }
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        destId = R.id.nav_invoices_paltel,
                        args = bundle,
                        activityClass = CorporateActivity::class.java,
                    )
                }

                BundleCategoryTypePaltel.Transactions -> {

                    // Passes the args' selected account object itself rather than adapter.idRoot.
                    val bundle =
                        PaltelCorporateTransactionHistoryFragmentArgs(args.selectedAccount).toBundle()
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        destId = R.id.nav_transactions,
                        args = bundle,
                        activityClass = CorporateActivity::class.java,
                    )
                }

                // Does not navigate; showDialog checks the permission value and then asks for
                // confirmation.
                BundleCategoryTypePaltel.Reconnect -> {
                    showDialog()
                }

                // Only the account number is sent here, without the name or the account list.
                BundleCategoryTypePaltel.Customer_Network -> {
                    val bundle = Bundle().apply {
                        putString("selectedAccountNo", adapter.idRoot)
                    }
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        destId = R.id.nav_customer_network,
                        args = bundle,
                        activityClass = CorporateActivity::class.java,
                    )
                }
                BundleCategoryTypePaltel.IctOrders ->{
                    // Both number and name are read from args.selectedAccount, not from
                    // adapter.idRoot.
                    navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        destId = R.id.nav_ict_orders,
                        args = IctOrdersFragmentArgs(args.selectedAccount.accountNo,args.selectedAccount.accountName).toBundle(),
                        activityClass = CorporateActivity::class.java,
                    )
                }

                BundleCategoryTypePaltel.Performance ->{
                }
                BundleCategoryTypePaltel.Order_Tracking -> {
                }
                BundleCategoryTypePaltel.FortiNet -> {
                }

                null -> Log.w("PaltelProfileAccountFragment", "item.serviceTypePaltel is null")
            }
        })
    }



    /**
     * Assigned near the end of initViews; the sub-back button and the non-customer-code branch of
     * logout use it, so both need initViews to have run first.
     */
    private lateinit var activity: CorporateActivity

    /**
     * Every emission of the services list re-runs the deep-link checks below. The flags are
     * cleared in the arguments after the first, so each leads away once, and a later list (or the
     * screen rebuilt from its arguments) stays here.
     */
    private fun moreServicesReceived(list: List<CorporateServiceItem>) {
        adapterServices.submitList(list)
        // When several flags are set, every matching navigation is issued within this one call, in
        // this order: bills, services, trouble ticket, zeros.
        navigateToBills()
        navigateToServices()
        navigateToTroubleTicket()
        navigateToZeros()
        listOf("toBills", "toService", "toTroubleTicket", "toZeros").forEach { requireArguments().putBoolean(it, false) }
    }

    private fun servicesReceived(list: List<ProfileServicesItem>) {
        adapterProfileInformation.submitList(list)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentPaltelProfileAccountBinding {
        return FragmentPaltelProfileAccountBinding.inflate(inflater)
    }


    /**
     * Before loading has any value it is null, and null == false is false, so search opens only
     * once loading has reported false.
     */
    private fun onSearchClick() {
        binding.header.ivSearch.setOnClickListener {
            if (viewModel.loading.value == false) {
                showSearchToolbar(true)
            }
        }
    }

    override fun initViews() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.NoROOt)
        // With customerCodeFlag set, the stored msisdn is shown unchanged; otherwise it is
        // formatted by toDisplayMsisdn. The header below repeats the same choice.
        if (Preferences.customerCodeFlag) {
            FragmentUtils.setCorpTitle(
                this, getString(R.string.corp_login_title),
                Preferences.msisdn
            )
        } else {
            FragmentUtils.setCorpTitle(
                this, getString(R.string.corp_login_title),
                GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            )
        }

        searchCorpApp()
        onSearchClick()
        // Starts with the account-info tag, so typing filters the services list until a segment is
        // selected.
        onSearchTextChange(accountInfoTab)
        onBackSearchToolbarClick()
        onClearSearchClick()
        setSelectedAccount(args.selectedAccount)


        binding.fabMenu.bindAnchorView(binding.fab)
        binding.fabMenu.setOnFABMenuSelectedListener(this)


        // Seeds the switcher's idRoot from the args account before its rows are shown.
        initAllAccountsAdapter(args.allAccounts.toList())
        viewModel.initSubscribersServices()

        binding.rvSubscribersServices.adapter = adapterServices
        binding.rvProfileServices.adapter = adapterProfileInformation
        onChangeAccountClick()
        onSegmentChange()
        // Stores the account, posts it to userInfo and requests isAllowed. Because LiveData keeps
        // its latest value, the userInfo observer registered in observeData still receives this
        // post and triggers initProfileAccounts.
        setupData(args.selectedAccount)
        firstTime = true
        observeData()




        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = requireActivity() as CorporateActivity
        binding.header.ivSearch.visible(true)
        with(binding.header) {
            title.setText(R.string.corp_login_title_paltel)
            msisdn.setText(
                if (Preferences.customerCodeFlag) Preferences.msisdn else
                    GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            )
            backHome.visible(false)
            backSub.visible(true)

        }
        // Relies on the activity field assigned just above.
        binding.header.backSub.setOnClickListener {
            activity.back()
        }

    }

    private fun navigateToTroubleTicket() {
        // Runs only while its argument flag is true; moreServicesReceived clears the flag after
        // the first services list.
        if (args.toTroubleTicket) {
            val bundle = Bundle().apply {
                putString("selectedAccountNo", adapter.idRoot)
                putString("selectedAccountName", args.selectedAccount.accountName)
                putSerializable("allAccounts", args.allAccounts)
            }
            navigateNestedDestination(
                graphId = R.navigation.nav_paltel_corporate,
                destId = R.id.nav_trouble_ticket_paltel,
                args = bundle,
                activityClass = CorporateActivity::class.java,
            )
        }
    }

    private fun navigateToZeros() {
        // Opens the same services destination as navigateToServices, but also adds toZeros = true
        // to the bundle for that destination.
        if (args.toZeros) {
            val bundle = Bundle().apply {
                putString("selectedAccountNo", adapter.idRoot)
                putString("selectedAccountName", args.selectedAccount.accountName)
                putSerializable("allAccounts", args.allAccounts)
                putSerializable("toZeros", true)
            }
            navigateNestedDestination(
                graphId = R.navigation.nav_paltel_corporate,
                destId = R.id.nav_services,
                args = bundle,
                activityClass = CorporateActivity::class.java,
            )
        }
    }

    private fun navigateToServices() {
        if (args.toService) {
            val bundle = Bundle().apply {
                putString("selectedAccountNo", adapter.idRoot)
                putString("selectedAccountName", args.selectedAccount.accountName)
                putSerializable("allAccounts", args.allAccounts)
            }
            navigateNestedDestination(
                graphId = R.navigation.nav_paltel_corporate,
                destId = R.id.nav_services,
                args = bundle,
                activityClass = CorporateActivity::class.java,
            )
        }
    }

    private fun navigateToBills() {

        // After navigating, also clears CorpUtils.tempToBills, a shared flag kept outside these
        // arguments.
        if (args.toBills) {
            val bundle = Bundle().apply {
                putString("selectedAccountNo", adapter.idRoot)
                putString("selectedAccountName", args.selectedAccount.accountName)
                putSerializable("allAccounts", args.allAccounts)
            }
            navigateNestedDestination(
                graphId = R.navigation.nav_paltel_corporate,
                destId = R.id.nav_invoices_paltel,
                args = bundle,
                activityClass = CorporateActivity::class.java,
            )
            CorpUtils.tempToBills = false
        }
    }

    /**
     * Called from setThemeOnView. When selectAccountInfo is set, it selects tab 0 and applies the
     * account-info effects directly: analytics, a search watcher for that tag, services list shown
     * and cvMyData hidden.
     */
    private fun initSelectedTab() {
        if (args.selectAccountInfo) {
            binding.accountsTab.getTabAt(0)?.select()
            AnalyticsMapper.sendAnalytics(accountInfoTab)
            onSearchTextChange(accountInfoTab)

            binding.rvSubscribersServices.visible(true)
            binding.cvMyData.visible(false)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * are registered again by the next initViews.
     */
    fun observeData() {
        viewModel.services.observe(viewLifecycleOwner) { moreServicesReceived(it) }
        viewModel.servicesProfile.observe(viewLifecycleOwner) { servicesReceived(it) }
        if (firstTime ) {


            viewModel.reconnect.observe(viewLifecycleOwner) {
                // Each reconnect result opens the corporate success dialog with the emitted value.
                openSuccessDialog(it, Theme.CORPORATE)
                firstTime = false
            }
        }
        viewModel.userInfo.observe(viewLifecycleOwner) {
            // Every account posted by setupData reloads the profile list, so switching accounts
            // refreshes the details segment.
            viewModel.initProfileAccounts()
        }
        viewModel.isAllowed.observe(viewLifecycleOwner) {
            // Only logged here; showDialog reads the current value when Reconnect is tapped.
            Log.d("isAlloweddddd", "$it")
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }
    /**
     * Each holds the last contact dialog shown of its kind; every tap replaces it with a new
     * instance.
     */
    private var  accountMangerDialog: TechnicalDataDialog? = null
    private var technicalDialog: TechnicalDataDialog? = null

    /**
     * Account currently shown, set by setupData and read by showDialog and onLinesClick. Reading
     * it before setupData throws UninitializedPropertyAccessException; initViews calls setupData,
     * so it is set after that.
     */
    lateinit var acoount: RootAccountPaltel
    private fun setLoading(loading: Boolean?) {
        // A null value is ignored; true shows the spinner and hides the services list, and false
        // does the opposite.
        loading?.let {
            binding.loading.progress.visible(it)
            binding.rvSubscribersServices.visible(!it)
        }
    }


    fun showDialog() {
        // A null or empty value, which includes the time before getIsAllowed answers, shows the
        // not-allowed message. Any other value leads to the reconnect confirmation for acoount.
        if (viewModel.isAllowed.value.isNullOrEmpty()) {
            showMessageDialog(
                getString(R.string.this_service_is_not_allowed)
                , theme = Theme.CORPORATE
            )
        } else reconnect(acoount)
    }

    private fun setupData(account: RootAccountPaltel) {
        acoount = account
        viewModel.userInfo.postValue(account)
        viewModel.getIsAllowed(account.accountNo,account.customerCode)

    }

    /**
     * Updates the titles first. idRoot changes next, so later navigation sends the new number, and
     * the name is written into the args account. All rows are then redrawn to move the selection,
     * setupData reloads data for the account, the view model calls follow and the switcher closes.
     */
    private fun onItemClick(account: RootAccountPaltel) {
        setSelectedAccount(account)
        adapter.idRoot = account.accountNo
        args.selectedAccount.accountName = account.accountName
        adapter.notifyDataSetChanged()
        setupData(account)
        viewModel.getEmptyReconnect()
        viewModel.getEmptyAllowed()
        showChangeAccountDialog(false)
    }

    /**
     * The switcher opens from its closed header and closes from its open header or from a tap on
     * the blurred background.
     */
    private fun onChangeAccountClick() {
        binding.changeAccount.root.setOnClickListener {
            showChangeAccountDialog(true)
        }
        binding.changeAccountDialog.change.root.setOnClickListener {
            showChangeAccountDialog(false)
        }
        binding.blurBg.setOnClickListener {
            showChangeAccountDialog(false)
        }
    }

    /**
     * blurBg is shown together with the dialog so that a tap outside the list lands on it and
     * closes the switcher; the closed header hides while the list is open.
     */
    private fun showChangeAccountDialog(show: Boolean) {
        binding.changeAccountDialog.root.visible(show)
        binding.changeAccount.root.visible(!show)
        if (show) BlurUtil.addBlur(binding.mainLayout)
        else BlurUtil.removeBlur(binding.mainLayout)
        binding.blurBg.visible(show)
    }

    private fun initAllAccountsAdapter(allAccounts: List<RootAccountPaltel>) {
        adapter.idRoot = args.selectedAccount.accountNo
        adapter.submitList(allAccounts)
        binding.changeAccountDialog.list.adapter = adapter
    }

    private fun setSelectedAccount(account: RootAccountPaltel) {
        binding.changeAccount.title.setText(account.accountName)
        binding.changeAccountDialog.change.title.setText(account.accountName)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        Utils.handleSelectedTabColor(this, binding.accountsTab, true)
        initSelectedTab()
    }

    /**
     * Each selection sends analytics for the tag, attaches a search watcher for that tag and shows
     * either the services list (account info) or cvMyData (account manager).
     */
    private fun onSegmentChange() {
        binding.accountsTab.addOnSegmentSelectedListener(accountTabs, lifecycleScope) { tag ->
            AnalyticsMapper.sendAnalytics(
                if (tag == accountInfoTab) accountInfoTab else accountMangerTab
            )
            onSearchTextChange(tag)

            binding.rvSubscribersServices.visible(tag == accountInfoTab)
            binding.cvMyData.visible(tag == accountMangerTab)
        }
    }

    override fun onMenuItemSelected(view: View?, item: FABMenuItem?, id: Int) {
        when (id) {
            // Any other menu id is ignored.
            R.id.menu_home -> findNavController().navigateUp()
            R.id.menu_logout -> logout()
        }
    }


    private fun onLinesClick(item: ProfileServicesItem) {




        when (item.serviceType) {
            // Uses acoount.accountNo, the account last passed to setupData.
            ProfileCategoryTypes.AccountNumbers -> {
                val bundle = Bundle().apply {
                    putString("selectedAccountNo", acoount.accountNo)
                    putString("selectedAccountName", args.selectedAccount.accountName)
                    // DON'T PUT LINES
                }
                navigateNestedDestination(
                    graphId = R.navigation.nav_paltel_corporate,
                    destId = R.id.nav_accounts_paltel,
                    args = bundle,
                    activityClass = CorporateActivity::class.java
                )
            }
            ProfileCategoryTypes.SubscriberClassification,
            ProfileCategoryTypes.Address,
                ProfileCategoryTypes.AccountNumber,
            ProfileCategoryTypes.CustomerCode-> {
                Timber.w("SubscriberClassification, Address, AccountNumber, and CustomerCode cases are not implemented ")
            }
            ProfileCategoryTypes.AccountManager -> {
                 // Requires the current account to have an accountManager; with none, the !!
                 // operator throws NullPointerException.
                 accountMangerDialog = TechnicalDataDialog(
                    titleDialog = getString(R.string.account_manager),
                    nameAccount = acoount.accountManager!!.name,
                    emailText = acoount.accountManager!!.email,
                    contactNo = acoount.accountManager!!.contactNo
                )
                accountMangerDialog!!.show(childFragmentManager)
            }

            ProfileCategoryTypes.TechnicalSupporter ->  {
                 // Same rule for technicalContact: with no technical contact, the !! operator
                 // throws NullPointerException.
                 technicalDialog = TechnicalDataDialog(
                    titleDialog = getString(R.string.technical_supporter),
                    nameAccount = acoount.technicalContact!!.name,
                    emailText = acoount.technicalContact!!.email,
                    contactNo = acoount.technicalContact!!.contactNo
                )
                technicalDialog!!.show(childFragmentManager)
            }
            null -> Timber.w("item.serviceType is null")

        }
    }

    /**
     * The request is sent only when the user confirms, using the given account's number and
     * customer code. Its result comes back through the reconnect LiveData and opens the success
     * dialog.
     */
    private fun reconnect(account: RootAccountPaltel) {
        val title = getString(R.string.reconnection)
        val message = getString(R.string.reconnect_confirmation_message)
        openConfirmationDialog(
            titleMsg = message,
            headerMsh = title,
            theme = Theme.CORPORATE,
        ) {
            viewModel.getReconnectCorp(account.accountNo,account.customerCode)
        }
    }
    private fun onClearSearchClick() {
        binding.searchToolbar.clear.setOnClickListener {
            // Setting empty text runs the attached watchers, which hide the clear button and
            // search with an empty string.
            binding.searchToolbar.search.setText("")
        }
    }

    /**
     * Each call attaches another TextWatcher that keeps the given tag. A tag equal to
     * accountInfoTab filters the services list through searchManageAccount; any other tag filters
     * the profile details through searchAccountInfoProfile.
     */
    private fun onSearchTextChange(tag: String) {
         val allTags = listOf(

              context?.getString(R.string.subscriber_classification),
              context?.getString(R.string.address),
              context?.getString(R.string.account_numbers),
              context?.getString(R.string.account_manager),
              context?.getString(R.string.technical_supporter),
              getString(R.string.account_number),
        )

        binding.searchToolbar.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while there is text; null text is searched as an
                // empty string.
                binding.searchToolbar.clear.visible(!s.isNullOrEmpty())
                val search = s?.toString() ?: ""



                if (tag == accountInfoTab) {
                    val list = viewModel.searchManageAccount(search)
                    adapterServices.submitList(list)
                } else {

                 val list=   viewModel.searchAccountInfoProfile(search)
                    adapterProfileInformation.submitList(list)


                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    /**
     * The search toolbar and the header swap places, so exactly one of them is visible.
     */
    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        binding.header.root.visible(!show)
    }
    /**
     * Both corporate tokens are removed before either branch runs.
     */
    fun logout() {
        TokenUtils.removeCorpToken()
        TokenUtils.removeCorpTokenPaltel()
        if (Preferences.customerCodeFlag) {
            val intent = Intent(
                ApiExtension.context,
                AuthActivity::class.java
            )
            // NEW_TASK together with CLEAR_TASK starts AuthActivity as the root of a fresh task
            // and drops the activities of the existing task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
            (context as? Activity)?.finishAffinity()
            // Cleared only after the flag has been read to pick this branch.
            Preferences.customerCodeFlag = false
        } else {
            // Without the customer-code flag the user stays logged into the app and is taken back
            // to the home screen of CorporateActivity.
            with(FragmentUtils) { activity.backToHome() }
        }
    }

}

private const val TAG = "PaltelProfileAccountFragment"
