/*
 * Shows Ramadan campaign offers under two segment tabs, receiving gifts and sending gifts, with
 * the view state driven by LiveData from RamadanCampaignVM. Each tab change asks the view model
 * for offers of that campaign type and switches the phone-number entry and button rules. The gift
 * list emission picks one of three layouts: an empty view, a single gift card or a recycler list.
 * Typed or contact-picked numbers go to the view model as the target number and are also checked
 * locally for an error message. Tapping a gift subscribes with the tab's campaign type and the
 * offer's position, and a success message closes the activity.
 */
package ac.jawwal.info.ui.ramadan_campaign.view

import ac.jawwal.info.R as RC
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRamadanCampaignBinding
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.ramadan_campaign.adapter.RamadanCampaignAdapter
import ac.jawwal.info.ui.ramadan_campaign.viewmodel.RamadanCampaignVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.gone
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import timber.log.Timber

class RamadanCampaignFragment : BaseFragment<FragmentRamadanCampaignBinding>() {

    val viewmodel: RamadanCampaignVM by viewModels()
    /**
     * Stays null until ramadanCampaignTerms emits a non-null text, so tapping the terms link
     * before that opens nothing.
     */
    private var termsFragment: TermsAndConditionsFragment? = null

    /**
     * Lazy, so the adapter exists once setupGiftsAdapter or a LiveData callback first touches it;
     * list rows and the single-gift card both end in onGiftClickedCallback.
     */
    private val adapter: RamadanCampaignAdapter by lazy {
        RamadanCampaignAdapter(this::onGiftClickedCallback)
    }

