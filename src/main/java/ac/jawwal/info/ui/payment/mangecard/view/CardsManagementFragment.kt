/*
 * Shows the user's saved payment cards plus a "use a new card" entry, and on payNow starts the
 * payment flow chosen by the paymentType navigation argument. The cards come from the cardsType
 * argument, or, when that is null or empty, from RechargeBalanceVM.getHisabiCards, whose
 * cardsTypes result is fed to initAdapter. The button handler branches on the adapter's
 * selectedCardType and on paymentType to call one of several view models. observeData turns their
 * LiveData results into navigation to the CyberSource or Visa screens, or into a bottom sheet, and
 * clears each result once it is handled so it does not fire again. Deleting a card needs
 * confirmation, and a delete result reloads the list through onRefresh.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCardsManagementBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.offer.viewmodel.OfferPaymentTypesVM
import ac.jawwal.info.ui.payment.card.model.CardsPaymentInvoicePaymentParams
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargePaymentParams
import ac.jawwal.info.ui.payment.card.view.CyberSourceFragment
import ac.jawwal.info.ui.payment.mangecard.model.CardsCallback
import ac.jawwal.info.ui.payment.mangecard.model.DeleteCardModel
import ac.jawwal.info.ui.payment.mangecard.viewmodel.CardsManagementPaymentTypesVM
import ac.jawwal.info.ui.payment.mangecard.viewmodel.CardsManagmentVM
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.program.recharge.viewmodel.RechargeBalanceVM
import ac.jawwal.info.ui.services.recurring_payment.viewmodel.RecurringVM
import ac.jawwal.info.ui.services.sim_swap.payment_methods.viewmodel.SimSwapPaymentTypesVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import timber.log.Timber

/**
 * Implements CardsCallback so the adapter, which is given this fragment, can call deleteCards and
 * onRefresh.
 */
class CardsManagementFragment : BaseFragment<FragmentCardsManagementBinding>(), CardsCallback {

