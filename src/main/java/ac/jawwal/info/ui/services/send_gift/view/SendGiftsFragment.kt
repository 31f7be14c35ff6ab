/*
 * This fragment lets the user pick an internet or minutes gift from lists loaded by
 * EligibleGiftsVM, then sends the chosen one through SendGiftVM after a confirmation dialog.
 * initViews asks for internet gifts at once, and the segment listener asks for minutes gifts the
 * first time that tab is chosen. Later tab switches refill the shared balancePicker from the
 * stored lists instead. The observers in observeData keep each non-empty response in
 * ListResponseIntenet or ListResponseMin and load it into the picker, or show notValid when it is
 * empty. The send button picks the list that matches type and indexes it by the picker value, so
 * the picker must hold that same list.
 */
package ac.jawwal.info.ui.services.send_gift.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSendGiftsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.gift_sharing.model.ResultGiftSharing
import ac.jawwal.info.ui.services.send_gift.viewmodel.EligibleGiftsVM
import ac.jawwal.info.ui.services.send_gift.viewmodel.SendGiftVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.GeneralUtils.bold
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class SendGiftsFragment : BaseFragment<FragmentSendGiftsBinding>() {
    /**
     * Assigned only by the responseGift observer, once a non-empty internet response arrives, so
     * every read checks isInitialized first.
     */
    lateinit var ListResponseIntenet: List<ResultGiftSharing>

    /**
     * Assigned only by the responseGiftMin observer, once a non-empty minutes response arrives, so
     * every read checks isInitialized first.
     */
    lateinit var ListResponseMin: List<ResultGiftSharing>
    /**
     * Set from the result of BottomSheet.show each time the terms link is tapped, and only written
     * in this fragment.
     */
    private var termsAndConditionsBottomSheet: BottomSheet? = null
    private val viewModel: SendGiftVM by viewModels()
    private val viewModelEligible: EligibleGiftsVM by viewModels()
    /**
     * A single terms fragment instance is passed to every bottom sheet opened from
     * termsAndConditions.
     */
    private val GifitingTermsAndConditionsFragment = GifitingTermsAndConditions()
    /**
     * Lazy, so requireArguments is first called when args.msisdn is read during initViews, after
     * the fragment has its arguments.
     */
    private val args: SendGiftsFragmentArgs by lazy {
        SendGiftsFragmentArgs.fromBundle(requireArguments())
    }
    var flagInternet = false
    /**
     * Becomes true once the minutes request has been made, so later visits to that tab reuse
     * ListResponseMin and do not request again.
     */
    var flagMin = false
    /**
     * Holds tab_3g or tab_minutes; the send button uses it to choose which list the picker index
     * refers to.
     */
    var type: String = ""


    override fun setupBinding(inflater: LayoutInflater): FragmentSendGiftsBinding {
        return FragmentSendGiftsBinding.inflate(inflater)
    }


    companion object {

        private const val tab_3g = "tab_3g"
        private const val tab_minutes = "tab_minutes"
        /**
         * The listener gets one of these id strings when a segment is selected and compares it
         * with tab_minutes.
         */
        private val TABS_CHANGE = arrayOf(
            tab_3g,
            tab_minutes
        )

        /**
         * A null balance becomes the string "0.0" and a null payment type becomes 1, so
         * navigateArgs(null, null) gives balance "0.0" and customer_type 1.
         */
        fun navigateArgs(balance: Double?, customerPaymentType: Int?) = bundleOf(
            "balance" to (balance ?: 0.0).toString(),
            "customer_type" to (customerPaymentType ?: 1)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtil.submitAnalytics(AnalyticsInfo("gifts_checked"))

        observeData()

        Log.d("args.keyValueList", "")
    }

    override fun initViews() {

        // Starts on the internet tab, so type matches the request made on the next line.
        type = tab_3g

        // The msisdn gets a "5" prefix for this request, the same prefix getSendGift uses later.
        viewModelEligible.getEligibleGifts(
            "internet",
            "5" + args.msisdn
        )




        binding.apply {

            // Balance Picker
            balancePicker.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_roman)
            balancePicker.setSelectedTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold))
            termsAndConditions.setOnClickListener {
                termsAndConditionsBottomSheet = BottomSheet.show(
                    childFragmentManager,
                    getString(R.string.termsAndCondition),
                    fragment = GifitingTermsAndConditionsFragment
                )
            }


            renewableSegment.addOnSegmentSelectedListener(
                TABS_CHANGE,
                lifecycleScope
            ) {
                Log.d("tagbdgdgg", type)
                // Any id other than tab_minutes is handled as the internet tab.
                if (it == tab_minutes) {
                    type = tab_minutes
                    flagInternet = true
                    if (!flagMin) {
                        // Minutes gifts are requested only on the first visit of the tab
                        viewModelEligible.getEligibleGifts(
                            "minutes",
                            "5" + args.msisdn
                        )

                        flagMin = true



                    } else {


                        // If the minutes response was empty or has not arrived yet, the picker is
                        // left as it is.
                        if (::ListResponseMin.isInitialized && ListResponseMin.isNotEmpty()) {
                            showPicker()
                            balancePicker.apply {

                                val choices = ListResponseMin
                                minValue = 0
                                // With minValue 0 and maxValue lastIndex, the picker value is a
                                // direct list index; for example, 3 gifts give the range 0..2.
                                maxValue = choices.lastIndex
                                displayedValues = choices.map {
                                    it.serviceName
                                }.toTypedArray()
                            }

                        }
                    }


                } else {
                    type = tab_3g

                    // Puts the stored internet list back into the picker; the only internet
                    // request is the one made in initViews.
                    if (::ListResponseIntenet.isInitialized && ListResponseIntenet.isNotEmpty()) {
                        showPicker()
                        balancePicker.apply {

                            val choices = ListResponseIntenet
                            minValue = 0
                            maxValue = choices.lastIndex
                            displayedValues = choices.map {
                                it.serviceName
                            }.toTypedArray()
                        }

                    }
                }

            }

        }

    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.renewableSegment)
        binding.apply {


            // App Primary Solid Color
            pickerItemBg.background = ThemeUtil.createGradient(
                current.primaryButtonGradient1Color.hex,
                current.primarySolidColor.hex,
                default.primaryButtonGradient1Color.hex,
                default.primarySolidColor.hex,
                20,
                20,
                12,
                12,
                12,
                12
            )

            // Font Color
            ThemeUtil.setSelectedTextColor(
                balancePicker,
                current.downloadTextColor.hex,
                default.downloadTextColor.hex
            )

        }
    }

    private fun observeData() {

        viewModel.animationLoading.observe(viewLifecycleOwner) {
        }

        viewModelEligible.loading.observe(viewLifecycleOwner) { isLoading(it) }
        viewModel.loading.observe(viewLifecycleOwner) { isActionLoading(it) }
        // A null or empty minutes response hides the picker, button, service label and terms and
        // shows notValid. Otherwise it stores the list and loads the picker.
        viewModelEligible.responseGiftMin.observe(viewLifecycleOwner) {
            if (viewModelEligible.responseGiftMin.value.isNullOrEmpty()) {
                binding.cont.visibility = View.VISIBLE
                binding.notValid.visible()
                binding.action.root.visible(false)
                binding.theService.visible(false)
                binding.termsAndConditions.visible(false)
                binding.lblSelectBalance.visible(false)
                binding.balancePicker.visible(false)


            } else {
                binding.cont.visibility = View.VISIBLE
                binding.action.button.visibility = View.VISIBLE
                showPicker()

                binding.apply {

                    // The !! holds because isNullOrEmpty was false just above.
                    ListResponseMin = viewModelEligible.responseGiftMin.value!!
                    balancePicker.apply {

                        val choices = ListResponseMin
                        minValue = 0
                        maxValue = choices.lastIndex
                        displayedValues = choices.map {

                            it.serviceName
                        }.toTypedArray()
                    }
                }

            }
        }

        // Works the same way as the minutes observer, but for the internet list. Both observers
        // write to the same balancePicker.
        viewModelEligible.responseGift.observe(viewLifecycleOwner) {
            if (viewModelEligible.responseGift.value.isNullOrEmpty()) {
                binding.cont.visibility = View.VISIBLE
                binding.notValid.visible()
                binding.action.root.visible(false)
                binding.theService.visible(false)
                binding.termsAndConditions.visible(false)
                binding.lblSelectBalance.visible(false)
                binding.balancePicker.visible(false)


            } else {
                binding.cont.visibility = View.VISIBLE
                binding.action.button.visibility = View.VISIBLE
                showPicker()

                binding.apply {
                    ListResponseIntenet = viewModelEligible.responseGift.value!!

                    balancePicker.apply {

                        val choices = ListResponseIntenet
                        minValue = 0
                        maxValue = choices.lastIndex
                        displayedValues = choices.map {

                            it.serviceName
                        }.toTypedArray()
                    }
                }
            }

        }


        // The message response is only logged, and it hides the progress bar.
        viewModelEligible.responseMes.observe(viewLifecycleOwner) {
            Log.d("responseMes", "" + viewModelEligible.responseMes.value)
            binding.loading.progress.visibility = View.GONE
        }

        // Shows the error text in notValid; unlike an empty response, this does not hide the
        // picker or button.
        viewModelEligible.error.observe(viewLifecycleOwner) {

            binding.notValid.visible()
            binding.notValid.text=viewModelEligible.error.value

        }

        // On a successful send, shows a success dialog whose message is the toString of
        // verifyResult; its confirm listener does nothing.
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            Log.d("responseMes", "" + viewModel.verifyResult.value)

            childFragmentManager.showDialog(
                "TAG",
                dialogType = DialogType.SUCCESS,
                title = getString(R.string.the_gift_successfuly),
                message = viewModel.verifyResult.value.toString(),
                confirmButton = getString(R.string.great),
                confirmationListener = ClickListener {
                },
            )

        }


        viewModel.error.observe(viewLifecycleOwner) {
            // Errors from sending are shown in a message dialog, while errors from loading are
            // shown in notValid.
            showMessageDialog(viewModel.error.value)
        }

        // If the matching list has not been set yet, the tap does nothing.
        binding.action.button.setOnClickListener {


            if (type == tab_3g) {

                if (::ListResponseIntenet.isInitialized) showDialog(ListResponseIntenet)
            } else if (::ListResponseMin.isInitialized) {
                showDialog(ListResponseMin)

            }


        }


        binding.action.button.setText(getString(R.string.sendthegift))

    }

    /**
     * Reads the picker value three times as an index into list. It is in range only if the picker
     * was last loaded from this same list.
     */
    private fun showDialog(list: List<ResultGiftSharing>) {

        val pmsChannelId = list[binding.balancePicker.value].pmsChannelId
        val serviceId = list[binding.balancePicker.value].serviceId

        // The confirmation message puts the bold service name and the bold display form of
        // args.msisdn into are_you_sure_you_want.
        childFragmentManager.showDialog(
            "TAG",
            dialogType = DialogType.CONFIRMATION,
            title = getString(R.string.confirmation),
            message = getString(
                R.string.are_you_sure_you_want,
                list[binding.balancePicker.value].serviceName.bold(),
                GeneralUtils.toDisplayMsisdn(args.msisdn).bold()
            ),
            confirmButton = getString(R.string.great),
            cancelButton = getString(R.string.later),
            confirmationListener = ClickListener {

                // The gift is sent only when the user confirms, with the same "5"-prefixed msisdn
                // used to load the lists.
                viewModel.getSendGift(
                    msisdnParam = "5" + args.msisdn, serviceId, pmsChannelId
                )
            }
        )
    }


    /**
     * Shows the picker and its controls and hides the notValid message, undoing what an empty list
     * of the other tab hid.
     */
    private fun showPicker() {
        binding.notValid.visible(false)
        binding.action.root.visible(true)
        binding.theService.visible(true)
        binding.termsAndConditions.visible(true)
        binding.lblSelectBalance.visible(true)
        binding.balancePicker.visible(true)
    }

    private fun isActionLoading(loading: Boolean?) {
        // A null value is ignored, and the button keeps its current loading state.
        loading?.let { binding.action.button.setLoading(it) }
    }

    /**
     * While loading, the progress bar fades in and the content fades out, and the action area is
     * hidden; the reverse happens when loading ends.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {

            binding.loading.progress.fade(it)
            binding.action.root.visible(!it)
            binding.cont.fade(!it)

            // Called on every non-null loading change, both true and false.
            viewModel.onLoadingShown()
        }
    }


}
