/*
 * Shows one value-added service offer taken from the navigation arguments and lets the user
 * subscribe or unsubscribe from it. initViews fills the texts and button states, then calls
 * setupListener, which wires the buttons and then starts observing the OfferVM's error and
 * subscribeMessage streams. Each tap sends executeCommand with the offer's serviceId, a subscribe
 * flag and pmsChannelId, and the reply arrives through one of those two streams. A success message
 * opens a dialog whose confirm button runs the callback set through setOnCloseParentBottomSheet.
 */
package ac.jawwal.info.ui.services.vas.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentVasDetailsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.viewModels

class VasDetailsFragment : BaseFragment<FragmentVasDetailsBinding>() {

    companion object {
        private const val TAG = "VasDetailsFragment"
    }

    /**
     * Stays null until setOnCloseParentBottomSheet is called; while null, confirming the success
     * dialog runs no callback.
     */
    private var onCloseParentBottomSheet: (() -> Unit)? = null

    /**
     * Parsed on first use, which must come after the arguments bundle is attached; every use of
     * offer asserts it is non-null.
     */
    private val args by lazy {
        VasDetailsFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel by viewModels<OfferVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentVasDetailsBinding =
            FragmentVasDetailsBinding.inflate(inflater)

    override fun initViews() {
        val offer = args.offer
        binding.apply {
            title.text = offer!!.serviceName
            description.setTextHtml(offer.description)
            tvShekel.text = getString(R.string.price_with_ils, offer.bundlePrice)
            tvShekel.setGradientTextColor()

            actions.apply {
                // The unsubscribe button is enabled and shown only when the offer's unSubscribe
                // flag is true.
                unsubscribe.isEnable(offer.unSubscribe)
                unsubscribe visible offer.unSubscribe

                // isRenewal is nullable, so null counts as false: subscribe=true with
                // isRenewal=true gives bundles_type, while isRenewal=null gives
                // active_service_button.
                subscribe.setText(
                        if (offer.subscribe && offer.isRenewal == true) R.string.bundles_type
                        else R.string.active_service_button
                )
            }
        }
        setupListener()
    }

    private fun setupListener() {
        binding.actions.apply {
            subscribe.setOnClickListener {
                isLoading(true)
                // true asks the view model to subscribe; only this path turns the loading state
                // on.
                viewModel.executeCommand(args.offer!!.serviceId, true, args.offer!!.pmsChannelId)
            }
            unsubscribe.setOnClickListener {
                // false asks to unsubscribe, with no loading state set on either button.
                viewModel.executeCommand(args.offer!!.serviceId, false, args.offer!!.pmsChannelId)
            }
        }
        // Observers are registered here against viewLifecycleOwner, so they are removed when the
        // view is destroyed.
        observeData()
    }

    private fun observeData() {
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
    }

    /**
     * A null argument leaves the button unchanged and returns null.
     */
    private fun isLoading(it: Boolean?) = it?.let { loading ->
        binding.actions.apply {
            subscribe.setLoading(loading, false)
        }
    }

    /**
     * Picks the dialog title from isAdd, and on confirm sends the same command as the buttons with
     * that flag.
     */
    private fun openConfirmationDialog(isAdd: Boolean = true) {
        val titleRes = if (isAdd)
            R.string.subscribe_confirmation_message
        else
            R.string.unsubscribe_confirmation_message

        openConfirmationDialog(
                getString(titleRes)
        ) {
            viewModel.executeCommand(args.offer!!.serviceId, isAdd, args.offer!!.pmsChannelId)
        }
    }

    private fun onSubscribeMessageReceived(message: String?) {
        Log.i("onSubscribeMessageReceived", "test")
        // Loading is cleared before the null check, so a null message still stops the subscribe
        // button's loading state.
        isLoading(false)
        message?.let {
            // The analytics event is sent only for a non-null message.
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("sub_edited_services_bundle_sms_vas_calls"))
            Utils.showDialog(
                    childFragmentManager,
                    TAG,
                    DialogType.SUCCESS,
                    getString(R.string.success_changed),
                    message,
                    getString(R.string.great),
                    onClickConfirm = ClickListener {
                        Log.i("onSubscribeMessageReceived", message)
                        // Does nothing if no parent callback was set.
                        onCloseParentBottomSheet?.invoke()
                    }
            )
        }
    }

    private fun showMessage(error: String?) {
        // Errors also end the loading state before the message dialog opens.
        isLoading(false)
        FragmentUtils.showMessageDialog(this, error)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.apply {
            // The background gradient is built from the current theme's colours and also receives
            // the default theme's colours.
            ivBalanceBackground.setImageDrawable(
                    ThemeUtil.createGradient(
                            current.primaryButtonGradient1Color.hex,
                            current.primarySolidColor.hex,
                            default.primaryButtonGradient1Color.hex,
                            default.primarySolidColor.hex,
                            34,
                            15,
                            16,
                            0,
                            16,
                            0
                    )
            )
        }
    }

    /**
     * Replaces any previously set callback.
     */
    fun setOnCloseParentBottomSheet(onCloseParentBottomSheet: () -> Unit) {
        this.onCloseParentBottomSheet = onCloseParentBottomSheet
    }

}
