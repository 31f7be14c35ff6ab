/*
 * Drives the balance top-up screen: the user picks whose line to recharge (their own, or another
 * number typed in or taken from contacts or the saved-favourites list), an amount from a number
 * picker, and a payment type, then confirms in a dialog. Input flows from the two-tab selector and
 * the number field into RechargeBalanceVM, whose LiveData outputs (payment types, amounts, saved
 * cards, tokens, payment links) are observed in observeData and turned into navigation or further
 * requests. FavoriteNumbersVM runs the favourites list in parallel, and both view models share the
 * loading, error and animation handlers. Several observers clear their source after use so that a
 * value delivered again does not repeat a navigation. The fragment also receives the favourites
 * adapter's callbacks (delete, add, select).
 */
package ac.jawwal.info.ui.program.recharge.view

import ac.jawwal.info.CyberSourceHash
import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRechargeBalanceBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargeGuestPaymentParams
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargePaymentParams
import ac.jawwal.info.ui.payment.mangecard.view.CardsManagementFragment
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.payment.types.model.PaymentTypeClick
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.ui.payment.types.view.PaymentTypesAdapter
import ac.jawwal.info.ui.program.recharge.adapter.FavoriteNumbersAdapter
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import ac.jawwal.info.ui.program.recharge.viewmodel.RechargeBalanceVM
import ac.jawwal.info.ui.services.transfer.viewmodel.FavoriteNumbersVM
import ac.jawwal.info.ui.services.vouchers.view.VouchersFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.solvera.gateway.payment.model.SolveRaGenerateTokenParams

/**
 * Fragment for the recharge flow; it implements FavoriteNumberCallback so the favourites list
 * adapter can call back into it for delete, add and select.
 */
