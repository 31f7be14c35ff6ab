/*
 * A screen where the user enters a mobile number, picks a bundle type and continues into that
 * bundle's flow for the number. The number can be typed, chosen from the favorites list, or taken
 * from a contact picked in the system contacts app once READ_CONTACTS is granted. BundlePurchaseVM
 * holds button state, bundle types, the selected type and eligibility, while FavoriteNumbersVM
 * holds the saved numbers, edit mode and loading. Continuing first offers to save the number as a
 * favorite, then checks eligibility, and a positive answer navigates with the number. After each
 * error, eligibility result or loading-animation value is handled, the fragment acknowledges it
 * back to its view model.
 */
package ac.jawwal.info.ui.services.bundle_purchase.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBundlePurchaseBinding
import ac.jawwal.info.ui.program.recharge.adapter.FavoriteNumbersAdapter
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumberCallback
import ac.jawwal.info.ui.services.bundle_purchase.adapter.BundleTypesAdapter
import ac.jawwal.info.ui.services.bundle_purchase.model.BundlePurchaseBundleType
import ac.jawwal.info.ui.services.bundle_purchase.viewmodel.BundlePurchaseVM
import ac.jawwal.info.ui.services.transfer.viewmodel.FavoriteNumbersVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.isEnable
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

/**
 * Implements FavoriteNumberCallback so the favorites adapter can call back here to select, add or
 * delete numbers.
 */
class BundlePurchaseFragment : BaseFragment<FragmentBundlePurchaseBinding>(), FavoriteNumberCallback {
    private val viewModel by viewModels<BundlePurchaseVM>()
    private val favoriteNumbersViewModel by viewModels<FavoriteNumbersVM>()
    /**
     * Each request takes two callbacks: the first opens the contact picker and the second shows
     * the dialog that points to app settings. The two requests differ only in which picker they
     * open.
     */
    private val contactsPermissionRequest = PermissionsUtil.generatePermissionRequest(this,
        { navigateToContacts() }, { showContactsPermissionDialog() })
    private val contactsPermissionFavoriteNumbersRequest = PermissionsUtil.generatePermissionRequest(this,
        { navigateToContactsFavoriteNumbers() }, { showContactsPermissionDialog() })

    /**
     * Two launchers keep the two picker purposes apart: one only fills the number field, the other
     * fills it and then offers to save it as a favorite.
     */
    private lateinit var contactsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var contactsFavoriteNumbersResultLauncher: ActivityResultLauncher<Intent>
    private val favoriteNumbersAdapter by lazy { FavoriteNumbersAdapter(this) }
    /**
     * Tapping a type calls viewModel.changeType, which sets the selection that
     * navigateToSelectedType later reads as viewModel.type.
     */
    private val bundleTypesAdapter by lazy { BundleTypesAdapter(viewModel::changeType) }

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, which is why
     * registration happens at construction. result.data is null when the picker is cancelled, and
     * both handlers ignore null.
     */
    init {
        contactsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleContactsResult(result.data)
            }

        contactsFavoriteNumbersResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleFavoriteNumbersContactsResult(result.data)
            }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentBundlePurchaseBinding =
        FragmentBundlePurchaseBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent every time the view is created, including after recreation.
        AnalyticsMapper.sendAnalytics("purchase_bundle_for_another_number_open")
        onAddFromContactClick()
        onAddFromContactClick()
        // Click listeners are set before the observers start, so views driven by LiveData already
        // have their handlers.
        this.onEditFavoriteNumbersClick()
        initAction()
        observeData()
        onNumberChanged()
    }

    private fun onNumberChanged() {
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // Each edit passes the whole current text, or "" when there is none, to enableButton.
            // The view model's answer comes back through isButtonEnable.
            override fun afterTextChanged(s: Editable?) {
                this@BundlePurchaseFragment.viewModel.enableButton(s?.toString() ?: "")
            }

        })

    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            setOnClickListener {
                // takeLast(9) keeps the last nine characters, for example "0591234567" becomes
                // "591234567". If that form is already a favorite the check runs at once.
                // Otherwise the save dialog runs first, and declining, a full list, or the
                // callback after a completed add all continue to the check.
                val number = binding.number.text?.toString()?.takeLast(9) ?: ""
                if (favoriteNumbersViewModel.isNumberFavorite(number)) {
                    checkNumberEligibility()
                } else {
                    openAddFavoriteNumberDialog { checkNumberEligibility() }
                }
            }
        }
    }

    /**
     * Reads the field at call time, so the number checked is whatever the field holds when the
     * dialog finishes.
     */
    private fun checkNumberEligibility() {
        val number = binding.number.text?.toString()?.takeLast(9) ?: ""
        viewModel.checkNumberEligibility(number)
    }

    private fun observeData() {
        favoriteNumbersViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        favoriteNumbersViewModel.favoriteNumbers.observe(viewLifecycleOwner, ::initFavoriteNumbers)
        favoriteNumbersViewModel.showEditFavoriteNumbersButton.observe(
            viewLifecycleOwner, ::showEditFavoriteNumbersButton
        )
        favoriteNumbersViewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::setButtonEnable)
        viewModel.bundlesTypes.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.isEligible.observe(viewLifecycleOwner, ::navigateToSelectedType)
    }

    /**
     * Null is ignored. True with a selected type navigates, passing serviceType when present and
     * the last nine characters as destMsisdn. False, or no selected type, does nothing. In every
     * non-null case emptyIsEligible is still called, so a re-observed LiveData does not trigger
     * navigation again.
     */
    fun navigateToSelectedType(isEligible: Boolean?) {
        isEligible?.let {
            if (it) {
                viewModel.type?.let { type ->
                    val payload = bundleOf()
                    type.serviceType?.let { serviceType -> payload.putSerializable("serviceType", serviceType) }
                    payload.putString("destMsisdn", binding.number.text?.toString()?.takeLast(9))
                    with(FragmentUtils) {
                        navigateNestedDestination(type.graph, type.destId, payload)
                    }
                }

            }
            viewModel.emptyIsEligible()
        }
    }

    /**
     * Forwards the state to the button's loading animation and then acknowledges it, so it is
     * handled once.
     */
    fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * Each new list is submitted and the adapter is reattached to the list view.
     */
    fun initAdapter(list: List<BundlePurchaseBundleType>?) {
        list?.let {
            bundleTypesAdapter.submitList(list)
            binding.bundlesTypesList.adapter = bundleTypesAdapter
        }
    }

    /**
     * Takes a non-null Boolean, unlike the other observers, which skip null.
     */
    fun setButtonEnable(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    /**
     * The loading layout and the main layout are shown one at a time: true shows loading and hides
     * main, false does the reverse.
     */
    fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.mainLayout, !it)
        }
    }

    /**
     * Both view models' errors arrive here. After the dialog is shown, both are acknowledged, even
     * though only one of them raised the error.
     */
    fun showError(error: String?) {
        error?.let {
            with(FragmentUtils) {
                showMessageDialog(it)
            }
            favoriteNumbersViewModel.onErrorShown()
            viewModel.onErrorShown()
        }
    }

    /**
     * Queries the picked contact URI and reads only its first row. If HAS_PHONE_NUMBER is above
     * zero, the formatted number from fetchPhoneNumbers is written to the field, which fires the
     * TextWatcher and re-evaluates the button. A contact with no phone leaves the field unchanged.
     */
    private fun handleContactsResult(data: Intent?) {
        if (data != null) {
            val uri = data.data
            if (uri != null) {
                val projection = arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )

                requireContext().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                        val contactName =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                        val hasPhoneNumber =
                            cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0

                        if (hasPhoneNumber) {
                            val phoneNumber = fetchPhoneNumbers(contactId)
                            binding.number.setText(phoneNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when the permission is not granted. Accepting the dialog opens the app's permission
     * settings so the user can allow contacts access there.
     */
    fun showContactsPermissionDialog() {
        val appName = getString(R.string.app_name)
        val message = getString(R.string.allow_contacts_permissions_settings)
        openDialog(message, title = appName, cancelable = true) {
            PermissionsUtil.openPermissionSettings(this)
        }
    }

    fun showEditFavoriteNumbersButton(show: Boolean?) {
        show?.let {
            BindingAdapters.showOrHide(binding.editFavoriteNumbers, show)
        }
    }

    fun initFavoriteNumbers(numbers: List<FavoriteNumber>?) {
        numbers?.let {
            favoriteNumbersAdapter.submitList(numbers)
            binding.favoriteNumbersList.adapter = favoriteNumbersAdapter
        }
    }

    /**
     * Deletion only happens after the user accepts the confirmation dialog that names the number.
     */
    override fun deleteFavoriteNumber(number: String) {
        val message = getString(R.string.confirm_delete_favorite_number, number)
        openConfirmationDialog(message, onAccept = { favoriteNumbersViewModel.deleteFavoriteNumber(number) })
    }

    /**
     * If the field holds a valid mobile number that is not yet a favorite, the save dialog opens
     * for it. Otherwise, for example when the field is empty or invalid, the user picks a contact
     * through the favorites launcher, whose result also opens the save dialog.
     */
    override fun addFavoriteNumber() {
        val number = binding.number.text?.toString() ?: ""
        if (PatternUtils.isValidMobileNumber(number) && !favoriteNumbersViewModel.isNumberFavorite(number)) {
            openAddFavoriteNumberDialog()
        } else {
            requestContactsPermissionFavoriteNumbers()
        }
    }

    /**
     * action runs in three cases: when the list is full (no dialog is shown), when the user
     * declines, and through the add callback. The empty default lets callers that only want to
     * save skip it. The full field text is what gets saved.
     */
    private fun openAddFavoriteNumberDialog(action: () -> Unit = {}) {
        if (favoriteNumbersViewModel.isListFull()) {
            action()
        } else {
            val number = binding.number.text.toString()
            val title = getString(R.string.save_number)
            val message = getString(R.string.confirm_add_favorite_number, number)
            val confirm = getString(R.string.add_number_to_favorite)
            val cancel = getString(R.string.no_addition)
            openConfirmationDialog(message, title,confirm,cancel, onCancel = { action() }) {
                favoriteNumbersViewModel.addFavoriteNumber(number) {
                    action()
                }
            }
        }
    }

    /**
     * Shows the number in display format and moves the cursor to its end. Setting the text fires
     * the TextWatcher, so button state is updated.
     */
    override fun selectedFavoriteNumber(number: String) {
        binding.number.setText(GeneralUtils.toDisplayMsisdn(number))
        binding.number.setSelection(GeneralUtils.toDisplayMsisdn(number).length)
    }

    /**
     * Same contact lookup as handleContactsResult. The field is set before the save dialog opens
     * because that dialog reads the number from the field.
     */
    private fun handleFavoriteNumbersContactsResult(data: Intent?) {
        if (data != null) {
            val uri = data.data
            if (uri != null) {
                val projection = arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )

                requireContext().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                        val contactName =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                        val hasPhoneNumber =
                            cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0

                        if (hasPhoneNumber) {
                            val phoneNumber = fetchPhoneNumbers(contactId)
                            binding.number.setText(phoneNumber)
                            openAddFavoriteNumberDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads every phone row of the contact, and each loop pass overwrites number, so the last
     * row's number is the one kept. Non-digits are then removed and the last nine digits kept: "+1
     * (555) 123-4567" becomes "15551234567" and then "551234567". With no rows, "" is formatted.
     */
    private fun fetchPhoneNumbers(contactId: String): String {
        var number = ""
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        val selection = "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?"
        val selectionArgs = arrayOf(contactId)

        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { phoneCursor ->
            while (phoneCursor.moveToNext()) {
                number = phoneCursor.getString(
                    phoneCursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER))
                val phoneType = phoneCursor.getInt(
                    phoneCursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.TYPE))
                val phoneTypeString = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    resources,
                    phoneType,
                    "Custom"
                )
            }
        }
        number = number.replace("[^0-9]".toRegex(), "").takeLast(9)
        return GeneralUtils.toDisplayMsisdn(number)
    }

    /**
     * Each tap asks the favorites view model to toggle the list's edit state.
     */
    private fun onEditFavoriteNumbersClick(){
        binding.editFavoriteNumbers.setOnClickListener {
            favoriteNumbersViewModel.changeFavoriteNumbersStatus()
        }
    }

    private fun onAddFromContactClick() {
        binding.addFromContacts.setOnClickListener { requestContactsPermission() }
    }

    /**
     * handlePermission gets the request and a trailing lambda, and both the lambda and the
     * request's granted callback open the same picker.
     */
    private fun requestContactsPermission() {
        PermissionsUtil.handlePermission(
            this,
            android.Manifest.permission.READ_CONTACTS, contactsPermissionRequest
        ) { navigateToContacts() }
    }

    private fun requestContactsPermissionFavoriteNumbers() {
        PermissionsUtil.handlePermission(
            this,
            android.Manifest.permission.READ_CONTACTS, contactsPermissionFavoriteNumbersRequest
        ) { navigateToContactsFavoriteNumbers() }
    }

    /**
     * ACTION_PICK on the contacts URI returns the chosen contact's URI in the result data, which
     * handleContactsResult reads.
     */
    fun navigateToContacts() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsResultLauncher.launch(intent)
    }

    /**
     * Same picker, but its result goes to handleFavoriteNumbersContactsResult, which also offers
     * to save the number.
     */
    fun navigateToContactsFavoriteNumbers() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsFavoriteNumbersResultLauncher.launch(intent)
    }
}
