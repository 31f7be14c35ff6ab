/*
 * Shows the corporate root accounts for the logged-in number, with search, deep-link routing, a
 * floating menu to turn biometric login on or off, and logout. initViews registers listeners and
 * observers and then asks the view model for accounts. The view model's LiveData then drives the
 * screen: it fills the shared adapter, toggles loading, shows error and success dialogs, and puts
 * the FAB menu back when a biometric add or delete fails. Each time a list arrives, pending
 * navigation state held in CorpUtils is used up: tempDestination and tempAccountNumber choose a
 * nested destination, and the temp booleans are copied into the bundle and then reset.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelRootAccountsBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.root_accounts.adapter.PaltelRootAccountAdapter
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.corporate.paltel.root_accounts.viewmodel.PaltelRootAccountVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.CorpUtils.tempAccountNumber
import ac.jawwal.info.utils.CorpUtils.tempDestination
import ac.jawwal.info.utils.CorpUtils.tempSelectAccountInfo
import ac.jawwal.info.utils.CorpUtils.tempToBills
import ac.jawwal.info.utils.CorpUtils.tempToService
import ac.jawwal.info.utils.CorpUtils.tempToTroubleTicket
import ac.jawwal.info.utils.CorpUtils.tempToZeros
import ac.jawwal.info.utils.DeviceUtil
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.toDisplayMsisdn
import ac.jawwal.info.utils.Preferences.biometricKeyCorp
import ac.jawwal.info.utils.Preferences.biometricKeyMsisdnCorp
import ac.jawwal.info.utils.Preferences.customerCodeFlag
import ac.jawwal.info.utils.Preferences.msisdn
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatec.fabrevealmenu.model.FABMenuItem

class PaltelRootAccountsFragment :
    BaseFragment<FragmentPaltelRootAccountsBinding>(),
    OnFABMenuSelectedListener,
    BiometricUtil.BiometricAuthListener {
    private val viewModel: PaltelRootAccountVM by viewModels()
    /**
     * Assigned in initViews after the accounts request. The non-customer-code branch of logout
     * depends on it, and the back-home listener is attached only after the assignment.
     */
    private lateinit var activity: CorporateActivity
    private val userVM: UserInfoVM by viewModels()

    /**
     * Lazy, so one adapter instance is shared by initAdapter and by search results. Row clicks go
     * to onItemClick.
     */
    private val rootAccountAdapter by lazy {
        PaltelRootAccountAdapter(GenericClick {
            onItemClick(it)
        })
    }
    private var isTouched = true

    override fun setupBinding(inflater: LayoutInflater) = FragmentPaltelRootAccountsBinding.inflate(inflater)

    override val swipeRefresh: SwipeRefreshLayout get() = binding.swipeRefresh

    override fun initViews() {
        initGreeting()
        observeData()
        onSearchClick()
        onSearchTextChange()
        onBackSearchToolbarClick()
        onClearSearchClick()
        setCorpHeader(CorpHeaderType.NoROOt)
        // Results come back through the observers that observeData registered earlier in this
        // method.
        viewModel.getAccounts()
        activity = requireActivity() as CorporateActivity
        binding.header.ivSearch.visible(true)

        binding.rvRoots.adapter = rootAccountAdapter
        binding.header.title.setText(R.string.corp_login_title_paltel)
        // With customerCodeFlag set, the stored msisdn is shown raw; otherwise it is formatted by
        // toDisplayMsisdn.
        binding.header.msisdn.text =
            if (customerCodeFlag) msisdn else toDisplayMsisdn(msisdn)
        if (customerCodeFlag)
            binding.header.backHome.setText(R.string.back_to_login)
        binding.header.backHome.setOnClickListener {
            logout()

        }
        initBiometric()

    }

    private fun initBiometric() {
        // The disable menu is offered only when a corporate biometric key is stored and it was
        // saved for the current msisdn. A key saved for another number falls to the enable menu.
        if (biometricKeyCorp.isNotEmpty() && msisdn == biometricKeyMsisdnCorp
        ) {
            binding.fabMenu.setMenu(R.menu.disable_biometic)
            binding.fabMenu.bindAnchorView(binding.fab)
            binding.fabMenu.setOnFABMenuSelectedListener(this)
        } else {
            binding.fabMenu.setMenu(R.menu.menu_biometric)
            binding.fabMenu.bindAnchorView(binding.fab)
            binding.fabMenu.setOnFABMenuSelectedListener(this)
        }

    }

    private fun observeData() {

        viewModel.rootAccountsPaltel.observe(viewLifecycleOwner) {
            initAdapter(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                showMessageDialog(it)
                // Clears the error after showing it, so a LiveData redelivery to a new observer
                // does not show the dialog again.
                viewModel.onErrorShown()
            }
        }

        // onMenuItemSelected switches to the enable menu before the delete finishes, so a failed
        // delete restores the disable menu here.
        viewModel.deleteFail.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.fabMenu.setMenu(R.menu.disable_biometic)
            }
        }
        // Mirror of the delete case: the disable menu was set before the add, so a failed add
        // brings back the enable menu.
        viewModel.failAdd.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.fabMenu.setMenu(R.menu.menu_biometric)
            }
        }
        viewModel.isSuccessBiometricAdded.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                openSuccessDialog(
                    getString(R.string.added_successfully),
                    Theme.CORPORATE
                )
                // Reset so a later redelivery of the last value does not open the success dialog a
                // second time.
                viewModel.emptyIsSuccessBiometricAdded()
            }
        }

        viewModel.isSuccessBiometricDeleted.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {

                openSuccessDialog(
                    getString(R.string.deleted_successfully),
                    Theme.CORPORATE
                )

                viewModel.emptyIsSuccessBiometricDeleted()
            }
        }



    }

    /**
     * A null state leaves the views as they are. When loading ends, the swipe-refresh spinner is
     * stopped as well.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
            if (!it) swipeRefresh.isRefreshing = false
        }
    }

    private fun initAdapter(list: List<RootAccountPaltel>?) {
        // Null and empty lists both count as an error: for example, null gives true through the
        // elvis operator, so the message shows and the list hides.
        val errorMsg = list?.isEmpty() ?: true
        binding.tvErrorMsg.visible(errorMsg)
        binding.rvRoots.visible(!errorMsg)
        rootAccountAdapter.submitList(list)
        // Greeting plus the first account's contactName. An empty list leaves only the greeting
        // followed by a space.
        binding.tvRootTitle.text = "${Utils.getGreetingMessage(requireActivity())} " +
                (list?.firstOrNull()?.contactName ?: "")
        binding.rvRoots.adapter = rootAccountAdapter

        // Called on every list emission, but tempDestination is cleared after the first handling,
        // so a deep link is acted on once.
        handleDeepLink(list.orEmpty())
    }

    private fun handleDeepLink(list: List<RootAccountPaltel>) {
        // Both temp values must be non-null to navigate. tempDestination is still cleared when the
        // account number is missing or the destination matches neither case.
        tempDestination?.let { destination ->
            tempAccountNumber?.let { accountNumber ->
                val account = list.find { it.accountNo == accountNumber }
                when (destination) {
                    R.id.nav_customer_network -> {
                        // The network destination takes only the account number, so it opens even
                        // when that number is absent from the list.
                        val bundle = Bundle().apply {
                            putString("selectedAccountNo", accountNumber)
                        }
                        navigateNestedDestination(
                            R.navigation.nav_paltel_corporate,
                            R.id.nav_customer_network,
                            bundle,
                            CorporateActivity::class.java
                        )
                    }

                    // The account must be in the loaded list. An unmatched number does nothing.
                    R.id.nav_profile_account -> account?.let { onItemClick(it) }
                }
            }
            tempDestination = null
        }
    }


    /**
     * The pending flags are read into locals before navigating and set to false afterwards, so
     * later taps open the plain account view.
     */
    private fun onItemClick(account: RootAccountPaltel) {
        val selectAccount = tempSelectAccountInfo
        val toBills = tempToBills
        val toService = tempToService
        val toTroubleTicket = tempToTroubleTicket
        val toZeros = tempToZeros
        navigateNestedDestination(
            R.navigation.nav_paltel_corporate,
            R.id.nav_profile_account,
            Bundle().apply {
                putParcelable("selectedAccount", account)
                // Carries the view model's full list, not the adapter's list, which a search may
                // have filtered.
                putSerializable("allAccounts", viewModel.rootAccountsPaltel.value!!.toTypedArray())
                putBoolean("selectAccountInfo", selectAccount)
                putBoolean("toBills", toBills)
                putBoolean("toService", toService)
                putBoolean("toTroubleTicket", toTroubleTicket)
                putBoolean("toZeros", toZeros)
            },
            CorporateActivity::class.java
        )
        tempSelectAccountInfo = false
        tempToBills = false
        tempToService = false
        tempToTroubleTicket = false
        tempToZeros = false
    }

    private fun initGreeting() {
        binding.greetingIcon.setImageDrawable(Utils.getGreetingIcon(requireContext()))
    }

    private fun onSearchClick() {
        binding.header.ivSearch.setOnClickListener {
            // Search opens only when loading is explicitly false. A null state, before any load,
            // also blocks it.
            if (viewModel.loading.value == false)
                showSearchToolbar(true)
        }

    }

    private fun onSearchTextChange() {
        binding.searchToolbar.run {
            search.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {

                    }

                    // Runs on every edit, including programmatic ones. Empty text is passed as ""
                    // to searchRootAccount, and the clear icon shows only while there is text.
                    override fun afterTextChanged(s: Editable?) {
                        clear.visible(!s.isNullOrEmpty())
                        val searchText = s?.toString() ?: ""

                        rootAccountAdapter.submitList(
                            viewModel.searchRootAccount(
                                searchText
                            )
                        )

                    }

                })
            }
        }


    }

    private fun onClearSearchClick() {
        binding.searchToolbar.run {
            clear.setOnClickListener {
                // Setting empty text fires afterTextChanged, which hides the clear icon and
                // resubmits the search for "".
                search.setText("")
            }
        }
    }

    /**
     * The search toolbar and the normal header are shown one at a time. Hiding the toolbar leaves
     * the typed text and the filtered list in place.
     */
    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        binding.header.root.visible(!show)
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    /**
     * routId is ignored; any refresh reloads the whole account list.
     */
    override fun onRefresh(routId: String) {
        viewModel.getAccounts()
    }

    override fun onMenuItemSelected(
        view: View?,
        item: FABMenuItem?,
        id: Int,
    ) {
        item?.title = "New Title"
        when (id) {
            // The menu is switched to disable before authentication ends. An auth error reverts it
            // in onBiometricAuthenticationError, and a failed add reverts it through the failAdd
            // observer.
            R.id.menu_biometric_enable -> {
                binding.fabMenu.setMenu(R.menu.disable_biometic)
                BiometricUtil.useBiometric(this, this)

            }

            R.id.menu_logout -> logout()

            // Switches to the enable menu first, then deletes using the stored corporate key. The
            // deleteFail observer restores the menu if the delete fails.
            R.id.disable_bio -> {
                binding.fabMenu.setMenu(R.menu.menu_biometric)
                viewModel.deleteBiometric(biometricKeyCorp, "Paltel")

            }
        }
    }


    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {
        binding.fabMenu.setMenu(R.menu.menu_biometric)

    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        // After a successful prompt, the device identifier from DeviceUtil is registered under
        // "Paltel". The outcome arrives through isSuccessBiometricAdded or failAdd.
        viewModel.addBiometric(DeviceUtil.getUsernameWithModel(this), "Paltel")
    }


    fun logout() {
        // Both corporate tokens are removed whichever branch follows.
        TokenUtils.removeCorpToken()
        TokenUtils.removeCorpTokenPaltel()
        if (customerCodeFlag) {
            val intent = Intent(ApiExtension.context, AuthActivity::class.java)
            // AuthActivity starts as a fresh task with the old back stack cleared, and
            // finishAffinity closes the activities below it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // If the fragment has no context, nothing is started, but customerCodeFlag is still
            // reset below.
            context?.let { context ->
                context.startActivity(intent)
                if (context is Activity) {
                    context.finishAffinity()
                }
            }
            customerCodeFlag = false
        } else {
            // Without customer-code login, this screen is left through the hosting
            // CorporateActivity's back().
            activity.back()
        }

    }


}