    /**
     * Every view model here is scoped to this fragment by viewModels(), so it lives as long as the
     * fragment and not just the view; observeData subscribes to each one.
     */
    private val viewModel: RechargeBalanceVM by viewModels()
    private val viewModelCards: CardsManagmentVM by viewModels()
    private val viewModelRecurring: RecurringVM by viewModels()
    private val offerPaymentTypesViewModel: OfferPaymentTypesVM by viewModels()
    private val simSwapPaymentTypesVM: SimSwapPaymentTypesVM by viewModels()
    /**
     * Lazy, so the bundle is read on first use rather than at construction; requireArguments
     * throws if the fragment was created without arguments.
     */
    private val args: CardsManagementFragmentArgs by lazy {
        CardsManagementFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentCardsManagementBinding {
        return FragmentCardsManagementBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for a new view.
        observeData()
    }

    override fun initViews() {

        // The destination number is copied into the offer and SIM-swap view models before any of
        // their payment calls can read it.
        offerPaymentTypesViewModel.destMsisdn = args.destNum
        simSwapPaymentTypesVM.mobileNumber = args.destNum

        // With no cards passed in, the list is fetched and arrives later through cardsTypes into
        // initAdapter; only in this case is the button relabelled.
        if (args.cardsType.isNullOrEmpty()) {
            viewModel.getHisabiCards()
            binding.payNow.setText(getText(R.string.transfer_continue))
        } else {
            args.cardsType?.let {
                // The displayed list is the passed cards followed by one new-card entry of type
                // Other, so two passed cards give three rows.
                val selectedType = mutableListOf<CardsType>()
                selectedType.addAll(it.toMutableList())
                selectedType.add(
                    CardsType(
                        CardsTypes.Other,
                        "1",
                        getString(R.string.use_anew_card)
                    )
                )

                // Each passed card gets its type by matching its cardType string against the
                // CardsTypes keys, and unmatched strings leave the type as it was. The list shares
                // these card objects, so the assigned types show in the submitted rows. A
                // Mastercard match also sets adapter.selectedType to "Mastercard".
                it.forEach { it ->
                    when (it?.cardType) {
                        CardsTypes.Visa.key -> {
                            it.type = CardsTypes.Visa
                        }
                        CardsTypes.Mastercard.key -> {
                            it.type = CardsTypes.Mastercard
                            adapter.selectedType = "Mastercard"
                        }
                        CardsTypes.Other.key -> {
                            it.type = CardsTypes.Other
                        }
                    }
                }
                Log.d("selectedType", "$selectedType")
                adapter.submitList(selectedType)
            }
        }

        binding.payNow.setOnClickListener {
            // If no card type is selected, the click does nothing.
            val type = adapter.selectedCardType
            type?.let {
                // New-card branch. Recharge and invoice pay with the selected type, and every
                // other payment type registers a new card through addCard, whose response opens
                // the CyberSource bottom sheet.
                if (type != CardsTypes.Visa && type != CardsTypes.Mastercard) {
                    when (args.paymentType) {
                        PaymentCards.Recharge -> {
                            viewModel.getReflectPayment(
                                CyberSourceCreateRechargePaymentParams(
                                    args.destNum.toString(),
                                    args.amount.toString(),
                                    adapter.selectedType.toString()
                                )
                            )
                        }
                        PaymentCards.Invoice -> {
                            // Each invoice number becomes a one-entry map keyed "invoiceNumber".
                            // For example, ["A1", "B2"] becomes [{invoiceNumber=A1},
                            // {invoiceNumber=B2}].
                            val listOfArray = mutableListOf<HashMap<String,String>>()
                            args.invoices!!.forEach {
                                val invHashMap = HashMap<String,String>()
                                invHashMap["invoiceNumber"] = it
                                listOfArray.add(invHashMap)
                            }

                            // The result comes back on createCardsPaymentInvoices, and observeData
                            // navigates to CyberSource when it arrives.
                            viewModelPayment.createCardsPaymentCall(
                                false, CardsPaymentInvoicePaymentParams(
                                    listOfArray, adapter.selectedType.toString()
                                )
                            )
                        }
                        PaymentCards.Recurring -> {
                            viewModelRecurring.addCard()
                        }
                        PaymentCards.Other -> {
                          viewModelRecurring.addCard()
                        }
                        PaymentCards.Offer -> {
                            viewModelRecurring.addCard()
                        }
                        PaymentCards.SimSwap -> {
                            viewModelRecurring.addCard()
                        }
                    }
                } else {
                    // Saved Visa or Mastercard branch: payment goes ahead with the stored card
                    // type instead of registering a new card.
                    when (args.paymentType) {
                        PaymentCards.Recharge -> {
                            viewModel.getReflectPayment(
                                CyberSourceCreateRechargePaymentParams(
                                    args.destNum.toString(),
                                    args.amount.toString(),
                                    adapter.selectedType.toString()
                                )
                            )
                        }
                        PaymentCards.Invoice -> {
                            // When no invoices were passed, nothing is sent.
                            args.invoices?.let {list ->
                                val listOfArray = mutableListOf<HashMap<String,String>>()
                                list.forEach {
                                    val invHashMap = HashMap<String, String>()
                                    invHashMap["invoiceNumber"] = it
                                    listOfArray.add(invHashMap)
                                }
                                viewModelPayment.createCardsPaymentCall(
                                    false, CardsPaymentInvoicePaymentParams(
                                        listOfArray, adapter.selectedType.toString()
                                    )
                                )
                            }
                        }
                        PaymentCards.Recurring -> {
                            // Recurring makes no call here. The chosen card is handed to the
                            // callback set through setSelectedTypes, and nothing happens if none
                            // was set.
                            val data = adapter.selectedCard
                            onChoice?.invoke(data!!)
                        }
                        PaymentCards.Other -> {
                            Timber.w("selected payment type is not implemented")
                        }
                        PaymentCards.Offer -> {

                            // A missing offer id or price is sent as an empty string; the response
                            // arrives on cyberSourceResponse and opens the Visa screen.
                            offerPaymentTypesViewModel.generateCyberSourcePaymentUrl(
                                args.offerId ?: "",
                                args.offerPrice ?: "",
                                adapter.selectedType.toString(),
                                args.offerPmsChannelId
                            )
                        }
                        PaymentCards.SimSwap -> {
                            simSwapPaymentTypesVM.generateCyberSourcePaymentUrl(
                                adapter.selectedType.toString(),
                                args.amount.toString()
                            )
                        }
                    }
                }
            }
        }
        // The adapter is created lazily on this first access, once the arguments are available.
        binding.paymentTypes.adapter = adapter
    }

    /**
     * Lazily created like the others, so declaring it below initViews does not matter as long as
     * it is first read after the fragment is attached.
     */
    private val viewModelPayment: CardsManagementPaymentTypesVM by viewModels()

    /**
     * Builds the rows from fetched cards. Every item's type is set from its cardType key, using
     * the same mapping as initViews, and a new-card entry is appended unless paymentType is Other.
     * For example, two fetched Visa cards under Recharge give three rows.
     */
    fun initAdapter(list: List<CardsType>?) {


        list?.let {
            val selectedType = mutableListOf<CardsType>()
            it.forEach { card ->
                selectedType.add(card)
                it.forEach { item ->
                    when (item.cardType) {
                        CardsTypes.Visa.key -> {
                            item.type = CardsTypes.Visa
                        }
                        CardsTypes.Mastercard.key -> {
                            adapter.selectedType = "Mastercard"
                            item.type = CardsTypes.Mastercard
                        }
                        CardsTypes.Other.key -> {
                            item.type = CardsTypes.Other
                        }
                    }
                }
                Log.d("selectedType", "$selectedType")
            }

            // Under paymentType Other only saved cards are listed, unless the fetched list is
            // empty.
            if (args.paymentType != PaymentCards.Other) {
                // add anew card
                selectedType.add(
                    CardsType(
                        CardsTypes.Other,
                        "1",
                        getString(R.string.use_anew_card)
                    )
                )
            }
            adapter.submitList(selectedType)
        }


        // With no saved cards, show only the new-card entry
        if (list.isNullOrEmpty()) {
            val item = CardsType(
                CardsTypes.Other,
                "1",
                getString(R.string.use_anew_card)
            )
            // This replaces whatever was submitted above. An empty list therefore shows the single
            // new-card row even when paymentType is Other.
            adapter.submitList(mutableListOf(item))
        }

        // After the rows are submitted, the card named by the cardId argument is preselected.
        if (args.cardId != null) {
            Log.d("jnck",args.cardId.toString())
            adapter.selectItemByCardNumber(args.cardId as String)
        }
    }

    private fun observeData() {

        // Each new cards result, including one produced by onRefresh after a delete, rebuilds the
        // whole adapter list.
        viewModel.cardsTypes.observe(viewLifecycleOwner) { list ->
            initAdapter(list)
        }

        // Several view models drive the same spinner, so whichever posted last decides whether it
        // shows.
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModelPayment.loading.observe(viewLifecycleOwner) { setLoading(it) }

        viewModel.error.observe(viewLifecycleOwner) { msg ->
            showMessageDialog(msg)
        }

        // Navigates with the returned payment data, then clears both the payment result and the
        // cards list held by RechargeBalanceVM.
        viewModel.createCardsPayment.observe(viewLifecycleOwner) { data ->
            data?.let {
                navigateAnim(
                    CardsManagementFragmentDirections
                        .actionCardManageToNavCyberSource(data.toTypedArray())
                )
                viewModel.emptyCreateCardsPayment()
                viewModel.emptyCardsType()
            }
        }

        viewModelPayment.createCardsPaymentInvoices.observe(viewLifecycleOwner) { list ->
            Log.d("listbbdd", "$list")
            list?.let {
                navigateAnim(
                    CardsManagementFragmentDirections
                        .actionCardManageToNavCyberSource(list.toTypedArray())
                )
                // Cleared once handled (clearing on the null it posts would post null forever).
                viewModelPayment.emptyCreateCardsPayment()
            }
        }

        // Any delete result reloads the cards; the posted value itself is not used.
        viewModelCards.deleteCards.observe(viewLifecycleOwner) { msg ->
            onRefresh("")
        }



        // The bottom sheet receives this fragment and the returned key-value list under
        // "keyValueList" for CyberSourceFragment.
        viewModelRecurring.addCardsResponse.observe(viewLifecycleOwner) { it ->
            it?.let {
                BottomSheet.show(
                    childFragmentManager,
                    getString(R.string.label_payment_switch),
                    CyberSourceFragment(),
                    this,
                    Bundle().apply { putSerializable("keyValueList", it.toTypedArray()) },
                    Theme.WHITE
                )
                // Cleared only after a result: clearing on the null it posts would post null again, endlessly.
                viewModelRecurring.emptyCreateCardsPayment()
            }
        }

        // LiveData delivers to a new observer only once the view is started, which comes after
        // this call. Clearing here therefore stops a response left from an earlier view from
        // reopening the sheet.
        viewModelRecurring.emptyCreateCardsPayment()
        viewModelCards.error.observe(viewLifecycleOwner) { msg ->
            showMessageDialog(msg)
        }
        offerPaymentTypesViewModel.error.observe(viewLifecycleOwner){ msg ->
            showMessageDialog(msg)
        }
        simSwapPaymentTypesVM.error.observe(viewLifecycleOwner){ msg ->
            showMessageDialog(msg)
        }
        // Offer and SIM-swap results both open the Visa static-content screen with the response as
        // the last argument, then clear it.
        offerPaymentTypesViewModel.cyberSourceResponse.observe(viewLifecycleOwner){ data ->
            data?.let {
                navigateAnim(CardsManagementFragmentDirections
                    .actionCardManageToNavVisa(StaticContentType.VISA, null, "", it))
                offerPaymentTypesViewModel.emptyCyberSourceResponse()
            }
        }

        simSwapPaymentTypesVM.cyberSourceResponse.observe(viewLifecycleOwner){ data ->
            data?.let {
                navigateAnim(CardsManagementFragmentDirections
                    .actionCardManageToNavVisa(StaticContentType.VISA, null, "", it))
                simSwapPaymentTypesVM.emptyCyberSourceResponse()
            }
        }

        offerPaymentTypesViewModel.loading.observe(viewLifecycleOwner){ isLoading ->
            setLoading(isLoading)
        }

        simSwapPaymentTypesVM.loading.observe(viewLifecycleOwner){ isLoading ->
            setLoading(isLoading)
        }
    }

    /**
     * A null value is ignored; true shows the progress view and hides the card list, and false
     * does the reverse.
     */
    fun setLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
            BindingAdapters.visible(binding.paymentTypes, !it)
        }
    }

    fun showMessage(
        message: String?,
        confirmationListener: ClickListener? = null
    ) {
        showMessageDialog(message, confirmationListener)
    }

    /**
     * A card click records only the card's id in CardsManagmentVM; payment uses the adapter's own
     * selection.
     */
    private val clickCallback = CardsTypeClick {
        viewModelCards.setSelectedCard(it.id)
    }

    /**
     * The third argument is true only for Recurring, and being lazy lets it read args after
     * attachment.
     */
    private val adapter: CardsManagementAdapter by lazy {
        CardsManagementAdapter(
            this,
            clickCallback,
            args.paymentType == PaymentCards.Recurring
        )
    }


    /**
     * The card is invalidated only when the user confirms. The card number is formatted into the
     * message.
     */
    override fun deleteCards(id: String, cardNum : String) {
        Log.d("sdfrgfewfewff", "awdqefdefe")
        // Cancelling closes the dialog and changes nothing. Confirming sends the delete, whose
        // result is handled by the deleteCards observer.
        childFragmentManager.showDialog(
            "TAG",
            dialogType = DialogType.CONFIRMATION,
            title = getString(R.string.confirmation),
            message = getString(R.string.delete_message , cardNum),
            confirmButton = getString(R.string.confirm),
            cancelButton = getString(R.string.cancel),
            confirmationListener = ClickListener {
                viewModelCards.hisabiInvalidateCard(DeleteCardModel(id))
            },
            cancelListener = null,
        )
    }


    /**
     * Null until setSelectedTypes is called; read only by the Recurring branch of payNow.
     */
    private var onChoice: ((CardsType) -> Unit)? = null
    fun setSelectedTypes(dataCards: (CardsType) -> Unit) {
        onChoice = dataCards
    }

    /**
     * The route id is ignored; every call refetches the whole card list.
     */
    override fun onRefresh(routId: String) {
        viewModel.getHisabiCards()
    }

    companion object {
        /**
         * Builds a bundle whose keys match the args properties read here. It does not set destNum,
         * amount, invoices or the offer values, so flows that need them must pass them another
         * way.
         */
        fun navigateArgs(
            cardsTypes: Array<CardsType>? = null,
            paymentType: PaymentCards,
            cardId: String? = null,
        ) = Bundle().apply {
            putParcelableArray("cardsType", cardsTypes)
            putSerializable("paymentType", paymentType)
            putString("cardId", cardId)
        }
    }
}
