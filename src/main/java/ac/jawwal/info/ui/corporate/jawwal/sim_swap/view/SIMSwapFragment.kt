/*
 * Runs the corporate SIM swap screen, where a user picks a branch and a subscriber number, picks a
 * reason, and asks for either a physical SIM swap or an eSIM. The fragment passes its navigation
 * args to SIMSwapVM and uses SubAccountVM for the branch list; both view models' LiveData drive
 * the loading, error and success views. Loading depends on serviceClientType: with
 * NO_NUMBER_PICKED it loads sub-accounts for the chosen root account, and with NUMBER_PICKED it
 * loads the swap model for the preset subscriber. A successful eSIM request returns a base64 PDF,
 * which is written to a file and shown on a separate screen.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateSimSwapBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.dialog.model.ReasonSelectionDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SimSwapType
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.viewmodel.SIMSwapVM
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnRefreshListener so that a swipe-to-refresh reloads data through loadData with no
 * preset sub-account list.
 */
class SIMSwapFragment : BaseFragment<FragmentCorporateSimSwapBinding>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val TAB_PHYSICAL_SIM = "tab_physical_sim"
        const val TAB_eSIM = "tab_eSIM"
        /**
         * Holds the segment ids handed to addOnSegmentSelectedListener; onSegmentChange compares
         * the selected id against the two constants.
         */
        val TABS = arrayOf(TAB_PHYSICAL_SIM, TAB_eSIM)
    }

    /**
     * Kept in step with type by onSegmentChange; the confirm button checks it to skip form
     * validation on the eSIM tab.
     */
    var Esim: Boolean = false
    private var numberPicker: BottomSheet? = null
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    /**
     * Must be set before loadData runs in NO_NUMBER_PICKED mode with no list, because that path
     * reads rootAccountNumber; it is set by initRootAccount, handleHeader or changeRootAccount.
     */
    private lateinit var rootAccount: RootAccount
    /**
     * Lazy, so the arguments bundle is parsed on first use; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val args: SIMSwapFragmentArgs by lazy {
        SIMSwapFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: SIMSwapVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater) = FragmentCorporateSimSwapBinding.inflate(inflater)
    var type = SimSwapType.PhysicalSIM

    private val branchAndPhoneNumberSection by lazy { binding.branchAndPhoneNumberSection }

    private val cardSubscriberSubAccount by lazy { binding.sprBranch }
    private val cardSubscriberMSISDN by lazy { binding.mobileNumber }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes args to the view model before any step below reads view-model state, such as
        // currentServiceClientType in the next call.
        viewModel.setSIMSwapFragmentArgs(args)

        initBranchAndPhoneNumberSectionChildrenUI()
        // Observers are registered before initRootAccount and handleHeader start loads, so their
        // first loading and error values reach the UI.
        observeData()
        binding.swipeRefresh.setOnRefreshListener(this)
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        initRootAccount()
        handleHeader()
        setupViews()
        initActionButton()
        onSegmentChange()
        onTextChanged()
    }

    private fun initRootAccount() {
        // Runs only when a root account was passed in; otherwise rootAccount stays unset until
        // handleHeader or the switch dialog sets it.
        args.rootAccount?.let { account ->
            rootAccount = account
            viewModel.rootAccountNumber = rootAccount.rootAccountNumber
            setToolTitle()
            // Always passes a non-null list, even an empty one, so in NO_NUMBER_PICKED mode this
            // first load reuses the passed sub-accounts and never fetches.
            loadData(args.subAccounts?.toList() ?: listOf())
        }
    }

    /**
     * Called when the switch dialog returns a new root account; loadData gets no list, so
     * sub-accounts are fetched again for the new number.
     */
    internal fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        viewModel.rootAccountNumber = rootAccount.rootAccountNumber
        setToolTitle()
        loadData()
    }

    /**
     * A non-null list, even an empty one, replaces the sub-accounts directly; null triggers a
     * fetch. For example, onRefresh passes null and so fetches, while initRootAccount passes the
     * args list and does not. Any other serviceClientType does nothing.
     */
    private fun loadData(subAccounts: List<SubAccount>? = null) {
        if (args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            subAccounts?.let {
                subAccountViewModel.changeSubAccounts(it)
            } ?: kotlin.run {
                subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
            }
            return
        }

        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            viewModel.fetchSIMSwapModel()
            return
        }
    }

    private fun setToolTitle() {
        FragmentUtils.setCorpTitle(
            this, getString(R.string.sim_swap_screen_title),
            rootAccount.rootAccountName
        )
    }

    private fun handleHeader() {
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            // In NUMBER_PICKED mode the root account is rebuilt from the subscriber's sub-account
            // number, replacing any value set by initRootAccount. Switching accounts is then
            // hidden.
            rootAccount = RootAccount(rootAccountNumber = args.subscriberObject?.subAccountNumber ?: "")
            loadData()
            FragmentUtils.showCorpSwitchIcon(this, false)
        } else {
            FragmentUtils.handleCorpSwitchAccount(this) {
                showSwitchDialog()
            }
        }
    }

    private fun showSwitchDialog() {
        // Returns early while either view model is loading, so a new root account cannot start a
        // second load on top of one already running.
        if (viewModel.loading.value == true || subAccountViewModel.loading.value == true || subAccountViewModel.loading.value == true)
            return //  If it is loading, change root account is not allowed
        // Gets the current root account number along with the list, and calls changeRootAccount
        // with whatever account the user picks.
        CorpSwitchAccountDialog(
            args.rootAccounts?.toList() ?: listOf(),
            rootAccount.rootAccountNumber
        ) { newRootAccount ->
            changeRootAccount(newRootAccount)
        }.show(childFragmentManager)
    }

    override fun onRefresh() {
        // Hides the content at once; setIsLoading shows it again and stops the refresh indicator
        // when loading ends.
        binding.gpMainContainer.visible(false)
        loadData()
    }

    private fun setupViews() {

        bindEditText(
            binding.newMobileNumberSimSwap,
            R.string.sim_swap_new_sim_number_label,
            isCorp = true,
        )

        bindEditText(
            binding.reasonn,
            R.string.sim_swap_select_sim_swap_reason,
            isCorp = true,
        )

        bindEditText(
            binding.mobileNumber,
            R.string.choose_a_number,
            isCorp = true,
        )
        // The number and reason fields are made non-focusable but clickable, so a tap opens a
        // picker instead of the keyboard.
        binding.mobileNumber.text.isFocusable = false
        binding.mobileNumber.text.isClickable=true
        binding.reasonn.text.isFocusable = false
        binding.reasonn.text.isClickable=true
        binding.sprBranch.arrow.loadImage(R.drawable.ic_chevron_down_variant)
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left/top/right/bottom slots, so
        // for Arabic the chevrons go in the left slot and otherwise in the right slot.
        if (Preferences.language == "ar") {
            binding.reasonn.text.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_chevron_down_variant
                ), null, null, null
            )
            binding.mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_chevron_left
                ), null, null, null
            )
        } else {
            binding.reasonn.text.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_chevron_down_variant
                ),
                null
            )
            binding.mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_chevron_right_variant
                ),
                null
            )

        }

        binding.esimPhysicalSimSegment.setTabTextColors(resources.getColor(R.color.colorOnPrimary), resources.getColor(R.color.corp_tint_secondary))

        binding.etSimNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(simNumberEditable: Editable?) {
                // Every edit is pushed to the view model, and the keyboard closes once exactly 20
                // characters are entered.
                viewModel.setSIMNumber(simNumberEditable.toString())

                if (binding.etSimNumber.text?.length == 20) {
                    FragmentUtils.closeSoftKeyboard(binding.etSimNumber)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.reasonn.text.setOnClickListener {
            openReasonsDialog()
        }
    }

    private fun initActionButton() {
        // Starts disabled; the text watchers set up in onTextChanged enable it only when both a
        // number and a reason are filled in.
        binding.action.button.disable()
        binding.action.button.setText(R.string.confirm)
        binding.action.button.setBackgroundResource(R.drawable.corp_button_bg)
        binding.action.button.setOnClickListener {
            // isValidForm is evaluated first, so on the eSIM tab with an empty new-number field
            // the field is still marked as an error, yet Esim being true lets the confirmation go
            // ahead.
            if (isValidForm() || Esim) {
                openConfirmationDialog(
                    getString(R.string.sim_swap_confirmation_dialog_message), theme = Theme.CORPORATE
                ) {
                    // The second argument is true only for the eSIM tab, because type is
                    // PhysicalSIM or ESIM.
                    viewModel.swapSIM(binding.newMobileNumberSimSwap.text.text.toString(), type != SimSwapType.PhysicalSIM)
                }
            }
        }
    }

    private fun showSubscribersDialog() {
        Log.d("viewModel.selectedSubAccountNumber", viewModel.selectedSubAccountNumber.toString())
        // The picker is scoped to the sub-account currently selected in the view model, which the
        // branch spinner sets through onSubAccountItemSelected.
        numberPickerCorporateDialogFragment = NumberPickerCorporateDialogFragment(
            SubscriberAdapterType.SINGLE_CHECK,
            accountNumber = viewModel.selectedSubAccountNumber.toString()
        )
        showSelectionDialog()
        // On a pick, the msisdn is stored in the view model and written into the field, which also
        // fires the number watcher that updates the button state.
        numberPickerCorporateDialogFragment!!.setOnDetailsChoice {
            viewModel.setSelectedMsisdn(it)
            cardSubscriberMSISDN.text.setText(it)
            dismissNumberPickerDialog()
        }
    }

    /**
     * Shows the stored numberPickerCorporateDialogFragment in a bottom sheet and keeps the handle
     * in numberPicker so it can be dismissed later; showSubscribersDialog must assign the fragment
     * first.
     */
    private fun showSelectionDialog() {
        numberPicker = BottomSheet.show(
            childFragmentManager,
            getString(R.string.corp_number_picker_title),
            numberPickerCorporateDialogFragment!!,
            this,
            Bundle().apply {
                putSerializable("corporate_picker_type", ServiceNumberPickerType.SINGLE_NUMBER)
                putString("corporate_sub_account", viewModel.selectedSubAccountNumber)
            },
            Theme.CORPORATE,
        )
    }

    /**
     * Dismissal waits 200 ms inside lifecycleScope, so the coroutine is cancelled if the fragment
     * is destroyed before then.
     */
    private fun dismissNumberPickerDialog() {
        // Launch a coroutine in the lifecycleScope
        lifecycleScope.launch {
            // Delay for 200 milliseconds
            delay(200)
            // Cancel the dialog
            numberPicker?.dismiss()
        }
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) { setIsLoading(it) }
        // Both view models feed the same setIsLoading, so whichever emits last decides whether the
        // loader or the content is shown.
        subAccountViewModel.loading.observe(viewLifecycleOwner) { setIsLoading(it) }
        viewModel.simSwapSuccessPDF.observe(viewLifecycleOwner) { pdfValueReceived(it) }
        viewModel.error.observe(viewLifecycleOwner) {
            // Null errors are ignored. After the dialog is shown, the error is reported back
            // through onErrorShown and the button's loading state is turned off.
            it?.let {
                binding.loading.progress.visible(false)
                showMessageDialog(message = it, theme = Theme.CORPORATE)
                viewModel.onErrorShown()
                binding.action.button.setLoading(false)
            }
        }
        viewModel.animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
        subAccountViewModel.subAccount.observe(viewLifecycleOwner) { initSubAccountsSpinner(it) }
        viewModel.selectedSimSwapReason.observe(viewLifecycleOwner) {
            // Writing the reason into the field fires the reason watcher, which can enable the
            // confirm button.
            binding.reasonn.text.setText(it?.text.toString())
        }
        viewModel.simSwapSuccess.observe(viewLifecycleOwner) {
            it?.let {
                showMessageDialog(message = it, theme = Theme.CORPORATE)
            }
        }
        viewModel.serviceBlockedError.observe(viewLifecycleOwner) {
            it?.let {
                // A blocked-service message leaves the screen once the user taps the dialog.
                showMessageDialog(it, ClickListener {
                    back()
                }, Theme.CORPORATE)
            }
        }
    }

    private fun openReasonsDialog() {
        // The dialog gets the view model itself, and the chosen reason comes back through
        // selectedSimSwapReason.
        ReasonSelectionDialog(viewModel).show(childFragmentManager)
    }

    private fun setIsLoading(isLoading: Boolean?) {
        // Null is ignored; true shows only the loader, and false shows the content and ends any
        // pull-to-refresh.
        isLoading?.let {
            binding.loading.root.visible(it)
            binding.gpMainContainer.visible(!it)
            if (!it) binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        isAnimationLoading?.let {
            binding.action.button.setLoading(it)
        }
    }

    /**
     * True when the new-number field has text; when it is empty, the field is marked ERROR and
     * false is returned. A valid result does not reset the field status.
     */
    private fun isValidForm() = binding.newMobileNumberSimSwap.text.text.isNullOrEmpty().let {
        if (it) setEditTextStatus(FormEditTextItemStatus.ERROR, binding.newMobileNumberSimSwap)
        !it
    }

    internal fun initSubAccountsSpinner(accounts: List<SubAccount>?) {
        accounts?.let {
            // Names are mapped in list order, so the spinner position indexes straight back into
            // the same accounts list.
            bindNormalSpinner(binding.sprBranch, it.run { map { acc -> acc.accountName } },
                R.string.Branch_name, true, onItemSelected = { pos ->
                    val account = it[pos]
                    viewModel.onSubAccountItemSelected(account)
                })
        }
    }

    private fun onSegmentChange() {
        binding.esimPhysicalSimSegment.addOnSegmentSelectedListener(TABS) {
            // The physical tab shows the new-number field with the confirm label; the eSIM tab
            // hides that field and shows the QR label instead.
            if (it == TAB_PHYSICAL_SIM) {
                Esim = false
                type = SimSwapType.PhysicalSIM
                binding.action.button.setText(R.string.confirm)
                binding.newMobileNumberSimSwap.root.visible(true)
            } else if (it == TAB_eSIM) {
                Esim = true
                binding.newMobileNumberSimSwap.root.visible(false)
                type = SimSwapType.ESIM
                binding.action.button.setText(R.string.sim_swap_get_qr)
            }
        }
    }

    private fun initBranchAndPhoneNumberSectionChildrenUI() {

        // In NO_NUMBER_PICKED mode, tapping the number field opens the subscriber picker and the
        // divider is hidden.
        if (viewModel.currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            // Re-apply the existing margin layout params
            val params = binding.mobileNumber.text.layoutParams as ViewGroup.MarginLayoutParams
            binding.mobileNumber.text.layoutParams = params
            binding.mobileNumber.text.setOnClickListener {
                showSubscribersDialog()
            }
            binding.divider.visible(false)


        } else if (viewModel.currentServiceClientType == ServiceClientType.NUMBER_PICKED) {
            // In NUMBER_PICKED mode the subscriber comes from args; the number is prefilled and
            // the branch is shown as fixed text. The arrow is INVISIBLE rather than GONE, so it
            // still takes up its space.
            args.subscriberObject?.let { subscriberObject ->
                binding.mobileNumber.text.setText(subscriberObject.msisdn)
                binding.mobileNumber.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.sprBranch.hint.text = args.subscriberObject?.accountName
                binding.sprBranch.label.text = getString(R.string.Branch_name)
                binding.sprBranch.hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.sprBranch.arrow.visibility = View.INVISIBLE
            }
        }
    }

    internal fun pdfValueReceived(pdf: String?) {

        Log.d("pdfValueReceived", "In kotlin you can make multyLine string " + pdf)
        // Null PDFs are ignored. Otherwise the base64 content is written to a file and its uri
        // opens the PDF screen, and the view model data is cleared after navigating.
        pdf?.let {
            val uri = FileUtil.writeBase64ToFile(requireContext(), it)
            navigateAnim(
                SIMSwapFragmentDirections.viewSimSwapPdf(
                    invoiceNumber = "", fileName = uri, title = ""
                )
            )
            viewModel.clearData()
        }
    }

    /**
     * Ignores both ThemeInfo arguments and only recolours the segment's selected tab for the
     * corporate style.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        Utils.handleSelectedTabColor(this, binding.esimPhysicalSimSegment, true)

    }

    private fun onTextChanged() {
        // Each watcher checks its own text plus the other field's current text, so the button
        // follows both. For example, a filled number with an empty reason gives false and keeps
        // the button disabled.
        binding.mobileNumber.text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val numberFilled = !s.isNullOrEmpty()
                val reasonFilled = !binding.reasonn.text.text.isNullOrEmpty()
                enableAction(numberFilled and reasonFilled)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.reasonn.text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val numberFilled = !binding.mobileNumber.text.text.isNullOrEmpty()
                val reasonFilled = !s.isNullOrEmpty()
                enableAction(numberFilled and reasonFilled)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun enableAction(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }
}
