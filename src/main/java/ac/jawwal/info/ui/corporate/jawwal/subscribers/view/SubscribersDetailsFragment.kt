/*
 * Shows the details screen for one corporate subscriber line: a profile card, the first two
 * invoices, the first two active services, and actions for adding services, paying invoices,
 * viewing installments, remaining balances, plan details and a black-list block. onViewCreated
 * asks SubscribersVM for the line's details when an id is given, and observes LiveData from four
 * view models. onSubscribersNumberDetails fills the views and stores the invoices, services and
 * accountNumber that later click handlers read. Sub-screens open in BottomSheet instances on
 * childFragmentManager, and some call back here (updateList, updateBottomSheetTitle) to keep this
 * screen in step. Loading flags from three view models drive one shared scroll/spinner toggle, so
 * the latest emission decides what is shown.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateNumberDetailsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.view.PaymentFragment
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.view.InstallmentFragment
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersNumberDetails
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.ActiveServicesVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersInvoicesVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.view.BlackListFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.view.BlackListFragmentArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.viewmodel.ReportCorporateVM
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.services.adapter.ServicesAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ActiveServiceClick
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

class SubscribersDetailsFragment : BaseFragment<FragmentCorporateNumberDetailsBinding>() {

    /**
     * Read lazily from the fragment arguments; requireArguments throws if the fragment was created
     * without a bundle.
     */
    private val args by lazy {
        SubscribersDetailsFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: SubscribersVM by viewModels()
    private val servicesVM: ActiveServicesVM by viewModels()
    private val billViewModel: BillVM by viewModels()
    private val subscribersInvoicesViewModel: SubscribersInvoicesVM by viewModels()
    private var pdfFragment: PDFViewer? = null
    private var tipsBottomSheet: BottomSheet? = null
    /**
     * Passed to the PDF viewer sheet, with an empty string used when it is null.
     */
    var invoiceNumber: String? = null
    /**
     * Set from the profile's subAccountNumber in onSubscribersNumberDetails; viewAllServices and
     * openDialog read it, so they throw UninitializedPropertyAccessException if they run before
     * details have arrived.
     */
    lateinit var accountNumber: String
    private var onSubscriberChoice: ((Subscriber) -> Unit)? = null
    private val viewModel3: ReportCorporateVM by viewModels()
    private var blackListBottomSheet: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateNumberDetailsBinding {
        return FragmentCorporateNumberDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is the line's msisdn taken directly from the navigation arguments.
        setCorpTitle(args.subscribersItem.msisdn)

        observeData(
            args.subscribersItem,
            args.subscribersId
        )
        onRemainingBalancesClick()

        onPlanDetailsClick()
        onBlackListClick()
    }

    private fun onBlackListClick() {
        binding.blackList.root.setOnClickListener {
            // The sheet is kept in a field so the BlackListFragment callback can dismiss the sheet
            // that contains it.
            blackListBottomSheet = BottomSheet.show(
                childFragmentManager,
                getString(R.string.block_service_activation),
                BlackListFragment {
                    blackListBottomSheet?.dismiss()
                },
                arguments = BlackListFragmentArgs(
                    args.subscribersItem.subAccountNumber,
                    args.subscribersItem.msisdn.takeLast(9)
                ).toBundle(),
            )
        }
    }

    private fun onRemainingBalancesClick() {
        binding.detailsCard.remainingBalances.setOnClickListener {
            openRemainingBalances()
        }
    }

    private fun onPlanDetailsClick() {
        binding.planDetails.setOnClickListener {
            openPlanDetails()
        }
    }

    private fun openRemainingBalances() {
        // selectedNumber may be null; the remaining-balances screen then receives an empty string
        // instead.
        val number = viewModel.selectedNumber
        BottomSheet.show(
            childFragmentManager,
            getString(R.string.remaining_the_balances),
            SubscribersRemainingBalancesFragment(args.subscribersItem.accountNumber, number ?: "")
        )
    }

    /**
     * Kept so the PlanDetailsFragment callback can dismiss its own sheet.
     */
    private var planDetailsBottomSheet: BottomSheet? = null
    private lateinit var paymentFragment:PaymentFragment
    /**
     * Assigned only when the pay button is clicked, after paymentFragment is built, so
     * updateBottomSheetTitle must check isInitialized before using it.
     */
    private lateinit var bottomSheet:BottomSheet

    private fun openPlanDetails() {
        planDetailsBottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.plan_details),
            PlanDetailsFragment(
                args.subscribersItem.accountNumber, GeneralUtils.removeLeadingZero(
                    args.subscribersItem.msisdn
                )
            ) {
                // Any exception from dismissing is printed instead of being thrown out of the
                // callback.
                try {
                    planDetailsBottomSheet?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Invoice rows route clicks to onBillClick, which requests that invoice's PDF.
     */
    private val invoiceAdapter by lazy {
        InvoiceAdapter(callback = ::onBillClick, isCorporate = true)
    }
    /**
     * Deactivating a service row opens a confirmation dialog (openDialog) before any command is
     * sent.
     */
    private val activeServiceAdapter by lazy {
        ServicesAdapter(
            deactivateCallback = ActiveServiceClick(
                block = {
                    openDialog(it)
                }
            ),
            isCorporate = true,
            showBackground = false
        )
    }

    internal fun updateBottomSheetTitle(title: String?) {
        // Title updates that arrive before the pay sheet exists are dropped.
        if (::bottomSheet.isInitialized) bottomSheet.updateTitle(title)
    }

    private fun openInstallments() {
        // The !! needs details to have been loaded; the installment button only becomes visible
        // through handleInvoicesEmptyState, which follows a details-driven installment request.
        val data = viewModel.subscribersNumberDetails.value!!
        // Installments are passed as an array together with the profile's account number and
        // msisdn, with fromCorp marking the corporate flow.
        BottomSheet.show(
            childFragmentManager,
            getString(R.string.label_installment),
            InstallmentFragment(),
            this@SubscribersDetailsFragment,
            bundleOf(
                "installments" to subscribersInvoicesViewModel.installment.value?.toTypedArray(),
                "fromCorp" to true,
                "accountNumber" to data.profile.accountNumber,
                "msisdn" to data.profile.msisdn,
            )
        )
    }

    private fun viewAllInvoices() {
        // Throws a NullPointerException if tapped before the details LiveData has a value.
        val data = viewModel.subscribersNumberDetails.value!!
        val title = getString(R.string.corp_details_last_invoice_value)
        BottomSheet.show(
            childFragmentManager,
            title,
            SubscribersInvoicesFragment(data),
            this@SubscribersDetailsFragment
        )
    }

    private fun viewAllServices() {
        val title = getString(R.string.corp_details_available_services)
        // The full service list is passed with ::updateList, so removals made in the full-list
        // sheet flow back to the two-item preview here.
        BottomSheet.show(
            childFragmentManager,
            title,
            SubscribersActiveServicesFragment(
                viewModel.services,
                accountNumber,
                viewModel.selectedNumber,
                ::updateList
            ),
            this@SubscribersDetailsFragment
        )
    }

    private fun onAddServiceAdded(subscriber: Subscriber, rootAccountNumber: String?) {
        // Opens the subscriber-services destination inside CorporateActivity with the number
        // pre-picked, passing the subscriber, the root account number and the root account.
        navigateNestedDestination(
            R.navigation.nav_corporate,
            R.id.nav_subscribers_services,
            args = Bundle().apply {
                putSerializable("serviceClientType", ServiceClientType.NUMBER_PICKED)
                putString("rootAccountNumber", rootAccountNumber)
                putParcelable("subscriber_object", subscriber)
                putSerializable("root_account", args.rootAccount)
            },
            CorporateActivity::class.java
        )
    }

    override fun initViews() {
        // The action bar stays hidden until onSubscribersNumberDetails makes it visible.
        binding.action.container.visible(false)
        binding.invoices.adapter = invoiceAdapter
        binding.services.adapter = activeServiceAdapter

        binding.action.subscribe.setOnClickListener {
            viewModel.subscribersNumberDetails.value?.profile?.let { subscriber ->
                onAddServiceAdded(subscriber, args.rootAccountNumber)
            }
        }

        // The activity's closeBottomSheet lambda reads the bottomSheet field when it is invoked,
        // so it closes whichever pay sheet was opened most recently.
        binding.action.action2.setOnClickListener {
            (requireActivity() as CorporateActivity).closeBottomSheet =
                {
                    bottomSheet.close()
                }
            paymentFragment = PaymentFragment(::updateBottomSheetTitle)
            // The pay sheet lists only invoices returned by getUnpaidInvoices; back presses go to
            // paymentFragment.back first, which receives the sheet's close function.
            bottomSheet = BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.select_bills_to_pay),
                fragment = paymentFragment,
                arguments = SelectInvoicesFragment.navigateArgs(
                    viewModel.getUnpaidInvoices(),
                    isCorp = true,
                    false,
                    accountNumber = args.rootAccountNumber
                ),
                handleBackPress = {
                    paymentFragment.back(bottomSheet::close)
                }
            )
        }

        binding.viewAllInvoices.setGradientTextColor(isCorp = true)
        binding.viewAllServices.setGradientTextColor(isCorp = true)
        binding.viewAllInvoices.setOnClickListener {
            viewAllInvoices()
        }

        binding.viewAllServices.setOnClickListener {
            viewAllServices()
        }

        binding.invoicesEmptyState.viewInstallment.setOnClickListener {
            openInstallments()
        }

        binding.currentUser.text = getString(
            R.string.subscriber_name_template,
            args.subscribersItem.endUserName
        )
    }

    private fun observeData(subscribersItem: Subscriber?, subscribersId: String?) {
        // Without a subscriber no fetch starts and no observer is registered, including the
        // loading and error observers.
        subscribersItem ?: return

        subscribersId?.let {
            // substring(1) drops the first character of the msisdn, so an empty msisdn throws
            // StringIndexOutOfBoundsException; with a null id nothing is fetched, but observers
            // are still attached.
            viewModel.fetchSubscribersDetails(subscribersItem.msisdn.substring(1), it)
        }
        viewModel.subscribersNumberDetails.observe(viewLifecycleOwner, ::onSubscribersNumberDetails)
        servicesVM.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
        servicesVM.error.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        billViewModel.invoiceBase64.observe(viewLifecycleOwner, ::pdfValueReceived)
        // All three loading streams call the same isLoading, so one view model reporting false can
        // reveal the content while another is still loading.
        servicesVM.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        billViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        // Installments are only requested when a non-prepaid line has no invoices, so this
        // observer normally fires only in that case.
        subscribersInvoicesViewModel.installment.observe(
            viewLifecycleOwner,
            ::handleInvoicesEmptyState
        )
        viewModel.showBlackList.observe(
            viewLifecycleOwner,
            ::showBlackListCard
        )
    }

    internal fun showBlackListCard(show: Boolean?) {
        // A null value leaves the black-list card's visibility unchanged.
        show?.let { binding.blackList.root.visible(it) }
    }

    internal fun handleInvoicesEmptyState(installments: List<Installment>?) {
        // The empty-state section is always shown here; its text label appears when there are no
        // installments, otherwise the view-installment button appears instead.
        val showInstallment = !installments.isNullOrEmpty()
        with(binding) {
            binding.tvInvoices.visible(true)
            viewAllInvoices.visible(false)
            invoices.visible(false)
            with(binding.invoicesEmptyState) {
                root.visible(true)
                label2.visible(!showInstallment)
                viewInstallment.visible(showInstallment)
            }
        }
    }

    private fun onSubscribersNumberDetails(data: SubscribersNumberDetails) {
        binding.action.container.visible(true)
        data.profile.let {
            val status = it.status
            // The balance is shown unless paymentType equals "Postpaid" or the other literal
            // compared here; in those two cases both the label and the value are hidden.
            val showBalance = it.paymentType != "Postpaid" && it.paymentType != "فاتورة"
            // This assignment is what makes accountNumber usable by the services sheet and the
            // unsubscribe command.
            accountNumber = it.subAccountNumber
            with(binding) {
                emptyState.visible(true)
                detailsCard.tvNumber.text = GeneralUtils.toDisplayMsisdn(it.msisdn)
                detailsCard.lineStatus.text = it.subscriptionStatus
                detailsCard.subscriptionType.text = it.paymentType
                detailsCard.program.text = it.offeringName
                detailsCard.classification.text = it.classification
                if (showBalance) {
                    detailsCard.totalBalance.text =
                        GeneralUtils.toDisplayPrice(it.balance, requireContext())
                } else {
                    detailsCard.totalBalanceLabel.visible(false)
                    detailsCard.totalBalance.visible(false)
                }
                // The line-status text is coloured active or inactive from the boolean status,
                // independently of the subscriptionStatus text shown.
                if (status) detailsCard.lineStatus.setTextColor(
                    requireContext().getColor(R.color.active_zero_service)
                )
                else detailsCard.lineStatus.setTextColor(
                    requireContext().getColor(R.color.inactive)
                )
            }
        }

        data.invoices.eInvoice.apply {
            // With no invoices, a prepaid line hides the whole invoice section, while any other
            // payment type fetches installments, and their result then drives
            // handleInvoicesEmptyState.
            if (isNullOrEmpty()) {
                if (data.profile.paymentTypeId == CustomerPaymentType.PREPAID.value) {
                    binding.tvInvoices.visible(false)
                    binding.viewAllInvoices.visible(false)
                    binding.invoices.visible(false)
                } else {
                    subscribersInvoicesViewModel.getInstallments(
                        data.profile.accountNumber,
                        data.profile.msisdn
                    )
                }
            } else {
                binding.tvInvoices.fade(true)
                binding.invoices.fade(true)
                binding.viewAllInvoices.fade(true)
                // The full list is cached on the view model while the adapter previews only the
                // first two, e.g. five invoices show two rows and "view all" opens all five.
                viewModel.invoices = this
                invoiceAdapter.submitList(this.take(2))
            }
        }

        data.assets.let {
            // A null or empty asset list hides the title, list and "view all" link together.
            if (it.isNullOrEmpty()) {
                binding.tvServices.visible(false)
                binding.viewAllServices.visible(false)
                binding.services.visible(false)
            } else {
                binding.tvServices.fade(true)
                binding.services.fade(true)
                binding.viewAllServices.fade(true)
                // The full service list is cached for viewAllServices and later removals, and only
                // two rows are previewed.
                viewModel.services = it
                activeServiceAdapter.submitList(it.take(2))
            }
        }

        binding.action.subscribe.applyCorporateTheme(
            getString(R.string.add_button_text_sub)
        )
        binding.action.action2.changeThemeToCorp()
        binding.action.action2.setText(R.string.corp_invoices_pay)
        // An invoice counts as unpaid when its status is 0; for example statuses [1, 0] enable the
        // pay button, while [1, 1] leave it visible but disabled at half opacity.
        val hasUnpaidInvoice = data.invoices.eInvoice.any { it.status == 0 }
        if (hasUnpaidInvoice) {
            binding.action.action2.isEnabled = true
            binding.action.action2.visible(true)
        } else {
            binding.action.action2.isEnabled = false
            binding.action.action2.alpha = 0.5f
            binding.action.action2.visible(true)
        }
        // The SIM serial comes from the top-level details, not from the profile.
        binding.detailsCard.serialNumber.text = data.simNumber
    }

    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            // Content and spinner are toggled as opposites; a null value leaves both as they are.
            binding.mScroll.visible(!isLoading)
            binding.loading.root.visible(isLoading)
        }
    }

    /**
     * Called back from the full services sheet; an empty list hides the title and list, while the
     * "view all" link keeps its current visibility.
     */
    internal fun updateList(it: List<ActiveService>) {
        viewModel.services = it
        activeServiceAdapter.submitList(it.take(2))
        if (it.isEmpty()) {
            binding.tvServices.visible(false)
            binding.services.visible(false)
        }
    }

    internal fun onSubscribeMessageReceived(message: String?) {
        message?.let {
            openSuccessDialog(
                message = it,
                theme = Theme.CORPORATE
            ) {}
            // After a successful command, the service whose id matches selectedSubscribeId is
            // removed from the cached list and the two-item preview is rebuilt from what remains.
            val services =
                viewModel.services.filter { service ->
                    service.serviceId != servicesVM.selectedSubscribeId.value
                }
            viewModel.services = services
            activeServiceAdapter.submitList(services.take(2))
            if (services.isEmpty()) {
                binding.tvServices.visible(false)
                binding.services.visible(false)
            }
        }
    }

    internal fun showMessage(message: String?, confirmationListener: ClickListener? = null) {
        FragmentUtils.showMessageDialog(
            this,
            message,
            confirmationListener,
            Theme.CORPORATE,
        )
    }

    internal fun onBillClick(invoice: Invoice, fromSelectInvoice: Boolean) {
        // The invoice is stored before the PDF request; the result returns through
        // billViewModel.invoiceBase64 into pdfValueReceived.
        viewModel.selectedInvoice = invoice
        billViewModel.getInvoicePDF(invoice.pdfParam)
    }

    private fun pdfValueReceived(it: String?) {
        it?.let { pdf ->
            pdfFragment = PDFViewer()
            // The base64 PDF is written to a file and only the file name reaches the viewer; the
            // pdfBase64 entry is set to an empty string.
            val fileName = FileUtil.writeBase64ToFile(requireContext(), pdf)
            tipsBottomSheet = BottomSheet.show(
                childFragmentManager,
                resources.getString(R.string.invoice),
                pdfFragment!!,
                this@SubscribersDetailsFragment,
                Bundle().apply {
                    putSerializable("pdfBase64", "")
                    putSerializable("fileName", fileName)
                    putSerializable("invoiceNumber", invoiceNumber ?: "")
                },
                Theme.CORPORATE,
                confirmTitle = resources.getString(R.string.download)
            )
            // The bill data is cleared right after the sheet opens; every non-null emission that
            // arrives opens a new viewer sheet.
            billViewModel.clearData()
        }
    }

    fun setAddServiceAction(onSubscriberChoice: (Subscriber) -> Unit) {
        this.onSubscriberChoice = onSubscriberChoice
    }

    private fun openDialog(service: ActiveService) {
        val title = getString(R.string.unsubscribe_confirmation_message, service.serviceName)

        openConfirmationDialog(
            title,
            theme = Theme.CORPORATE
        ) {
            // The unsubscribe command is sent only when a number is selected; if none is,
            // confirming the dialog does nothing.
            viewModel.selectedNumber?.let {
                servicesVM.executeCommand(
                    service.serviceId,
                    it,
                    service.pmsChannelId,
                    accountNumber
                )
            }
        }
    }

}
