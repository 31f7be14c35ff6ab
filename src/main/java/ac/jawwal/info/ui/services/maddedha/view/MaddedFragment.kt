/*
 * Drives a screen for subscribing to a service bundle, either for the user's own number or for
 * another number typed in. initViews wires the two-tab segment, the bundle list adapter, the add
 * button and the LiveData observers. Switching tabs, editing the number or picking a bundle each
 * end in checkButton. So the button is enabled only while a bundle is selected and, on the
 * other-number tab, the typed number passes PatternUtils validation. Bundles are fetched and the
 * subscription is sent with either Preferences.getMsisdn() or the typed number, chosen by
 * selectedTab.
 */
package ac.jawwal.info.ui.services.maddedha.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.MaddedServiceFragmentBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.maddedha.adapter.MaddedhaAdapter
import ac.jawwal.info.ui.services.maddedha.model.MaddedhaClick
import ac.jawwal.info.ui.services.maddedha.viewmodel.MaddedViewModel
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class MaddedFragment :
    BaseFragment<MaddedServiceFragmentBinding>() {
    /**
     * Lazy, so the argument bundle is read on first use inside initViews rather than at
     * construction.
     */
    private val args: MaddedFragmentArgs by lazy {
        MaddedFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: MaddedViewModel by viewModels()
    /**
     * Lazy, so clickCallback, declared further down, is already initialized when the adapter is
     * first built in initViews.
     */
    private val adapter: MaddedhaAdapter by lazy { MaddedhaAdapter(clickCallback) }

    /**
     * Decides which number is subscribed and whether number validation gates the button;
     * non-prepaid customers are forced to TAB_OTHER_MSISDN in initViews.
     */
    var selectedTab = TAB_MY_MSISDN

    override fun setupBinding(inflater: LayoutInflater): MaddedServiceFragmentBinding {
        return MaddedServiceFragmentBinding.inflate(inflater)
    }

    override fun initViews() {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("madded_view"))
        binding.run {
            msisdnTab.visible(args.customerType == CustomerPaymentType.PREPAID.value)

            // The other-number tab shows the enter-number title, while the own-number tab hides
            // the input; containerColor then reopens the input for the other-number tab.
            msisdnTab.addOnSegmentSelectedListener(TABS_MSISDN, lifecycleScope) {
                if (it == TAB_OTHER_MSISDN) {
                    servicesValuesSectionTitle.text =
                        resources.getString(R.string.madded_enter_number_section_title)
                } else {
                    servicesValuesSectionTitle.text =
                        resources.getString(R.string.madded_period_title)
                    inputContainer.visible(false)
                }

                selectedTab = it
                // The adapter highlight is cleared here and the view model selection in
                // containerColor, keeping the two in step so checkButton disables the button until
                // a new bundle is tapped.
                adapter.selectedType = null
                containerColor(it)
                checkButton()
            }
            filter.setGradientTextColor()
        }
        binding.microloanBalances.adapter = adapter
        initAction()
        observeData()
        // Prepaid starts on the own-number tab, which fetches bundles at once. Others start in
        // other-number mode with no fetch, so loading is switched off here to reveal the scroll
        // content.
        if (args.customerType == CustomerPaymentType.PREPAID.value) {
            containerColor(TAB_MY_MSISDN)
        } else {
            selectedTab = TAB_OTHER_MSISDN
            isLoading(false)
            containerColor(TAB_OTHER_MSISDN)
        }
        checkButton()
        onSelectBundleClick()
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.msisdnTab)
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

    private fun initAction() {
        binding.action.button.run {
            setText(R.string.add_button_text)
            setOnClickListener {
                // The same selectedTab rule used for fetching picks the number sent to
                // subscribeService.
                val msisdn =
                    if (selectedTab == TAB_OTHER_MSISDN) binding.number.text.toString()
                    else Preferences.getMsisdn()
                viewModel.subscribeService(msisdn)
            }
        }
    }

    private fun observeData() {
        viewModel.run {
            loading.observe(viewLifecycleOwner) {
                isLoading(it)
            }
            bundles.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            terms.observe(viewLifecycleOwner) {
                it?.run {
                    binding.termsAndConditions.text =
                        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
            // Any edit hides the list and clears the chosen bundle, because the listed bundles
            // were fetched for the previous number text.
            binding.number.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.microloanBalances.visible(false)
                    binding.filter.text = resources.getString(R.string.madded_choose_bundle)
                    viewModel.selectedBundle = null
                    adapter.selectedType = null
                    checkButton()
                    changeBackground()
                }

            })
            subscribeMessage.observe(viewLifecycleOwner) {
                onSubscribeMessage(it)
            }
            error.observe(viewLifecycleOwner) {
                showError(it)
            }
            viewModel.animationLoading.observe(viewLifecycleOwner) {
                isAnimationLoading(it)
            }

            // Hides the tab a second time based on the view model's customer type, in addition to
            // the args check in initViews.
            if (viewModel.getCustomerType() != CustomerPaymentType.PREPAID.value)
                binding.msisdnTab.visible(false)
        }
    }

    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        isAnimationLoading?.run {
            binding.action.button.setLoading(this)
        }
    }

    /**
     * A null message is ignored; confirming the success dialog leaves the screen through back
     * navigation.
     */
    fun onSubscribeMessage(message: String?) {
        if (message != null) {
            childFragmentManager.showDialog(
                tag = TAG,
                dialogType = DialogType.SUCCESS,
                title = "",
                confirmButton = getString(R.string.done),
                message = message,
                confirmationListener = ClickListener {
                    activity?.onBackPressed()
                }
            )
        }
    }

    private fun onSelectBundleClick() {
        binding.filter.setOnClickListener {
            // The filter acts as a toggle. An invalid number shows an error and leaves the list as
            // it is. A valid one flips the list, and opening it fetches bundles for the typed
            // number and relabels the filter as cancel.
            if (!PatternUtils.isValidMobileNumber(binding.number.text.toString())) {
                showError(resources.getString(R.string.madded_not_valid_phone_number))
            } else {
                binding.microloanBalances.visible(!binding.microloanBalances.isVisible)
                if (binding.microloanBalances.isVisible) {
                    binding.filter.text =
                        resources.getString(R.string.cancel)
                    binding.number.text?.let {
                        viewModel.getMaddedBundels(it.toString())
                    }
                } else {
                    binding.filter.text =
                        resources.getString(R.string.madded_choose_bundle)
                }
            }
            // Runs on every click, including the error path, so the backgrounds always match the
            // list's current visibility.
            changeBackground()
        }
    }

    /**
     * Null errors are skipped; otherwise the view model is told the error was displayed.
     */
    private fun showError(error: String?) {
        if (error != null) {
            showMessageDialog(error)
            viewModel.onErrorShown()
        }
    }

    /**
     * The scroll content is only ever made visible here, never hidden again. For example, true
     * while it is hidden keeps it hidden and shows the progress, and false then shows it and hides
     * the progress.
     */
    fun isLoading(loading: Boolean?) {
        loading?.run {
            if (!binding.scroll.isVisible)
                binding.scroll.visible(!this)
            binding.loading.progress.visible(this)
        }
    }

    /**
     * For example, on the other-number tab with a bundle chosen but an invalid number the button
     * stays disabled. On the own-number tab only the bundle choice matters.
     */
    private fun checkButton() {
        binding.action.button.isEnable(
            viewModel.selectedBundle != null &&
                    (selectedTab != TAB_OTHER_MSISDN || PatternUtils.isValidMobileNumber(
                        binding.number.text.toString()
                    ))
        )
    }

    /**
     * Besides resetting the selection and the outer background, the own-number tab fetches bundles
     * for the stored number and shows the list. The other tab hides the list and shows the number
     * input.
     */
    private fun containerColor(tab: String) {
        viewModel.selectedBundle = null
        binding.inputContainer2.background = ColorDrawable(Color.TRANSPARENT)
        if (tab == TAB_MY_MSISDN) {
            viewModel.getMaddedBundels(Preferences.getMsisdn())
            binding.microloanBalances.visible(true)
        } else {
            binding.microloanBalances.visible(false)
            binding.inputContainer.visible(true)
        }
    }

    /**
     * Stores the tapped bundle in the view model, then re-evaluates the button.
     */
    private val clickCallback = MaddedhaClick {
        viewModel.setUserSelectedBundle(it)
        checkButton()
    }

    /**
     * Card-style backgrounds while the list is open and plain ones while it is closed.
     */
    private fun changeBackground() {
        if (binding.microloanBalances.isVisible) {
            binding.inputContainer2.setBackgroundResource(R.drawable.card_bg)
            binding.inputContainer.setBackgroundResource(R.drawable.input_bg_2)
        } else {
            binding.inputContainer2.background = ColorDrawable(Color.TRANSPARENT)
            binding.inputContainer.setBackgroundResource(R.drawable.input_bg)
        }
    }

    companion object {

        /**
         * Builds the navigation arguments under "customer_type", falling back to 1 when the type
         * is null.
         */
        fun navigateArgs(customerPaymentType: Int?): Bundle {
            return Bundle().apply {
                putInt(
                    "customer_type",
                    customerPaymentType ?: 1
                )
            }
        }

        /**
         * Tab keys passed to the segment control and compared against in the listener and in
         * selectedTab checks.
         */
        private const val TAB_MY_MSISDN: String = "tab_my_msisdn"
        private const val TAB_OTHER_MSISDN: String = "tab_other_msisdn"
        private val TABS_MSISDN = arrayOf(TAB_MY_MSISDN, TAB_OTHER_MSISDN)
        private val TAG = "MaddedFragment"
    }
}
