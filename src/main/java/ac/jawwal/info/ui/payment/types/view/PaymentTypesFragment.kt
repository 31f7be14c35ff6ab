/*
 * Lists the payment methods available for a set of selected invoices and, once the user confirms,
 * routes to the flow for the chosen method. Payment types from PaymentTypesVM fill the adapter,
 * and the first one is preselected; clicks report the chosen type back to the view model. The pay
 * button opens a confirmation dialog, and payNow then branches on adapter.selectedType. Card
 * payments take two steps: RechargeBalanceVM loads saved cards, and its observer either starts a
 * direct card payment or opens card management. The corporate or spoc flag in the arguments
 * changes the button background, the theme and the channel sent to the Jawwal Pay flow.
 */
package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaymentTypesBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.card.model.CardsPaymentInvoicePaymentParams
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.payment.types.model.PaymentTypeClick
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import ac.jawwal.info.ui.payment.types.viewmodel.PaymentTypesVM
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.ui.payment.wire_payment.form.model.WirePaymentUserType
import ac.jawwal.info.ui.program.recharge.viewmodel.RechargeBalanceVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.Theme

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentTypesFragment : BaseFragment<FragmentPaymentTypesBinding>() {
    /**
     * Lazy, so the arguments are read only on first use; requireArguments throws if the fragment
     * was created without a bundle.
     */
    private val args by lazy {
        requireArguments().run {
            PaymentTypesFragmentArgs.fromBundle(this)
        }
    }
    private val viewModel: PaymentTypesVM by viewModels()
    private val rechargeViewModel: RechargeBalanceVM by viewModels()
    /**
     * Lazy because it needs both args and clickCallback, and it is first touched in initViews. The
     * second argument is true for corporate or spoc payments.
     */
    private val adapter by lazy {
        PaymentTypesAdapter(
            clickCallback,
            args.paymentApis.isCorp || args.paymentApis.isSpoc,
        )
    }

    var spocPaltel = 0
    /**
     * Passes only the clicked item's type on to the view model.
     */
    private val clickCallback = PaymentTypeClick {
        viewModel.changeSelectedType(it.type)
    }
    override fun setupBinding(inflater: LayoutInflater): FragmentPaymentTypesBinding {
        return FragmentPaymentTypesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached to viewLifecycleOwner, so they are removed with the view and
        // registered again if the view is recreated.
        observeData()
    }

    /**
     * ANDROID_ID is read once, on first use in openSolveRa, through ApiExtension.context rather
     * than the fragment's own context.
     */
    val deviceId by lazy {
        Settings.Secure.getString(
            ApiExtension.context.contentResolver, Settings.Secure.ANDROID_ID
        )
    }
    /**
     * Stays "JawwalApp" unless initViews switches it, so initViews must run before openSolveRa
     * reads it.
     */
    var channel = "JawwalApp"

    @SuppressLint("HardwareIds")
    override fun initViews() {
        if (args.paymentApis.isCorp || args.paymentApis.isSpoc) {
            binding.payNow.setBackgroundResource(R.drawable.corp_button_bg)
            channel = "CorporateApp"
        }
        binding.paymentTypes.adapter = adapter
        // The price text is the formatted amount, a space, then the currency sign. A null currency
        // code is passed to CurrencyUtil as an empty string.
        binding.payNow.setOnClickListener {
            val currency =
                CurrencyUtil.getCurrency(args.selectedInvoices.currency.orEmpty())
            val formattedPrice =
                "${GeneralUtils.formatBillPrice(args.selectedInvoices.amount)} ${currency.sign}"

            openConfirmationDialog(
                getString(
                    R.string.payment_confirmation_message,
                    formattedPrice
                ),
                getString(R.string.confirmation),
                getString(R.string.confirm),
                null,
                if (args.paymentApis.isCorp || args.paymentApis.isSpoc)
                    Theme.CORPORATE
                else Theme.DEFAULT
            ) {
                // Runs only from the dialog's confirm callback; nothing is started by the button
                // press itself.
                payNow()
            }
        }
    }

    private fun openSolveRa() {
        // The !! throws if selectedInvoices has no invoice list. Only the invoice numbers are
        // passed on, as an array.
        val list = args.selectedInvoices.invoices!!.map { it.invoiceNumber }
        val action =
            PaymentTypesFragmentDirections.actionNavPaymentTypesToNavSolveRaLogin(
                channel,
                LocaleManager.getSystemLanguage().uppercase(),
                deviceId,
                Preferences.msisdn,
                "5${Preferences.msisdn}",
                null,
                list.toTypedArray(),
                Preferences.isPaltelOrSohoCustomerType(),
                isSpoc = args.paymentApis.isSpoc,
                fromBill = args.fromBill
            )

        // The language is sent upper-cased, and the msisdn is sent both as is and with a "5"
        // prefix.
        navigateAnim(action)
    }

    private fun openSwitchPayment() {
        // Only starts the card fetch; navigation happens later in the cardsTypes observer.
        rechargeViewModel.getHisabiCards()
    }

    private fun openBankWirePayment() {
        // Only a corporate flag gives the JAWWAL user type, so spoc payments that are not
        // corporate fall into the PALTEL branch.
        navigateAnim(
            PaymentTypesFragmentDirections.wirePayment(
                selectedInvoices = args.selectedInvoices,
                invoices = args.invoices,
                userType = if (args.paymentApis.isCorp)
                    WirePaymentUserType.JAWWAL.value
                else WirePaymentUserType.PALTEL.value
            )
        )
    }

    private fun payNow() {
        // If no type is selected, nothing happens. The analytics event always reports fromBill =
        // true, whatever args.fromBill holds.
        adapter.selectedType?.let {
            AnalyticsMapper.sendOnlinePaymentTypeAnalytics(
                paymentType = it,
                fromBill = true
            )
            when (it) {
                PaymentTypes.JAWWAL_PAY -> openSolveRa()
                PaymentTypes.SWITCH -> openSwitchPayment()
                PaymentTypes.BANK_WIRE -> openBankWirePayment()
                // Asks for a link only; openDirectPay navigates when directPayLink emits a
                // non-null value. Types not listed here are ignored.
                PaymentTypes.DIRECT_PAY -> viewModel.generateDirectPayLink()
                else -> {}
            }
        }
    }

    private fun openDirectPay(link: String?) {
        // A null link is ignored, so emptying the link afterwards cannot trigger a second
        // navigation through this method.
        if (link != null) {
            navigateAnim(
                PaymentTypesFragmentDirections.directPay(
                    StaticContentType.DIRECT_PAY,
                    getString(R.string.direct_pay),
                    link
                )
            )
            viewModel.emptyDirectPayLink()
        }
    }


    private fun setAnalytics(paymentType: PaymentTypes, fromBill: Boolean) {
        // Only JAWWAL_PAY and SWITCH get a method name; every other type is sent with an empty
        // Method.
        val method = when (paymentType) {
            PaymentTypes.JAWWAL_PAY -> "Jawwal Pay"
            PaymentTypes.SWITCH -> "Credit"
            else -> ""
        }
        val type = if (fromBill) {
            "bill"
        } else "recharge balance"
        // For example, SWITCH with fromBill true sends Type "bill" and Method "Credit".
        val bundle = bundleOf("Type" to type, "Method" to method)
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                name = "online_payment_fixed_line",
                extraBundle = bundle
            )
        )
    }

    fun observeData() {
        viewModel.paymentTypes.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Assumes the list has at least one item; an empty list throws here. The first item is
            // selected in the adapter and also sent through clickCallback, so the view model's
            // selection matches it.
            adapter.selectedType = it[0].type
            clickCallback.onClick(it[0])
        }
        viewModel.createCardsPaymentInvoices.observe(viewLifecycleOwner) {
            // After navigating, both the card-payment result and the cards list are emptied
            // through the view models.
            if (it != null) {
                navigateAnim(
                    PaymentTypesFragmentDirections.payWithCyberSource(
                        it.toTypedArray()
                    )
                )
                rechargeViewModel.emptyCardsType()
                viewModel.emptyCreateCardsPayment()
            }
        }
        rechargeViewModel.cardsTypes.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            val invoices = ArrayList<HashMap<String, String>>()
            // Each invoice becomes a map with one "invoiceNumber" entry. The !! throws if
            // transactionDetails is null.
            args.selectedInvoices.transactionDetails!!.forEach {
                invoices.add(hashMapOf("invoiceNumber" to it.invoiceNumber))
            }
            val invoicesList =
                args.selectedInvoices.transactionDetails!!.map { it.invoiceNumber }
            Log.i("invoicesaaaaaa", "" + invoicesList)
            // With no saved cards, the payment is created straight away for the account number;
            // its result arrives through createCardsPaymentInvoices above.
            if (list.isEmpty()) {
                viewModel.createCardsPaymentCall(
                    isCorp = args.paymentApis.isCorp,
                    CardsPaymentInvoicePaymentParams(
                        invoices = invoices,
                        AccountNumber = args.accountNumber
                    )
                )
            } else {
                val bundle = Bundle()
                bundle.putSerializable(
                    "company_items",
                    invoices
                )
                Log.d("invoicesList", "" + bundle)
                // With saved cards, card management receives the card types and the plain invoice
                // numbers, not the maps.
                navigateAnim(
                    PaymentTypesFragmentDirections.actionNavRechargeBalanceToCardManage(
                        paymentType = PaymentCards.Invoice,
                        cardsType = list.toTypedArray(),
                        invoices = invoicesList.toTypedArray()
                    )
                )
                viewModel.emptyCreateCardsPayment()
                rechargeViewModel.emptyCardsType()

            }


        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                // The error is marked as shown before the dialog opens.
                viewModel.onErrorShown()
                showMessage(it)
            }
        }

        viewModel.animationLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                // Updates the button's loading animation on the main dispatcher, then reports it
                // as shown.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.payNow.setLoading(it)
                    viewModel.onAnimationLoadingShown()
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it != null) {
                // Shows the progress view and hides the content together, and the other way round.
                binding.loading.progress.visible(it)
                binding.content.visible(!it)
            }
        }
        viewModel.directPayLink.observe(
                viewLifecycleOwner,
                this::openDirectPay
        )
        viewModel.selectedTotalPrice.observe(viewLifecycleOwner, this::changeTotalSelectedPrice)
    }

    private fun changeTotalSelectedPrice(price: String?) {
        // A null price leaves the previous total text in place.
        if (price != null) {
            binding.totalSelectedPrice.text = price
        }
    }

    /**
     * Delegates to showMessageDialog; the optional listener is passed along unchanged.
     */
    fun showMessage(message: String?, confirmationListener: ClickListener? = null) {
        showMessageDialog(message, confirmationListener)
    }

    companion object {
        fun navigateArgs(
            selectedInvoices: SelectedInvoices,
            paymentAPIs: PaymentAPIs
        ): Bundle {
            // The invoices are stored as a Parcelable under "selectedInvoices" and the payment
            // APIs as a Serializable under "payment_apis".
            return Bundle().apply {
                putParcelable("selectedInvoices", selectedInvoices)
                putSerializable("payment_apis", paymentAPIs)
            }
        }
    }
}
