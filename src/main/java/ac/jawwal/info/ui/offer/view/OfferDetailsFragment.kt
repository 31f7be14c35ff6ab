/*
 * Shows one offer's details and lets the user subscribe to it, renew it early or unsubscribe from
 * it, using arguments passed to the fragment. initViews picks where the offer comes from (campaign
 * name, offer id or a passed offer), disables both action buttons, then wires observers and click
 * handlers. Offer LiveData emissions fill the card and re-enable the buttons. A subscribe click
 * either opens the payment-type bottom sheet through the activity-scoped OfferPaymentTypesVM or
 * goes straight to a confirmation dialog. That dialog routes the command to the Paltel,
 * fixed-line, campaign or general path, and the resulting success message closes the parent sheet
 * and returns to services.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOfferDetailsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.offer.adapter.OfferDetailsAdapter
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.viewmodel.OfferPaymentTypesVM
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.ui.services.bill_services.model.BillService
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.backToServices
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.bold
import ac.jawwal.info.utils.GeneralUtils.formatPrice
import ac.jawwal.info.utils.Preferences.isJawwalCustomerType
import ac.jawwal.info.utils.Preferences.isPaltelCustomer
import ac.jawwal.info.utils.Preferences.isPaltelCustomerType
import ac.jawwal.info.utils.Preferences.isSohoCustomerType
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * Keeps two view models apart: OfferVM is scoped to this fragment, while OfferPaymentTypesVM is
 * shared with the activity so the payment bottom sheet can use it too.
 */
class OfferDetailsFragment : BaseFragment<FragmentOfferDetailsBinding>() {

