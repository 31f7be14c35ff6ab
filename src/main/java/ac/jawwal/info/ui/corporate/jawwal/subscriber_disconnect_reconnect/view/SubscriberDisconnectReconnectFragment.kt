/*
 * Lets a corporate user disconnect or reconnect subscriber lines. A segment switches between the
 * two modes, a branch spinner and a number picker choose the target, and in disconnect mode a
 * reason list supplies the reason. onViewCreated hands the navigation args to
 * SubscriberDisconnectReconnectVM, sets up observers, the header and the root account, and then
 * loads data; SubAccountVM supplies the sub-accounts that fill the branch spinner. Every selection
 * is stored on the view model, and after each change the action button is enabled or disabled from
 * isValidToDisconnectOrReconnect. The button either confirms and calls the view model or opens the
 * number-picker bottom sheet, whose reconnect result opens a status sheet.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateSubscriberDisconnectReconnectBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.viewmodel.SubscriberDisconnectReconnectVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberServiceStatusCorporateDialogFragment
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.deactivation_reconnect.adapter.DisconnectReasonsAdapter
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasonsTypeClick
import ac.jawwal.info.ui.services.deactivation_reconnect.model.SimTransformationType
import ac.jawwal.info.ui.services.deactivation_reconnect.view.DeactivationReconnectFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriberDisconnectReconnectFragment :
    BaseFragment<FragmentCorporateSubscriberDisconnectReconnectBinding>() {

    /**
     * Parsed on first access, not at construction; requireArguments throws if the fragment was
     * created without an arguments bundle.
     */
    private val args by lazy { SubscriberDisconnectReconnectFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Holds the selected mode, reason, sub-account and MSISDN that the button state and click
     * handling read.
     */
    private val viewModel by viewModels<SubscriberDisconnectReconnectVM>()
    /**
     * Loads the sub-accounts for the branch spinner; its loading flag drives the same progress
     * view as the main view model's.
     */
    private val subAccountViewModel by viewModels<SubAccountVM>()

    /**
     * Set by handleHeader (number-picked case), initRootAccount or changeRootAccount; setToolTitle
     * and showSwitchDialog read it and throw if none of these has run.
     */
    private lateinit var rootAccount: RootAccount

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateSubscriberDisconnectReconnectBinding =
        FragmentCorporateSubscriberDisconnectReconnectBinding.inflate(inflater)

    /**
     * Each reason click stores the reason on the view model and re-evaluates the button; the
     * disconnect click later reads adapter.selectedType, so both must stay in step.
     */
    private val adapter by lazy {
        DisconnectReasonsAdapter(DisconnectReasonsTypeClick {
            viewModel.selectedDisconnectReason = it
            setDisconnectOrReconnectButtonStatus()
        }, true)
    }
    /**
     * Kept so the picker sheet can be dismissed from its own callbacks after a delay.
     */
    private var numberPicker: BottomSheet? = null
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    private var numberStatus: BottomSheet? = null
    private var numberServiceStatusCorporateDialogFragment: NumberServiceStatusCorporateDialogFragment? =
            null

    /**
     * Views must exist before initActionButton, because it reads and styles binding.action.button.
     */
    override fun initViews() {
        setupViews()
        initActionButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)

        // currentServiceClientType is read by the section setup below, so the args are handed over
        // first.
        viewModel.setSubscriberDisconnectReconnectFragmentArgs(args)
        initBranchAndPhoneNumberSectionChildrenUI()
        observeData()

        // Order matters: for NUMBER_PICKED handleHeader builds a root account from the
        // subscriber's sub-account number, and initRootAccount then replaces it whenever the args
        // carry a root account.
        handleHeader()
        initRootAccount()

        // With a root account in the args, initRootAccount has already called viewModel.loadData
        // through loadData, so it runs again here.
        viewModel.loadData()
    }

    /**
     * Does nothing without args.rootAccount. A null args.subAccounts becomes an empty list, not
     * null, so loadData replaces the sub-accounts with none instead of fetching them.
     */
    private fun initRootAccount() {
        args.rootAccount?.let {
            rootAccount = it
            setToolTitle()
            viewModel.rootAccountNumber = rootAccount.rootAccountNumber
            val subAccounts = args.subAccounts?.toList() ?: emptyList()
            loadData(subAccounts)
        }
    }

    /**
     * Callback of the switch-account dialog; passing no list to loadData makes the sub-accounts be
     * fetched for the new root account number.
     */
    internal fun changeRootAccount(account: RootAccount) {
        this.rootAccount = account
        setToolTitle()
        viewModel.rootAccountNumber = rootAccount.rootAccountNumber
        loadData()
    }

    private fun setToolTitle() {
        val title = getString(R.string.services_disconnect_and_reconnect_title)
        setCorpTitle(
            title,
            rootAccount.rootAccountName,
        )
    }

    /**
     * A non-null list, even an empty one, replaces the sub-accounts directly; null triggers a
     * fetch by rootAccount.rootAccountNumber. Either way the main view model reloads afterwards.
     */
    private fun loadData(accounts: List<SubAccount>? = null) {
        if (accounts != null) {
            subAccountViewModel.changeSubAccounts(accounts)
        } else {
            subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
        }
        viewModel.loadData()
    }

    /**
     * For a number picked in advance the account is fixed and the switch icon hidden; otherwise
     * the header's switch action opens the account dialog.
     */
    private fun handleHeader() {
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            this.rootAccount = RootAccount(rootAccountNumber = this.args.subscriberObject?.subAccountNumber.orEmpty())
            showCorpSwitchIcon(false)
        } else {
            handleCorpSwitchAccount {
                showSwitchDialog()
            }
        }
    }

    /**
     * Ignored while either view model reports loading; a null loading value counts as not loading.
     * args.rootAccounts must be present, or the !! throws.
     */
    private fun showSwitchDialog() {
        if (viewModel.loading.value != true && subAccountViewModel.loading.value != true) {
            CorpSwitchAccountDialog(
                args.rootAccounts!!.toList(),
                rootAccount.rootAccountNumber,
                this::changeRootAccount
            )
                    .show(childFragmentManager)
        }
    }

    private fun setupViews() = with(binding) {
        // The number field behaves like a button: it takes clicks but never keyboard focus.
        mobileNumber.text.isFocusable = false
        mobileNumber.text.isClickable = true
        BindingAdapters.loadImage(sprBranch.arrow, R.drawable.ic_chevron_down_variant)
        mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_chevron_right_variant),
                null
        )
        bindEditText(mobileNumber, R.string.choose_a_number)
        disconnectReconnectSegment.setTabTextColors(
            resources.getColor(R.color.colorOnPrimary),
            resources.getColor(R.color.corp_tint_secondary)
        )
        // Only the two tab keys are handled; any other key is ignored.
        disconnectReconnectSegment.addOnSegmentSelectedListener(DeactivationReconnectFragment.TABS) {
            when (it) {
                "tab_disconnect" -> onDisconnectReconnectSegmentTabClicked(SimTransformationType.DISCONNECT)
                "tab_reconnect" -> onDisconnectReconnectSegmentTabClicked(SimTransformationType.RECONNECT)
            }
        }
        rvDisconnectionReasons.adapter = adapter
        // In Arabic the chevron moves to the left-hand side and points left, replacing the right
        // chevron set above.
        if (Preferences.language == "ar")
            mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_chevron_left),
                    null,
                    null,
                    null
            )
        else mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_chevron_right_variant),
                null
        )
    }

    /**
     * The mode is stored first, because the button text, button state and field visibility below
     * all read viewModel.selectedSimTransformationType.
     */
    private fun onDisconnectReconnectSegmentTabClicked(simTransformationType: SimTransformationType) {
        viewModel.setSimTransformationType(simTransformationType)
        setDisconnectReconnectButtonText()
        setDisconnectOrReconnectButtonStatus()
        // The disconnect-reasons group is only shown in disconnect mode.
        BindingAdapters.visible(
            binding.gpDisconnectNumberSection,
            simTransformationType == SimTransformationType.DISCONNECT
        )
        setCardSubscriberMSISDNVisibility()
        // Terms arrive through disconnectionTerms or reconnectionTerms, whose observers both write
        // tvTerms.
        viewModel.getDisconnectionOrReconnectionTerms(simTransformationType)
        binding.disconnectReconnectSegment.setTabTextColors(
            resources.getColor(R.color.colorOnPrimary),
            resources.getColor(R.color.corp_tint_secondary)
        )
    }

    /**
     * The button starts disabled until setDisconnectOrReconnectButtonStatus finds a valid
     * selection.
     */
    private fun initActionButton() {
        binding.action.button.apply {
            disable()
            setDisconnectReconnectButtonText()
        }
        binding.action.button.setBackgroundResource(R.drawable.corp_button_bg)
        binding.action.button.setOnClickListener {
            when (viewModel.selectedSimTransformationType) {
                SimTransformationType.DISCONNECT -> {
                    openConfirmationDialog(
                        getString(R.string.disconnect_and_reconnect_disconnect_number_confirmation_dialog_message),
                        theme = Theme.CORPORATE
                    ) {
                        // If the adapter has no selected reason, confirming does nothing.
                        adapter.selectedType?.let {
                            viewModel.onDisconnectButtonClicked(it, false)
                        }
                    }
                }
                SimTransformationType.RECONNECT -> {
                    when (viewModel.currentServiceClientType) {
                        ServiceClientType.NUMBER_PICKED -> {
                            openConfirmationDialog(
                                getString(R.string.disconnect_and_reconnect_reconnect_number_confirmation_dialog_message),
                                theme = Theme.CORPORATE
                            ) { viewModel.onReconnectButtonClicked(false) }
                        }
                        // With no number chosen in advance, reconnect opens the multi-select
                        // picker instead of a confirmation; the picker's result then drives the
                        // status sheet.
                        ServiceClientType.NO_NUMBER_PICKED -> {
                            showSubscribersDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Must mirror the click branches in initActionButton: disconnect shows submit, reconnect shows
     * reconnect or continue depending on whether a number was picked in advance.
     */
    private fun setDisconnectReconnectButtonText() {
        when (viewModel.selectedSimTransformationType) {
            SimTransformationType.DISCONNECT -> {
                binding.action.button.setText(R.string.submit)
            }
            SimTransformationType.RECONNECT -> {
                when (viewModel.currentServiceClientType) {
                    ServiceClientType.NUMBER_PICKED -> {
                        binding.action.button.setText(R.string.services_reconnect_number_title)
                    }
                    ServiceClientType.NO_NUMBER_PICKED -> {
                        binding.action.button.setText(R.string.corp_bundle_service_details_button_continue)
                    }
                }
            }
        }
    }

    /**
     * NO_NUMBER_PICKED turns the number field into a picker trigger. NUMBER_PICKED shows the
     * subscriber's MSISDN and account name read-only, with no chevron and a hidden spinner arrow.
     * Nothing happens for NUMBER_PICKED when args.subscriberObject is null.
     */
    private fun initBranchAndPhoneNumberSectionChildrenUI() {
        if (viewModel.currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            binding.mobileNumber.text.layoutParams =
                    (binding.mobileNumber.text.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = resources.getDimension(R.dimen.spacing_small).toInt()
                    }
            binding.mobileNumber.text.setOnClickListener {
                showSubscribersDialog()
            }
            BindingAdapters.visible(binding.divider, false)
        } else if (viewModel.currentServiceClientType == ServiceClientType.NUMBER_PICKED) {
            args.subscriberObject?.let { subscriber ->
                binding.mobileNumber.text.setText(subscriber.msisdn)
                binding.mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.sprBranch.hint.text = args.subscriberObject?.accountName
                binding.sprBranch.label.text = getString(R.string.Branch_name)
                binding.sprBranch.hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.sprBranch.arrow.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only applies when no number was picked: the number field is shown in disconnect mode, while
     * in reconnect mode numbers are chosen from the button instead.
     */
    private fun setCardSubscriberMSISDNVisibility() {
        if (viewModel.currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            BindingAdapters.visible(
                binding.mobileNumber.root,
                viewModel.selectedSimTransformationType == SimTransformationType.DISCONNECT
            )
        }
    }

    /**
     * Disconnect uses single selection on the selected sub-account, falling back to the root
     * account when it is null or empty; for example, an empty selectedSubAccountNumber sends
     * rootAccountNumber. Reconnect uses multiple selection and requires selectedSubAccountNumber
     * to be non-null, or the !! throws.
     */
    private fun buildNumberPickerCorporateDialogFragment(): NumberPickerCorporateDialogFragment {
        return when (viewModel.selectedSimTransformationType) {
            SimTransformationType.DISCONNECT -> {
                val picker = NumberPickerCorporateDialogFragment(
                    SubscriberAdapterType.SINGLE_CHECK,
                    MultipleSelectionApiType.DISCONNECT,
                    (if (viewModel.selectedSubAccountNumber.isNullOrEmpty()) viewModel.rootAccountNumber
                    else viewModel.selectedSubAccountNumber).toString()
                )
                // The chosen MSISDN is stored before the button is re-evaluated, so validity sees
                // the new number.
                picker.setOnDetailsChoice {
                    viewModel.setSelectedMsisdn(it)
                    binding.mobileNumber.text.setText(it)
                    picker.bindEditText(binding.mobileNumber, R.string.choose_a_number)
                    setDisconnectOrReconnectButtonStatus()
                    dismissNumberPickerDialog()
                }
                picker
            }
            SimTransformationType.RECONNECT -> {
                val picker = NumberPickerCorporateDialogFragment(
                    SubscriberAdapterType.MULTIPLE_CHECK,
                    MultipleSelectionApiType.RECONNECT,
                    viewModel.selectedSubAccountNumber!!
                )
                // showNumberStatusDialog waits 300 ms and dismissNumberPickerDialog waits 200 ms,
                // so the picker closes about 100 ms before the status sheet opens.
                picker.setOnSuccessNumberReturned { responses, _, _ ->
                    /**
                     * show the number status dialog.
                     * */
                    showNumberStatusDialog(responses)
                    dismissNumberPickerDialog()
                }
                picker
            }
        }
    }

    private fun showSubscribersDialog() {
        // The built picker is stored first, because showSelectionDialog reads the field with !!.
        numberPickerCorporateDialogFragment = buildNumberPickerCorporateDialogFragment()
        showSelectionDialog()
    }

    private fun setDisconnectOrReconnectButtonStatus() {
        binding.action.button.isEnable(viewModel.isValidToDisconnectOrReconnect())
    }

    /**
     * Needs numberPickerCorporateDialogFragment set beforehand; the account argument follows the
     * same sub-account-or-root fallback as the picker constructor.
     */
    private fun showSelectionDialog() {
        val titleId = R.string.corp_number_picker_title
        numberPicker = BottomSheet.show(
            childFragmentManager,
            title = getString(titleId),
            fragment = numberPickerCorporateDialogFragment!!,
            parentFragment = this,
            arguments = bundleOf(
                "corporate_picker_type" to ServiceNumberPickerType.SINGLE_NUMBER,
                "corporate_sub_account" to if (viewModel.selectedSubAccountNumber.isNullOrEmpty())
                    viewModel.rootAccountNumber.toString()
                else viewModel.selectedSubAccountNumber
            ),
            theme = Theme.CORPORATE
        )
    }

    /**
     * Runs in lifecycleScope, so the delayed show is cancelled if the fragment's lifecycle ends
     * during the 300 ms wait.
     */
    private fun showNumberStatusDialog(response: List<AddServiceResponse>) {
        lifecycleScope.launch {
            numberServiceStatusCorporateDialogFragment =
                NumberServiceStatusCorporateDialogFragment(response)
            delay(300)
            numberStatus = BottomSheet.show(
                childFragmentManager,
                title = getString(R.string.corp_number_status_title),
                fragment = numberServiceStatusCorporateDialogFragment!!,
                parentFragment = this@SubscriberDisconnectReconnectFragment,
                arguments = bundleOf(),
                theme = Theme.CORPORATE
            )
        }
    }

    /**
     * Dismisses whatever picker sheet is stored at that moment; if none was shown, nothing
     * happens.
     */
    private fun dismissNumberPickerDialog() {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }

    /**
     * A null list is ignored. The selection callback indexes the same list that produced the
     * names, so index i always maps to accounts[i].
     */
    internal fun initSubAccountsSpinner(accounts: List<SubAccount>?) {
        accounts?.let {
            bindNormalSpinner(
                binding.sprBranch,
                accounts.map { it.accountName },
                R.string.Branch_name,
                true
            ) {
                // Selecting a branch tells the view model, which determines the sub-account later
                // used by the pickers.
                val account = accounts[it]
                viewModel.onSubAccountItemSelected(account)
            }
        }
    }

    private fun observeData() {
        // Both loading flags feed one progress view, so whichever emits last wins; a false from
        // the sub-account load hides the progress even while the main load continues.
        viewModel.loading.observe(viewLifecycleOwner) { setIsLoading(it) }
        subAccountViewModel.loading.observe(viewLifecycleOwner) { setIsLoading(it) }

        // Null errors are skipped. A shown error also stops the button's loading animation and is
        // reported back through onErrorShown.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { message ->
                BindingAdapters.visible(binding.loading.progress, false)
                showMessageDialog(message, theme = Theme.CORPORATE)
                viewModel.onErrorShown()
                binding.action.button.setLoading(false)
            }
        }

        viewModel.animationLoading.observe(viewLifecycleOwner) {
            isAnimationLoading(it)
        }

        // The spinner is rebuilt with a new list on every emission, including after a root-account
        // switch.
        subAccountViewModel.allSubAccounts.observe(viewLifecycleOwner, ::initSubAccountsSpinner)

        viewModel.disconnectionReasons.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.disconnectionTerms.observe(viewLifecycleOwner) {
            binding.tvTerms.text = Html.fromHtml(it)
        }

        viewModel.reconnectionTerms.observe(viewLifecycleOwner) {
            binding.tvTerms.text = Html.fromHtml(it)
        }

        // Null emissions are skipped; the success dialog shows the emitted text.
        viewModel.disconnectMsisdnSuccess.observe(viewLifecycleOwner) {
            it?.let {
                openSuccessDialog(it, Theme.CORPORATE) {}
            }
        }

        // A status of 0 is treated as success; any other status shows its message in a plain
        // message dialog.
        viewModel.reconnectSingleMsisdn.observe(viewLifecycleOwner) {
            if (it.status == 0) {
                openSuccessDialog(it.statusMessage, Theme.CORPORATE) {}
            } else {
                showMessageDialog(it.statusMessage, theme = Theme.CORPORATE)
            }
        }
    }

    /**
     * Null is ignored; the progress view and the main container are always toggled opposite to
     * each other.
     */
    private fun setIsLoading(isLoading: Boolean?) {
        isLoading?.let { loading ->
            BindingAdapters.visible(binding.loading.progress, loading)
            BindingAdapters.visible(binding.gpMainContainer, !loading)
        }
    }

    /**
     * shows or hides the loading animation of the action button
     **/
    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        // After the button state is applied, the view model is told through
        // onAnimationLoadingShown.
        isAnimationLoading?.let { loading ->
            binding.action.button.setLoading(loading)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * Only the segment's selected-tab colour follows the theme; the parameters are not read.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        with(binding) {
            handleSelectedTabColor(disconnectReconnectSegment, true)
        }
    }
}
