/*
 * Shows a list of invoices the user can tick for payment, keeps the total due and the selected
 * total on screen, and then opens payment types with the chosen invoices. navigateArgs builds the
 * argument bundle, and the fragment reads it back as args. observeData seeds InvoicesVM with the
 * invoices, and the view model's invoices LiveData flows through submitList into the adapter and
 * the due total. Each row toggle, select-all or deselect updates the view model's selected price
 * by position, then re-evaluates the continue button and resyncs the header checkbox.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.FragmentInvoicesBinding
import ac.jawwal.info.databinding.ItemPaltelInvoiceBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.viewmodel.InvoicesVM
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.formatBillPrice
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.isEnable

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import java.util.Locale

class SelectInvoicesFragment : BaseFragment<FragmentInvoicesBinding>() {
    companion object {
        /**
         * The payment_apis value is picked in this order: SPOC gives the merge endpoint with the
         * corp flag; when isCorp equals fromBill (both false or both null) the default
         * PaymentAPIs() is used; a non-null isSpoc gives the merge endpoint with both flags;
         * otherwise null. Example: isSpoc=false, isCorp=true, fromBill=false gives the third
         * branch with isCorp=true and isSpoc=false. Null invoices become an empty array.
         */
        fun navigateArgs(
            invoices: List<Invoice>? = emptyList(),
            isCorp: Boolean? = false,
            isSpoc: Boolean? = false,
            fromBill: Boolean? = false,
            accountNumber: String? = null,
            fromPreviousDebt: Boolean = false
        ): Bundle {
            return bundleOf(
                "invoices" to invoices?.toTypedArray().orEmpty(),
                "accountNumber" to accountNumber,
                "fromPreviousDebt" to fromPreviousDebt,
                "payment_apis" to if (isSpoc == true) PaymentAPIs(
                    isCorp == true,
                    true,
                    "https://corp-api.example/merge/",
                    jPInvoices = "api/SolveRa/CreatePayment"
                ) else if (isCorp == fromBill) PaymentAPIs()
                else if (isSpoc != null) PaymentAPIs(
                    isCorp = isCorp == true, isSpoc = isSpoc,
                    "https://corp-api.example/merge/",
                    jPInvoices = "api/SolveRa/CreatePayment",
                ) else null
            ).apply {
                // fromBill is written only when it is non-null, so a null leaves the key out of
                // the bundle.
                fromBill?.let {
                    putBoolean(
                        "fromBill",
                        it
                    )
                }
            }
        }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentInvoicesBinding {
        return FragmentInvoicesBinding.inflate(inflater)
    }

    /**
     * This is lazy, so it is parsed on first use; requireArguments throws if the fragment has no
     * arguments.
     */
    private val args by lazy { SelectInvoicesFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel by viewModels<InvoicesVM>()
    private val userVM by appViewModels<UserInfoVM>()
    /**
     * Individual means neither SPOC nor corporate, and it drives both the total shown and the
     * choice of adapter.
     */
    private val isIndividual by lazy { !args.paymentApis.isSpoc && !args.paymentApis.isCorp }
    /**
     * This is read once from the current userInfo value and is false when that value is not a
     * CustomerInfo. Because it is lazy, later changes to the user info are not seen.
     */
    private val isDirectDebit by lazy { if (isIndividual) userVM.userInfo.value.let { if (it is CustomerInfo) it.directDebit else false } else false }
    override fun initViews() {
        if (args.paymentApis.isCorp || args.paymentApis.isSpoc)
            binding.continueToPayment.setBackgroundResource(R.drawable.corp_button_bg)

        if (args.paymentApis.isCorp || args.paymentApis.isSpoc) {
            binding.check.visible()
            binding.deselect.visible()
        }

        binding.invoices.adapter = adapter
        // The button starts disabled and is then recomputed from whatever selection the view model
        // already holds.
        binding.continueToPayment.disable()
        updateContinueButtonState()

        // The isPressed guard ignores changes made in code, so setting isChecked programmatically
        // never runs selectAll or deselectAll.
        binding.check.setOnCheckedChangeListener { button, check ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            if (check) selectAll() else deselectAll()
        }

        binding.deselect.setOnClickListener {
            // This programmatic uncheck is filtered out by the isPressed guard, so deselectAll
            // runs exactly once, called explicitly below.
            binding.check.isChecked = false
            deselectAll()
        }

        binding.continueToPayment.setOnClickListener {
            // A null result means nothing is selected, so the click does nothing. The account
            // number is forwarded only for corporate or SPOC flows.
            viewModel.getSelectedInvoices(args.accountNumber.orEmpty())?.let {
                navigateAnim(
                    SelectInvoicesFragmentDirections.paymentTypes(
                        it,
                        args.invoices,
                        args.paymentApis,
                        args.fromBill,
                        if (args.paymentApis.isCorp || args.paymentApis.isSpoc) args.accountNumber else null
                    )
                )
            }
        }

        // The warning is shown only for individual flows that did not come from previous debt.
        binding.warning.visible(
            !(args.fromPreviousDebt || args.paymentApis.isSpoc || args.paymentApis.isCorp)
        )


        observeData()
    }

    private fun selectAll() {
        // Items are changed in place and the price is updated at each index. notifyDataSetChanged
        // is needed because list diffing would not see mutations made to the same objects.
        val list = adapter.currentList
        list.forEach {
            it.checked = true
            viewModel.updateSelectedPrice(true, list.indexOf(it))
        }
        adapter.notifyDataSetChanged()
        updateContinueButtonState()
    }

    private fun deselectAll() {
        adapter.currentList.forEach {
            it.checked = false
            viewModel.updateSelectedPrice(false, adapter.currentList.indexOf(it))
        }
        adapter.notifyDataSetChanged()
        updateContinueButtonState()
    }

    private fun checkIfAllSelected() {
        val list = adapter.currentList
        val isAllSelected = list.all { it.checked }
        // The listener is detached while the box is synced, so setting its state cannot trigger
        // select-all. It is then re-attached with the same behaviour as in initViews.
        binding.check.setOnCheckedChangeListener(null)
        binding.check.isChecked = isAllSelected
        binding.check.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            if (isChecked) selectAll() else deselectAll()
        }
    }

    private fun updateContinueButtonState() {
        // The button is enabled only when the view model returns a non-null selection for this
        // account.
        val selected = viewModel.getSelectedInvoices(args.accountNumber.orEmpty()) != null
        if (selected) binding.continueToPayment.enable() else binding.continueToPayment.disable()
    }

    private fun observeData() {
        // The view model receives a mutable copy of the args list, and its invoices LiveData then
        // feeds submitList.
        viewModel.setInvoices(args.invoices.toMutableList())
        viewModel.invoices.observe(viewLifecycleOwner, ::submitList)

        // This also sets the button state, from whether the total is above zero. It and
        // updateContinueButtonState both write the state, and the later call wins.
        viewModel.selectedInvoicesPrice.observe(viewLifecycleOwner) {
            binding.continueToPayment.isEnable(it > 0.0)
        }

        viewModel.error.observe(viewLifecycleOwner, ::showMessage)

        viewModel.currency.observe(viewLifecycleOwner) {
            // A first currency containing "usd" in any case picks the USD format, and anything
            // else picks ILS. The price used is whatever selectedInvoicesPrice holds when the
            // currency emits.
            when {
                it.first().lowercase(Locale.ROOT)
                    .contains("usd") -> binding.totalSelectedPrice.text =
                    getString(
                        R.string.price_with_usd,
                        viewModel.selectedInvoicesPrice.value?.formatBillPrice()
                    )

                else -> binding.totalSelectedPrice.text =
                    getString(
                        R.string.price_with_ils,
                        viewModel.selectedInvoicesPrice.value?.formatBillPrice()
                    )
            }
        }
    }

    private fun showMessage(error: String) = showMessageDialog(error)

    private fun submitList(list: List<Invoice>?) {
        // A null list is ignored. The total is computed first, then the list is submitted and
        // fully redrawn, and then the header box is synced to the new checked flags.
        list?.let {
            updateTotalPrice(it)
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
            checkIfAllSelected()
        }
    }

    // Jawwal individuals and corporate accounts get the detailed list, everyone else the Paltel one
    private val adapter: BaseAdapter<Invoice, out BaseViewHolder<ItemPaltelInvoiceBinding>> by lazy {
        val isJawwal =
            isIndividual && Preferences.isJawwalCustomerType()
        val isPaltel = isIndividual && Preferences.isPaltelOrSohoCustomerType()
        // The Paltel adapter is used unless the user is a Jawwal individual or corporate, so SPOC
        // accounts also get it. Both adapters share the same toggle behaviour: update the price at
        // the position, refresh the button and resync the header box.
        if (!isJawwal && args.paymentApis.isCorp.not()) SelectPaltelInvoicesAdapter(
            { checked, position ->
                viewModel.updateSelectedPrice(checked, position)
                updateContinueButtonState()
                checkIfAllSelected()
            },
            args.paymentApis.isCorp || args.paymentApis.isSpoc,
            args.fromPreviousDebt
        )
        else SelectInvoicesAdapter({ checked, position ->
            viewModel.updateSelectedPrice(checked, position)
            updateContinueButtonState()
            checkIfAllSelected()
        }, args.paymentApis.isSpoc, args.paymentApis.isCorp, isDirectDebit, fromPreviousDebt = args.fromPreviousDebt)
    }

    private fun updateTotalPrice(list: List<Invoice>) {
        val info = UserInfoManager.userInfo.value
        // Individuals with loaded info show the account-level due amount, using dueAmountsPaltel
        // for Paltel or SOHO. For SPOC, the first invoice's totalDueAmount is parsed, falling back
        // to 0.0. Otherwise amountToPay is summed: 10.5 + 4.5 gives 15.0. An individual with null
        // info falls through to the later branches.
        val total: Number =
            if (isIndividual && info != null) if (Preferences.isPaltelOrSohoCustomerType()) info.dueAmountsPaltel else info.dueAmounts
            else if (args.paymentApis.isSpoc) list.firstOrNull()?.totalDueAmount?.toDoubleOrNull() ?: 0.0
            else list.fold(0.0) { acc, i -> acc + i.amountToPay }

        // The currency sign comes from the first invoice's currency, or ILS when the list is
        // empty.
        binding.totalDuePrice.text =
            "${total.formatBillPrice()} ${CurrencyUtil.getCurrency(if (list.isEmpty()) ExchangeRateCurrency.ILS.text else list.first().currency).sign}"
    }
}