class RechargeBalanceFragment : BaseFragment<FragmentRechargeBalanceBinding>(),
    FavoriteNumberCallback {

    /**
     * The tab tags are the keys passed to the segment listener, and their order in TABS_MSISDN
     * matches positions 0 and 1, which selectedTabPosition stores.
     */
    companion object {
        private const val TAB_MY_MSISDN = "tab_my_msisdn"
        private const val TAB_OTHER_MSISDN = "tab_other_msisdn"
        private val TABS_MSISDN = arrayOf(TAB_MY_MSISDN, TAB_OTHER_MSISDN)

        fun navigateArgs(balance: Double?, customerPaymentType: Int?): Bundle {
            return bundleOf(
                "balance" to (balance?:0.0).toString(),
                "customer_type" to (customerPaymentType?:1)
            )
        }
    }

    /**
     * Lazy because the arguments bundle can only be read once the fragment has been given its
     * arguments, not at construction.
     */
    private val args: RechargeBalanceFragmentArgs by lazy {
        RechargeBalanceFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: RechargeBalanceVM by viewModels()
    private val favoriteNumbersViewModel: FavoriteNumbersVM by viewModels()


    /**
     * Called when a payment type row is tapped; it stores the choice in the view model, and
     * updateUI then changes the button text, the picker visibility and the enabled state to match.
     */
    private val clickCallback = PaymentTypeClick {
        viewModel.setSelectedPayment(it.type)
        updateUI()
    }

    private val adapter: PaymentTypesAdapter by lazy {
        PaymentTypesAdapter(clickCallback)
    }

    private val paymentApis: PaymentAPIs by lazy { PaymentAPIs.TOPUP }
    /**
     * Held as a field so the voucher fragment's completion callback can close the same sheet that
     * showVouchers opened.
     */
    private var cardsManagementFragment: CardsManagementFragment? = null
    private var vouchersSheet: BottomSheet? = null
    /**
     * Destination number chosen on the last button press; the cardsTypes observer reads it when
     * the own-number tab is in use.
     */
    var msisdn: String = ""

    override val swipeRefresh get() = binding.swipeRefresh

    /**
     * True whenever the number input is visible, which covers both the "other number" tab and
     * post-paid customers, for whom initViews shows the input and hides the tabs.
     */
    private val isMsisdnOther
        get() = binding.msisdn.isVisible

    /**
     * Both permission launchers and both result launchers are created as field initialisers
     * because the Activity Result API requires registration before the fragment is created. This
     * pair only fills the number field; the favourites pair also opens the save-favourite dialog.
     */
    private val contactsPermissionRequest: ActivityResultLauncher<String> =
        PermissionsUtil.generatePermissionRequest(
            this,
            ::navigateToContacts,
            ::showContactsPermissionDialog
        )

    private val contactsPermissionFavoriteNumbersRequest: ActivityResultLauncher<String> =
        PermissionsUtil.generatePermissionRequest(
            this,
            ::navigateToContactsFavoriteNumbers,
            ::showContactsPermissionDialog
        )

    private val contactsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleContactsResult(result.data)
        }

    private val contactsFavoriteNumbersResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFavoriteNumbersContactsResult(result.data)
        }

    private val favoriteNumbersAdapter: FavoriteNumbersAdapter by lazy {
        FavoriteNumbersAdapter(this)
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentRechargeBalanceBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    /**
     * Sets up the balance text, the adapters, the tab listener, the post-paid layout, the
     * guest-token observer, the picker fonts, the number-field watchers and the action button.
     */
    override fun initViews() {
        binding.currentBalance.text = GeneralUtils.formatPriceFont(
            requireContext(),
            GeneralUtils.formatBillPrice(args.balance.toDouble()),
            getString(R.string.shekel)
        )
        binding.paymentTypes.adapter = adapter

        // Runs on every tab change, including the programmatic click from initSelectedTab on
        // resume, so the payment types are reloaded each time the screen resumes.
        binding.msisdnTab.addOnSegmentSelectedListener(TABS_MSISDN, lifecycleScope) {
            viewModel.selectedTabPosition = if (it == TAB_MY_MSISDN) 0 else 1
            binding.alert.visible(false)
            binding.msisdn.visible(it == TAB_OTHER_MSISDN)
            initFavoriteNumbersVisible()

            binding.balance.visible(it == TAB_MY_MSISDN)
            if (it == TAB_OTHER_MSISDN)
                FragmentUtils.showSoftKeyboard(binding.number)
            else
                FragmentUtils.closeSoftKeyboard(binding.root)

            // A MIX_REFILL selection made on the other-number tab is cleared before the list is
            // reloaded, which leaves the button disabled until a new type is picked.
            if (isMixOtherSelected())
                adapter.selectedType = null

            viewModel.loadPaymentTypes(args.customerType, it == TAB_OTHER_MSISDN)

            if(it == TAB_OTHER_MSISDN){
                favoriteNumbersViewModel.setEditFavoriteNumbersButtonStatus()
            }
        }


        // Post-paid customers can only recharge another number: the input is forced visible and
        // the tabs are hidden, so isMsisdnOther stays true for the whole session.
        if (args.customerType == CustomerPaymentType.POST_PAID.value) {
            binding.msisdn.visible()
            binding.balance.visible(false)
            binding.msisdnTab.visible(false)
            initFavoriteNumbersVisible()
        }

        // Guest path: this fires once the view model has a token after showDialog requested one.
        // The payment request is signed with a hash over device id, number, amount, token and
        // number again; the array order feeds the hash, so it must not change.
        viewModel.generateToken.observe(viewLifecycleOwner) {
            it?.let {
                val number = binding.number.text.toString()
                // Drops the leading zero of a local number, for example "0599123456" becomes
                // "599123456"; other input is used as typed.
                val msisdnArg = if (number.startsWith("05")) {
                    number.replaceFirst("05", "5")
                } else
                    number
                val params = arrayOf(
                    ApiExtension.getDeviceId(), msisdnArg, viewModel.refillAmount.value?.get(
                        binding.numberPicker.value
                    ).toString(), it, msisdnArg
                )
                val sign = CyberSourceHash.calculateHash(params)
                viewModel.getReflectPaymentGuest(
                    CyberSourceCreateRechargeGuestPaymentParams(
                        msisdnArg,
                        viewModel.refillAmount.value?.get(binding.numberPicker.value).toString(),
                        msisdnArg,
                        sign,
                        ApiExtension.getDeviceId()
                    )
                )
            }
        }

        binding.numberPicker.apply {
            typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.sst_arabic_roman
            )
            selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold)
        }
        // Re-evaluates the button's enabled state after every edit of the number field.
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        // setText() inside afterTextChanged re-enters this watcher. The recursion stops because
        // the text is only rewritten when the result differs from the current text.
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val replaceString = s.toString()
                Log.d("replaceString", replaceString)
                // Turns an international prefix into a leading zero, for example "+970599123456"
                // becomes "0599123456". Writing the text back fires both watchers again.
                if (replaceString.startsWith("+972") ||
                    replaceString.startsWith("+970") ||
                    replaceString.startsWith("00970") ||
                    replaceString.startsWith("0097")
                ) {

                    replaceString.replace("+972", "0")
                        .replace("+970", "0")
                        .replace("00970", "0")
                        .replace("00972", "0").also {
                            if (it != replaceString) binding.number.setText(it)
                        }
                }


                // Removes separators that typical phone formatting or contact pickers add, for
                // example "059-912 3456" becomes "0599123456". The cleaned text no longer contains
                // these characters, so the nested call does not write it again.
                val characters = listOf('-', '.', '(', ')', '*', '#', ' ')
                val hasSpecialCharacter = characters.any { replaceString.contains(it) }

                if (hasSpecialCharacter) {

                    replaceString.replace("-", "")
                        .replace(".", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("*", "")
                        .replace("#", "")
                        .replace(" ", "")
                        .also {
                            binding.number.setText(it)
                        }
                }
            }
        })

        // On press, after validation, the destination number is resolved. A voucher payment opens
        // the voucher sheet. Any other payment first offers to save an unsaved number to
        // favourites (only on the other-number tab or for post-paid users) and then shows the
        // confirmation dialog.
        binding.action.button.apply {
            setText(R.string.add_balance)
            setOnClickListener {
                if (validate()) {
                    msisdn = if (isMsisdnOther) {
                        contactNumberFormat(binding.number.text.toString())
                    } else {
                        Preferences.msisdn
                    }
                    if (adapter.selectedType == PaymentTypes.VOUCHERS) {
                        showVouchers(msisdn)
                    } else {
                        // The tabs being hidden means the post-paid layout, which always targets
                        // another number.
                        val isTabOtherSelectedBefore =
                            binding.msisdnTab.getTabAt(binding.msisdnTab.selectedTabPosition)?.tag == TAB_OTHER_MSISDN
                                    || !binding.msisdnTab.isVisible

                        val isShowAddFavoriteNumberDialog = isTabOtherSelectedBefore
                                && !favoriteNumbersViewModel.isNumberFavorite(msisdn)

                        if (isShowAddFavoriteNumberDialog) {
                            openAddFavoriteNumberDialog { showDialog(msisdn) }
                        } else {
                            showDialog(msisdn)
                        }
                    }

                }
            }
        }
        // Sets the button state for the initial, still-empty input before the user types.
        checkButton()
        onAddFromContactClick()
        onEditFavoriteNumbersClick()
    }

    /**
     * The favourites section is shown only to signed-in users.
     */
    private fun initFavoriteNumbersVisible() {
        binding.favoriteNumbersGroup.visible(Preferences.isLogged())
    }
    override fun onResume() {
        super.onResume()
        initSelectedTab()
    }

    /**
     * Re-selects the stored tab by clicking it, so the segment listener reruns and restores the
     * matching layout and payment types.
     */
    private fun initSelectedTab() {
        listOf(
            binding.msisdnTab.getTabAt(0),
            binding.msisdnTab.getTabAt(1)
        )[viewModel.selectedTabPosition]?.view?.performClick()
    }

    private fun onEditFavoriteNumbersClick(){
        binding.editFavoriteNumbers.setOnClickListener {
            favoriteNumbersViewModel.changeFavoriteNumbersStatus()
        }
    }

    private fun onAddFromContactClick() {
        binding.addFromContacts.setOnClickListener {
            requestContactsPermission()
        }
    }

    private fun requestContactsPermission() {
        PermissionsUtil.handlePermission(
            this,
            Manifest.permission.READ_CONTACTS,
            contactsPermissionRequest,
            ::navigateToContacts
        )
    }

    private fun requestContactsPermissionFavoriteNumbers() {
        PermissionsUtil.handlePermission(
            this,
            Manifest.permission.READ_CONTACTS,
            contactsPermissionFavoriteNumbersRequest,
            ::navigateToContactsFavoriteNumbers
        )
    }

    /**
     * Opens the system contact picker; the result arrives in handleContactsResult.
     */
    internal fun navigateToContacts() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsResultLauncher.launch(intent)
    }

    internal fun navigateToContactsFavoriteNumbers() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsFavoriteNumbersResultLauncher.launch(intent)
    }

    /**
     * Reads the picked contact's id and its phone-number flag and puts that contact's number into
     * the input. Nothing happens when the picker returns no data, no row, or a contact without a
     * number.
     */
    private fun handleContactsResult(data: Intent?) {
        data?.data?.let { contactUri ->
            val contactProjection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
            )

            requireContext().contentResolver.query(
                contactUri, contactProjection, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val contactId = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts._ID
                        )
                    )
                    val contactName = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    )
                    val hasPhoneNumber = cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    )

                    if (hasPhoneNumber > 0) {
                        val phoneNumbers = fetchPhoneNumbers(contactId)
                        binding.number.setText(phoneNumbers)
                    }
                }
            }
        }
    }

    /**
     * Same lookup as handleContactsResult, but it also offers to save the picked number to
     * favourites.
     */
    private fun handleFavoriteNumbersContactsResult(data: Intent?) {
        data?.data?.let { contactUri ->
            val contactProjection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
            )

            requireContext().contentResolver.query(
                contactUri, contactProjection, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val contactId = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts._ID
                        )
                    )
                    val contactName = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    )
                    val hasPhoneNumber = cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    )

                    if (hasPhoneNumber > 0) {
                        val phoneNumbers = fetchPhoneNumbers(contactId)
                        binding.number.setText(phoneNumbers)
                        // Runs after setText, so the dialog reads and saves the number just
                        // picked.
                        openAddFavoriteNumberDialog()
                    }
                }
            }
        }
    }

    /**
     * Queries every phone row for the contact id and keeps the number from the final row.
     */
    private fun fetchPhoneNumbers(contactId: String): String {
        val phoneNumberProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )

        val selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
        val selectionArgs = arrayOf(contactId)

        // The last phone number of the contact is kept
        var phoneNumber = ""
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            phoneNumberProjection, selection, selectionArgs, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                phoneNumber = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                )
                val phoneType = cursor.getInt(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.TYPE
                    )
                )
                val label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    resources, phoneType, "Custom"
                )
            }
        }
        // Keeps only digits, then the last nine; for example "+970 59-912-3456" gives
        // "970599123456" and then "599123456", which is passed to toDisplayMsisdn.
        return GeneralUtils.toDisplayMsisdn(phoneNumber.replace("[^0-9]".toRegex(), "").takeLast(9))
    }


    /**
     * Shown when contacts permission is refused; accepting opens the app's permission settings.
     */
    internal fun showContactsPermissionDialog() {
        val title = resources.getString(R.string.app_name)
        val message = resources.getString(R.string.allow_contacts_permissions_settings)
        openDialog(message, title = title, cancelable = true) {
            PermissionsUtil.openPermissionSettings(this)
        }
    }


    /**
     * Applies the current theme to the tab colours, the loading spinner, the picker background
     * gradient and the selected picker text, using the default theme's colours as fallbacks.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.msisdnTab)
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
        var background = ThemeUtil.createGradient(
            current.primaryButtonGradient1Color.hex,
            current.primarySolidColor.hex,
            default.primaryButtonGradient1Color.hex,
            default.primarySolidColor.hex,
            34, 15, 28, 28, 28, 28
        )
        binding.pickerItemBg.background = background
        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            current.unpaidTextColor.hex, default.unpaidTextColor.hex
        )
        binding.currency.setGradientTextColor()
    }

    /**
     * Swipe-to-refresh returns to the first tab and reloads the screen data.
     */
    override fun onRefresh(routId: String) {
        binding.msisdnTab.getTabAt(0)?.select()
        viewModel.loadData()
    }

    override fun router(): Routes {
        return Routes.RECHARGE
    }


    /**
     * Connects every view model output to the UI. Called from onViewCreated so that the observers
     * are bound to the view lifecycle.
     */
    private fun observeData() {
        viewModel.paymentTypes.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The first type is selected by default, so each emitted list is expected to hold at
            // least one item.
            adapter.selectedType = it[0].type
            checkButton()
        }
        // The analytics event is sent on every emission, including null and empty lists. An empty
        // list returns early and leaves the picker as it was; otherwise picker index i shows
        // amount i.
        viewModel.refillAmount.observe(viewLifecycleOwner) {

            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo(
                    "recharge_on_guest_page_view"
                )
            )

            it?.let {
                if (it.isEmpty())
                    return@observe
                binding.numberPicker.apply {
                    minValue = 0
                    maxValue = it.lastIndex
                    displayedValues = it
                }
            }
        }
        // Result of the card lookup for signed-in users. With no saved cards the payment is
        // created directly for the number and amount; with cards it opens card management with
        // that list.
        viewModel.cardsTypes.observe(viewLifecycleOwner) {
            it ?: return@observe
            val isOtherMsisdn = isMsisdnOther
            val msisdn: String = if (isOtherMsisdn) {
                contactNumberFormat(binding.number.text.toString())
            } else {
                this.msisdn
            }
            if (it.isEmpty()) {
                viewModel.getReflectPayment(
                    CyberSourceCreateRechargePaymentParams(
                        msisdn,
                        viewModel.refillAmount.value?.get(binding.numberPicker.value).toString()
                    )
                )
            } else {
                navigateAnim(
                    RechargeBalanceFragmentDirections.actionNavRechargeBalanceToCardManage(
                        PaymentCards.Recharge, it.toTypedArray(), null,
                        viewModel.refillAmount.value?.get(binding.numberPicker.value).toString(),
                        msisdn
                    )
                )
                // Both sources are cleared after navigating, because LiveData delivers its last
                // value again when the view is observed anew on return, which would repeat the
                // navigation.
                viewModel.emptyCreateCardsPayment()
                viewModel.emptyCardsType()
            }
        }
        // Delivers the created payment data to the card-payment screen, then clears the payment,
        // card and token sources for the same reason as the cards observer.
        viewModel.createCardsPayment.observe(viewLifecycleOwner) {
            Log.d("TAG", "observeData: ${it?.size} ")
            it?.let { res ->
                navigateAnim(
                    RechargeBalanceFragmentDirections.payWithCyberSource(
                        res.toTypedArray()
                    )
                )
                viewModel.emptyCreateCardsPayment()
                viewModel.emptyCardsType()
                viewModel.emptyToken()
            }


        }
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        favoriteNumbersViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        favoriteNumbersViewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.directPayLink.observe(viewLifecycleOwner, ::openDirectPay)
        favoriteNumbersViewModel.favoriteNumbers.observe(viewLifecycleOwner, ::initFavoriteNumbers)
        favoriteNumbersViewModel.showEditFavoriteNumbersButton.observe(viewLifecycleOwner, ::showEditFavoriteNumbersButton)
        favoriteNumbersViewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * Error, loading and animation handlers serve both view models and call each model's "shown"
     * method after acting, so that a consumed value is acknowledged on both sides.
     */
    internal fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
            favoriteNumbersViewModel.onErrorShown()
        }
    }

    internal fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
            favoriteNumbersViewModel.onAnimationLoadingShown()
        }
    }

    /**
     * Toggles between the full-screen loader and the scroll content, and stops swipe-to-refresh
     * once loading ends.
     */
    internal fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            // Each time a load finishes, payment methods are requested again for this customer
            // type.
            if (!it) {
                viewModel.getPaymentMethods(args.customerType)
            }
            binding.scroll.visible(!it)
            if (!it) {
                swipeRefresh.isRefreshing = false
            }
            swipeRefresh.isEnabled = !it
            viewModel.onLoadingShown()
            favoriteNumbersViewModel.onLoadingShown()
        }
    }

    /**
     * Does nothing on the own-number tab or for signed-out users, so the edit button cannot appear
     * where the favourites list is hidden.
     */
    internal fun showEditFavoriteNumbersButton(show: Boolean?) {
        if (!isMsisdnOther)
            return

        if(!Preferences.isLogged())
            return

        show?.let {
            BindingAdapters.showOrHide(binding.editFavoriteNumbers, show)
        }
    }

    /**
     * Sets the adapter after submitting the list.
     */
    internal fun initFavoriteNumbers(numbers: List<FavoriteNumber>?) {
        numbers?.let {
            favoriteNumbersAdapter.submitList(numbers)
            binding.favoriteNumbersList.adapter = favoriteNumbersAdapter
        }
    }

    /**
     * Builds the confirmation text from the amount at the picker index (0 if no amounts are
     * loaded) and, for another number, that number. On acceptance it dispatches on the selected
     * payment type.
     */
    private fun showDialog(msisdn: String) {
        val pickerIndex = binding.numberPicker.value
        val refill = viewModel.refillAmount.value?.get(pickerIndex) ?: 0

        // Lazy so the device id is read only in the branch that passes it on.
        val deviceId = lazy {
            Settings.Secure.getString(
                ApiExtension.context.contentResolver, Settings.Secure.ANDROID_ID
            )
        }
        val srcMsisdn = Preferences.msisdn
        // The other-number path uses the number passed in; the own-number path uses the signed-in
        // number stored in preferences.
        val destMsisdn = if (isMsisdnOther) msisdn else Preferences.loggedMsisdn

        val message = if (isMsisdnOther) getString(
            R.string.recharge_confirm_other_message,
            GeneralUtils.bold(refill.toString()),
            GeneralUtils.bold(msisdn)
        ) else getString(
            R.string.recharge_confirm_message,
            GeneralUtils.bold(refill.toString())
        )
        // selectedType is non-null here because validate returned false when it was null, and the
        // button press is the only way in.
        openConfirmationDialog(
            message
        ) {
            Log.d("TAG", "showDialog: ${adapter.selectedType?.name}")
            AnalyticsMapper.sendOnlinePaymentTypeAnalytics(adapter.selectedType!!, false)
            if (adapter.selectedType == PaymentTypes.JAWWAL_PAY) {
                navigateAnim(
                    RechargeBalanceFragmentDirections.actionNavRechargeBalanceToNavSolveRaLogin(
                        "JawwalApp",
                        LocaleManager.getSystemLanguage().uppercase(),
                        deviceId.value,
                        srcMsisdn,
                        destMsisdn,
                        refill.toString(),
                        null,
                        Preferences.isPaltelCustomer()
                    )
                )
            } else if (adapter.selectedType == PaymentTypes.SWITCH) {
                var msisdnArg = if (isMsisdnOther) {
                    binding.number.text.toString()
                } else {
                    GeneralUtils.toServerMsisdn(msisdn)
                }
                // Signed-in users load their saved cards, which the cardsTypes observer handles.
                // Guests request a token, which the generateToken observer in initViews turns into
                // a signed guest payment.
                if (Preferences.isLogged()) {
                    viewModel.getHisabiCards()
                } else {
                    viewModel.generateToken(
                        SolveRaGenerateTokenParams(
                            apiKey = "JAWWAL_PAY_TERMINAL_ID",
                            ApiExtension.getDeviceId()
                        )
                    )

                }
            } else if (adapter.selectedType == PaymentTypes.DIRECT_PAY) {
                // Produces a link that openDirectPay shows in a content screen.
                viewModel.generateDirectPayLink(
                    refill.toString(),
                    GeneralUtils.serverToDisplayMsisdn(msisdn)
                )
            } else {
                // Any other type is sent to createPayment with the picker index, not the amount,
                // together with the top-up API kind.
                viewModel.createPayment(
                    adapter.selectedType,
                    GeneralUtils.toServerMsisdn(msisdn),
                    pickerIndex,
                    paymentApis
                )
            }
        }
    }


    /**
     * Navigates to a content screen with the link, then clears the link so it does not open again
     * when the view is observed anew.
     */
    internal fun openDirectPay(link: String?) {
        link?.let {
            navigateAnim(
                RechargeBalanceFragmentDirections.directPay(
                    StaticContentType.DIRECT_PAY,
                    getString(R.string.direct_pay),
                    it
                )
            )
            viewModel.emptyDirectPayLink()
        }
    }

    /**
     * Opens the voucher fragment in a bottom sheet for the chosen number; the sheet closes when
     * the voucher fragment reports completion.
     */
    private fun showVouchers(msisdn: String) {
        val fragment = VouchersFragment().apply {
            setOnComplete {
                vouchersSheet?.close()
            }
        }
        vouchersSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.payment_voucher),
            fragment, this@RechargeBalanceFragment,
            VouchersFragment.Args.navigate(msisdn)
        )
    }


    /**
     * Returns false without touching the alert when no payment type is selected. The own-number
     * path always passes the number checks; only the other-number path shows the alert and the
     * error background.
     */
    private fun validate(): Boolean {
        adapter.selectedType ?: return false
        val isValidNumber: Boolean
        // A number that fails the pattern check shows the empty-input message. One that passes but
        // is not exactly 10 characters, such as "599123456", shows the invalid-number message.
        if (isMsisdnOther and PatternUtils.isNotValid(binding.number.text.toString())) {
            binding.alert.text = getString(R.string.login_validation_empty)
            isValidNumber = false
        } else if (isMsisdnOther and (binding.number.text.toString().length != 10)) {
            binding.alert.text = getString(R.string.login_validation_invalid)
            isValidNumber = false
        } else {
            isValidNumber = true
        }
        binding.alert.visible(!isValidNumber && isMsisdnOther)
        binding.inputContainer.setBackgroundResource(if (!isValidNumber && isMsisdnOther) R.drawable.input_error_bg else R.drawable.input_bg)
        return isValidNumber
    }

    /**
     * The button reads "add balance" only for MIX_REFILL, and the amount picker is hidden for
     * vouchers, since that flow never reads an amount.
     */
    private fun updateUI() {
        binding.action.button.apply {
            setText(if (viewModel.selectedPayment == PaymentTypes.MIX_REFILL) R.string.add_balance else R.string.transfer_continue)
        }
        binding.groupPicker.visible(viewModel.selectedPayment != PaymentTypes.VOUCHERS)
        checkButton()
    }

    /**
     * Enabled when a payment type is selected and, on the other-number path, the text passes
     * isNotValidPhone; the own-number path needs only a type.
     */
    private fun checkButton() {
        val enable = adapter.selectedType != null && !(
                isMsisdnOther
                        and PatternUtils.isNotValidPhone(binding.number.text.toString())
                )
        binding.action.button.isEnable(enable)
    }


    /**
     * True only when MIX_REFILL is selected while the currently selected tab is the other-number
     * tab.
     */
    private fun isMixOtherSelected(): Boolean {
        if (viewModel.selectedPayment == PaymentTypes.MIX_REFILL) {
            if (binding.msisdnTab.getTabAt(binding.msisdnTab.selectedTabPosition)?.tag == TAB_OTHER_MSISDN)
                return true
        }
        return false
    }

    /**
     * Accepts "0599123456" (10 characters starting with "05") or "599123456" (9 characters
     * starting with "5"); it checks only the prefix and the length.
     */
    private fun isValidMobileNumber(s: String): Boolean {
        return s.startsWith("05") && s.length == 10 || s.startsWith("5") && s.length == 9
    }

    /**
     * Any length other than 9 drops the first character, for example "0599123456" becomes
     * "599123456"; a 9-character input is returned as is.
     */
    private fun contactNumberFormat(s: String): String {
        return if (s.length != 9)
            s.substring(1)
        else
            s
    }

    /**
     * Asks for confirmation before the favourites view model removes the number.
     */
    override fun deleteFavoriteNumber(number: String) {
        val message = getString(R.string.confirm_delete_favorite_number,number)
        openConfirmationDialog(message,
            onAccept = { favoriteNumbersViewModel.deleteFavoriteNumber(number) }
        )
    }

    /**
     * When the field holds a valid number that is not yet saved, it offers to save it; otherwise
     * it opens the contact picker, whose result fills the field and then offers to save.
     */
    override fun addFavoriteNumber() {
        val number = binding.number.text?.toString()?:""
        val isFavorite = isValidMobileNumber(number) && !favoriteNumbersViewModel.isNumberFavorite(number)
        if (isFavorite){
            openAddFavoriteNumberDialog()
        }else{
            requestContactsPermissionFavoriteNumbers()
        }
    }

    /**
     * The action runs after the favourite decision; the button path passes showDialog so that the
     * confirmation still follows. The default action does nothing.
     */
    private fun openAddFavoriteNumberDialog(action : () -> Unit = {}) {

        // When the list is full, the save offer is skipped and the action runs at once.
        if(favoriteNumbersViewModel.isListFull()){
            action()
            return
        }
        val number = binding.number.text.toString()
        val title = getString(R.string.save_number)
        val message = getString(R.string.confirm_add_favorite_number,number)
        val confirmationTxt = getString(R.string.add_number_to_favorite)
        val cancelTxt = getString(R.string.no_addition)

        openConfirmationDialog(
            titleMsg = message,
            headerMsh = title,
            confirmMsg = confirmationTxt,
            cancelMsg = cancelTxt,
            onCancel = {action()} ,
            onAccept = {favoriteNumbersViewModel.addFavoriteNumber(number,action)}
        )
    }

    /**
     * Fills the field and moves the cursor to its end; setting the text also runs both watchers
     * and the button check.
     */
    override fun selectedFavoriteNumber(number: String) {
        binding.number.setText(GeneralUtils.toDisplayMsisdn(number))
        binding.number.setSelection(GeneralUtils.toDisplayMsisdn(number).length)
    }
}