    private val args: OfferDetailsFragmentArgs by lazy {
        OfferDetailsFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Never assigned or read in the code here; the offer shown always comes from viewModel.offer.
     */
    private var offer: OfferDetails? = null
    private val viewModel by viewModels<OfferVM>()
    private val userVM by appViewModels<UserInfoVM>()
    private val offerPaymentTypesViewModel by activityViewModels<OfferPaymentTypesVM>()

    override fun setupBinding(inflater: LayoutInflater) = FragmentOfferDetailsBinding.inflate(inflater)

    override fun initViews() {
        // Picks the offer source in order: a non-empty campaign name, then an offer id, then the
        // offer passed in. Each fallback runs only when the step before yields null, so with no
        // campaign name and no id, args.offer must be set or the !! throws.
        args.campaignName?.takeIf { it.isNotEmpty() }?.let {
            viewModel.getOfferDetails(it)
        } ?: args.offerId?.let {
            viewModel.getOfferDetailsById(args.offerId ?: "")
        } ?: run {
            viewModel.setOffer(args.offer!!)
        }

        args.paltelService?.let {
            setToolTitle(it.formattedServiceName)
        }

        // Runs after the Paltel title, so when both services are passed the bill service's name is
        // the title set last.
        args.billService?.let {
            setToolTitle(getString(it.nameRes))
        }
        // Both buttons stay disabled until bindOfferDetails receives an offer and enables
        // subscribe (and unsubscribe only if allowed).
        binding.actions.subscribe.disable()
        binding.actions.unsubscribe.disable()
        observeData()
        setupListener()
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Builds the card background gradient from the current theme's button and solid colours,
        // passing the default theme's pair alongside.
        binding.card.ivBalanceBackground.setImageDrawable(
            ThemeUtil.createGradient(
                current.primaryButtonGradient1Color.hex,
                current.primarySolidColor.hex,
                default.primaryButtonGradient1Color.hex,
                default.primarySolidColor.hex,
                34,
                15,
                48,
                100,
                100,
                0
            )
        )

        binding.card.icon.apply {
            setImageFromTheme(
                current.offerTypeIcon,
                default.offerTypeIcon
            )
        }
    }

    private fun setupListener() {
        // An inactive Paltel customer gets no action bar at all. Later offer emissions can still
        // change actions.root visibility, in setupOfferLayout for campaign offers and in
        // bindOfferDetails when a Paltel service is passed.
        userVM.userInfoValue?.let { userInfo ->
            if (!userInfo.isActive && isPaltelCustomer())
                binding.actions.root.visibility = View.GONE
        }

        // Initial label only; bindOfferDetails sets the label again once an offer arrives.
        binding.actions.subscribe.setText(
            when {
                args.renew -> R.string.early_renewal
                isPaltelCustomer() -> R.string.subscribe
                else -> R.string.confirm_subscription
            }
        )

        binding.actions.subscribe.setOnClickListener {
            // Elvis binds tighter than <=, so this is (price ?: 0.0) <= 0.0: a missing offer or
            // price counts as free. For example, price 5.0 gives false and null gives true.
            val isFree = viewModel.offer.value?.price ?: 0.0 <= 0.0
            // Only paying Jawwal customers whose caller asked for payment types fetch them. The
            // answer comes back asynchronously through hasPaymentTypes to openPaymentTypes, not
            // from this call.
            if (isJawwalCustomerType() && args.callPaymentTypes && !isFree) {
                offerPaymentTypesViewModel.getPaymentTypesList(
                    args.destMsisdn != null,
                    args.offer?.bundleType
                )
            } else
                onSubscribeClick()
        }
        binding.actions.unsubscribe.setOnClickListener {
            openConfirmationDialog(
                titleMsg = getString(
                    R.string.unsubscribe_confirmation_message,
                    viewModel.offer.value?.title
                )
            ) {
                viewModel.offer.value?.let { offerAction ->
                    if ((isPaltelCustomerType() || isSohoCustomerType()) &&  args.paltelService != null)
                        args.paltelService!!.let { paltelService ->
                            args.paltelServiceCategory?.let { category ->
                                viewModel.paltelExecuteCommand(
                                    paltelService.serviceCode,
                                    category,
                                    false
                                )
                            }
                        }
                    else
                        viewModel.executeCommand(
                            offerAction.code,
                            false,
                            viewModel.offer.value?.pmsChannelId,
                            viewModel.offer.value?.targetedFixedLine,
                            args.destMsisdn
                        )
                }

            }
        }
    }

    /**
     * Null means no answer yet and is ignored. False subscribes directly. True shows the payment
     * sheet. Both branches call emptyHasPaymentTypes after acting; that value lives in the
     * activity-scoped model, which outlives this fragment.
     */
    private fun openPaymentTypes(hasPaymentTypes: Boolean?) {
        hasPaymentTypes?.let {
            if (!it) {
                onSubscribeClick()
                offerPaymentTypesViewModel.emptyHasPaymentTypes()
            } else {
                val offerPaymentFragment = OfferPaymentFragment {
                    bottomSheet?.close()
                }

                // The sheet's arguments need args.offer, so this path throws when the offer was
                // loaded by campaign name or id without a passed offer. A null payment list
                // becomes an empty array.
                bottomSheet = BottomSheet.show(
                    manager = childFragmentManager,
                    title = getString(R.string.follow_the_subscription),
                    fragment = offerPaymentFragment,
                    parentFragment = this,
                    arguments = OfferPaymentTypesFragmentArgs(
                        offer = args.offer!!,
                        paymentTypeList = (offerPaymentTypesViewModel.paymentTypes.value)?.toTypedArray()
                            ?: emptyArray(),
                        renew = args.renew,
                        destMsisdn = args.destMsisdn
                    ).toBundle(),
                    handleBackPress = {
                        offerPaymentFragment.back {
                            // Back inside the sheet goes to offerPaymentFragment.back first, and
                            // the lambda given to it closes the sheet.
                            bottomSheet?.close()
                        }
                    },
                    showCancelTextButton = args.destMsisdn != null,
                    cancelTitle = getString(R.string.cancel),
                    onCancelListener = {
                        bottomSheet?.close()
                        backToServices(args.destMsisdn)
                    }
                )
                offerPaymentTypesViewModel.emptyHasPaymentTypes()
            }
        }
    }

    /**
     * Holds the open payment sheet so the fragment's own callbacks and those passed to the sheet
     * can close it. It stays null until the first sheet is shown.
     */
    private var bottomSheet: BottomSheet? = null

    /**
     * The renew argument alone decides between the renewal dialog and the subscription dialog.
     */
    private fun onSubscribeClick() {
        if (args.renew)
            openRenewOfferDialog()
        else
            openSubscribeOfferDialog()
    }

    private fun openSubscribeOfferDialog() {
        // Only an exact 0.0 price gets the free message. A null price falls to the priced branch,
        // which differs from the <= 0.0 test used on click.
        val message = if (viewModel.offer.value?.price == 0.0) {
            val title = viewModel.offer.value?.title.bold()
            getString(R.string.for_free_msg, title)
        } else {
            val title = viewModel.offer.value?.title.bold()
            val price = viewModel.offer.value?.price?.formatPrice().bold()
            getString(
                R.string.subscribe_confirmation_message_with_price,
                title,
                price
            )
        }
        openConfirmationDialog(
            titleMsg = message
        ) {
            viewModel.offer.value?.let {
                // Routing order matters: Paltel/SOHO with a service sends a service command and
                // requires a category (!!). Paltel/SOHO without a service subscribes a fixed-line
                // hot offer, with missing ids sent as empty strings. Campaign offers require
                // campaignName (!!) and send the device id. Everything else runs executeCommand
                // with true.
                if ((isPaltelCustomerType() || isSohoCustomerType()) && args.paltelService != null)
                    args.paltelService!!.let { paltelService ->
                        viewModel.paltelExecuteCommand(
                            paltelService.serviceCode,
                            args.paltelServiceCategory!!,
                            true
                        )
                    }
                else if (isPaltelCustomerType() || isSohoCustomerType())
                    viewModel.subscribeFixedLineHotOffer(
                        it.productId ?: "",
                        it.type ?: ""
                    )
                else if (it.fromCampaign)
                    viewModel.subscribeCampaignOffer(
                        it.campaignName!!,
                        it.code,
                        ApiExtension.deviceId
                    )
                else {
                    Log.d("detailsdddd","$it");
                    viewModel.executeCommand(
                        it.code,
                        true,
                        it.pmsChannelId,
                        it.targetedFixedLine,
                        args.destMsisdn
                    )
                }
            }
        }
    }

    private fun openRenewOfferDialog() {
        openConfirmationDialog(
            titleMsg = getString(
                R.string.renew_confirmation_message,
                viewModel.offer.value?.title
            )
        ) {
            // Renewal sends only the offer's renewalServiceId, which may be null when no offer is
            // loaded.
            viewModel.renewActiveService(
                viewModel.offer.value?.renewalServiceId
            )
        }
    }

    private fun observeData() {
        // Resets the view model before any observer is attached, so the observers below start from
        // its cleared state.
        viewModel.clearData()

        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessage)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.campaignOfferLoading.observe(viewLifecycleOwner, ::setScreenLoading)
        // Two observers on the same LiveData: each emission both binds the card and runs analytics
        // and campaign layout, in registration order.
        viewModel.offer.observe(viewLifecycleOwner, ::onOfferDetailsReceived)
        viewModel.offer.observe(viewLifecycleOwner, ::setupOfferLayout)


        // The spinners on the action buttons follow both view models' loading flags; whichever
        // emits last sets the state.
        offerPaymentTypesViewModel.hasPaymentTypes.observe(viewLifecycleOwner, ::openPaymentTypes)
        offerPaymentTypesViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun onSubscribeMessageReceived(message: String?) {
        message?.let { msg ->
            childFragmentManager.showDialog(
                tag = TAG,
                dialogType = DialogType.SUCCESS,
                title = "",
                message = msg,
                confirmButton = getString(R.string.great),
                confirmationListener = ClickListener {
                    back()
                    onCloseParentBottomSheet?.let {
                        it()
                    }
                }
            )
        }
    }

    /**
     * Only visible buttons show the spinner, so a hidden unsubscribe button is left alone.
     */
    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let { loading ->
            with(binding.actions) {
                if (subscribe.isVisible)
                    subscribe.setLoading(loading, false)
                if (unsubscribe.isVisible)
                    unsubscribe.setLoading(loading, false)
            }
        }
    }

