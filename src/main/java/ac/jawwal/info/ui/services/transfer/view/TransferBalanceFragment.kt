/*
 * Runs the balance transfer screen. The user picks an amount from a number picker filled from
 * TransferBalanceVM.refillAmount, enters a target number (or takes one from contacts or
 * favorites), and accepts the terms. A confirmation dialog then leads to a PIN flow. observeData
 * ties LiveData from three view models to the views. The send button runs validate, may offer to
 * save the number as a favorite, then confirms and calls sendPin. A true sendPinResult opens
 * SendPinDialog, whose verifyPin result ends in a success dialog that returns home.
 * isTermsCheckedTrue mirrors the terms view model and gates the button.
 */
package ac.jawwal.info.ui.services.transfer.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTransferBalanceBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.program.recharge.adapter.FavoriteNumbersAdapter
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import ac.jawwal.info.ui.services.transfer.viewmodel.FavoriteNumbersVM
import ac.jawwal.info.ui.services.transfer.viewmodel.TransferBalanceVM
import ac.jawwal.info.ui.services.transfer.viewmodel.TransferTermsVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Serves as the FavoriteNumberCallback for favoriteNumbersAdapter, so list rows call
 * deleteFavoriteNumber, addFavoriteNumber and selectedFavoriteNumber here.
 */
class TransferBalanceFragment : BaseFragment<FragmentTransferBalanceBinding>(),FavoriteNumberCallback {