    /**
     * On grant it opens the contact picker; on denial it shows a dialog that leads to the app's
     * permission settings.
     */
    private val contactsPermissionRequest = PermissionsUtil.generatePermissionRequest(
        fragment = this,
        onSuccess = { navigateToContacts() },
        onFailure = { showContactsPermissionDialog() }
    )
    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * fragment is created; a cancelled pick yields null data, which handleContactsResult ignores.
     */
    private val contactsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleContactsResult(result.data) }

    override fun setupBinding(inflater: LayoutInflater): FragmentRamadanCampaignBinding {
        return FragmentRamadanCampaignBinding.inflate(inflater)
    }

    /**
     * Observers are bound to viewLifecycleOwner before listeners and the adapter are set up;
     * setupGiftsAdapter submits whatever giftList holds at that moment, which may still be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupListeners()
        setupGiftsAdapter()
    }

    /**
     * Colours the selected tab, builds the terms link text with the theme primary colour and sets
     * the toolbar title from the view model.
     */
    override fun initViews() {
        super.initViews()
        handleSelectedTabColor(binding.servicesTab)
        setupTermsText()
        viewmodel.screenTitle.let { title ->
            FragmentUtils.setToolTitle(this, title)
        }
    }

    private fun setupTermsText() {
        val context = requireContext()
        val termsText =
            getString(RC.string.you_can_review_the_campaigns_terms_and_conditions)
        val span =
            getString(RC.string.ramadan_campaign_terms_and_conditions_span)
        binding.campaignTermsAndConditions.text =
            Utils.buildSpannableString(
                context,
                termsText,
                span,
                RC.color.theme_primary_color
            )
    }

    private fun observeData() {
        viewmodel.giftList.observe(viewLifecycleOwner, this::updateGiftAdapter)
        viewmodel.ramadanCampaignTerms.observe(viewLifecycleOwner, this::initializeTerms)
        viewmodel.ramadanCampaignSubscriptionResult.observe(
            viewLifecycleOwner, this::onCampaignSubscriptionSuccess
        )
        viewmodel.loading.observe(viewLifecycleOwner, this::setLoading)
        viewmodel.animationLoading.observe(viewLifecycleOwner, this::setSingleGiftLoading)
        viewmodel.error.observe(viewLifecycleOwner, this::showError)
        viewmodel.emptyListDescription.observe(viewLifecycleOwner, this::setEmptyState)
        viewmodel.loadingCampaignPosition.observe(viewLifecycleOwner, this::setCampaignLoading)
        // Validity of the entered number comes from the view model; updateGiftState is also called
        // directly on each tab change to reapply it.
        viewmodel.isEnteredNumberValid.observe(viewLifecycleOwner, this::updateGiftState)
    }

    private fun setupListeners() = binding.run {
        setOnSegmentChangedListener()
        addFromContacts.setOnClickListener(::onAddFromContactsClicked)
        goToBundles.setOnClickListener(::onGoToBundlesClicked)
        campaignTermsAndConditions.setOnClickListener(::showTermsBottomSheet)
        phoneNumberTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit is sent to the view model and separately checked by updateErrorText,
            // which only controls the error message, not the button state.
            override fun afterTextChanged(s: Editable?) {
                viewmodel.updateTargetMsisdn(s.toString())
                updateErrorText(s.toString())
            }
        })
    }

    private fun setupGiftsAdapter() = binding.run {
        giftsList.adapter = adapter
        adapter.submitList(viewmodel.giftList.value)
    }

    /**
     * Picks a layout from the list size: null or empty shows the empty view, one item shows the
     * single gift card, two or more use the recycler list.
     */
    private fun updateGiftAdapter(list: List<OfferDetails>?) {
        // Set before the branches so the empty-list branch can still hide the entry layout even on
        // the send tab.
        binding.phoneNumberEntryLayout.visible(getSelectedTabTag() == TAB_SEND_GIFTS)
        when {
            list.isNullOrEmpty() -> {
                binding.singleGiftViewContainer.gone()
                binding.giftsList.gone()
                binding.emptyView.visible()
                binding.phoneNumberEntryLayout.gone()
            }

            list.size == 1 -> {
                binding.run {
                    emptyView.gone()
                    giftsList.gone()
                    singleGiftViewContainer.visible()
                    // Inside with, title, description and this refer to the only offer, which is
                    // passed with position 0 on click.
                    with(list.first()) {
                        singleGift.title.text = title
                        singleGift.description.text = description
                        singleGift.giftAction.setText(RC.string.gift_activation)
                        singleGift.giftAction.setOnClickListener {
                            onGiftClickedCallback(this, 0)
                        }
                    }
                }
            }

            else -> {
                binding.run {
                    emptyView.gone()
                    singleGiftViewContainer.gone()
                    giftsList.visible()
                    adapter.submitList(list)
                }

            }
        }
    }

    /**
     * A null emission keeps any terms fragment built earlier.
     */
    private fun initializeTerms(terms: String?) {
        terms?.let { value ->
            termsFragment = TermsAndConditionsFragment(text = value)
        }
    }

    private fun onCampaignSubscriptionSuccess(message: String?) {
        message?.let {
            // Confirming the dialog finishes the hosting activity.
            openDialog(
                message = message,
                title = getString(RC.string.new_ramadan_offers_and_bundles),
                onClick = {
                    getSelectedTabPosition()
                    requireActivity().finish()
                }
            )
        }
    }

    /**
     * Campaign type is the tab position plus one, so the receive tab at position 0 requests type 1
     * and the send tab at position 1 requests type 2.
     */
    private fun setOnSegmentChangedListener() = binding.run {
        servicesTab.addOnSegmentSelectedListener(TABS) { tag ->
            val campaignType = getSelectedTabPosition() + 1
            viewmodel.getCampaignOffers(campaignType)
            // Gifting mode is set before updateGiftState so button states reflect the newly
            // selected tab.
            adapter.isGifting = tag == TAB_SEND_GIFTS
            updateGiftState(viewmodel.isEnteredNumberValid.value)

            when (tag) {
                TAB_SEND_GIFTS -> phoneNumberEntryLayout.visible(true)
                TAB_RECEIVE_GIFTS -> {
                    phoneNumberEntryLayout.visible(false)
                    // Leaving the send flow clears both the stored target number and the text
                    // field.
                    viewmodel.resetTargetMsisdn()
                    phoneNumberTextField.text = null
                }
            }
        }
    }

    /**
     * The READ_CONTACTS request and the trailing lambda both lead to navigateToContacts.
     */
    private fun onAddFromContactsClicked(view: View) {
        PermissionsUtil.handlePermission(
            this,
            android.Manifest.permission.READ_CONTACTS,
            contactsPermissionRequest
        ) { navigateToContacts() }
    }

    /**
     * Finishes this activity, then navigates to the all-offers destination in the program
     * navigation graph.
     */
    private fun onGoToBundlesClicked(view: View) {
        requireActivity().finish()
        navigateNestedDestination(
            RC.navigation.nav_program,
            RC.id.nav_all_offers
        )
    }

    private fun showTermsBottomSheet(view: View) {
        termsFragment?.let { fragment ->
            BottomSheet.show(
                childFragmentManager,
                getString(RC.string.termsAndCondition),
                fragment
            )
        }
    }

    private fun navigateToContacts() {
        // Opens the system contact picker; the chosen contact URI comes back through
        // contactsResultLauncher.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactsResultLauncher.launch(intent)
    }

    /**
     * Reads only the first row for the picked URI; phone rows are looked up by the contact's _ID
     * only when HAS_PHONE_NUMBER is above zero.
     */
    private fun handleContactsResult(data: Intent?) {
        data?.data?.let { contactUri ->
            val projection =
                arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )
            requireContext().contentResolver.query(contactUri, projection, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val contactId =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                        val hasPhoneNumber =
                            cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        if (hasPhoneNumber > 0) {
                            val phoneNumber = fetchPhoneNumbers(contactId!!)
                            // Setting the text runs the field's text watcher, so the picked number
                            // reaches the view model and the error check like a typed one.
                            binding.phoneNumberTextField.setText(phoneNumber)
                        }
                    }
                }
        }
    }

    /**
     * Queries the phone data table for rows whose CONTACT_ID equals the bound argument, so the id
     * is never spliced into the selection string.
     */
    private fun fetchPhoneNumbers(contactId: String): String {
        val phoneProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
        )
        val phoneSelection = "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?"
        val phoneSelectionArgs = arrayOf(contactId)

        var recentNumber = ""
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            phoneProjection,
            phoneSelection,
            phoneSelectionArgs,
            null
        )?.use { phoneCursor ->
            while (phoneCursor.moveToNext()) {
                recentNumber =
                    phoneCursor.getString(
                        phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )
                val phoneType =
                    phoneCursor.getInt(phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE))
                ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    resources,
                    phoneType,
                    "Custom"
                )
            }
        }
        // When a contact has several numbers, the loop keeps the last row. Only the last 9
        // digits are kept, so "+970591234567" becomes "591234567" before display formatting.
        // With no phone rows, the empty string is passed on.
        return GeneralUtils.toDisplayMsisdn(recentNumber.filter { it.isDigit() }.takeLast(9))
    }

    /**
     * Inside with(resources), getString resolves through Resources; the dialog can be dismissed,
     * and its button opens the app's permission settings.
     */
    private fun showContactsPermissionDialog() = with(resources) {
        openDialog(
            message = getString(RC.string.allow_contacts_permissions_settings),
            title = getString(RC.string.app_name),
            cancelable = true,
            onClick = {
                PermissionsUtil.openPermissionSettings(this@RamadanCampaignFragment)
            },
        )
    }

    /**
     * A null value changes nothing; otherwise the loading overlay and the content are shown one at
     * a time.
     */
    private fun setLoading(isLoading: Boolean?) = isLoading?.let { _isLoading ->
        binding.loading.root.visible(_isLoading)
        binding.content.visible(!_isLoading)
    }

    /**
     * Only the single gift card's button shows this spinner; list rows use setCampaignLoading.
     */
    private fun setSingleGiftLoading(isLoading: Boolean?) {
        isLoading?.let { _isLoading ->
            binding.singleGift.giftAction.setLoading(_isLoading)
        }
    }

    /**
     * Fills the empty view's title and HTML description and shows it; a null description leaves
     * the message text null.
     */
    private fun setEmptyState(emptyOfferDetails: OfferDetails?) {
        emptyOfferDetails?.let {
            binding.getYourGift.text = emptyOfferDetails.title
            Timber.d("title text = " + binding.getYourGift.text)
            binding.message.text = emptyOfferDetails.description?.let { description ->
                HtmlCompat.fromHtml(
                    description,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            binding.emptyView.visible()
        }
    }

    /**
     * Returns null when the flag is null. The adapter receives the raw flag, while the single card
     * button is enabled when the number is valid or the receive tab is selected, so on the receive
     * tab an invalid flag still enables it.
     */
    private fun updateGiftState(isNotWrong: Boolean?): Unit? =
        isNotWrong?.let { isOK ->
            adapter.setAllButtonsState(isOK)
            with(binding.singleGift.giftAction) {
                // The button's view tag holds the current tab tag, "0" or "1", and is compared
                // right after.
                tag = getSelectedTabTag()
                val enableButton = isOK || tag == TAB_RECEIVE_GIFTS
                isEnable(enableButton)
                if (enableButton)
                    enablePrimaryButton()
                else disableButton()
            }
        }

    /**
     * Valid means empty or exactly 10 characters starting with "059": "0591234567" clears the
     * error, "059123" and "0691234567" show it.
     */
    private fun updateErrorText(enteredNumber: String) = binding.errorMessage.run {
        val isOK = enteredNumber.isEmpty() ||
                (enteredNumber.startsWith("059") && enteredNumber.length == 10)
        Timber.d("updating text, $enteredNumber, is error: ${!isOK}")
        when {
            isOK -> {
                text = null
                gone()
            }

            else -> {
                Timber.d("setting phone number error")
                setText(RC.string.please_enter_a_valid_phone_number)
                visible()
            }
        }
    }

    /**
     * Passes the view model's loading index, including null, straight to the adapter.
     */
    private fun setCampaignLoading(campaignIndex: Int?) =
        adapter.setButtonLoading(campaignIndex)

    private fun showError(message: String?) {
        message?.let {
            showMessageDialog(it)
        }
    }

    /**
     * Uses the same plus-one mapping as the tab listener; position is the row index, or 0 for the
     * single gift card.
     */
    private fun onGiftClickedCallback(gift: OfferDetails, position: Int) {
        val campaignType = getSelectedTabPosition() + 1
        viewmodel.subscribeToGift(
            selectedTabIndex = campaignType,
            offerId = gift.code,
            selectedOfferPosition = position
        )
    }

    private fun getSelectedTabPosition() = binding.servicesTab.selectedTabPosition

    /**
     * Indexes TABS by segment position, so positions outside 0..1 would throw.
     */
    private fun getSelectedTabTag() = TABS[getSelectedTabPosition()]

    /**
     * Tags are strings ordered to match the segment positions: index 0 is receive, index 1 is
     * send.
     */
    companion object {
        const val TAB_RECEIVE_GIFTS = "0"
        const val TAB_SEND_GIFTS = "1"
        val TABS = arrayOf(TAB_RECEIVE_GIFTS, TAB_SEND_GIFTS)
    }

}