    /**
     * Campaign loading swaps the whole content for the loading view, unlike isLoading, which
     * touches only the buttons.
     */
    private fun setScreenLoading(isLoading: Boolean?) {
        isLoading?.let { loading ->
            binding.loading.root.visible(loading)
            binding.content.visible(!loading)
        }
    }

    /**
     * A null offer hides the card. A real one is bound first and then faded in, so the fade shows
     * filled content.
     */
    private fun onOfferDetailsReceived(offerDetails: OfferDetails?) {
        if (offerDetails != null) {
            bindOfferDetails(offerDetails)
            binding.card.cvContainer.fade()
        } else binding.card.cvContainer.visible(false)
    }

    private fun setupOfferLayout(offer: OfferDetails?) {
        offer?.let {
            // Sends analytics for the offer code on every emission, so a re-emitted offer is
            // reported again.
            setUpAnalytics(it.code)
            if (it.fromCampaign) {
                // For campaign offers, showConfirm alone decides whether the action bar shows,
                // which can undo the inactive-user hiding from setupListener.
                binding.actions.root.isVisible = it.showConfirm()
            }
        }
    }

    private fun bindOfferDetails(offerDetails: OfferDetails) {
        with(binding.card) {
            title.setTextHtml(offerDetails.title)

            title.setGradientTextColor()
            // The image URL is the offer's filesLink with "/png" appended.
            loadImage(box, "${offerDetails.filesLink}/png", null)

            // Exact zero shows the free label; any other price, negative included, is formatted
            // with the currency string.
            if (offerDetails.price == 0.0)
                tvShekel.text = getString(R.string.free)
            else {
                tvShekel.text = getString(
                    R.string.price_with_ils,
                    offerDetails.price.formatPrice()
                )
            }
            tvShekel.setGradientTextColor()
            // When the description mentions "barring" the details list stays invisible, even
            // though an adapter is still assigned further down.
            if (offerDetails.description?.contains("barring") == true)
                rvProgramDetails.visibility = View.INVISIBLE
            else
                rvProgramDetails.adapter =
                    OfferDetailsAdapter(
                        OfferMapper.mapOfferDetails(
                            requireContext(),
                            offerDetails
                        )
                    )
            icon.visible(!offerDetails.offerType.isNullOrBlank())
            offerDetails.description?.let {
                tvDescription.setTextHtml(it)
                descriptionGroup.visible()
            } ?: descriptionGroup.visible(false)
            rvProgramDetails.adapter = OfferDetailsAdapter(
                OfferMapper.mapOfferDetails(
                    requireContext(),
                    offerDetails
                )
            )

        }
        with(binding.actions) {
            subscribe.enable()
            // Unsubscribe is enabled and shown together, both only when the offer allows it.
            unsubscribe.isEnable(offerDetails.unSubscribe)
            unsubscribe.visible(offerDetails.unSubscribe)
            subscribe.setText(
                when {
                    args.renew -> R.string.early_renewal
                    offerDetails.subscribe && offerDetails.renew -> R.string.bundles_type
                    else -> R.string.subscribe
                }
            )

            // A passed Paltel service overrides the offer's own flags for both buttons and hides
            // the whole bar when it allows neither action.
            args.paltelService?.let {
                subscribe.showOrHide(it.subscribe)
                subscribe.isEnable(it.subscribe)
                unsubscribe.showOrHide(it.unsubscribe)
                unsubscribe.isEnable(it.unsubscribe)
                root.visible(it.subscribe || it.unsubscribe)
            }
        }
    }

