/*
 * Shows the details of one selected corporate bundle service and lets the user add it either to
 * one already-picked subscriber or to several subscribers. onViewCreated sets the header, wires
 * the continue button, subscribes to the view model's LiveData and then fills the card from the
 * navigation args. The single-subscriber path goes from a confirmation dialog to the view model,
 * whose success LiveData leads to onCreateOrderSuccess. The multi-subscriber path opens a number
 * picker bottom sheet, whose callbacks open a status or order-details sheet. Short delays space
 * out dismissing one sheet and showing the next, and the BottomSheet handles are kept in fields so
 * later callbacks can dismiss them.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateBundleDetailsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.orders.view.OrderDetailsCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.model.ServiceNumberPickerType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberPickerCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view.NumberServiceStatusCorporateDialogFragment
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.adapter.OfferDetailsAdapter
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil.createGradient
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.widget.BottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BundleDetailsFragment :
    BaseFragment<FragmentCorporateBundleDetailsBinding>() {
    /**
     * Read from requireArguments on first use, so it must not be touched before the fragment has
     * its arguments; the first access happens in handleHeader during onViewCreated.
     */
    private val args: BundleDetailsFragmentArgs by lazy {
        BundleDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * These dialog fragments are created anew each time their flow runs and are kept so the show
     * calls can pass them with a non-null assertion.
     */
    private var orderDetailsCorporateDialogFragment: OrderDetailsCorporateDialogFragment? = null
    private var numberServiceStatusCorporateDialogFragment: NumberServiceStatusCorporateDialogFragment? =
        null
    private var numberPickerCorporateDialogFragment: NumberPickerCorporateDialogFragment? = null
    /**
     * Holds whichever sheet was shown last, either order details or number status;
     * onApproveOrderSuccess dismisses it.
     */
    private var numberStatus: BottomSheet? = null
    /**
     * Holds the picker sheet so that dismissNumberPickerDialog and
     * onApproveOrderSuccessFromNumberPicker can close it later.
     */
    private var numberPicker: BottomSheet? = null

    private val bundleServiceDetailsVM by viewModels<BundleServiceDetailsVM>()

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentCorporateBundleDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the card is bound, and the button is wired before any
        // LiveData result can arrive.
        handleHeader()
        initAction()
        observeData()
        bindBundleDetails()
    }

    private fun backToServices() {
        // Pops every destination above the subscribers services screen but keeps that screen,
        // because inclusive is false.
        findNavController().popBackStack(R.id.nav_subscribers_services, false)
    }

    @SuppressLint("SetTextI18n")
    private fun bindBundleDetails() {
        with(binding.card) {
            // Every value shown on the card comes from this mapped object, built from the bundle
            // passed in the navigation args.
            val details = OfferMapper.toOfferDetails(args.selectedBundle)
            title.setTextHtml(details.title)
            title.setGradientTextColor()
            // The image URL is the files link with "/png" appended.
            loadImage(box, "${details.filesLink}/png", null)
            // Only an exact 0.0 shows the free label; any other price, for example 12.5, goes
            // through formatPrice into the shekel price string.
            if (details.price != 0.0)
                tvShekel.text = getString(R.string.price_with_ils, GeneralUtils.formatPrice(details.price))
            else
                tvShekel.text = getString(R.string.free)

            tvShekel.setGradientTextColor()
            // A null description counts as not containing the word. INVISIBLE keeps the list's
            // space in the layout, and only its visibility depends on this check, because the
            // adapter is assigned again below for every bundle.
            if (details.description?.contains("barring") == true)
                rvProgramDetails.visibility = View.INVISIBLE
            else
                rvProgramDetails.adapter = OfferDetailsAdapter(
                    OfferMapper.mapOfferDetails(
                        context = requireContext(),
                        offerDetails = details
                    )
                )

            // The type icon is shown only when offerType has non-blank text.
            icon.visible(!details.offerType.isNullOrBlank())
            // A description that is present but empty still shows the group; only null hides it.
            if (details.description != null) {
                tvDescription.setTextHtml(details.description!!)
                descriptionGroup.visible()
            } else {
                descriptionGroup.visible(false)
            }

            rvProgramDetails.adapter = OfferDetailsAdapter(
                OfferMapper.mapOfferDetails(
                    context = requireContext(),
                    offerDetails = details
                )
            )
        }
    }

    private fun initAction() {
        binding.action.button.also {
            it.setText(R.string._continue)
            it.setOnClickListener {
                // NUMBER_PICKED confirms for the one subscriber from the args; any other client
                // type opens the multi-select picker.
                if (args.serviceClientType == ServiceClientType.NUMBER_PICKED) {
                    handleSingleSubscriber()
                } else {
                    handleMultiSubscribers()
                }
            }
        }
    }

    private fun handleMultiSubscribers() {
        val selectedBundle = args.selectedBundle
        val numberPickerArgs = args.numberPickerArgs
        // subBundleServiceType is set only for the appl category, as the upper-cased enum name,
        // for example "APPL", and is null otherwise; a null serviceId is sent as an empty string.
        numberPickerCorporateDialogFragment =
            NumberPickerCorporateDialogFragment(
                SubscriberAdapterType.MULTIPLE_CHECK,
                MultipleSelectionApiType.SERVICES,
                args.rootAccount.rootAccountNumber,
                subBundleServiceId = selectedBundle?.serviceId ?: "",
                subBundleServiceType = if (args.serviceCategoryType == BundleCategoryType.appl)
                    args.serviceCategoryType.name.uppercase() else null,
                selectedSubscribersFilter = numberPickerArgs.selectedSubscribersFilter,
                serviceType = args.serviceCategoryType.category,
                onApproveOrderSuccess = ::onApproveOrderSuccessFromNumberPicker
            )

        // A non-empty response list opens the status sheet, and an empty one opens order details
        // for orderId. In both cases the picker is dismissed after 200 ms, before the 300 ms delay
        // of the next sheet ends, so the sheets do not overlap.
        numberPickerCorporateDialogFragment!!.setOnSuccessNumberReturned { addServiceResponse, orderId, statusCode ->
            if (addServiceResponse.isNotEmpty()) {
                showNumberStatusDialog(addServiceResponse, orderId, statusCode)
            } else {
                showOrderDetailsDialog(orderId)
            }
            dismissNumberPickerDialog()
        }

        // Cancelling the picker leaves this screen and returns to the services list.
        numberPickerCorporateDialogFragment?.setOnSuccessNumberCanceled {
            backToServices()
        }

        showSelectionDialog()
    }

    private fun showSelectionDialog() {
        // The handle is stored so the picker can be dismissed from its success callbacks.
        numberPicker = BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.corp_number_picker_title),
            fragment = numberPickerCorporateDialogFragment!!,
            parentFragment = this,
            arguments = Bundle().apply {
                // The picker reads these keys for its picker type and the sub account number taken
                // from the navigation args.
                putSerializable("corporate_picker_type", ServiceNumberPickerType.SINGLE_NUMBER)
                putString("corporate_sub_account", args.numberPickerArgs.subAccountNumber)
            },
            theme = Theme.CORPORATE
        )
    }

    private fun dismissNumberPickerDialog() {
        // Runs in lifecycleScope, so the pending dismiss is dropped if the fragment is destroyed
        // during the 200 ms wait.
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
        }
    }

    private fun showOrderDetailsDialog(orderId: String) {
        lifecycleScope.launch {
            // The fragment is created before the 300 ms wait, and the sheet is shown only after
            // it.
            orderDetailsCorporateDialogFragment =
                OrderDetailsCorporateDialogFragment()
            delay(300)
            numberStatus =
                BottomSheet.show(
                    manager = childFragmentManager,
                    title = getString(R.string.order_details),
                    fragment = orderDetailsCorporateDialogFragment!!,
                    parentFragment = this@BundleDetailsFragment,
                    arguments = Bundle().apply {
                        putString("orderId", orderId)
                        // A null root account number is passed as an empty string.
                        putString("accountNumber", args.rootAccount.rootAccountNumber ?: "")
                        putString("serviceType", args.serviceClientType.name)
                    },
                    theme = Theme.CORPORATE,
                    onBottomSheetDismiss = {
                        backToServices()
                    }
                )
        }
    }

    /**
     * The status sheet gets onApproveOrderSuccess, so approving an order from it closes this sheet
     * through numberStatus.
     */
    private fun showNumberStatusDialog(
        addServiceResponse: List<AddServiceResponse>,
        orderId: String,
        statusCode: Int
    ) {
        lifecycleScope.launch {
            numberServiceStatusCorporateDialogFragment =
                NumberServiceStatusCorporateDialogFragment(
                    addServiceResponse,
                    orderId,
                    statusCode,
                    args.rootAccount.rootAccountNumber ?: "",
                    ::onApproveOrderSuccess
                )
            delay(300)
            numberStatus = BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.corp_number_status_title),
                fragment = numberServiceStatusCorporateDialogFragment!!,
                parentFragment = this@BundleDetailsFragment,
                arguments = Bundle(),
                theme = Theme.CORPORATE
            )
        }
    }

    /**
     * Waits 200 ms, closes the status sheet, then opens a success dialog whose action does
     * nothing.
     */
    private fun onApproveOrderSuccess(it: String) {
        lifecycleScope.launch {
            delay(200)
            numberStatus?.dismiss()
            openSuccessDialog(it, Theme.CORPORATE) {}
        }
    }

    /**
     * Same sequence as onApproveOrderSuccess, but it closes the picker sheet and accepts a null
     * message.
     */
    private fun onApproveOrderSuccessFromNumberPicker(it: String?) {
        lifecycleScope.launch {
            delay(200)
            numberPicker?.dismiss()
            openSuccessDialog(it, Theme.CORPORATE) {}
        }
    }

    /**
     * The message fills its placeholder with a singular or plural phrase. The view model call runs
     * only if the user accepts, with missing account, service or number values sent as empty
     * strings and the msisdn converted to text.
     */
    private fun handleSingleSubscriber() {
        val selectedBundle = args.selectedBundle
        openConfirmationDialog(
            getString(
                R.string.corp_bundle_service_details_add_service_to_single_subscriber_confirmation_dialog_message,
                getAddServiceConfirmationDialogMessagePart()
            ),
            theme = Theme.CORPORATE
        ) {
            bundleServiceDetailsVM.addServiceToSingleSubscriber(
                accountNumber = args.subscriberObject?.subAccountNumber ?: "",
                serviceType = args.serviceCategoryType.category,
                serviceCode = selectedBundle.serviceId ?: "",
                number = args.subscriberObject?.msisdn?.toString() ?: ""
            )
        }
    }

    private fun getAddServiceConfirmationDialogMessagePart(): String = when (args.serviceClientType) {
        ServiceClientType.NO_NUMBER_PICKED -> {
            getString(R.string.corp_bundle_service_details_these_selected_numbers_string_part)
        }

        ServiceClientType.NUMBER_PICKED -> {
            getString(R.string.corp_bundle_service_details_this_selected_number_string_part)
        }
    }

    private fun observeData() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again for a new view.
        bundleServiceDetailsVM.error.observe(viewLifecycleOwner, ::showError)
        bundleServiceDetailsVM.animationLoading.observe(
            viewLifecycleOwner,
            ::isAnimationLoading
        )
        // The multi-subscriber success opens a success dialog with a no-op action and does not
        // navigate.
        bundleServiceDetailsVM.addServiceToMultipleSubscribersSuccess.observe(
            viewLifecycleOwner
        ) { openSuccessDialog(it, Theme.CORPORATE) {} }
        bundleServiceDetailsVM.addServiceToSingleSubscriberSuccess.observe(
            viewLifecycleOwner,
            ::onCreateOrderSuccess
        )
        // A null value is ignored; otherwise the message is shown and its click navigates back.
        bundleServiceDetailsVM.serviceBlockedError.observe(viewLifecycleOwner) {
            if (it != null) {
                showMessageDialog(it, ClickListener {
                    back()
                }, Theme.CORPORATE)
            }
        }
    }

    private fun onCreateOrderSuccess(it: String?) {
        // With no order id, the success dialog returns to the services list. With one, the user
        // can open order details; the non-null assertion relies on the id still being set when
        // they accept.
        if (bundleServiceDetailsVM.orderId.value.isNullOrEmpty()) {
            openSuccessDialog(it, Theme.CORPORATE) { backToServices() }
        } else {
            openConfirmationDialog(
                titleMsg = it.orEmpty(),
                headerMsh = getString(R.string.success),
                confirmMsg = getString(R.string.order_details),
                cancelMsg = getString(R.string.cancel),
                theme = Theme.CORPORATE,
                onAccept = {
                    showOrderDetailsDialog(
                        orderId = bundleServiceDetailsVM.orderId.value!!
                    )
                }
            )
        }
    }

    private fun isAnimationLoading(it: Boolean?) {
        // A null value is ignored; otherwise the button's loading state is set and the view model
        // is told through onAnimationLoadingShown.
        it?.let {
            binding.action.button.setLoading(it)
            bundleServiceDetailsVM.onAnimationLoadingShown()
        }
    }


    private fun showError(it: String?) {
        // A null value is ignored; otherwise the message is shown and the view model is told
        // through onErrorShown.
        it?.let {
            showMessageDialog(it)
            bundleServiceDetailsVM.onErrorShown()
        }
    }

    private fun handleHeader() {
        // Sets the corporate title-and-home header and hides the switch icon.
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        showCorpSwitchIcon(false)
        setScreenTitle(args.rootAccount)
    }

    private fun setScreenTitle(rootAccount: RootAccount) {
        // Each listed category maps to its title string, and any other category gets an empty
        // title.
        val categoryTitle = when (args.serviceCategoryType) {
            BundleCategoryType.INTERNET -> {
                resources.getString(R.string.corp_bundle_service_details_internet_service_screen_title)
            }

            BundleCategoryType.CALLS -> {
                resources.getString(R.string.corp_bundle_service_details_minutes_service_screen_title)
            }

            BundleCategoryType.SMS -> {
                resources.getString(R.string.corp_bundle_service_details_sms_service_screen_title)
            }

            BundleCategoryType.ROAMING -> {
                resources.getString(R.string.corp_bundle_service_details_roaming_service_screen_title)
            }

            BundleCategoryType.VAS -> {
                resources.getString(R.string.corp_bundle_service_details_vas_service_screen_title)
            }

            BundleCategoryType.appl -> {
                resources.getString(R.string.bundle_apple)
            }

            BundleCategoryType.MinutesAtl -> {
                resources.getString(R.string.minutes_bundle)
            }

            else -> {
                ""
            }
        }
        // The category title is shown together with the root account name.
        setCorpTitle(categoryTitle, rootAccount.rootAccountName)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        with(binding.card) {
            // The gradient uses the current theme's colors and passes the default theme's colors
            // as a fallback.
            ivBalanceBackground.setImageDrawable(
                createGradient(
                    current.primaryButtonGradient1Color.hex,
                    current.primarySolidColor.hex,
                    default.primaryButtonGradient1Color.hex,
                    default.primarySolidColor.hex,
                    34, 15, 48, 100, 100,
                    0
                )
            )

            // The offer type icon comes from the current theme, with the default theme's icon as a
            // fallback.
            icon.setImageFromTheme(current.offerTypeIcon, default.offerTypeIcon)
        }

    }
}