    /**
     * Navigation arguments carry customerType and balance, which drive the post-paid branches in
     * initViews, validate and isLoading; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val args by lazy { TransferBalanceFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: TransferBalanceVM by viewModels()
    private val favoriteNumbersViewModel: FavoriteNumbersVM by viewModels()
    /**
     * Set only by notifyIsTermsChecked; both checkButton and the send click handler read it, so
     * the button cannot send before the terms observer has reported true.
     */
    var isTermsCheckedTrue = false
    private val viewModelCondition: TransferTermsVM by viewModels()
    /**
     * Stays null until the terms LiveData delivers text, and until then tapping the terms link
     * does nothing.
     */
    private var termsFragment: TermsAndConditionsFragment? = null
    /**
     * Kept so showVerifyBottomSheet can tell whether a PIN sheet is already added and avoid
     * stacking a second one.
     */
    private var switchVerifyDialog: SendPinDialog? = null
    private val userVM: UserInfoVM by appViewModels()
    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh
    override fun setupBinding(inflater: LayoutInflater): FragmentTransferBalanceBinding =
        FragmentTransferBalanceBinding.inflate(inflater)

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and registered again on the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        onTermsClick()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("used_7awli_law_sama7t"))
    }

    override fun initViews() {
        // Post-paid customers have no balance to spend, so the balance views are hidden here and
        // validate skips the balance check.
        if (args.customerType == CustomerPaymentType.POST_PAID.value) {
            binding.lblCurrentBalance.isVisible = false
            binding.balance.isVisible = false
            binding.currentBalance.isVisible = false
            binding.lblCurrentBalance.text = ""
        } else {
            // Shows the prepaid balance as a formatted price followed by the shekel string.
            binding.currentBalance.text = GeneralUtils.formatPriceFont(
                requireContext(),
                GeneralUtils.formatBillPrice(args.balance.toDouble()),
                getString(R.string.shekel)
            )
            binding.lblCurrentBalance.setText(R.string.your_current_balance)
        }
        // Each edit of the number field re-evaluates whether the send button is enabled, including
        // text set from contacts or favorites.
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkButton()
            }

        })
        binding.numberPicker.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_roman)
            selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold)
        }
        binding.action.button.apply {
            setText(R.string.transfer_send_code)
            setOnClickListener {
                // Re-checks validate and the terms flag on click, because validate also covers the
                // balance and own-number rules that checkButton does not test.
                if (validate() && isTermsCheckedTrue) {
                    val msisdn = binding.number.text.toString()
                    // A number already in favorites goes straight to confirmation; otherwise the
                    // save-favorite prompt runs first and showDialog is passed as its follow-up
                    // action.
                    if (favoriteNumbersViewModel.isNumberFavorite(msisdn)) {
                        showDialog()
                    } else {
                        openAddFavoriteNumberDialog {
                            showDialog()
                        }
                    }
                }
            }
        }
        binding.currency.setGradientTextColor()
        checkButton()
        onAddFromContactClick()
        onEditFavoriteNumbersClick()
    }

    private fun onEditFavoriteNumbersClick() {
        binding.editFavoriteNumbers.setOnClickListener {
            favoriteNumbersViewModel.changeFavoriteNumbersStatus()
        }
    }

    private fun onAddFromContactClick() {
        binding.addFromContacts.setOnClickListener {
            requestContactsPermission()
        }
    }

    /**
     * handlePermission is given both a trailing lambda and contactsPermissionRequest, and each of
     * them leads to navigateToContacts, so the picker opens with or without a fresh permission
     * grant.
     */
    private fun requestContactsPermission() {
        PermissionsUtil.handlePermission(
            this,
            android.Manifest.permission.READ_CONTACTS,
            contactsPermissionRequest
        ) {
            navigateToContacts()
        }
    }

    /**
     * Same permission flow, but it ends in the favorites picker, whose result also opens the
     * add-favorite dialog.
     */
    private fun requestContactsPermissionFavoriteNumbers() {
        PermissionsUtil.handlePermission(
            this,
            android.Manifest.permission.READ_CONTACTS,
            contactsPermissionFavoriteNumbersRequest
        ) {
            navigateToContactsFavoriteNumbers()
        }
    }

    /**
     * Denial leads to showContactsPermissionDialog, which points the user to the app's settings.
     */
    private val contactsPermissionRequest =
        PermissionsUtil.generatePermissionRequest(
            fragment = this,
            onSuccess = {
                navigateToContacts()
            },
            onFailure = {
                showContactsPermissionDialog()
            }
        )

    private val contactsPermissionFavoriteNumbersRequest =
        PermissionsUtil.generatePermissionRequest(
            fragment = this,
            onSuccess = {
                navigateToContactsFavoriteNumbers()
            },
            onFailure = {
                showContactsPermissionDialog()
            }
        )

    /**
     * ACTION_PICK on the contacts URI returns the chosen contact's URI in the result Intent, which
     * handleContactsResult reads.
     */
    internal fun navigateToContacts() {
        val intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsResultLauncher.launch(intent)
    }

    internal fun navigateToContactsFavoriteNumbers() {
        val intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsFavoriteNumbersResultLauncher.launch(intent)
    }

    /**
     * Launchers are registered in property initializers, so registration happens while the
     * fragment is constructed, as the Activity Result API requires before the fragment is created.
     */
    private var contactsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleContactsResult(result.data)
        }

    private var contactsFavoriteNumbersResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFavoriteNumbersContactsResult(result.data)
        }

    /**
     * A cancelled pick gives null data and leaves the field untouched. Otherwise only the first
     * row of the contact query is read, and the field is filled only when HAS_PHONE_NUMBER is
     * above zero.
     */
    private fun handleContactsResult(data: Intent?) {
        data?.data?.let { uri ->
            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
            )
            // query may return null, and use closes the cursor even if reading a column throws.
            val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val contactIdIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)

                    val nameIndex =
                        it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)

                    val hasPhoneNumberIndex =
                        it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    val contactId = it.getString(contactIdIndex)

                    val contactName = it.getString(nameIndex)
                    if (it.getInt(hasPhoneNumberIndex) > 0) {
                        val phoneNumber = fetchPhoneNumbers(contactId)
                        binding.number.setText(phoneNumber)
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as handleContactsResult, then asks whether to save the picked number
     * as a favorite.
     */
    private fun handleFavoriteNumbersContactsResult(data: Intent?) {
        data?.data?.let { uri ->
            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
            )
            val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val contactIdIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)

                    val nameIndex =
                        it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)

                    val hasPhoneNumberIndex =
                        it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    val contactId = it.getString(contactIdIndex)

                    val contactName = it.getString(nameIndex)
                    if (it.getInt(hasPhoneNumberIndex) > 0) {
                        val phoneNumber = fetchPhoneNumbers(contactId)
                        binding.number.setText(phoneNumber)
                        // The dialog reads binding.number, so the text must be set on the line
                        // above before it opens.
                        openAddFavoriteNumberDialog()
                    }
                }
            }
        }
    }

    // Takes the contact's last listed number, keeps only its digits and the last 9 of them.
    private fun fetchPhoneNumbers(contactId: String): String {
        // Fetches all phone rows for the contact id; the loop overwrites phoneNumber on each row.
        val phoneCursor = requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE
            ),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            arrayOf(contactId),
            null
        )
        // Stays empty when the cursor is null or the contact has no phone rows, so an empty string
        // reaches toDisplayMsisdn.
        var phoneNumber = ""
        phoneCursor?.use {
            while (it.moveToNext()) {
                phoneNumber =
                    it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val type =
                    it.getInt(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE))
                val typeLabel =
                    ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, "Custom")
            }
        }
        // For example, "+970 59-123-4567" becomes "970591234567" and then "591234567".
        phoneNumber = phoneNumber.replace(Regex("[^0-9]"), "").takeLast(9)
        return GeneralUtils.toDisplayMsisdn(phoneNumber)
    }

    /**
     * The confirm action opens the app's permission settings, since the user declined the request.
     */
    internal fun showContactsPermissionDialog() {
        val title = resources.getString(R.string.app_name)
        val message = resources.getString(R.string.allow_contacts_permissions_settings)
        openDialog(
            message = message,
            title = title,
            cancelable = true
        ) {
            PermissionsUtil.openPermissionSettings(this)
        }
    }

    /**
     * Enables the button only when the terms are accepted and the text passes
     * PatternUtils.isNotValidPhone; the balance is checked later, on click.
     */
    private fun checkButton() {
        binding.action.button.isEnable(
            isTermsCheckedTrue && !PatternUtils.isNotValidPhone(
                binding.number.text.toString()
            )
        )
    }

    /**
     * The checkbox image and the "agree to" label both toggle the view model state. The icon
     * changes only when the isTermsChecked observer fires, not directly here.
     */
    private fun onTermsClick() {
        binding.termsAndConditions.apply {
            isChecked.setOnClickListener {
                viewModelCondition.changeIsTermsChecked()
            }
            agreeTo.setOnClickListener {
                viewModelCondition.changeIsTermsChecked()
            }
            termsAndConditions.text = getString(R.string.terms_and_conditions)
            termsAndConditions.setOnClickListener {
                termsFragment?.let { fragment ->
                    BottomSheet.show(
                        childFragmentManager,
                        getString(R.string.termsAndCondition),
                        fragment
                    )
                }
            }
        }
    }

    /**
     * Applies the current theme, passing the default theme's colors alongside, to the spinner
     * tint, the picker's highlight background and the picker's selected text color.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            current.primaryButtonGradient1Color.hex,
            current.primarySolidColor.hex,
            default.primaryButtonGradient1Color.hex,
            default.primarySolidColor.hex,
            34,
            15,
            28,
            28,
            28,
            28
        )
        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            current.unpaidTextColor.hex,
            default.unpaidTextColor.hex
        )
    }

    /**
     * A swipe refresh reloads only the amount list; favorites and terms are not requested again
     * here.
     */
    override fun onRefresh(routId: String) {
        viewModel.loadRefillAmount()
    }

    override fun router(): Routes = Routes.TRANSFER_BALANCE
    private fun observeData() {
        viewModelCondition.isTermsChecked.observe(viewLifecycleOwner) { isTermsChecked ->
            notifyIsTermsChecked(isTermsChecked)
        }

        viewModelCondition.terms.observe(viewLifecycleOwner) { terms ->
            initTermsFragment(terms)
        }

        // Picker indices map one-to-one onto the amount strings. For example, ["5","10","20"]
        // gives maxValue 2, and picker value 1 shows and later sends "10". A null list leaves the
        // picker unchanged.
        viewModel.refillAmount.observe(viewLifecycleOwner) { refillValues ->
            refillValues?.let { values ->
                binding.numberPicker.apply {
                    minValue = 0
                    maxValue = values.lastIndex
                    displayedValues = values
                }
            }
        }
        // Only an explicit true opens the PIN sheet; false or null does nothing.
        viewModel.sendPinResult.observe(viewLifecycleOwner) {
            if (it == true) {
                showVerifyBottomSheet()
            }
        }
        // A non-null verify message means the transfer went through and is shown in the success
        // dialog.
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            it?.let {
                showVerifySuccessDialog(it)
            }
        }

        // Both view models feed the same isLoading, so whichever loading value arrives last
        // decides what is shown.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            isLoading(loading)
        }

        // This is the button's own spinner, separate from the full-screen progress handled by
        // isLoading.
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.action.button.setLoading(it)
            }
        }

        favoriteNumbersViewModel.loading.observe(viewLifecycleOwner) { loading ->
            isLoading(loading)
        }

        favoriteNumbersViewModel.favoriteNumbers.observe(viewLifecycleOwner) { favoriteNumbers ->
            initFavoriteNumbers(favoriteNumbers)
        }

        favoriteNumbersViewModel.showEditFavoriteNumbersButton.observe(viewLifecycleOwner) { showEditFavoriteNumbersButton ->
            showEditFavoriteNumbersButton(showEditFavoriteNumbersButton)
        }

        favoriteNumbersViewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
    }

    /**
     * After the message dialog is opened, the view model is told the error was shown.
     */
    internal fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(
                this,
                it
            )
            favoriteNumbersViewModel.onErrorShown()
        }
    }

    /**
     * The edit-favorites button appears only when the view model allows it and binding.msisdn is
     * visible; a null value leaves it as it is.
     */
    internal fun showEditFavoriteNumbersButton(showEditFavoriteNumbersButton: Boolean?) {
        showEditFavoriteNumbersButton?.let { showEditFavoriteNumbersButton ->
            BindingAdapters.showOrHide(
                binding.editFavoriteNumbers,
                showEditFavoriteNumbersButton && binding.msisdn.isVisible
            )
        }
    }

    /**
     * Each non-null emission replaces the adapter's list and reattaches the same lazily built
     * adapter.
     */
    internal fun initFavoriteNumbers(favoriteNumbers: List<FavoriteNumber>?) {
        favoriteNumbers?.let { favoriteNumbers ->
            favoriteNumbersAdapter.submitList(favoriteNumbers)
            binding.favoriteNumbersList.adapter = favoriteNumbersAdapter
        }
    }

    private val favoriteNumbersAdapter: FavoriteNumbersAdapter by lazy {
        FavoriteNumbersAdapter(
            callback = this
        )
    }

    /**
     * Builds a new terms fragment each time non-null terms arrive, replacing the previous one.
     */
    internal fun initTermsFragment(terms: String?) {
        terms?.let {
            termsFragment = TermsAndConditionsFragment(it)
        }
    }

    /**
     * The only writer of isTermsCheckedTrue. It also swaps the checkbox icon and re-evaluates the
     * button, so the icon and the enabled state follow the view model.
     */
    internal fun notifyIsTermsChecked(isTermsChecked: Boolean?) {
        isTermsChecked?.let {
            this.isTermsCheckedTrue = it
            binding.termsAndConditions.isChecked.setImageResource(if (it) R.drawable.ic_checked_terms else R.drawable.ic_un_checked_terms)
            checkButton()
        }
    }

    /**
     * Checks run in a fixed order: balance, empty number, invalid number, then own number. The
     * balance failure opens a dialog and returns early without touching the inline alert, while
     * the others show their message under the input. For example, balance 10 with "20" selected
     * fails; post-paid skips this check.
     */
    private fun validate(): Boolean {
        var message: String? = null
        var success = true
        val number = binding.number.text.toString()
        // Looks up the selected amount by picker index; a missing list, or text that is not a
        // number, gives 0, which passes the balance check.
        val amount =
            viewModel.refillAmount.value?.get(binding.numberPicker.value)?.toFloatOrNull() ?: 0f
        if (args.customerType != CustomerPaymentType.POST_PAID.value && args.balance.toFloat() < amount) {
            FragmentUtils.showMessageDialog(
                this,
                getString(R.string.transfer_balance_invalid)
            )
            return false
        } else if (PatternUtils.isNotValid(number)) {
            message = getString(R.string.login_validation_empty)
            success = false
        } else if (PatternUtils.isNotValidPhone(number)) {
            message = getString(R.string.login_validation_invalid)
            success = false
        } else if (number == Preferences.msisdn) {
            message = getString(R.string.transfer_number_invalid)
            success = false
        }
        // On success the message is null, the alert is hidden and the normal input background is
        // restored.
        binding.alert.text = message
        BindingAdapters.visible(binding.alert, !success)
        binding.inputContainer.setBackgroundResource(if (success) R.drawable.input_bg else R.drawable.input_error_bg)
        return success
    }

    /**
     * Shows the amount and number in bold; accepting calls sendPin, whose result reaches the
     * sendPinResult observer.
     */
    private fun showDialog() {
        val number = binding.number.text.toString()

        // Uses the displayed amount string, or 0 when the list is missing.
        val amount = viewModel.refillAmount.value?.get(binding.numberPicker.value) ?: 0
        openConfirmationDialog(
            getString(
                R.string.transfer_confirm_message,
                GeneralUtils.bold(amount.toString()),
                GeneralUtils.bold(number)
            )
        ) {
            viewModel.sendPin()
        }
    }

    private fun showVerifyBottomSheet() {
        val msisdn = binding.number.text.toString()
        // Returns early while a PIN sheet is still added, so repeated sendPinResult emissions do
        // not stack dialogs.
        if (switchVerifyDialog != null && switchVerifyDialog?.isAdded == true) {
            return
        }
        // The sheet shares the view model's error, wrong-PIN and loading LiveData. Its first
        // callback submits the PIN and its second one requests a new code.
        switchVerifyDialog = SendPinDialog(
            { pin ->
                val number = binding.number.text.toString()
                val amount =
                    viewModel.refillAmount.value?.get(binding.numberPicker.value) ?: 0
                // Reads the number and amount again when the PIN is submitted. substring(1) drops
                // the field's first character, so "0591234567" is sent as "591234567".
                viewModel.verifyPin(number.substring(1), amount.toString(), pin)
            }, {
                viewModel.sendPin()
            }, true, viewModel.error, viewModel.isWrongPin, viewModel.loading,
            emptyIsWrongPin = viewModel::emptyIsWrongPin, onErrorShown = viewModel::onErrorShown
        )
        switchVerifyDialog?.show(childFragmentManager)
    }

    /**
     * Records the transfer event, then shows a dialog whose done action returns to home.
     */
    private fun showVerifySuccessDialog(message: String) {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("balance_transfer"))
        Utils.showDialog(
            childFragmentManager,
            javaClass.name,
            DialogType.SUCCESS,
            getString(R.string.success_changed),
            message,
            getString(R.string.done),
            null,
            null,
            false,
            null,
            ClickListener {
                FragmentUtils.backToHome(this)
            },
            true
        )
    }

    /**
     * While loading, only the progress is visible, and swipe refresh is disabled. When loading
     * ends, the scroll content returns, the balance returns for non-post-paid users, and the
     * refresh spinner stops.
     */
    internal fun isLoading(it: Boolean?) {
        it?.let { loading ->
            BindingAdapters.visible(binding.loading.progress, loading)
            BindingAdapters.visible(
                binding.balance,
                !loading && args.customerType != CustomerPaymentType.POST_PAID.value
            )
            BindingAdapters.visible(binding.scroll, !loading)
            if (!loading)
                swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = !loading
        }
    }

    /**
     * Asks for confirmation before the view model deletes the number.
     */
    override fun deleteFavoriteNumber(number: String) {
        openConfirmationDialog(getString(R.string.confirm_delete_favorite_number,number)) {
            favoriteNumbersViewModel.deleteFavoriteNumber(number)
        }
    }

    /**
     * If the field holds a valid mobile number that is not yet a favorite, offers to save it.
     * Otherwise the user picks a contact, and that result opens the same dialog.
     */
    override fun addFavoriteNumber() {
        val msisdn = binding.number.text?.toString() ?: ""
        if (PatternUtils.isValidMobileNumber(msisdn) && !favoriteNumbersViewModel.isNumberFavorite(msisdn))
            openAddFavoriteNumberDialog()
        else requestContactsPermissionFavoriteNumbers()
    }

    /**
     * When the favorites list is full, no dialog is shown and action runs at once. Otherwise
     * cancelling runs action, and accepting hands action to addFavoriteNumber.
     */
    private fun openAddFavoriteNumberDialog(action: () -> Unit = {}) {
        if (favoriteNumbersViewModel.isListFull()) {
            action()
        } else {
            val msisdn = binding.number.text.toString()
            openConfirmationDialog(
                titleMsg = getString(R.string.confirm_add_favorite_number,msisdn),
                headerMsh = getString(R.string.save_number),
                confirmMsg = getString(R.string.add_number_to_favorite),
                cancelMsg = getString(R.string.no_addition),
                onCancel = action,
                onAccept = {
                    favoriteNumbersViewModel.addFavoriteNumber(msisdn, action)
                },
            )
        }
    }

    /**
     * Fills the field with the display form and moves the cursor to its end; setText also fires
     * the TextWatcher, which updates the button.
     */
    override fun selectedFavoriteNumber(number: String) {
        binding.number.apply {
            setText(GeneralUtils.toDisplayMsisdn(number))
            setSelection(GeneralUtils.toDisplayMsisdn(number).length)
        }
    }

}
