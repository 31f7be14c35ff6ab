/*
 * Drives a corporate screen where the user narrows a bundle service by sub-account, payment type,
 * region and bundle category, then continues to a bundle list or a subscriber picker.
 * onViewCreated registers the LiveData observers, hands the navigation args to
 * BundleServiceDetailsVM, and sets the root account, which starts loadData. loadData picks what to
 * fetch from the client type and the subscriber's payment type. Each observer binds a spinner and
 * reports the chosen item back to the view model. Picker, number-status and order-details bottom
 * sheets chain through timed coroutines so each sheet opens only after the previous one is asked
 * to close.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateBundleServiceDetailsBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.orders.view.OrderDetailsCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.NumberPickerCorporateArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberServiceStatusCorporateDialogFragment
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BundleServiceDetailsFragment :
    BaseFragment<FragmentCorporateBundleServiceDetailsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on first access from the fragment's arguments; requireArguments throws if the fragment
     * was created without a bundle.
     */
    private val args by lazy { BundleServiceDetailsFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: BundleServiceDetailsVM by viewModels()
    private val subscribersViewModel: SubscribersVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()
    /**
     * Assigned only when args.rootAccount is non-null or through changeRootAccount. Every read of
     * rootAccountNumber, in loadData, showSwitchDialog, the appl subscriber fetch and the order
     * sheets, needs it assigned first.
     */
    private lateinit var rootAccount: RootAccount

    /**
     * The dialog fragments are kept in fields because their callbacks and the later
     * BottomSheet.show calls read them with !!.
     */
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? =
        null
    private var numberServiceStatusCorporateDialogFragment: NumberServiceStatusCorporateDialogFragment? =
        null
    private var orderDetailsCorporateDialogFragment: OrderDetailsCorporateDialogFragment? = null
    /**
     * numberPicker holds the picker sheet. numberStatus holds whichever status or order-details
     * sheet was shown last, and onApproveOrderSuccess dismisses it.
     */
    private var numberPicker: BottomSheet? = null
    private var numberStatus: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentCorporateBundleServiceDetailsBinding.inflate(inflater)

    /**
     * Observers are attached before the args reach the view model and before initRootAccount
     * starts loading. initRootAccount must also run before the appl check below, which reads
     * rootAccount.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        observeData()
        viewModel.setBundleServiceDetailsFragmentArgs(args)
        initRootAccount()
        binding.swipeRefresh.setOnRefreshListener(this)

        // Only the Apple category with no preselected number also loads the subscribers of the
        // root account.
        if (args.serviceCategoryType == BundleCategoryType.appl && args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED)
            viewModel.fetchSubscribers(rootAccount.rootAccountNumber.toString())
        handleHeader()
    }

    /**
     * A preselected number fixes the account, so the switch icon is hidden. Otherwise the icon
     * opens the account switcher.
     */
    private fun handleHeader() {
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            showCorpSwitchIcon(this, false)
        } else {
            handleCorpSwitchAccount(this) {
                showSwitchDialog()
            }
        }
    }

    private fun showSwitchDialog() {
        // The switcher opens only when none of the three view models reports loading. A null
        // loading value counts as idle because the test is != true.
        if (viewModel.loading.value != true && subAccountViewModel.loading.value != true && subscribersViewModel.loading.value != true) {
            // The list comes from args.rootAccounts, or is empty when that is null. The current
            // root account number is passed alongside, and the chosen account is routed through
            // changeRootAccount.
            CorpSwitchAccountDialog(
                args.rootAccounts?.toList().orEmpty(),
                rootAccount.rootAccountNumber
            ) {
                changeRootAccount(it)
            }.show(childFragmentManager)
        }
    }

    private fun initRootAccount() {
        val rootAccount = args.rootAccount
        rootAccount?.let {
            if (this::rootAccount.isInitialized && this.rootAccount == it) {
                setScreenTitle(this.rootAccount)
                return
            }
            this.rootAccount = it
            setScreenTitle(it)
            loadData(args.subAccounts?.toList())
            subAccountViewModel.changeSubAccounts(args.subAccounts?.toList().orEmpty())
        }
    }

    /**
     * Public so the switch dialog callback can call it. loadData gets no list here, so in the
     * no-number case the sub-accounts of the new root account are fetched from the view model
     * rather than taken from the args.
     */
    fun changeRootAccount(rootAccount: RootAccount) {
        this.rootAccount = rootAccount
        setScreenTitle(rootAccount)
        loadData()
    }

    /**
     * Shows the progress view and hides the content before reloading. The swipe spinner is stopped
     * later, in setIsLoading, when loading turns false.
     */
    override fun onRefresh() {
        visible(binding.loading.progress, true)
        visible(binding.gpMainContainer, false)
        loadData()
    }

    /**
     * Configures the action button first, then, only for a preselected number, the card visibility
     * and the constraint anchors that depend on it.
     */
    override fun initViews() {
        initActionButton()
        initSomeChildrenViewsVisibility()
        initSomeChildrenViewsConstraintTop()
    }

    /**
     * The when has no else branch, so these two cases cover every ServiceClientType. The result is
     * the singular or plural phrase for the selected numbers.
     */
    private fun getAddServiceConfirmationDialogMessagePart() =
        when (args.serviceClientType) {
            ServiceClientType.NO_NUMBER_PICKED -> getString(R.string.corp_bundle_service_details_these_selected_numbers_string_part)
            ServiceClientType.NUMBER_PICKED -> getString(R.string.corp_bundle_service_details_this_selected_number_string_part)
        }

    /**
     * When the view model holds no sub-bundles, the click shows an empty-state dialog titled with
     * the category name whose only action closes it, and navigation is skipped.
     */
    private fun initActionButton() {
        binding.action.button.apply {
            setBackgroundResource(R.drawable.corp_button_bg)
            setText(getString(R.string.continue_to_choose_the_bundle))
            setOnClickListener {
                if (viewModel.subBundles.isEmpty()) {
                    openConfirmationDialog(
                        getString(R.string.corp_sub_bundle_empty_state_text),
                        headerMsh = getCategoryTitle(),
                        confirmMsg = getString(R.string.back)
                    ) {
                    }
                    return@setOnClickListener
                }
                navigateToBundlesList()
            }
        }
    }

    /**
     * Passes the current filters to the bundle list. subBundleServiceId is left empty here. The
     * service type is set only for Apple, as the enum name upper-cased, and is null otherwise.
     * selectedRegionStrId.toInt() throws if the stored region id is not numeric.
     */
    private fun navigateToBundlesList() {
        navigateAnim(
            BundleServiceDetailsFragmentDirections.bundlesList(
                NumberPickerCorporateArgs(
                    type = SubscriberAdapterType.MULTIPLE_CHECK,
                    multipleSelectionApiType = MultipleSelectionApiType.SERVICES,
                    accountNumber = viewModel.rootAccountNumber,
                    subBundleServiceId = "",
                    subBundleServiceType = if (args.serviceCategoryType == BundleCategoryType.appl) args.serviceCategoryType.name.uppercase() else null,
                    selectedSubscribersFilter = SelectedSubscribersFilter(
                        paymentType = viewModel.selectedPayment.paymentTypeId.toString(),
                        regionId = viewModel.selectedRegionStrId.toInt()
                    ),
                    serviceType = args.serviceCategoryType.category,
                    subAccountNumber = viewModel.currentSelectedSubAccountId
                ),
                subBundlesList = viewModel.subBundles.toTypedArray(),
                rootAccount = rootAccount,
                serviceCategoryType = args.serviceCategoryType,
                serviceClientType = args.serviceClientType,
                subscriberObject = args.subscriberObject
            )
        )
    }

    /**
     * Does nothing until a category sub-bundle is selected, so the serviceId!! below only runs on
     * a non-null selection. When the picker returns, a non-empty response list opens the
     * per-number status sheet and an empty one opens the order details for the returned id. In
     * both cases the picker is dismissed after 200 ms.
     */
    private fun showSubscribersDialog() {
        if (viewModel.selectedCategorySubBundle == null) return
        numberPickerCorporateDialogFragment =
            NumberPickerCorporateDialogFragment(
                type = SubscriberAdapterType.MULTIPLE_CHECK,
                multipleSelectionApiType = MultipleSelectionApiType.SERVICES,
                accountNumber = viewModel.rootAccountNumber,
                subBundleServiceId = viewModel.selectedCategorySubBundle?.serviceId!!,
                subBundleServiceType = if (args.serviceCategoryType == BundleCategoryType.appl) args.serviceCategoryType.name.uppercase() else null,
                selectedSubscribersFilter = SelectedSubscribersFilter(
                    paymentType = viewModel.selectedPayment.paymentTypeId.toString(),
                    regionId = viewModel.selectedRegionStrId.toInt()
                ),
                serviceType = args.serviceCategoryType.category
            ) {
                onApproveOrderSuccessFromNumberPicker(it)
            }
        numberPickerCorporateDialogFragment!!.setOnSuccessNumberReturned { list, id, responseCode ->
            if (list.isNotEmpty())
                showNumberStatusDialog(list, id, responseCode)
            else
                showOrderDetailsDialog(id)
            dismissNumberPickerDialog()
        }
        showSelectionDialog()

    }

    /**
     * Waits 200 ms, then closes the picker sheet and shows the success dialog. It runs in
     * lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    fun onApproveOrderSuccessFromNumberPicker(message: String?) {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
            openSuccessDialog(message, Theme.CORPORATE) {}
        }
    }

    /**
     * Requires numberPickerCorporateDialogFragment to be set, which showSubscribersDialog does
     * just before. The bundle tells the picker to work in single-number mode and carries the
     * current sub-account id.
     */
    private fun showSelectionDialog() {
        numberPicker = BottomSheet.show(
            childFragmentManager,
            title = getString(R.string.corp_number_picker_title),
            fragment = numberPickerCorporateDialogFragment!!,
            parentFragment = this,
            arguments = Bundle().apply {
                putSerializable("corporate_picker_type", ServiceNumberPickerType.SINGLE_NUMBER)
                putString("corporate_sub_account", viewModel.currentSelectedSubAccountId)
            },
            theme = Theme.CORPORATE,
        )
    }

    /**
     * Uses the same 200 ms delay as the approval callbacks before closing the picker.
     */
    private fun dismissNumberPickerDialog() {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }

    /**
     * Closes whichever status or order-details sheet numberStatus points to after 200 ms, then
     * shows the success message.
     */
    fun onApproveOrderSuccess(message: String?) {
        lifecycleScope.launch {
            delay(200)
            numberStatus?.dismiss()
            openSuccessDialog(message, Theme.CORPORATE) {}
        }
    }

    /**
     * The 300 ms wait is longer than the 200 ms picker dismissal. When both start together, the
     * new sheet is shown after the picker's dismiss call. The sheet is stored in numberStatus so
     * onApproveOrderSuccess can close it.
     */
    private fun showOrderDetailsDialog(orderId: String) {
        lifecycleScope.launch {
            orderDetailsCorporateDialogFragment = OrderDetailsCorporateDialogFragment()
            delay(300)
            numberStatus = BottomSheet.show(
                childFragmentManager,
                title = getString(R.string.order_details),
                fragment = orderDetailsCorporateDialogFragment!!,
                parentFragment = this@BundleServiceDetailsFragment,
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    // A null root account number is sent as an empty string. serviceType carries
                    // the enum name, for example NUMBER_PICKED.
                    putString("accountNumber", rootAccount.rootAccountNumber ?: "")
                    putString("serviceType", args.serviceClientType.name ?: "")
                },
                theme = Theme.CORPORATE
            )
        }
    }

    /**
     * Same timing as the order-details sheet. The status fragment gets the per-number responses,
     * the order id and the response code, and its approval callback closes this sheet through
     * onApproveOrderSuccess.
     */
    private fun showNumberStatusDialog(
        list: List<AddServiceResponse>,
        orderId: String,
        responseCode: Int
    ) {
        lifecycleScope.launch {
            numberServiceStatusCorporateDialogFragment =
                NumberServiceStatusCorporateDialogFragment(list, orderId, responseCode, rootAccount.rootAccountNumber ?: "") {
                    onApproveOrderSuccess(it)
                }
            delay(300)
            numberStatus = BottomSheet.show(
                childFragmentManager,
                title = getString(R.string.corp_number_status_title),
                fragment = numberServiceStatusCorporateDialogFragment!!,
                parentFragment = this@BundleServiceDetailsFragment,
                arguments = Bundle(),
                theme = Theme.CORPORATE
            )
        }
    }

    /**
     * With a preselected subscriber, the sub-account and payment groups are hidden and two
     * read-only cards show the subscriber's branch name and MSISDN. The region group is hidden for
     * a preselected number even when subscriberObject is null.
     */
    private fun initSomeChildrenViewsVisibility() {
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            args.subscriberObject?.let { subscriberObject ->
                visible(binding.gpSubAccountsContainer, false)
                visible(binding.gpPaymentTypesContainer, false)
                visible(binding.cardSubscriberSubAccount.container, true)
                binding.cardSubscriberSubAccount.apply {
                    container.useCompatPadding = false
                    title.text = getString(R.string.corp_bundle_service_details_branch)
                    value.text = subscriberObject.accountName
                }
                visible(binding.cardSubscriberMSISDN.container, true)
                binding.cardSubscriberMSISDN.apply {
                    container.useCompatPadding = false
                    title.text = getString(R.string.corp_bundle_service_details_phone_number)
                    value.text = subscriberObject.msisdn
                }
            }
            visible(binding.gpRegionsContainer, false)
        }
    }

    /**
     * Copies the container's current constraints, moves one spinner's top under the MSISDN card,
     * and applies the result back. Payment type 3 anchors the payment-type spinner. Any other type
     * anchors the category spinner, matching loadData, which fetches filters only for type 3.
     */
    private fun initSomeChildrenViewsConstraintTop() {
        if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            args.subscriberObject?.let { subscriberObject ->
                val constraintSet = ConstraintSet()
                binding.container.also {
                    constraintSet.clone(it)
                }

                if (subscriberObject.paymentTypeId == 3) {
                    constraintSet.connect(
                        R.id.spr_PaymentTypes,
                        ConstraintSet.TOP,
                        R.id.card_subscriberMSISDN,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    constraintSet.connect(
                        R.id.spr_categoryBundles,
                        ConstraintSet.TOP,
                        R.id.card_subscriberMSISDN,
                        ConstraintSet.BOTTOM
                    )
                }


                constraintSet.applyTo(binding.container)
            }
        }
    }

    /**
     * Categories outside the listed ones get an empty title. The root account name is passed as
     * the second text.
     */
    private fun setScreenTitle(rootAccount: RootAccount) {
        val title = when (args.serviceCategoryType) {
            BundleCategoryType.INTERNET -> resources.getString(R.string.corp_bundle_service_details_internet_service_screen_title)
            BundleCategoryType.CALLS -> resources.getString(R.string.corp_bundle_service_details_minutes_service_screen_title)
            BundleCategoryType.SMS -> resources.getString(R.string.corp_bundle_service_details_sms_service_screen_title)
            BundleCategoryType.ROAMING -> resources.getString(R.string.corp_bundle_service_details_roaming_service_screen_title)
            BundleCategoryType.VAS -> resources.getString(R.string.corp_bundle_service_details_vas_service_screen_title)
            BundleCategoryType.appl -> resources.getString(R.string.bundle_apple)
            BundleCategoryType.MinutesAtl -> resources.getString(R.string.minutes_bundle)
            else -> ""
        }
        setCorpTitle(this, title, rootAccount.rootAccountName)
    }

    /**
     * Uses the same mapping as the screen title. It serves as the header of the empty sub-bundle
     * dialog.
     */
    private fun getCategoryTitle(): String {
        return when (args.serviceCategoryType) {
            BundleCategoryType.INTERNET -> resources.getString(R.string.corp_bundle_service_details_internet_service_screen_title)
            BundleCategoryType.CALLS -> resources.getString(R.string.corp_bundle_service_details_minutes_service_screen_title)
            BundleCategoryType.SMS -> resources.getString(R.string.corp_bundle_service_details_sms_service_screen_title)
            BundleCategoryType.ROAMING -> resources.getString(R.string.corp_bundle_service_details_roaming_service_screen_title)
            BundleCategoryType.VAS -> resources.getString(R.string.corp_bundle_service_details_vas_service_screen_title)
            BundleCategoryType.appl -> resources.getString(R.string.bundle_apple)
            BundleCategoryType.MinutesAtl -> resources.getString(R.string.minutes_bundle)
            else -> ""
        }
    }

    /**
     * Returns a string resource id for the category spinner label, or -1 for categories not
     * listed.
     */
    private fun getChooseBundleCategoryText(): Int {
        return when (args.serviceCategoryType) {
            BundleCategoryType.INTERNET -> R.string.corp_bundle_service_details_choose_internet
            BundleCategoryType.CALLS -> R.string.corp_bundle_service_details_choose_vas
            BundleCategoryType.SMS -> R.string.corp_bundle_service_details_choose_sms
            BundleCategoryType.ROAMING -> R.string.corp_bundle_service_details_choose_roaming
            BundleCategoryType.VAS -> R.string.corp_bundle_service_details_choose_vas
            BundleCategoryType.appl -> R.string.corp_bundle_apple_internet
            BundleCategoryType.MinutesAtl -> R.string.minutes_bundle
            else -> -1
        }
    }

    /**
     * A null value is ignored. Both the bundle and sub-account view models feed this method, so
     * whichever emits last decides whether the loader or the content is visible.
     */
    private fun setIsLoading(isLoading: Boolean?) {
        isLoading?.let {
            visible(binding.loading.root, it)
            visible(binding.gpMainContainer, !it)
            if (!it) binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Toggles the progress state drawn on the action button itself, separate from the full-screen
     * loader.
     */
    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        isAnimationLoading?.let {
            binding.action.button.setLoading(it)
        }
    }

    /**
     * Shows sub-account names. The default index is the position saved in the view model, or 0
     * when none is saved. Selecting an item stores both its accountId and its index, so a later
     * rebind restores the same choice.
     */
    fun initSubAccountsSpinner(subAccounts: List<SubAccount>?) {
        subAccounts?.let { subAccounts ->
            bindNormalSpinner(
                binding = binding.sprSubAccounts,
                list = subAccounts.map { it.accountName },
                labelRes = R.string.corp_bundle_service_details_choose_branch,
                isCorp = true,
                defaultIndex = viewModel.selectedSubAccountPosition ?: 0,
                onItemSelected = { index ->
                    subAccounts[index].also {
                        viewModel.setSelectedSubAccountId(it.accountId, index)
                    }
                }
            )
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again on the next onViewCreated.
     */
    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            setIsLoading(it)
        }
        subAccountViewModel.loading.observe(viewLifecycleOwner) {
            setIsLoading(it)
        }
        subscribersViewModel.apply {
            // Marks the error as shown in the view model before displaying it.
            error.observe(viewLifecycleOwner) {
                it?.let {
                    subscribersViewModel.onErrorShown()
                    showMessageDialog(it)
                }
            }
            // observeSubscribers runs in the view's lifecycle scope, so it stops with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                observeSubscribers(subscribersViewModel)
            }
        }
        // Clears the button's progress state before showing the error, so a failed request does
        // not leave the button spinning.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                binding.action.button.setLoading(false)
                showMessageDialog(error, theme = Theme.CORPORATE)
                viewModel.onErrorShown()
            }
        }
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            isAnimationLoading(it)
        }
        // Sub-accounts feed a spinner only when no number is preselected, because that spinner is
        // hidden otherwise.
        if (args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            subAccountViewModel.allSubAccounts.observe(viewLifecycleOwner) { subAccounts ->
                initSubAccountsSpinner(subAccounts)
            }
        }
        // Clears any selected category sub-bundle each time the observers are registered.
        initOnSpinnersItemSelected()

        // For a preselected subscriber, the payment types are narrowed to the subscriber's own
        // type. For example, types [1, 2, 3] with a subscriber of type 2 leave only type 2, at
        // position 0. For type 3, the first filtered item is also selected at once, which requires
        // at least one match, since [0] throws on an empty list.
        viewModel.paymentTypes.observe(viewLifecycleOwner) { resource ->
            resource?.let { resource ->
                var filteredPaymentType = resource

                if (args.serviceClientType == ServiceClientType.NUMBER_PICKED && args.subscriberObject != null) {
                    if (args.subscriberObject?.paymentTypeId == 3) {
                        filteredPaymentType =
                            resource.filter { it.paymentTypeId == args.subscriberObject?.paymentTypeId }
                        bindNormalSpinner(
                            binding = binding.sprPaymentTypes,
                            list = filteredPaymentType.map { it.name },
                            labelRes = R.string.corp_bundle_service_details_choose_program,
                            isCorp = true,
                            defaultIndex = viewModel.selectedPaymentTypeItemPosition ?: 0,
                            onItemSelected = {
                                viewModel.paymentTypes.value?.get(it)?.let { item ->
                                    viewModel.onPaymentTypeItemSelected(
                                        item,
                                        position = it
                                    )
                                }
                            }
                        )
                        viewModel.onPaymentTypeItemSelected(
                            filteredPaymentType[0],
                            position = 0
                        )

                    } else if (args.subscriberObject?.paymentTypeId == 2) {
                        filteredPaymentType =
                            resource.filter { it.paymentTypeId == args.subscriberObject?.paymentTypeId }
                    }
                }

                // Binds the final spinner, replacing the type-3 binding above, with either the
                // full or the filtered list. getOrNull ignores a position outside the filtered
                // list.
                bindNormalSpinner(
                    binding = binding.sprPaymentTypes,
                    list = filteredPaymentType.map { it.name },
                    labelRes = R.string.corp_bundle_service_details_choose_program,
                    isCorp = true,
                    defaultIndex = viewModel.selectedPaymentTypeItemPosition ?: 0,
                    onItemSelected = {
                        filteredPaymentType.getOrNull(it)?.let { item ->
                            viewModel.onPaymentTypeItemSelected(
                                item,
                                position = it
                            )
                        }
                    }
                )
            }
        }
        // Selecting a region reports its id and position. After each rebind in the no-number case,
        // the sub-bundle selection is cleared again, so a changed filter set does not keep an old
        // sub-bundle.
        viewModel.regions.observe(viewLifecycleOwner) { regions ->
            regions?.let {
                bindNormalSpinner(
                    binding.sprRegions,
                    regions.map { it.name },
                    R.string.corp_bundle_service_details_choose_region,
                    true,
                    defaultIndex = viewModel.selectedRegionPosition ?: 0
                ) { position ->
                    viewModel.regions.value?.get(position)?.let { item ->
                        viewModel.onRegionItemSelected(item.id, position)
                    }
                }
                if (args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED)
                    initOnSpinnersItemSelected()
            }
        }
        // When exactly one category has a non-empty sub-bundle list, the spinner is hidden and
        // that category is selected by its index in the full list. For example, [A with none, B
        // with 2, C with null] gives index 1, so B is chosen. An empty list still binds a single
        // "Empty List" entry, and its clicks are ignored.
        viewModel.categoryBundles.observe(viewLifecycleOwner) { bundles ->
            bundles?.let {
                val isSingle = bundles.filter { it.subBundles?.isNotEmpty() ?: false }.size == 1
                visible(binding.sprCategoryBundles.root, !isSingle)
                if (isSingle) {
                    val index = bundles.indexOfFirst { it.subBundles?.isNotEmpty() ?: false }
                    viewModel.categoryBundles.value?.get(index)?.let {
                        viewModel.onCategoryBundleItemSelected(index, it.catId)
                    }
                }

                bindNormalSpinner(
                    binding.sprCategoryBundles,
                    bundles.map { it.catName }.ifEmpty { listOf("Empty List") },
                    getChooseBundleCategoryText(),
                    true,
                    defaultIndex = viewModel.selectedCategoryBundleItemPosition ?: 0
                ) { position ->
                    if (bundles.isNotEmpty()) {
                        viewModel.categoryBundles.value?.get(position)?.let { item ->
                            viewModel.onCategoryBundleItemSelected(
                                position,
                                item.catId
                            )
                        }
                    }
                }
            }
        }
        // The empty observer keeps categorySubBundles observed, and therefore active, while the
        // view is started.
        viewModel.categorySubBundles.observe(viewLifecycleOwner) { }
        // Bulk adds end in a plain success dialog. Single-subscriber adds go through
        // onCreateOrderSuccess so an order id can be offered.
        viewModel.addServiceToMultipleSubscribersSuccess.observe(viewLifecycleOwner) {
            openSuccessDialog(it, Theme.CORPORATE) {}
        }
        viewModel.addServiceToSingleSubscriberSuccess.observe(viewLifecycleOwner) {
            onCreateOrderSuccess(it)
        }
        // A blocked service shows its message, and closing the dialog navigates back from this
        // screen.
        viewModel.serviceBlockedError.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                showMessageDialog(errorMessage,
                    ClickListener {
                        back()
                    }, theme = Theme.CORPORATE)
            }

        }
    }

    /**
     * Without an order id, only the success message appears. With one, the dialog offers an
     * order-details button that opens the order sheet for that id.
     */
    private fun onCreateOrderSuccess(message: String?) {
        if (viewModel.orderId.value.isNullOrEmpty())
            openSuccessDialog(
                message,
                Theme.CORPORATE
            )
        else
            openConfirmationDialog(
                message.orEmpty(),
                headerMsh = getString(R.string.success),
                confirmMsg = getString(R.string.order_details),
                theme = Theme.CORPORATE,
                onAccept = {
                    showOrderDetailsDialog(viewModel.orderId.value!!)
                },
                cancelMsg = getString(R.string.cancel)
            )
    }

    /**
     * Enables the action button when the flag is true and disables it otherwise.
     */
    private fun setCategorySubBundlesSpinnerAndItsUIVisibilityAndInvertOthers(
        doesShowCategorySubBundlesSpinnerAndItsUI: Boolean
    ) {
        if (doesShowCategorySubBundlesSpinnerAndItsUI) {
            binding.action.button.enable()
        } else {
            binding.action.button.disable()
        }
    }

    /**
     * Has the same body as the method above: the flag only enables or disables the action button.
     */
    private fun setCategoryAppleBundle(
        doesShowCategorySubBundlesSpinnerAndItsUI: Boolean
    ) {
        if (doesShowCategorySubBundlesSpinnerAndItsUI) {
            binding.action.button.enable()
        } else {
            binding.action.button.disable()
        }
    }

    /**
     * Both adapters wrap the given strings in the shared dropdown item layout.
     */
    private fun createAdapter(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter<String>(requireContext(), R.layout.dropdown_menu, items)
    }

    private fun createAdapterMsisd(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter<String>(requireContext(), R.layout.dropdown_menu, items)
    }


    /**
     * Passing null resets the selected category sub-bundle in the view model.
     */
    private fun initOnSpinnersItemSelected() {
        viewModel.onCategorySubBundleItemSelected(
            null
        )
    }

    /**
     * With no preselected number, the given sub-accounts are used, or they are fetched for the
     * root account when null, and then the description and filters are loaded. With a preselected
     * subscriber, payment type 3 loads the filters, and any other type loads category bundles
     * directly for the subscriber's MSISDN. A preselected type without subscriberObject loads
     * nothing.
     */
    private fun loadData(subAccounts: List<SubAccount>? = null) {
        if (args.serviceClientType == ServiceClientType.NO_NUMBER_PICKED) {
            if (subAccounts != null) {
                subAccountViewModel.changeSubAccounts(subAccounts)
            } else {
                subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
            }
            viewModel.getServiceDescriptionAndFilters(
                args.serviceCategoryType,
                rootAccount.rootAccountNumber
            )
        } else if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
            args.subscriberObject?.let { subscriberObject ->
                if (subscriberObject.paymentTypeId == 3) {
                    viewModel.getServiceDescriptionAndFilters(
                        args.serviceCategoryType,
                        rootAccount.rootAccountNumber
                    )
                } else {
                    viewModel.getCategoryBundles(
                        destinationMSISDN = subscriberObject.msisdn
                    )
                }
            }
        }
    }

}
