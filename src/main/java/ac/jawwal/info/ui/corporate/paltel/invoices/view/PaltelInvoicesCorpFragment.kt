/*
 * Displays a corporate account's invoices under two segment tabs, with a pay button, a summary
 * sheet for each invoice and an overlay for switching accounts. initViews sets up the header, pay
 * button, tabs and list, then asks the view model for the selected account's invoices. The view
 * model's loading and dataResponse streams drive setLoading and onLastInvoicesReceived. That
 * handler splits the list by isVoice according to selectedTabPosition, maps it through BillHelper
 * and submits it to the invoice adapter. The pay button is enabled only when that subset holds an
 * unpaid invoice. Bottom sheets are created on demand and kept in fields so later callbacks can
 * close or retitle them.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelInvoicesCorpBinding
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.BillHelper
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.view.PaymentFragment
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.invoices.viewModel.InvoicesPaltelVM
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.ChangePaltelRootAccountAdapter
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BlurUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaltelInvoicesCorpFragment :
    BaseFragment<FragmentPaltelInvoicesCorpBinding>() {

    override fun setupBinding(
        inflater: LayoutInflater,
    ): FragmentPaltelInvoicesCorpBinding = FragmentPaltelInvoicesCorpBinding.inflate(inflater)

    /**
     * Parsed lazily on first use; requireArguments throws if the fragment was created without a
     * bundle.
     */
    private val args by lazy { PaltelInvoicesCorpFragmentArgs.fromBundle(requireArguments()) }
    private val internetTab = "internet"
    private val fixedTab = "fixed"
    /**
     * Tab keys handed to the segment listener, whose positions are read back as
     * selectedTabPosition, so position 0 is the internet tab.
     */
    private val linesTabs = arrayOf(internetTab, fixedTab)
    private val viewModel: InvoicesPaltelVM by viewModels()

    private val adapterRoot: ChangePaltelRootAccountAdapter by lazy {
        // A tap on a root account row is routed to onItemClick.
        ChangePaltelRootAccountAdapter(GenericClick { onItemClick(it) })
    }

    private val adapter: InvoiceAdapter by lazy {
        InvoiceAdapter(::onSummeryClick, true, true, true)
    }

    private var summeryBottomSheet: BottomSheet? = null
    /**
     * True means the next header icon tap opens the account dialog; showChangeAccountDialog sets
     * it to the opposite of what it just did, so taps toggle.
     */
    var iconShow = true
    /**
     * Read each time invoices arrive to choose which subset to show; it starts at 0, so the first
     * load shows the isVoice invoices.
     */
    private var selectedTabPosition = 0

    override fun initViews() {
        // Must run first, because the lateinit activity is used by the back listener below.
        activity = requireActivity() as CorporateActivity
        setCorpHeader(CorpHeaderType.NoROOt)
        binding.header.apply {
            title.text = getString(R.string.invoice)
            msisdn.text = args.selectedAccountName
            backHome.visible(false)
            backSub.visible(true)
            icon.visible(true)
            backSub.setOnClickListener {
                activity.back()
            }
        }
        with(binding) {

            layoutTotalBillsCard.ivBill.loadImage(R.drawable.ic_invoice_variant)
            action.button.apply {
                setText(R.string.corp_invoices_pay)
                setOnClickListener {
                    openPaymentFragment(viewModel.getUnpaidInvoices())
                }
                // Starts disabled until checkPayBtn sees an unpaid invoice in the current tab.
                disable()
            }
        }
        // The request is sent before the observers are attached; a LiveData observer added later
        // still receives the latest value, so the result is not lost.
        viewModel.getAccountInvoices(args.selectedAccountNo)
        onSegmentChange()
        setupData()
        observeData()
        initAllAccountsAdapter(args.allAccounts.toList())
        onChangeAccountClick()
    }

    fun observeData() {
        with(viewModel) {
            // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
            loading.observe(viewLifecycleOwner, ::setLoading)
            dataResponse.observe(viewLifecycleOwner, ::onLastInvoicesReceived)
        }
    }

    private fun openPaymentFragment(unpaidInvoices: List<Invoice>?) {
        // With no unpaid list nothing opens.
        if (unpaidInvoices == null) return

        (requireActivity() as CorporateActivity).closeBottomSheet = { bottomSheet.close() }

        // Title changes reported by the payment fragment are forwarded to the sheet header.
        paymentFragment = PaymentFragment { title ->
            updateBottomSheetTitle(title)
        }
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.select_bills_to_pay),
            paymentFragment,
            arguments = SelectInvoicesFragment.navigateArgs(
                invoices = unpaidInvoices,
                isSpoc = false,
                isCorp = true,
                accountNumber = args.selectedAccountNo
            ),
            handleBackPress = {
                paymentFragment.back((requireActivity() as CorporateActivity).closeBottomSheet)
            })
    }

    private lateinit var paymentFragment: PaymentFragment
    private lateinit var bottomSheet: BottomSheet
    private lateinit var activity: CorporateActivity
    internal fun updateBottomSheetTitle(title: String) {
        // Ignores a title update that arrives before any payment sheet was shown.
        if (::bottomSheet.isInitialized) bottomSheet.updateTitle(title)
    }

    private fun setupData() {
        with(binding.rvBills) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@PaltelInvoicesCorpFragment.adapter
        }

    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.accountsTab, true)
    }

    private fun onSegmentChange() {
        with(binding) {
            accountsTab.addOnSegmentSelectedListener(linesTabs, lifecycleScope) {
                selectedTabPosition = accountsTab.selectedTabPosition
                // toBooleanStrictOrNull yields true or false only for the exact strings "true" or
                // "false", and null for anything else.
                viewModel.setType(it.toBooleanStrictOrNull())
            }
        }
    }

    private fun bindInvoices(list: List<Invoice>?) {
        list?.let {
            // An empty list only hides the recycler and leaves the old adapter contents; a null
            // list changes nothing.
            if (it.isEmpty()) binding.rvBills.visible(false)
            else {
                binding.rvBills.fade(true)
                adapter.submitList(list)
            }
        }
    }

    private var summeryDialog: SummeryInvoicesFragment? = null
    internal fun onSummeryClick(invoice: Invoice, details: Boolean) {
        // A new summary fragment is created on each click, replacing the previous reference.
        summeryDialog = SummeryInvoicesFragment()
        val name = getString(R.string.summery_invoices)
        summeryBottomSheet = BottomSheet.show(
            childFragmentManager,
            name,
            summeryDialog!!,
            this,
            Bundle().apply {
                putParcelable("invoices", invoice)
                putString("accountNumber", args.selectedAccountNo)
            }
        )
        // When the summary reports an action, the sheet is dismissed; if a detail came back, the
        // fragment navigates to the details screen with the invoice number, or "" when it is null.
        summeryDialog!!.setAddServiceAction { invoiceDetail ->
            summeryBottomSheet?.dismiss()
            invoiceDetail?.let {
                onDetailsAdded(invoice.invoiceNumber ?: "", invoice.currency)
            }
        }
    }

    private fun onDetailsAdded(invoiceNumber: String, currency: String) {
        lifecycleScope.launch {
            // Navigates 800 ms after the dismissal; since it runs in lifecycleScope, it is
            // cancelled if the fragment is destroyed first.
            delay(800.toLong())
            this@PaltelInvoicesCorpFragment.navigateAnim(
                PaltelInvoicesCorpFragmentDirections.detailsAction(
                    invoiceNumber,
                    currency
                )
            )
        }
    }

    private fun onItemClick(model: RootAccountPaltel) {
        // Runs before the new request so the response of the account being replaced is cleared
        // first.
        viewModel.emptyResponse()
        setSelectedAccount(model)
        // idRoot marks the highlighted row, and the full notify rebinds every row so the old
        // highlight goes away.
        adapterRoot.idRoot = model.accountNo
        adapterRoot.notifyDataSetChanged()
        viewModel.getAccountInvoices(model.accountNo)
        showChangeAccountDialog(show = false)
    }

    private fun onChangeAccountClick() {
        binding.header.icon.setOnClickListener {
            if (iconShow) showChangeAccountDialog(show = true)
            else showChangeAccountDialog(show = false)
        }
        // Tapping the blurred background closes the account dialog.
        binding.blurBg.setOnClickListener {
            showChangeAccountDialog(show = false)
        }
    }

    private fun initAllAccountsAdapter(rootPaltel: List<RootAccountPaltel>) {
        // Highlights the account the screen was opened with.
        adapterRoot.idRoot = args.selectedAccountNo
        adapterRoot.submitList(rootPaltel)
        binding.changeAccountDialog.list.adapter = adapterRoot
        adapterRoot.notifyDataSetChanged()
    }

    private fun showChangeAccountDialog(show: Boolean) {
        iconShow = !show
        with(binding) {
            changeAccountDialog.root.visible(show)
            // The nested change view stays hidden whether the dialog opens or closes.
            changeAccountDialog.change.root.visible(false)

            if (show) BlurUtil.addBlur(main)
            else BlurUtil.removeBlur(main)
            blurBg.visible(show)
        }
    }

    private fun setSelectedAccount(model: RootAccountPaltel) {
        binding.header.msisdn.text = model.accountName
    }

    private fun onLastInvoicesReceived(list: List<Invoice>?) {

        // Total and symbol come from the first invoice: totalDueAmount 12.5 with currency "USD"
        // gives "12.5 $", and any other currency, including null (which becomes "null"), gives the
        // shekel sign.
        binding.layoutTotalBillsCard.tvTotalDueNumber.text =
            "${list?.firstOrNull()?.totalDueAmount}${
                when (list?.firstOrNull()?.currency.toString().lowercase()) {
                    "usd" -> " $"
                    else -> "\u20AA"
                }
            }"

        if (list.isNullOrEmpty()) {
            binding.tvErrorMsg.visible(true)
            binding.rvBills.visible(false)
            // An empty or null response shows the error text and overrides the total with zero.
            binding.layoutTotalBillsCard.tvTotalDueNumber.text = "0.0 \u20AA"
        } else {
            binding.tvErrorMsg.visible(false)
            if (selectedTabPosition == 0) {
                // Tab 0 keeps the invoices where isVoice is true, and the other tab keeps the
                // rest.
                val internetInvoices = list.filter { it.isVoice }
                bindInvoices(BillHelper.mapInvoicesList(internetInvoices))
                // The pay button follows only the invoices of the visible tab.
                checkPayBtn(BillHelper.isThereUnpaidPaltelInvoice(internetInvoices))
            } else {
                val fixedInvoices = list.filter { !it.isVoice }
                bindInvoices(BillHelper.mapInvoicesList(fixedInvoices))
                checkPayBtn(BillHelper.isThereUnpaidPaltelInvoice(fixedInvoices))
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun checkPayBtn(isThereUnpaidInvoice: Boolean) {
        // Disabling first means an enabled state left from a previous account or tab is cleared
        // when no unpaid invoice remains.
        binding.action.button.disable()
        if (isThereUnpaidInvoice) binding.action.button.enable()
    }

    internal fun setLoading(loading: Boolean?) {
        loading?.let {

            // Loading and content are never visible together, and a null value leaves both
            // unchanged.
            binding.loading.root.visibility = if (it) View.VISIBLE else View.GONE
            binding.scroll.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

}
