/*
 * Shows the corporate root accounts in a list with local search, pull-to-refresh, a floating menu
 * for biometric enrollment, biometric removal and logout, and navigation to a sub-account menu.
 * When the view is created, RootAccountVM starts loading, and the fragment observes its loading,
 * error, size and allAccounts LiveData. Each allAccounts emission redraws the list and the
 * greeting, then consumes any pending deep-link target held in CorpUtils. Biometric add and delete
 * go through PaltelRootAccountVM with the "Jawwal" tag. After its success dialog, the fragment
 * calls the matching empty method on that view model.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRootAccountsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.adapter.RootAccountAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.viewmodel.RootAccountVM
import ac.jawwal.info.ui.corporate.paltel.root_accounts.viewmodel.PaltelRootAccountVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BiometricUtil
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.DeviceUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.toDisplayMsisdn
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.getGreetingIcon
import ac.jawwal.info.utils.Utils.getGreetingMessage
import ac.jawwal.info.utils.filter.BackPressedUtil
import ac.jawwal.info.utils.filter.scrollToTopWithAnimation
import ac.jawwal.info.utils.filter.setUpWithBackPressed
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.biometric.BiometricPrompt
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brasatec.fabrevealmenu.model.FABMenuItem

class RootAccountsFragment : BaseFragment<FragmentRootAccountsBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OnFABMenuSelectedListener,
    BiometricUtil.BiometricAuthListener {

    /**
     * Assigned in initViews and then used by the back-home click and by logout. As a private
     * property, it shadows the Fragment's own activity accessor inside this class.
     */
    private lateinit var activity: CorporateActivity


    private val viewModel: RootAccountVM by viewModels()

    /**
     * Back presses scroll the content to the top instead of leaving. The callback is attached to
     * the scroll view and registered with the dispatcher in initViews.
     */
    private val backPressedUtil = BackPressedUtil {
        scrollToTopWithAnimation(binding.scroll)
    }

    /**
     * Lazy, so one adapter serves the whole fragment instance. A row click opens the sub-account
     * menu with no deep-link destination (-1) and no service type ("").
     */
    private val rootAccountAdapter: RootAccountAdapter by lazy {
        RootAccountAdapter(GenericClick<RootAccount> { openSubAccount(it) })
    }
    override fun setupBinding(inflater: LayoutInflater): FragmentRootAccountsBinding =
        FragmentRootAccountsBinding.inflate(inflater)

    private val viewModelPaltelRoot: PaltelRootAccountVM by viewModels()



    /**
     * The fetch starts before the observers are attached. LiveData hands its latest value to a new
     * observer, so a result that arrives early is still shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchRootAccountData()
        observeData()
        onSearchClick()
        onSearchTextChange()
        onBackSearchToolbarClick()
        onClearSearchClick()
        initBiometric()
        setCorpHeader(CorpHeaderType.NoROOt)

    }


    private fun onSearchClick() = binding.header.ivSearch.setOnClickListener {
        // Comparing with false keeps the search hidden while loading is still null, that is,
        // before any emission.
        if (viewModel.loading.value == false) showSearchToolbar(true)
    }

    private fun initBiometric() {
        // The disable menu appears only when a stored biometric key exists and was saved for the
        // current msisdn. A key saved for another number leads to the enable menu.
        if (Preferences.biometricKeyCorpJawwal.isNotEmpty()
            && Preferences.msisdn == Preferences.biometricKeyMsisdnCorpJawwal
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

    override fun initViews() {
        activity = requireActivity() as CorporateActivity
        binding.header.ivSearch.visible(true)
        binding.rvRoots.adapter = rootAccountAdapter
        binding.greetingIcon.setImageDrawable(getGreetingIcon(requireContext()))
        binding.header.apply {
            title.setText(R.string.corp_login_title_paltel)
            msisdn.text = Preferences.msisdn.toDisplayMsisdn()
        }
        binding.header.backHome.setOnClickListener {

            activity.back()
        }
        binding.apply {
            // Registering with the fragment as the lifecycle owner removes the callback from the
            // dispatcher when the fragment is destroyed.
            binding.scroll.setUpWithBackPressed(backPressedUtil.callback)
            requireActivity().onBackPressedDispatcher.addCallback(
                this@RootAccountsFragment,
                backPressedUtil.callback
            )
        }
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Hides the list and shows the progress view at once. isLoading then drives the progress view
     * and the refresh spinner from the loading LiveData.
     */
    override fun onRefresh() {
        binding.loading.progress.visible(true)
        binding.rvRoots.visible(false)
        viewModel.fetchRootAccountData()
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value leaves both views unchanged.
        loading?.let {
            binding.loading.progress.visible(it)
            binding.swipeRefresh.isRefreshing = it
        }
    }

    override fun onMenuItemSelected(view: View?, item: FABMenuItem?, id: Int) {
        item?.title = "New Title"
        when (id) {
            R.id.menu_biometric_enable -> {
                // The menu switches to the disable entry before the prompt runs. The server call
                // happens only in onBiometricAuthenticationSuccess.
                binding.fabMenu.setMenu(R.menu.disable_biometic)
                BiometricUtil.useBiometric(this, this)

            }

            R.id.disable_bio -> {
                binding.fabMenu.setMenu(R.menu.menu_biometric)
                // Removal sends the stored biometric key with the "Jawwal" tag.
                viewModelPaltelRoot.deleteBiometric(Preferences.biometricKeyCorpJawwal, "Jawwal")

            }

            R.id.menu_logout -> {
                logout()
            }
        }
    }

    override fun onBiometricAuthenticationError(errorCode: Int, errString: String) {
        BiometricUtil.showErrorMessage(errorCode, errString, this)
    }

    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        // Runs after the prompt succeeds and registers a device-derived username under the
        // "Jawwal" tag.
        viewModelPaltelRoot.addBiometric(DeviceUtil.getUsernameWithModel(this), "Jawwal")

    }

    private fun observeData() {
        viewModel.apply {
            loading.observe(viewLifecycleOwner, ::isLoading)
            error.observe(viewLifecycleOwner) {
                showMessage(it)


            }
            size.observe(viewLifecycleOwner) {
                // The companies title is hidden only when the size is exactly 0.
                binding.tvRootCompaniesTitle.visible(it != 0)
            }
        }


        viewModelPaltelRoot.isSuccessBiometricAdded.observe(viewLifecycleOwner) {
            if (it) {
                openSuccessDialog(getString(R.string.added_successfully),Theme.CORPORATE)
                viewModelPaltelRoot.emptyIsSuccessJawwalBiometricAdded()
            }
        }
        // success
        viewModelPaltelRoot.isSuccessBiometricDeleted.observe(viewLifecycleOwner) {
            if (it) {
                openSuccessDialog(getString(R.string.deleted_successfully),Theme.CORPORATE)
                viewModelPaltelRoot.emptyIsSuccessJawwalBiometricDeleted()
            }
        }
        viewModel.allAccounts.observe(viewLifecycleOwner) {
            onRootAccountDataFilter(it)
        }

    }

    /**
     * Search results are submitted straight to the adapter and bypass onRootAccountDataFilter, so
     * the error text and greeting are not updated. Null text is searched as an empty string.
     */
    private fun onSearchTextChange() = binding.searchToolbar.search.addTextChangedListener(

        afterTextChanged = {
            binding.searchToolbar.clear.visible(!it.isNullOrEmpty())
            val data = viewModel.searchRootAccount(it?.toString() ?: "")
            rootAccountAdapter.submitList(data)
        },
    )

    /**
     * The greeting comes from the first account's authorizedName. For an empty or null list, the
     * error text shows, the list and greeting icon hide, the title becomes the greeting plus a
     * trailing space, and deep links are left pending.
     */
    private fun onRootAccountDataFilter(list: List<RootAccount>?) {
        binding.tvErrorMsg.visible(list.isNullOrEmpty())
        binding.rvRoots.visible(!list.isNullOrEmpty())
        binding.greetingIcon.visible(!list?.firstOrNull()?.authorizedName.isNullOrEmpty())
        binding.tvRootTitle.text =
            "${getGreetingMessage(requireActivity())} ${list?.firstOrNull()?.authorizedName.orEmpty()}"
        if (!(list.isNullOrEmpty())) {
            rootAccountAdapter.submitList(list)
            handleDeepLinkNavigation()
        }
    }

    /**
     * Each pending target is cleared after it is used, so it fires once. tempAccountNumber must be
     * non-null whenever either target is set, or the !! throws. If both targets are set, both
     * navigations are attempted in order.
     */
    private fun handleDeepLinkNavigation() {
        CorpUtils.tempDestination?.let {
            openSubAccount(account = RootAccount(rootAccountNumber = CorpUtils.tempAccountNumber!!), deepLinkDestination = it)
            CorpUtils.tempDestination = null
        }

        CorpUtils.tempServiceType?.let {
            openSubAccount(
                account = RootAccount(rootAccountNumber = CorpUtils.tempAccountNumber!!),
                serviceType = it
            )
            CorpUtils.tempServiceType = null
        }
    }

    private fun showMessage(message: String, confirmationListener: ClickListener? = null) {
        showMessageDialog(message, confirmationListener, Theme.CORPORATE)
    }

    /**
     * Navigation happens only once viewModel.all holds a value, and the full account list goes
     * along as an array. The top layout is hidden before navigating.
     */
    private fun openSubAccount(
        account: RootAccount,
        deepLinkDestination: Int = -1,
        serviceType: String = ""
    ) {
        viewModel.all.value?.let {
            binding.topLayout.visible(false)
            navigateAnim(
                RootAccountsFragmentDirections.subAccountsMenu(
                    account,
                    it.toTypedArray(),
                    deepLinkDestination,
                    serviceType
                )
            )
        }
    }

    private fun onClearSearchClick() = binding.searchToolbar.apply {
        clear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which restores the unfiltered search
            // result and hides the clear button.
            search.setText("")
        }
    }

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
     * With customerCodeFlag set, logout clears both corporate tokens and resets the flag. It then
     * starts AuthActivity in a fresh task and finishes every activity in this task's affinity.
     * Without the flag, it only calls activity.back().
     */
    fun logout() {
        if (Preferences.customerCodeFlag) {
            TokenUtils.removeCorpToken()
            Preferences.customerCodeFlag = false
            TokenUtils.removeCorpTokenPaltel()
            val intent = Intent(ApiExtension.context, AuthActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK replaces the whole back stack, so pressing back
            // from the login screen cannot return to corporate screens.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.apply {
                startActivity(intent)
                (this as? Activity)?.finishAffinity()
            }
        } else activity.back()
    }


}
