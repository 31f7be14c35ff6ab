/*
 * Runs the recurring-payment screen. On start it requests subscriptions, terms and notes from
 * RecurringVM, then reacts to its LiveData. With no subscription it shows a subscribe form with
 * card, email, terms and a confirm button. With an active one it shows the card and email with
 * save and unsubscribe actions, plus a history tab of transactions. Subscribe, update and delete
 * requests each lead to an OTP dialog whose confirm calls verifyOtp, and a valid pin ends in a
 * success dialog. The fields cardID, subId, subscription and list carry state between the
 * listeners, observers and dialogs.
 */
package ac.jawwal.info.ui.services.recurring_payment.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRecurringPaymentSubscirptionBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.payment.mangecard.view.CardsManagementFragment
import ac.jawwal.info.ui.payment.types.model.CardsTypes
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.recurring_payment.adapter.TransactionsAdapter
import ac.jawwal.info.ui.services.recurring_payment.model.ResponseSubscription
import ac.jawwal.info.ui.services.recurring_payment.model.TransactionsRecurring
import ac.jawwal.info.ui.services.recurring_payment.viewmodel.RecurringVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class RecurringPaymentSubscriptionFragment : BaseFragment<FragmentRecurringPaymentSubscirptionBinding>() {


    /**
     * Created only in openVerifyDialog; the isInitialized and isAdded checks there and in the
     * pin-valid handler keep a second OTP dialog from opening while one is showing.
     */
    private lateinit var sendPinDialog: SendPinDialog
    /**
     * Created once in setupListener and reused on every card tap, so each tap replaces its
     * selection callback.
     */
    private var detailsDialog: CardsManagementFragment? = null
    /**
     * Assigned only when the card field is tapped and dismissed from the card picker's selection
     * callback.
     */
    private lateinit var bottomSheet: BottomSheet
    /**
     * Flattened details of all transaction groups; stays null until transactionData first delivers
     * a non-null value, and decides the history tab's empty state.
     */
    private var list: List<TransactionsRecurring>? = null

    private val viewModel: RecurringVM by viewModels()
    /**
     * True until the history tab is first selected; later selections reuse the cached list instead
     * of fetching transactions again.
     */
    var firstTime = true
    /**
     * Each item click goes to openCloseService, which asks the view model for a toggled copy of
     * the current list.
     */
    private val transactionAdapter: TransactionsAdapter by lazy {
        TransactionsAdapter {
            openCloseService(it)
        }
    }
    private lateinit var termsFragment: TermsAndConditionsFragment
    /**
     * Last non-empty list passed to showView; onSegmentChange reads it on every tab change to
     * decide whether the active-subscription actions show.
     */
    var subscription: List<ResponseSubscription>? = null
    /**
     * Set in showView from the active subscription; used as SubscriptionId for update and delete
     * requests and as the id for verifyOtp in those two flows.
     */
    var subId: String = ""
    /**
     * Empty until a card is picked in the picker; update requests turn an empty value into null,
     * while subscribe requests send it as it is.
     */
    var cardID: String = ""


    private val detailsTab = "details"
    private val historyTab = "history"
    /**
     * Tag order passed to the segment control; the listener compares the clicked tag against
     * detailsTab and historyTab.
     */
    private val segment = arrayOf(detailsTab, historyTab)


    override fun setupBinding(inflater: LayoutInflater): FragmentRecurringPaymentSubscirptionBinding {
        return FragmentRecurringPaymentSubscirptionBinding.inflate(inflater)
    }

    override fun initViews() {

        AnalyticsUtil.submitAnalytics(AnalyticsInfo("recurring_payment_view"))

        // The confirm button starts disabled and becomes enabled only through setActionEnable.
        binding.confirm.button.disable()
        // The requests go out before the observers are attached; an observer added afterwards
        // still receives the latest value each LiveData holds.
        viewModel.getSubscriptions()
        viewModel.getTerms()
        viewModel.getNotes()
        setupListener()
        observeData()
        onTermsClick()
        actionsOnClick()
    }

    fun observeData() {
        viewModel.terms.observe(viewLifecycleOwner) {
            // A null terms value leaves termsFragment unset, so the terms link stays inert.
            initTermsFragment(terms = it)
        }
        viewModel.note.observe(viewLifecycleOwner) {
            binding.noteResult.text =
                HtmlCompat.fromHtml(it.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // A terms toggle refreshes the checkbox image and re-checks whether confirm may be
        // enabled.
        viewModel.isTermsChecked.observe(viewLifecycleOwner) {
            notifyIsTermsChecked()
            setActionEnable()
        }

        viewModel.animationLoading.observe(viewLifecycleOwner) {
            isAnimationLoading(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        viewModel.subscriptionData.observe(viewLifecycleOwner, ::showView)

        viewModel.error.observe(viewLifecycleOwner) {
            openErrorDialog(titleMsg = it.toString())
        }


        // The value emitted for a new subscription becomes the id that verifyOtp receives for the
        // subscribe flow.
        viewModel.subscription.observe(viewLifecycleOwner) {
            openVerifyDialog(it)
        }

        // Marks the OTP flow as unsubscribe, so verifyOtp receives subId instead of the emitted
        // value.
        viewModel.delete.observe(viewLifecycleOwner) {
            openVerifyDialog(it.toString(), unSubscription = true)
        }
        viewModel.update.observe(viewLifecycleOwner) {
            // An OTP is only needed when the email differs from the active subscription's email.
            // Otherwise a single updateResponse observer is registered, guarded by hasObservers so
            // repeats add no duplicates, and it shows the success dialog.
            if (viewModel.subscriptionData.value?.firstOrNull { it.isActive }?.email != binding.email.text.text.toString()) {
                openVerifyDialog(it.toString(), isUpdate = true)
            } else if (!viewModel.updateResponse.hasObservers()) {
                viewModel.updateResponse.observe(viewLifecycleOwner) {
                    openSuccessDialog(message = it.toString())
                }
            }
        }
        viewModel.errorsResponse.observe(viewLifecycleOwner) {
            binding.root.visible(false)
        }
        // A null value is ignored. Each group's details are appended in order, so groups holding 2
        // and 3 details give a list of 5; every group must carry non-null details or the !!
        // throws.
        viewModel.transactionData.observe(viewLifecycleOwner) {
            if (it != null) {
                val list = arrayListOf<TransactionsRecurring>()
                it.forEach {
                    it.details!!.let { it1 -> list.addAll(it1) }
                }
                this.list = list
                // The empty state shows when either the group list or the flattened list is empty,
                // while the recycler's visibility follows only the group list.
                binding.emptyState.visible(!it.isNotEmpty() || !(this.list?.isNotEmpty() ?: false))
                binding.rvTransactions.visible(it.isNotEmpty())
                transactionAdapter.submitList(this.list)
            }
        }
        // A non-null value shows the view model's pin result as the message, and the block below
        // runs from the success dialog's callback.
        viewModel.isPinValid.observe(viewLifecycleOwner) {
            if (it != null) {
                openSuccessDialog(
                    message = viewModel.pinResult.toString()
                ) {
                    // A non-empty update value means this was an update. The OTP dialog is closed
                    // and showView is attached to subscriptionData again so the edited details
                    // redraw; any other flow returns to home.
                    if (viewModel.update.value.isNullOrEmpty().not()) {
                        if (::sendPinDialog.isInitialized && sendPinDialog.isAdded) sendPinDialog.dismiss()
                        viewModel.subscriptionData.observe(
                            viewLifecycleOwner,
                            ::showView
                        )
                    } else {
                        FragmentUtils.backToHome(this)
                    }
                }
            }
        }
        // Registered here, so tab changes are only handled once the observers above exist.
        onSegmentChange()
    }

    /**
     * A non-empty list shows details for the first entry whose isActive is true. A null or empty
     * list hides the segment and actions and shows the confirm button for a new subscription.
     */
    private fun showView(list: List<ResponseSubscription>?) {
        Log.d("sdddddddd", "dd")
        if (list.isNullOrEmpty().not()) {
            subscription = list
            binding.details.visible()
            binding.segment.visible()
            val activeSubscription = list?.firstOrNull { it.isActive }
            // Only the last 9 characters of the card number are shown; setValidate compares
            // against the same 9 characters to detect a card change.
            binding.cards.text?.setText(activeSubscription?.cardNo?.takeLast(9))
            // Visa and Mastercard get their logo plus the edit icon; any other card type keeps
            // whatever drawables the field already had.
            if (activeSubscription?.cardType == CardsTypes.Visa.key) {
                binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context!!, R.drawable.visa_card),
                    null,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_edit),
                    null
                )
            } else if (activeSubscription?.cardType == CardsTypes.Mastercard.key) {
                binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context!!, R.drawable.mastercard),
                    null,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_edit),
                    null
                )
            }

            // Without an active entry the email comes from the first entry in the list.
            if (activeSubscription != null) {
                binding.email.text?.setText(activeSubscription.email.toString())
            } else {
                binding.email.text?.setText(list?.first()?.email.toString())
            }
            binding.actions.unsubscribe.visible(activeSubscription?.isActive == true)
            // An active subscription turns the terms row into a view link and hides the checkbox
            // and confirm, since subscribing again is not offered.
            if (activeSubscription?.isActive == true) {
                binding.terms.agreeTo.text = getString(R.string.view_the_service)
                binding.terms.isChecked.visible(false)
                binding.confirm.visible(false)
            }
            // With no active entry this holds the text "null", because toString is called on a
            // null value.
            subId = activeSubscription?.subscriptionId.toString()

            binding.actions.root.visible(activeSubscription?.isActive == true)
        } else {
            binding.segment.visible(false)
            binding.actions.root.visible(false)
            binding.confirm.visible(true)
        }
    }


    private fun setupListener() {
        // This drawable is reused below as the end icon whenever a card is picked.
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_edit)
        binding.email.text.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        binding.actions.subscribe.setText(R.string.save_changes)

        binding.rvTransactions.adapter = transactionAdapter
        detailsDialog = CardsManagementFragment()

        // Not focusable but clickable, so a tap opens the card picker instead of the keyboard.
        binding.cards.text?.isFocusable = false
        binding.cards.text?.isClickable = true

        // Both watchers run setValidate and then setActionEnable after every change, including
        // text set from code in showView and the card picker.
        binding.email.text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                setValidate()
                setActionEnable()
            }
        })
        binding.cards.text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                setValidate()
                setActionEnable()
            }
        })
        binding.actions.background.setBackgroundResource(R.color.transparent)
        binding.actions.dividerBottom.setBackgroundResource(R.color.transparent)
        binding.cards.text?.setOnClickListener {
            bottomSheet = BottomSheet.show(
                childFragmentManager,
                getString(R.string.choose_card),
                detailsDialog!!,
                this,
                CardsManagementFragment.navigateArgs(
                    paymentType = PaymentCards.Recurring,
                    // the active card is preselected only when a card is already shown
                    cardId = if (binding.cards.text?.text.isNullOrBlank()) null
                    else viewModel.subscriptionData.value?.firstOrNull { it.isActive }?.cardNo
                ),
                Theme.WHITE
            )

            // A null selection only dismisses the sheet. A picked card stores its id, shows its
            // last 9 digits and gets a Visa logo or, for any other type, the Mastercard logo.
            detailsDialog!!.setSelectedTypes {
                binding.cards.text?.compoundDrawablePadding = 8
                bottomSheet.dismiss()
                if (it != null) {
                    cardID = it.id
                    binding.cards.text?.setText(it.cardNumber.takeLast(9))
                    bindEditText(binding.cards, R.string.credit_cards)
                    if (it.cardType == CardsTypes.Visa.key) {
                        binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context!!, R.drawable.visa_card),
                            null,
                            drawable,
                            null
                        )
                    } else {
                        binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context!!, R.drawable.mastercard),
                            null,
                            drawable,
                            null
                        )
                    }
                }
                // Runs for a null selection too, so the confirm state is re-checked either way.
                setActionEnable()
            }


            // This listener is attached only when the card field is tapped, and each tap attaches
            // it again, replacing the earlier one.
            binding.confirm.button.setOnClickListener {
                childFragmentManager.showDialog(
                    "TAG",
                    dialogType = DialogType.CONFIRMATION,
                    title = getString(R.string.confirmation),
                    message = getString(R.string.recurring_payment_confirmation),
                    confirmButton = getString(R.string.confirm),
                    cancelButton = getString(R.string.cancel),
                    cancelListener = ClickListener {},
                    confirmationListener = ClickListener {
                        // Subscribe requests use the "Invoice" type with the picked card id and
                        // the current email text.
                        viewModel.getSubscribe(subscriptionType = "Invoice",
                            cardId = cardID,
                            email = binding.email.text.text.toString())
                    }
                )
            }
        }
        bindEditText(binding.cards, R.string.credit_cards)
        bindEditText(binding.email, R.string.email, 32)
        // A blank card field shows the add-card icon and a filled one the edit icon; this runs
        // once during setup.
        if (binding.cards.text?.text.isNullOrBlank()) {
            binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.material_symbols_add_card_outline
                ),
                null
            )
        } else {
            binding.cards.text?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_edit),
                null
            )
        }

    }


    /**
     * termsFragment is assigned only for non-null terms. Tapping the terms link before that
     * does nothing.
     */
    private fun initTermsFragment(terms: String?) {
        terms?.let {
            termsFragment = TermsAndConditionsFragment(terms)
        }
    }

    /**
     * Both actions ask for confirmation first. Unsubscribe sends a "Delete" request, and save
     * sends "Update" with cardId set to null when no new card was picked in this session.
     */
    private fun actionsOnClick() {


        binding.actions.unsubscribe.setOnClickListener {
            openConfirmationDialog(titleMsg = getString(R.string.unsubscribe_recuuring)) {
                viewModel.updateTransaction(
                    binding.email.text.text.toString(), Action = "Delete", SubscriptionId = subId
                )
            }
        }
        binding.actions.subscribe.setOnClickListener {
            openConfirmationDialog(titleMsg = getString(R.string.are_you_sure_save_changes)) {
                viewModel.updateTransaction(
                    binding.email.text.text.toString(),
                    cardId = cardID.ifEmpty { null },
                    Action = "Update",
                    SubscriptionId = subId
                )
            }
        }
    }

    /**
     * The checkbox and the label toggle the same view-model flag, and the isTermsChecked observer
     * redraws the result.
     */
    private fun onTermsClick() {
        binding.terms.apply {
            isChecked.setOnClickListener {
                viewModel.changeIsTermsChecked()
            }
            agreeTo.setOnClickListener {
                viewModel.changeIsTermsChecked()
            }
            termsAndConditions.text = getString(R.string.terms_and_conditions)
            termsAndConditions.setOnClickListener {
                if (!::termsFragment.isInitialized) return@setOnClickListener
                BottomSheet.show(
                    manager = childFragmentManager,
                    title = getString(R.string.termsAndCondition),
                    fragment = termsFragment
                )
            }
        }
    }


    /**
     * Each tab change sets visibility from the tapped tag. The save and unsubscribe buttons show
     * only on the details tab with an active subscription.
     */
    private fun onSegmentChange() {
        binding.segment.addOnSegmentSelectedListener(
            tags = segment,
            lifecycleScope = lifecycleScope
        ) { tabClicked ->
            binding.history.visible(tabClicked == historyTab)
            // Read from the subscription field at each tap, so it follows the latest list shown by
            // showView.
            val isActive = subscription?.firstOrNull { it.isActive }?.isActive == true
            binding.actions.subscribe.visible(isActive && tabClicked == detailsTab)

            binding.actions.unsubscribe.visible(isActive && tabClicked == detailsTab)
            binding.emptyState.visible(
                tabClicked == historyTab && (list.isNullOrEmpty())
            )
            binding.details.visible(tabClicked == detailsTab)
            // The history tab always hides confirm. The first visit fetches transactions; later
            // visits resubmit the cached list and force a full rebind with notifyDataSetChanged.
            if (tabClicked == historyTab) {
                binding.confirm.visible(false)

                if (firstTime) {
                    viewModel.getTransaction()
                } else {
                    transactionAdapter.submitList(
                        list
                    )
                    transactionAdapter.notifyDataSetChanged()
                }
                firstTime = false
            } else {
                // On the details tab confirm shows only when no subscription is active.
                if (isActive) {
                    binding.confirm.visible(false)
                } else {
                    binding.confirm.visible(true)
                }
            }
        }
    }

    private fun notifyIsTermsChecked() {
        // A null value leaves the current checkbox image unchanged.
        viewModel.isTermsChecked.value?.let { isChecked ->
            binding.terms.isChecked.setImageResource(if (isChecked) R.drawable.ic_checked_terms else R.drawable.ic_un_checked_terms)
        }
    }

    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        isAnimationLoading?.let {
            // A null value is ignored; otherwise the confirm button's own loading state follows
            // it.
            binding.confirm.setLoading(it)
        }
    }

    private fun isLoading(isLoading: Boolean?) {
        // The progress indicator and the scroll content are shown inversely; a null value changes
        // neither.
        isLoading?.let {
            binding.loading.progress.visible(it)
            binding.scroll.visible(it.not())
        }
    }

    /**
     * A null value opens nothing, and an already shown dialog makes this return, so repeated
     * emissions do not stack dialogs. The flags choose the id sent to verifyOtp and which request
     * is repeated when another OTP is asked for.
     */
    private fun openVerifyDialog(
        isSuccess: String?, unSubscription: Boolean = false, isUpdate: Boolean = false
    ) {
        isSuccess?.let {
            if (::sendPinDialog.isInitialized && sendPinDialog.isAdded) return
            val text = getString(R.string.please_enter_the_OTP_sent_to_the_email_address)
            sendPinDialog = SendPinDialog(
                confirmClick = {
                    viewModel.verifyOtp(
                        if (unSubscription || isUpdate) subId else isSuccess, it,
                        unSubscription,
                        isUpdate
                    )
                },
                sendOtpAgain = {
                    if (isUpdate) {
                        // Resending repeats the request that started this flow: update, then
                        // delete, else subscribe.
                        viewModel.updateTransaction(
                            binding.email.text.text.toString(),
                            cardId = cardID.ifEmpty { null },
                            Action = "Update",
                            SubscriptionId = subId
                        )
                    } else if (unSubscription) {
                        viewModel.updateTransaction(
                            binding.email.text.text.toString(), Action = "Delete", SubscriptionId = subId
                        )
                    } else {

                        viewModel.getSubscribe(
                            subscriptionType = "Invoice",
                            cardId = cardID,
                            email = binding.email.text.text.toString()
                        )
                    }
                },
                isWrongPin = viewModel.isWrongPin,
                loading = viewModel.loading,
                emptyIsWrongPin = { viewModel.emptyIsWrongPin() },
                codeLabelText = text
            )
            sendPinDialog.show(childFragmentManager)
        }
    }

    /**
     * Checks the whole text against Android's built-in email pattern.
     */
    private fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Besides returning the result, this sets the email field's look on every call: the error
     * state with a message when the field is empty or invalid, and the normal state otherwise.
     */
    private fun isValidate(): Boolean {
        val isValid = if (binding.email.text.text.isNullOrEmpty()
                .not() && isValidEmail(binding.email.text.text.toString())
        ) {
            setEditTextStatus(
                status = FormEditTextItemStatus.NOT_SELECTED,
                binding = binding.email,
            )
            true
        } else {
            setEditTextStatus(
                status = FormEditTextItemStatus.ERROR,
                binding = binding.email,
                errorMessage = getString(R.string.please_enter_a_valid_email_address)
            )
            false
        }
        return isValid
    }

    private fun setActionEnable() {
        // Short-circuit order matters: isValidate, and so the email error, runs only when terms
        // are checked and a card is shown.
        if (viewModel.isTermsChecked.value == true && binding.cards.text?.text!!.isNotEmpty() && isValidate()) {
            binding.confirm.button.isEnable(true)
        } else {
            binding.confirm.button.isEnable(false)
        }
    }

    /**
     * Enables save when either the email or the last 9 card characters differ from the active
     * subscription. With no active entry the null values never equal the text, so save stays
     * enabled; when both fields match, it is disabled.
     */
    private fun setValidate() {
        if (viewModel.subscriptionData.value?.firstOrNull { it.isActive }?.email != binding.email.text.text.toString() || viewModel.subscriptionData.value?.firstOrNull { it.isActive }?.cardNo?.takeLast(
                9
            ) != binding.cards.text.text.toString()
        ) {
            binding.actions.subscribe.isEnable(true)
        } else {
            binding.actions.subscribe.isEnable(false)

        }
    }

    /**
     * Colours the segment's selected tab and tints the progress indicator with the current theme's
     * primary colour, falling back to the default theme's.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.apply {
            handleSelectedTabColor(segment)
            ThemeUtil.setTintColor(
                binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex
            )
        }
    }
    private fun openCloseService(service: TransactionsRecurring) {
        // The view model builds the new list from the adapter's current list and the clicked item;
        // notifyDataSetChanged then forces a rebind even when the submitted list compares as
        // unchanged.
        val list = viewModel.openCloseActiveService(transactionAdapter.currentList, service)
        transactionAdapter.submitList(list)
        transactionAdapter.notifyDataSetChanged()
    }

}
