/*
 * Shows the sub-bundles of one corporate service category, lets the user pick one, and on continue
 * adds it either to the one subscriber passed in, through a confirmation dialog and
 * BundleServiceDetailsVM, or to several subscribers, through a number-picker bottom sheet.
 * BundlesListVM supplies the bundle list and the button state, and the adapter reports taps back
 * to it, while BundleServiceDetailsVM supplies the loading, error, success and order id values.
 * The multi-subscriber path chains bottom sheets: picker, then a status sheet or order details,
 * with short delays so that one sheet closes before the next opens. The nullable dialog and
 * BottomSheet fields hold the current sheets so that later callbacks can dismiss them.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateBundlesListBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.orders.view.OrderDetailsCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.adapter.BundlesListAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundlesListVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberServiceStatusCorporateDialogFragment
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BundlesListFragment : BaseFragment<FragmentCorporateBundlesListBinding>() {

    /**
     * Lazy, because requireArguments only works once the fragment has arguments; the first read
     * happens in onViewCreated.
     */
    private val args by lazy { BundlesListFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Both view models are scoped to this fragment by viewModels(), so they live and die with it
     * and are not shared with other screens.
     */
    private val viewModel: BundlesListVM by viewModels()
    private val bundleServiceDetailsVM: BundleServiceDetailsVM by viewModels()
    /**
     * One adapter instance serves every list emission; its two callbacks are this fragment's
     * selection and details handlers.
     */
    private val adapter by lazy { BundlesListAdapter(this::onItemSelected, this::onDetailsClick) }

    /**
     * Replaced each time a flow starts; the show methods assign these just before passing them
     * with !! to BottomSheet.show.
     */
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    private var orderDetailsCorporateDialogFragment: OrderDetailsCorporateDialogFragment? = null
    private var numberServiceStatusCorporateDialogFragment: NumberServiceStatusCorporateDialogFragment? = null

    /**
     * numberStatus holds whichever second-step sheet is open (status or order details);
     * numberPicker holds the picker, so delayed callbacks can dismiss the right one.
     */
    private var numberStatus: BottomSheet? = null
    private var numberPicker: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateBundlesListBinding =
        FragmentCorporateBundlesListBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleHeader()
        initAction()
        observeData()
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            setOnClickListener {
                // Only NUMBER_PICKED takes the single-subscriber path; every other client type
                // goes to the multi-subscriber picker.
                if (args.serviceClientType == ServiceClientType.NUMBER_PICKED)
                    handleSingleSubscriber()  // case add service to single subscriber
                else
                    handleMultiSubscribers()  // case add service to multi subscribers
            }
        }
    }

    private fun handleMultiSubscribers() {
        // With no bundle selected the service id is sent as an empty string; the service type is
        // set only for the appl category, as its upper-cased enum name, and is null otherwise.
        numberPickerCorporateDialogFragment = NumberPickerCorporateDialogFragment(
            type = SubscriberAdapterType.MULTIPLE_CHECK,
            multipleSelectionApiType = MultipleSelectionApiType.SERVICES,
            accountNumber = args.rootAccount.rootAccountNumber,
            subBundleServiceId = viewModel.selectedBundle?.serviceId ?: "",
            subBundleServiceType = if (args.serviceCategoryType == BundleCategoryType.appl) args.serviceCategoryType.name.uppercase() else null,
            selectedSubscribersFilter = args.numberPickerArgs.selectedSubscribersFilter,
            serviceType = args.serviceCategoryType.category,
            subAccountNumber = args.numberPickerArgs.subAccountNumber,
            onApproveOrderSuccess = this::onApproveOrderSuccessFromNumberPicker
        ).apply {
            // A non-empty result list opens the per-number status sheet, an empty one opens order
            // details for the order id. In both cases the picker closes after 200 ms, while the
            // next sheet opens after 300 ms.
            setOnSuccessNumberReturned { addServicesResponse, orderId, responseCode ->
                if (addServicesResponse.isNotEmpty())
                    showNumberStatusDialog(addServicesResponse, orderId, responseCode)
                else
                    showOrderDetailsDialog(orderId)
                dismissNumberPickerDialog()
            }
        }

        // Cancelling inside the picker leaves this flow and returns to the services screen.
        numberPickerCorporateDialogFragment?.setOnSuccessNumberCanceled { backToServices() }
        showSelectionDialog()
    }

    private fun showSelectionDialog() {
        // Needs numberPickerCorporateDialogFragment to be set first, which handleMultiSubscribers
        // does right before calling this.
        numberPicker = BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.corp_number_picker_title),
            fragment = numberPickerCorporateDialogFragment!!,
            parentFragment = this,
            arguments = Bundle().apply {
                putSerializable("corporate_picker_type", ServiceNumberPickerType.SINGLE_NUMBER)
                putString("corporate_sub_account", args.numberPickerArgs.subAccountNumber)
            },
            theme = Theme.CORPORATE
        )
    }

    private fun dismissNumberPickerDialog() {
        // Runs in lifecycleScope, so the delayed dismiss is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }

    private fun showOrderDetailsDialog(orderId: String) {
        lifecycleScope.launch {
            orderDetailsCorporateDialogFragment = OrderDetailsCorporateDialogFragment()

            // The 300 ms wait outlasts the picker's 200 ms dismiss delay, so the picker is gone
            // before this sheet is shown. Closing this sheet returns to the services screen.
            delay(300)
            numberStatus = BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.order_details),
                parentFragment = this@BundlesListFragment,
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    // A null root account number is passed as an empty string.
                    putString("accountNumber", args.rootAccount.rootAccountNumber ?: "")
                    putString("serviceType", args.serviceClientType.name)
                },
                fragment = orderDetailsCorporateDialogFragment!!,
                theme = Theme.CORPORATE,
                onBottomSheetDismiss = { backToServices() }
            )
        }
    }

    private fun backToServices() {
        // Pops back to nav_subscribers_services without removing it, so this screen and anything
        // above it leave the back stack.
        FragmentUtils.findNavController(this).popBackStack(R.id.nav_subscribers_services, false)
    }

    private fun showNumberStatusDialog(
        addServicesResponse: List<AddServiceResponse>,
        orderId: String,
        responseCode: Int
    ) {
        lifecycleScope.launch {
            // Shows the per-number results. Its approve callback closes this sheet through
            // numberStatus.
            numberServiceStatusCorporateDialogFragment = NumberServiceStatusCorporateDialogFragment(
                list = addServicesResponse,
                orderId = orderId,
                responseCode = responseCode,
                accountNumber = args.rootAccount.rootAccountNumber ?: "",
                onApproveOrderSuccess = this@BundlesListFragment::onApproveOrderSuccess
            )

            delay(300)
            numberStatus = BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.corp_number_status_title),
                parentFragment = this@BundlesListFragment,
                arguments = Bundle(),
                fragment = numberServiceStatusCorporateDialogFragment!!,
                theme = Theme.CORPORATE
            )
        }
    }

    /**
     * After 200 ms, dismisses the status sheet and shows the success message. The empty click
     * handler keeps the user on this screen.
     */
    internal fun onApproveOrderSuccess(clickAction: String) {
        lifecycleScope.launch {
            delay(200)
            numberStatus?.dismiss()
            openSuccessDialog(
                message = clickAction,
                theme = Theme.CORPORATE,
                onClick = {}
            )
        }
    }

    /**
     * Same as onApproveOrderSuccess, but closes the picker sheet, since approval can happen inside
     * the picker itself.
     */
    internal fun onApproveOrderSuccessFromNumberPicker(clickAction: String?) {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
            openSuccessDialog(
                message = clickAction,
                theme = Theme.CORPORATE,
                onClick = {}
            )
        }
    }

    private fun handleSingleSubscriber() {
        // The bundle is read at click time; missing subscriber or bundle data are sent as empty
        // strings when the user accepts.
        val selectedBundle = viewModel.selectedBundle
        val message = getString(
            R.string.corp_bundle_service_details_add_service_to_single_subscriber_confirmation_dialog_message,
            getAddServiceConfirmationDialogMessagePart()
        )
        openConfirmationDialog(message, theme = Theme.CORPORATE) {
            bundleServiceDetailsVM.addServiceToSingleSubscriber(
                accountNumber = args.subscriberObject?.subAccountNumber ?: "",
                serviceType = args.serviceCategoryType.category,
                serviceCode = selectedBundle?.serviceId ?: "",
                number = args.subscriberObject?.msisdn ?: ""
            )
        }
    }


    private fun getAddServiceConfirmationDialogMessagePart(): String {
        // The when has no else, so a new ServiceClientType value will not compile until it gets a
        // message part.
        return when (args.serviceClientType) {
            ServiceClientType.NO_NUMBER_PICKED -> getString(R.string.corp_bundle_service_details_these_selected_numbers_string_part)
            ServiceClientType.NUMBER_PICKED -> getString(R.string.corp_bundle_service_details_this_selected_number_string_part)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again on the next onViewCreated.
     */
    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner, this::enableAction)
        viewModel.bundles.observe(viewLifecycleOwner, this::initAdapter)
        bundleServiceDetailsVM.error.observe(viewLifecycleOwner, this::showError)
        bundleServiceDetailsVM.animationLoading.observe(
            viewLifecycleOwner,
            this::isAnimationLoading
        )
        // A multi-subscriber success only shows the message; the user stays on this screen.
        bundleServiceDetailsVM.addServiceToMultipleSubscribersSuccess.observe(viewLifecycleOwner) {
            openSuccessDialog(it, theme = Theme.CORPORATE, onClick = {})
        }
        bundleServiceDetailsVM.addServiceToSingleSubscriberSuccess.observe(
            viewLifecycleOwner,
            this::onCreateOrderSuccess
        )
        // Null values are ignored; a blocked-service message, once acknowledged, navigates back.
        bundleServiceDetailsVM.serviceBlockedError.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                showMessageDialog(
                    it,
                    ClickListener { back() },
                    Theme.CORPORATE
                )
            }
        }
    }

    internal fun onCreateOrderSuccess(clickAction: String?) {
        // With no order id, a plain success dialog whose click returns to services. With an id, a
        // dialog offers order details, reading the id again when the user accepts.
        if (bundleServiceDetailsVM.orderId.value.isNullOrEmpty()) {
            openSuccessDialog(
                message = clickAction,
                theme = Theme.CORPORATE,
                onClick = this@BundlesListFragment::backToServices
            )
        } else {
            openConfirmationDialog(
                titleMsg = clickAction.orEmpty(),
                headerMsh = getString(R.string.success),
                confirmMsg = getString(R.string.order_details),
                cancelMsg = getString(R.string.cancel),
                theme = Theme.CORPORATE,
                onAccept = { showOrderDetailsDialog(bundleServiceDetailsVM.orderId.value!!) }
            )
        }
    }

    internal fun isAnimationLoading(isLoading: Boolean?) {
        // Null is ignored. Otherwise the button's loading state is set and the value is
        // acknowledged to the view model.
        if (isLoading != null) {
            binding.action.button.setLoading(isLoading)
            bundleServiceDetailsVM.onAnimationLoadingShown()
        }
    }

    internal fun showError(error: String?) {
        // Null is ignored. Otherwise the error is shown once and acknowledged to the view model.
        if (error != null) {
            showMessageDialog(error)
            bundleServiceDetailsVM.onErrorShown()
        }
    }

    internal fun initAdapter(bundles: List<SubBundle>) {
        // Submits the new list, then attaches the same adapter to the RecyclerView again on each
        // emission.
        adapter.submitList(bundles)
        binding.list.adapter = adapter
    }

    internal fun enableAction(enabled: Boolean?) {
        // Null is ignored, so the button keeps its current state until a real value arrives.
        if (enabled != null)
            binding.action.button.isEnable(enabled)
    }

    internal fun onItemSelected(bundle: SubBundle) {
        // The choice is stored in BundlesListVM; both continue paths read it later through
        // viewModel.selectedBundle.
        viewModel.changeSelectedBundle(bundle)
    }

    internal fun onDetailsClick(bundle: SubBundle) {
        // Passes all current arguments on, with the tapped bundle, so the details screen has the
        // same account, category and subscriber context.
        navigateAnim(
            BundlesListFragmentDirections.bundleDetails(
                args.numberPickerArgs,
                bundle,
                args.rootAccount,
                args.serviceCategoryType,
                args.serviceClientType,
                args.subscriberObject
            )
        )
    }

    private fun handleHeader() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        FragmentUtils.showCorpSwitchIcon(this, false)
        setScreenTitle(args.rootAccount)
    }

    private fun setScreenTitle(rootAccount: RootAccount) {
        // Each listed category gets its own title string; any other category gets an empty title.
        // The subtitle is always the root account name.
        val title = when (args.serviceCategoryType) {
            BundleCategoryType.CALLS -> resources.getString(R.string.corp_bundle_service_details_minutes_service_screen_title)
            BundleCategoryType.INTERNET -> resources.getString(R.string.corp_bundle_service_details_internet_service_screen_title)
            BundleCategoryType.SMS -> resources.getString(R.string.corp_bundle_service_details_sms_service_screen_title)
            BundleCategoryType.ROAMING -> resources.getString(R.string.corp_bundle_service_details_roaming_service_screen_title)
            BundleCategoryType.VAS -> resources.getString(R.string.corp_bundle_service_details_vas_service_screen_title)
            BundleCategoryType.appl -> resources.getString(R.string.bundle_apple)
            BundleCategoryType.MinutesAtl -> resources.getString(R.string.minutes_bundle)
            else -> ""
        }
        FragmentUtils.setCorpTitle(
            fragment = this,
            title = title,
            subtitle = rootAccount.rootAccountName
        )
    }
}