    private fun openConfirmationDialog(isAdd: Boolean = true) {
        openConfirmationDialog(
            titleMsg = getString(
                if (isAdd) R.string.subscribe_confirmation_message
                else R.string.unsubscribe_confirmation_message
            )
        ) {

        }
    }

    /**
     * Public entry that acts on the offer passed in the arguments rather than the loaded one. It
     * does nothing when no offer was passed.
     */
    fun onConfirmClicked(isAdd: Boolean) {
        args.offer?.let {
            viewModel.executeCommand(
                it.code,
                isAdd,
                args.offer?.pmsChannelId,
                args.offer?.targetedFixedLine,
                args.destMsisdn
            )
        }
    }

    private fun showMessage(error: String) =
        showMessageDialog(error)


    /**
     * On confirming the success dialog, the parent bottom sheet (if one registered a callback)
     * closes before navigating back to services for the target number.
     */
    private fun onSubscribeMessage(message: String?) {
        message?.let { msg ->
            childFragmentManager.showDialog(
                tag = TAG,
                dialogType = DialogType.SUCCESS,
                title = "",
                message = msg,
                confirmButton = getString(R.string.great),
                confirmationListener = ClickListener {
                    onCloseParentBottomSheet?.let {
                        it()
                    }
                    backToServices(args.destMsisdn)
                }
            )
        }
    }

