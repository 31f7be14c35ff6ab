/*
 * Shows the payment-method screen for buying or renewing an offer, with the offer's details above
 * a list of payment types. initViews copies the navigation arguments into the activity-scoped view
 * model, asks it to validate the main balance, fills the details, wires the button and then
 * observes LiveData. The button hands confirmPaymentType a callback that opens a confirmation
 * dialog; confirming it calls the fragment-scoped OfferVM to renew, subscribe through a campaign
 * or run a command, and its success message returns to services. Other emissions navigate to
 * cards, a web view or solveRa; each handler ignores null and then calls a view-model reset
 * method.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOfferPaymentTypesBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.offer.adapter.OfferPaymentTypesAdapter
import ac.jawwal.info.ui.offer.viewmodel.OfferPaymentTypesVM
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import android.view.LayoutInflater
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

class OfferPaymentTypesFragment :
    BaseFragment<FragmentOfferPaymentTypesBinding>() {

    /**
     * Parsed on first use, which is handleInitAnalytics; requireArguments throws if the fragment
     * was opened without a bundle.
     */
    private val args: OfferPaymentTypesFragmentArgs by lazy {
        OfferPaymentTypesFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Scoped to the host activity, so the offer, destMsisdn and renew written into it are shared
     * with any other fragment of that activity using the same type.
     */
    private val viewModel: OfferPaymentTypesVM  by activityViewModels()
    /**
     * Scoped to this fragment; its loading and error streams feed the same handlers as the
     * activity view model's.
     */
    private val offerViewModel: OfferVM by viewModels()

    /**
     * Created on first emission of paymentTypes; a tapped row is passed straight to
     * viewModel.selectType.
     */
    private val adapter by lazy {
        OfferPaymentTypesAdapter(viewModel::selectType)
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentOfferPaymentTypesBinding.inflate(inflater)

    /**
     * initViewModelData must run before validateMainBalance and before any confirm click, so the
     * view model already holds this screen's offer, destMsisdn and renew values.
     */
    override fun initViews() {
        handleInitAnalytics()

        initViewModelData()

        viewModel.validateMainBalance()

        initOfferDetails()

        initAction()

        observeData()
    }

    private fun initViewModelData() {
        viewModel.offer = args.offer
        viewModel.destMsisdn = args.destMsisdn
        viewModel.renew = args.renew
    }

    private fun handleInitAnalytics() {
        AnalyticsMapper.sendAnalytics(
            if (args.renew) "bundle_renew_payment_methods_open"
            else "bundle_activate_payment_methods_open"
        )
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableAction)
        viewModel.paymentTypes.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.cyberSourceResponse.observe(viewLifecycleOwner, ::navigateToCyberSource)
        viewModel.cardsList.observe(viewLifecycleOwner, ::navigateToCards)
        viewModel.navigateToSolveRa.observe(viewLifecycleOwner, ::navigateToSolveRa)

        offerViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        offerViewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessage)
        offerViewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * On confirm, the bottom sheet is closed through the view model and navigation returns to
     * services for destMsisdn.
     */
    private fun onSubscribeMessage(message: String?) {
        message?.let {
            childFragmentManager.showDialog(
                "TAG",
                DialogType.SUCCESS,
                "",
                message,
                getString(R.string.great),
                null,
                null,
                false,
                null,
                ClickListener {
                    viewModel.closeBottomSheet()
                    FragmentUtils.backToServices(this@OfferPaymentTypesFragment, args.destMsisdn)
                }
            )
        }
    }

    private fun navigateToCards(cardsList: List<CardsType>?) {
        cardsList?.let {
            navigateAnim(
                OfferPaymentTypesFragmentDirections.cardsManagement(
                    paymentType = PaymentCards.Offer,
                    cardsType = cardsList.toTypedArray(),
                    destNum = args.destMsisdn,
                    offerId = args.offer.code,
                    offerPrice = args.offer.price.toString(),
                    offerPmsChannelId = args.offer.pmsChannelId
                )
            )
            // Cleared after navigating so the same list is not handled again.
            viewModel.emptyCardsList()
        }
    }

    private fun navigateToCyberSource(response: String?) {
        response?.let {
            navigateAnim(
                OfferPaymentTypesFragmentDirections.visa(
                    webviewType = StaticContentType.VISA,
                    content = response
                ),
            )
            viewModel.emptyCyberSourceResponse()
        }
    }

    /**
     * Only null is skipped; any non-null value, false included, triggers navigation.
     */
    private fun navigateToSolveRa(navigate: Boolean?) {
        navigate?.let {
            navigateAnim(
                OfferPaymentTypesFragmentDirections.solveRa(
                    destNum = args.destMsisdn ?: Preferences.msisdn,
                    amount = args.offer.price.toString(),
                    offerId = args.offer.code,
                    renew = args.renew,
                    fromBundlePurchase = args.destMsisdn != null,
                    srcNum = Preferences.msisdn,
                    channelId = args.offer.pmsChannelId,
                )
            )
            viewModel.emptyNavigateToSolveRa()
        }
    }

    /**
     * Clears the error in both view models whichever one emitted it, because both are routed here.
     */
    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
            offerViewModel.onErrorShown()
        }
    }


    /**
     * Drives the button's spinner and clears the loading value in both view models, as both feed
     * this handler.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onLoadingShown()
            offerViewModel.onLoadingShown()
        }
    }

    /**
     * The adapter is reassigned to the list on each non-null emission, right after the new list is
     * submitted.
     */
    private fun initAdapter(list: List<PaymentType>?) {
        list?.let {
            adapter.submitList(list)
            binding.paymentTypes.adapter = adapter
        }
    }

    private fun enableAction(enable: Boolean?) {
        enable?.let {
            binding.action.button.isEnable(it)
        }
    }


    /**
     * The offer-type icon, offer-type text and details block are hidden, though the icon still
     * gets its themed image and the type text is still filled.
     */
    private fun initOfferDetails() {
        binding.detailsLayout.apply {
            val offer = args.offer

            BindingAdapters.visible(offerTypeIcon, false)
            BindingAdapters.visible(offerTypeText, false)
            offerTypeIcon.setImageFromTheme(
                ThemeUtil.defaultTheme.offerTypeIcon,
                ThemeUtil.defaultTheme.offerTypeIcon
            )
            BindingAdapters.visible(details, false)

            offerTypeText.text = offer.offerType
            title.text = offer.title
            // Paltel customers get extra top spacing above the title
            title.updatePadding(
                top = if (Preferences.isPaltelCustomer) FragmentUtils.dpToPx(16, resources.displayMetrics) else 0
            )
            BindingAdapters.setTextHtml(description, offer.description)
            // Trims whitespace left at the ends of the HTML-rendered description.
            description.text = description.text.trim()

            // A price of exactly 0.0 shows the free label; any other value, e.g. 5.0, is formatted
            // by formatPrice and inserted into price_with_ils.
            price.text =
                if (offer.price == 0.0) getText(R.string.free) else getString(
                    R.string.price_with_ils,
                    GeneralUtils.formatPrice(offer.price)
                )
            title.setGradientTextColor()
            price.setGradientTextColor()
            price.setOpacityThemeGradientBackground(0, 36, 26, 36)

            offer.icon?.run {
                // The icon value is extended with a "/png" segment, so an icon "abc" loads
                // "abc/png".
                BindingAdapters.loadImage(image, "$this/png", null)
            }

            offer.filesLink?.run {
                // Applied after the icon request, when filesLink is present, to the same image
                // view.
                image.setImageFromTheme(this, "")
            }
        }
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.complete_payment)
            setOnClickListener {
                // The fragment only supplies onSubscribeClick; whether and when it runs is decided
                // by confirmPaymentType for the given offer.
                viewModel.confirmPaymentType(::onSubscribeClick, args.offer)
            }
        }
    }

    private fun onSubscribeClick() {
        // The renew argument alone picks between the renewal and the subscription confirmation.
        if (args.renew)
            openRenewOfferDialog()
        else
            openSubscribeOfferDialog()
    }

    private fun openRenewOfferDialog() {
        val message = getString(R.string.renew_confirmation_message, args.offer.title)
        openConfirmationDialog(
            message
        ) {
            // Renewal is keyed by renewalServiceId rather than the offer code.
            offerViewModel.renewActiveService(args.offer.renewalServiceId)
        }
    }

    private fun openSubscribeOfferDialog() {
        // A free offer gets the for-free message with the bold title; otherwise the message
        // carries both the bold title and the bold formatted price.
        val message =
            if (args.offer.price == 0.0) getString(R.string.for_free_msg, GeneralUtils.bold(args.offer.title))
            else getString(
                R.string.subscribe_confirmation_message_with_price,
                GeneralUtils.bold(args.offer.title),
                GeneralUtils.bold(GeneralUtils.formatPrice(args.offer.price))
            )

        openConfirmationDialog(
            message
        ) {
            with(args.offer) {
                // Campaign offers require a non-null campaignName, since the !! throws otherwise;
                // other offers go through executeCommand with the code, channel, targetedFixedLine
                // and destMsisdn.
                if (fromCampaign)
                    offerViewModel.subscribeCampaignOffer(
                        campaignName!!,
                        code,
                        ApiExtension.deviceId
                    )
                else
                    offerViewModel.executeCommand(
                        code,
                        true,
                        pmsChannelId,
                        targetedFixedLine,
                        args.destMsisdn
                    )
            }

        }
    }

}
