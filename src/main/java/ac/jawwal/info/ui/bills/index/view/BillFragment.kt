/*
 * Shows the customer's recent invoices as a total-due card, a bar chart, a short invoice list, an
 * installments row and a pay button. Once the view is created it observes BillVM's LiveData.
 * Invoice results pass through onLastInvoicesReceived into the view model's mapped list, the
 * chart, the pay button state and the adapter. A bill click either opens a details bottom sheet or
 * requests a PDF, which comes back as Base64, is written to a file and opened in the invoice
 * viewer. The payment, details and call-details flows all share bottomSheet, each one replacing or
 * updating it.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBillBinding
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.ui.bills.details.model.BillResponse
import ac.jawwal.info.ui.bills.details.view.BillCallsDetailsFragment
import ac.jawwal.info.ui.bills.details.view.BillDetailsFragment
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.BillHelper
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.model.MonthYearDate
import ac.jawwal.info.ui.bills.index.view.chart.ChartService
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils.getBillCycleDateMonth
import ac.jawwal.info.utils.DateUtils.getBillCycleDateYear
import ac.jawwal.info.utils.DateUtils.toDisplayCycleDate
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.BottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.roundToInt

class BillFragment : BaseFragment<FragmentBillBinding>() {

    /**
     * Parsed on first access from requireArguments(), which throws if the fragment has no
     * arguments. handleTotalDueBill reads it first, during initViews.
     */
    private val args: BillFragmentArgs by lazy { BillFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: BillVM by viewModels()
    /**
     * Holds whichever sheet was shown or updated last. openBillCallsDetailsFragment updates it in
     * place, so it relies on the details sheet having been shown first.
     */
    private lateinit var bottomSheet: BottomSheet
    private lateinit var paymentFragment: PaymentFragment
    private lateinit var jawwalBillDetailsFragment: BillDetailsFragment
    private lateinit var billCallsDetailsFragment: BillCallsDetailsFragment
    /**
     * Assigned in onBillClick only after the blocked-customer check passes. Reading it before any
     * such click throws, because it is lateinit.
     */
    lateinit var invoiceNumber: String
    /**
     * Lazy because its construction reads viewModel. Bill taps go to onBillClick and "view all"
     * taps go to onViewAllClick.
     */
    private val adapter: InvoiceAdapter by lazy {
        InvoiceAdapter(::onBillClick, false, viewModel = viewModel, onViewAllClick = ::onViewAllClick)
    }

    companion object {
        /**
         * The chart takes at most this many invoices from the start of the received list.
         */
        const val NUMBER_OF_ITEMS_SHOWN_IN_GRAPH = 6
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the analytics event, so the first load is not delayed by
        // it.
        observeData()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("last_invoice_checked"))
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentBillBinding = FragmentBillBinding.inflate(inflater)

    @SuppressLint("UseCompatLoadingForDrawables", "StringFormatMatches")
    override fun initViews() = binding.run {
        layoutTotalBillsCard.ivBill.setImageFromTheme(ThemeStatic.lastBillIcon, ThemeStatic.lastBillIcon)
        handleTotalDueBill()
        // The button stays disabled until checkPayBtn sees an unpaid invoice. Non-Paltel, non-SOHO
        // customers get the payment sheet at once, with the view model's unpaid list. Other
        // customers trigger a request instead, and its result reaches openPaymentFragment through
        // the unPaidBills observer.
        action.button.apply {
            disable()
            setText(R.string.pay_bills)
            setOnClickListener {
                if (!Preferences.isPaltelCustomerType && !Preferences.isSohoCustomerType) openPaymentFragment(viewModel.getJawwalUnpaidBills())
                else viewModel.getPaltelUnpaidBills()
            }
        }
        rvBills.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BillFragment.adapter
        }
        layoutHandset.tvHandset.setText(if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) R.string.all_instalment_details else R.string.handset_installments_included)
        // Sends the currently loaded installments as an array, or null if none have arrived yet.
        layoutHandset.root.setOnClickListener { this@BillFragment.navigateAnim(BillFragmentDirections.installments(viewModel.installment.value?.toTypedArray())) }
    }

    private fun handleTotalDueBill() = binding.run {
        // The amount comes only from the navigation argument, not from the loaded invoices, so a
        // refresh does not change it.
        layoutTotalBillsCard.tvTotalDueNumber.text = getString(R.string.price_with_ils, GeneralUtils.formatBillPrice(args.totalDueBills))
    }

    /**
     * A null list does nothing. Otherwise a new PaymentFragment is built for each call, and the
     * sheet's back press is routed to it with bottomSheet::close as the final step. The view
     * model's unpaid bills are cleared after the sheet is shown.
     */
    internal fun openPaymentFragment(unPaidBills: List<Invoice>?) {
        unPaidBills?.let {
            paymentFragment = PaymentFragment(::updateBottomSheetTitle)
            bottomSheet = BottomSheet.show(childFragmentManager, getString(R.string.select_bills_to_pay), paymentFragment, arguments = SelectInvoicesFragment.navigateArgs(it), handleBackPress = { paymentFragment.back(bottomSheet::close) })
            viewModel.clearUnPaidBills()
        }
    }

    internal fun updateBottomSheetTitle(title: String?) {
        // Title callbacks can arrive when no sheet has been created yet. The isInitialized check
        // prevents a lateinit access exception in that case.
        if (::bottomSheet.isInitialized) bottomSheet.updateTitle(title)
    }

    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh

    override fun router() = Routes.PAY_BILLS

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.loading.progress.setTintColor(current.primarySolidColor.hex, default.primarySolidColor.hex)
    }

    override fun onRefresh(routId: String) {
        viewModel.getLastInvoices()
    }

    private fun observeData() = viewModel.run {
        // Invoices are fetched here only when isFirstTime() is true. Later loads come from
        // onRefresh.
        if (isFirstTime()) getLastInvoices()
        invoices.observe(viewLifecycleOwner, ::onLastInvoicesReceived)
        installment.observe(viewLifecycleOwner, ::onInstallmentReceived)
        unPaidBills.observe(viewLifecycleOwner, ::openPaymentFragment)
        loading.observe(viewLifecycleOwner, ::isLoading)
        invoiceBase64.observe(viewLifecycleOwner, ::pdfValueReceived)
        error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * A null message is ignored. A non-null one is first reported as shown to the view model, then
     * displayed in a dialog.
     */
    internal fun showError(it: String?) {
        it?.let {
            viewModel.onErrorShown()
            showMessageDialog(it)
        }
    }

    internal fun isLoading(it: Boolean?) {
        // While loading, the progress view replaces the scroll content and swipe-to-refresh is
        // disabled. When loading ends, the refresh spinner is also stopped.
        it?.let { loading ->
            binding.loading.progress.visible(loading)
            binding.scroll.visible(!loading)
            if (!loading) swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = !loading
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun onInstallmentReceived(installment: List<Installment>?) {
        // For blocked or blacklisted customers the installments row is never updated, so it keeps
        // its layout state.
        if (UserInfoManager.isCustomerBlocked || UserInfoManager.isCustomerBlackListOrRa) return
        installment?.let {
            binding.layoutHandset.apply {
                // Paltel and SOHO customers see the row even when the installment list is empty.
                val isHasInstalment = it.isNotEmpty() || Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType
                installmentContainer.visible(isHasInstalment)
                ivDownload.visible(isHasInstalment)
                ivDownload.setImageFromTheme(ThemeUtil.getDefaultTheme().handsetInstallmentsIcon, ThemeUtil.getDefaultTheme().handsetInstallmentsIcon)
                ivArrow.run {
                    setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
                    rotationVerticalRtl()
                }
            }
        }
    }

    private fun onLastInvoicesReceived(it: List<Invoice>?) {
        // The mapped list is stored in the view model, and onViewAllClick filters it later. The
        // chart and the unpaid check use the raw list; only the adapter gets the mapped one.
        viewModel.changeMappedInvoicesList(BillHelper.mapInvoicesList(it))
        bindChart(it)
        checkPayBtn(BillHelper.isThereUnpaid(it))
        bindInvoices(BillHelper.mapInvoicesList(it))
    }

    private fun getLastBillsAmounts(it: List<Invoice>): List<Int> {
        val highestAmount = it.maxOf { it?.amount ?: 0.0 }
        val divideByFour = (highestAmount / 4).roundToInt()
        val multipleTimes4 = divideByFour * 4

        return mutableListOf(
            multipleTimes4,
            divideByFour * 3,
            divideByFour * 2,
            divideByFour,
            0
        )

    }

    private fun getLastBillsDates(billsAmounts: List<Invoice>): List<MonthYearDate> {
        return billsAmounts.map { it ->
            MonthYearDate(
                it?.cycleDate?.getBillCycleDateMonth() ?: "",
                it?.cycleDate?.getBillCycleDateYear() ?: ""
            )
        }
    }

    /**
     * This enables the button when there are unpaid bills and disables it otherwise. It starts
     * disabled in initViews.
     */
    private fun checkPayBtn(it: Boolean) {
        if (it) binding.action.button.enable() else binding.action.button.disable()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindChart(invoices: List<Invoice>?) {
        // A null list leaves the chart as it was. An empty list hides both the bar chart and its
        // heading.
        invoices?.let {
            if (it.isEmpty()) {
                binding.chartContainer.barChart.visible(false)
                binding.tvLast6Bills.visible(false)
            } else {
                binding.chartContainer.barChart.fade(true)
                binding.tvLast6Bills.fade(true)
                // With eight invoices A to H in order, the chart receives F, E, D, C, B, A,
                // because the first six are taken and then reversed.
                ChartService(
                    requireContext(),
                    binding.chartContainer.chart,
                    invoices.take(NUMBER_OF_ITEMS_SHOWN_IN_GRAPH).reversed()
                ).run {
                    initBarChart()
                    settingUpChart()
                }
            }
        }

    }

    fun <T> List<T>.findFirst(predicate: (T) -> Boolean): T? {
        return firstOrNull(predicate)
    }

    /**
     * Returns the second element that matches, or null if fewer than two match. The loop scans
     * from index 0 and skips only the first match's index. Example: in [1, 2, 4, 6] with an
     * even-number predicate, the first match is at index 1, so 4 is returned. The predicate can
     * run more than once on the same element.
     */
    fun <T> List<T>.findSecond(predicate: (T) -> Boolean): T? {
        val first = firstOrNull(predicate) ?: return null
        val firstIndex = indexOfFirst(predicate)

        var secondIndex = -1
        for (index in indices) {
            val it = get(index)
            if (predicate(it) && index != firstIndex) {
                secondIndex = index
                break
            }
        }

        return if (secondIndex != -1) get(secondIndex) else null
    }


    private fun Invoice.isPaid(): Boolean {
        return this.status == BillConstants.PAID_INVOICE
    }

    private fun Invoice.isInvoice(): Boolean {
        return this.invoiceType == BillConstants.VIEW_TYPE_INVOICE
    }


    /**
     * Entries that are not of the invoice view type are always kept, in their original position.
     * Paid and unpaid invoices are each capped separately, counting only what has already been
     * kept. Example with both caps at 2: U1, P1, U2, P2, P3, U3 gives U1, P1, U2, P2. The first
     * unpaid invoice kept gets isLastUnpaidBill = true, which changes the passed object itself.
     */
    private fun filterToShow(
        invoices: List<Invoice>?,
        showPaidFirstNumber: Int,
        showUnPaidFirstNumber: Int
    ): List<Invoice> {
        val mappedInvoices = mutableListOf<Invoice>()
        invoices?.forEach { invoice ->
            if (invoice.isInvoice()) {
                if (invoice.isPaidInvoice()) {
                    // Show only the first showPaidFirstNumber paid invoices
                    if (mappedInvoices.count { it.isInvoice() && it.isPaidInvoice() } < showPaidFirstNumber) {
                        mappedInvoices.add(invoice)
                    }
                } else {
                    // Show only the first showUnPaidFirstNumber unpaid invoices, marking the first one
                    if (mappedInvoices.count { it.isInvoice() && !it.isPaidInvoice() } < showUnPaidFirstNumber) {
                        if (mappedInvoices.count { it.isInvoice() && !it.isPaidInvoice() } == 0) {
                            invoice.isLastUnpaidBill = true
                        }
                        mappedInvoices.add(invoice)
                    }
                }
            } else {
                mappedInvoices.add(invoice)
            }
        }
        return mappedInvoices
    }

    /**
     * A null list is ignored, and an empty one hides the list. For a non-empty list, paid and
     * unpaid counts go to the view model from the full list, before filtering.
     */
    private fun bindInvoices(invoices: List<Invoice>?) {
        invoices?.let {
            if (invoices.isEmpty()) {
                binding.rvBills.visible(false)
            } else {
                this.viewModel.setPaidUnPaidInvoicesCount(it)
                binding.rvBills.fade(true)
                handleBlockedCustomer(it.toMutableList())
            }
        }
    }


    private fun handleBlockedCustomer(mappedInvoices: MutableList<Invoice>) {


        // The adapter gets at most two paid and two unpaid invoices, while the counts set in
        // bindInvoices still cover every invoice.
        adapter.submitList(
            filterToShow(
                mappedInvoices,
                showPaidFirstNumber = 2,
                showUnPaidFirstNumber = 2
            )
        )
    }

    private fun hideChart() {
        binding.run {
            chartContainer.root.visible(false)
            tvLast6Bills.visible(false)
        }
    }

    internal fun onBillClick(invoice: Invoice, showDetails: Boolean) {
        // Clicks from blocked or blacklisted customers are ignored entirely.
        if (UserInfoManager.isCustomerBlocked || UserInfoManager.isCustomerBlackListOrRa) return
        invoiceNumber = invoice.invoiceNumber
        // Details open in a bottom sheet that carries the cycle date in display form. Otherwise a
        // PDF is requested, and the result arrives later through invoiceBase64 in
        // pdfValueReceived.
        if (showDetails) openBillDetailsFragment(invoice, invoice.cycleDate.toDisplayCycleDate())
        else
            viewModel.getInvoicePDF(invoice.pdfParam, invoice.invoiceID)
    }

    internal fun onViewAllClick(type: Int?) {
        // Type 1 selects paid invoices. Any other value, null included, selects unpaid ones. Both
        // come from the full mapped list, so they can include more than the two shown. A null type
        // is passed on as the string "null".
        val list = if (type == 1) viewModel.mappedInvoicesList.filter { it.isPaidInvoice() && it.isInvoice() } else viewModel.mappedInvoicesList.filter {
            !it.isPaidInvoice() && it.isInvoice()
        }
        navigateAnim(BillFragmentDirections.billsType(type.toString(), list.toTypedArray()))
    }

    private fun openBillDetailsFragment(invoice: Invoice, cycle: String) {

        // The !! throws if user info has not been loaded when the details fragment calls back.
        // When the call-details flag is set, the sheet switches to call details; otherwise the
        // customer is asked to enable it.
        jawwalBillDetailsFragment = BillDetailsFragment(getInvoiceDetails =  { billDetails: BillDetails, billResponse: BillResponse -> if(UserInfoManager.userInfo.value!!.callDetailsFlag) {
            openBillCallsDetailsFragment(billDetails.infoId, billResponse.billId)
        } else {
            showCallDetailsDialog()
        } })

        // Reassigning here makes later updates act on the details sheet, replacing any reference
        // to an earlier payment sheet.
        bottomSheet =
            BottomSheet.show(
                childFragmentManager, getString(R.string.bill_details),
                jawwalBillDetailsFragment,
                arguments = BillDetailsFragment.navigateArgs(invoice.invoiceID, cycle),
            )

    }

    private fun showCallDetailsDialog() {
        // Accepting only asks the view model to update the flag; nothing here reopens call details
        // afterwards.
        openConfirmationDialog(titleMsg = getString(R.string.update_call_details_message), onAccept = {
            viewModel.updateCallDetailsFlag()
        })
    }

    private fun openBillCallsDetailsFragment(infoId: String, billId: String) {
        billCallsDetailsFragment = BillCallsDetailsFragment()
        // update swaps the content of the existing sheet and returns a sheet, which is stored back
        // so that later title updates reach it.
        bottomSheet = bottomSheet.update(getString(R.string.local_calls),billCallsDetailsFragment, BillCallsDetailsFragment.navigateArgs(infoId, billId))
    }

    /**
     * A null value is ignored. Otherwise the Base64 text is written to a file, the viewer opens
     * with that path and two empty strings, and then the view model data is cleared.
     */
    private fun pdfValueReceived(it: String?) {
        if (it != null) {
            val path = FileUtil.writeBase64ToFile(requireContext(), it)
            navigateAnim(BillFragmentDirections.viewInvoice("", path, ""))
            viewModel.clearData()
        }
    }

}