    /**
     * The analytics bundle is built from the offer code alone.
     */
    private fun setUpAnalytics(offer: String) {
        AnalyticsUtil.submitAnalytics(
            AnalyticsMapper.mapOfferToBundle(offer)
        )
    }

    /**
     * Set from outside through setOnCloseParentBottomSheet. It stays null unless a parent
     * registers, in which case success dialogs skip closing it.
     */
    private var onCloseParentBottomSheet: (() -> Unit)? = null

    fun setOnCloseParentBottomSheet(onCloseParentBottomSheet: () -> Unit) {
        this.onCloseParentBottomSheet = onCloseParentBottomSheet
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Argument keys for newArgs. TAG also names the success dialogs shown in the child fragment
     * manager.
     */
    companion object {
        private const val OFFER_EXTRAS = "offer"
        private const val RENEW = "renew"
        private const val CAMPAIGN_NAME = "campaignName"
        private const val OFFER_ID = "offerId"
        private const val CALL_PAYMENT_TYPES = "callPaymentTypes"
        private const val PALTEL_SERVICE = "paltelService"
        private const val BILL_SERVICE = "billService"
        private const val PALTEL_SERVICE_CATEGORY = "paltelServiceCategory"
        /**
         * The key string is "destMsisdn" even though the constant is named DES_MSISDN.
         */
        private const val DES_MSISDN = "destMsisdn"
        private const val TAG = "OfferDetailsFragment"

        /**
         * Builds the argument bundle. Null objects and strings are left out, so readers see them
         * as absent, while both booleans are always written, false by default.
         */
        @JvmStatic
        fun newArgs(
            offerDetails: OfferDetails? = null,
            paltelService: PaltelService? = null,
            billService: BillService? = null,
            paltelServiceCategory: String? = null,
            renew: Boolean = false,
            campaignName: String? = null,
            offerId: String? = null,
            callPaymentTypes: Boolean = false,
            destMsisdn: String? = null
        ): Bundle = Bundle().apply {
            offerDetails?.let { putSerializable(OFFER_EXTRAS, offerDetails) }
            paltelService?.let { putSerializable(PALTEL_SERVICE, paltelService) }
            billService?.let { putSerializable(BILL_SERVICE, billService) }
            paltelServiceCategory?.let { putString(PALTEL_SERVICE_CATEGORY, paltelServiceCategory) }
            putBoolean(RENEW, renew)
            campaignName?.let { putString(CAMPAIGN_NAME, campaignName) }
            offerId?.let { putString(OFFER_ID, offerId) }
            putBoolean(CALL_PAYMENT_TYPES, callPaymentTypes)
            destMsisdn?.let { putString(DES_MSISDN, destMsisdn) }
        }
    }
}
