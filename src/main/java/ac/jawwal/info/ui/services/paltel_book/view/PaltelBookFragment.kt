/*
 * Drives a directory search screen where the user picks a contact type, enters a name and picks a
 * governorate, then runs a search through PaltelBookVM. The fragment watches the view model's
 * LiveData and redraws the contact-type tabs, governorate spinner, results list, loading and error
 * views from it. A change of contact type reaches three observers that move the tab highlight,
 * refilter the current list and reset the form. The fromClearForm flag connects clearForm to the
 * name field's TextWatcher. Clearing the name field can then open the search history without a
 * reset doing the same. Taps on a result row add a contact, dial the number, or refill the form
 * and search again.
 */
package ac.jawwal.info.ui.services.paltel_book.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FormEditTextItemBinding
import ac.jawwal.info.databinding.FormSpinnerItemBinding
import ac.jawwal.info.databinding.FragmentPaltelBookBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.change_fixed_line_location.model.PaltelBookGovernorate
import ac.jawwal.info.ui.services.paltel_book.adapter.ContactTypeAdapter
import ac.jawwal.info.ui.services.paltel_book.adapter.ContactsAdapter
import ac.jawwal.info.ui.services.paltel_book.model.Contact
import ac.jawwal.info.ui.services.paltel_book.model.ContactType
import ac.jawwal.info.ui.services.paltel_book.viewmodel.PaltelBookVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.setGovernorateEntries
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.openDial
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class PaltelBookFragment : BaseFragment<FragmentPaltelBookBinding>() {
    /**
     * Stays null until contactTypes first emits, so a selection change that arrives earlier is
     * skipped by the safe call in notifyContactTypeAdapter.
     */
    private var contactTypeAdapter: ContactTypeAdapter? = null

    // Set while the form is reset so the emptied name field doesn't trigger a search history request
    private var fromClearForm = false
    /**
     * Built once and reused, so initContactsAdapter and notifyContactsAdapter both submit lists to
     * the same instance; the three method references wire the row actions to this fragment.
     */
    private val contactsAdapter: ContactsAdapter by lazy {
        ContactsAdapter(::onAddClick, ::onCallClick, ::onSearchHistoryClick)
    }

    private val viewModel: PaltelBookVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentPaltelBookBinding {
        return FragmentPaltelBookBinding.inflate(inflater)
    }

    /**
     * The analytics event name depends only on whether a user is logged in; the remaining calls
     * register observers and wire the form's views.
     */
    override fun initViews() {
        if (Preferences.isLogged()) {
            AnalyticsMapper.sendAnalytics("paltel_book")
        } else {
            AnalyticsMapper.sendAnalytics("paltel_book_guest")
        }
        observeData()
        initName()
        initAction()
        onOutsideClick()
        onKeyBoardClose()
    }

    private fun onKeyBoardClose() {
        // Dropping focus when the keyboard hides keeps the name field from looking active while no
        // keyboard is shown.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (!isOpen) {
                binding.name.text.clearFocus()
            }
        }
    }

    private fun onOutsideClick() {
        // A tap on empty space in the main layout hides the soft keyboard.
        binding.mainLayout.setOnClickListener {
            FragmentUtils.closeSoftKeyboard(binding.root)
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // The no-result view's texts and themed icon are set here, falling back to the default
        // theme's icon.
        binding.noResult.apply {
            title.text = getString(R.string.no_search_result)
            message.text = getString(R.string.cant_find_result)
            ThemeUtil.setImageFromTheme(image, current.noResultIcon, default.noResultIcon, false)
        }
        binding.governorate.hint.text = getString(R.string.governorate)
    }

    fun onAddClick(contact: Contact) {
        // SHOW_OR_CREATE_CONTACT with a tel: URI and EXTRA_FORCE_CREATE set to true opens the
        // create-contact screen, prefilled with the row's number and full name.
        val intent = Intent()
        intent.action = ContactsContract.Intents.SHOW_OR_CREATE_CONTACT
        intent.data = Uri.parse("tel:${contact.lineNumber}")
        intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.fullName)
        requireActivity().startActivity(intent)
    }

    fun onCallClick(contact: Contact) {
        requireContext().openDial(contact.lineNumber)
    }

    fun onSearchHistoryClick(contact: Contact) {
        // Refills the form from a history row and reruns the search: the spinner replaces the hint
        // so isValidForm's governorate check passes, and the city's position is set before
        // performClick so the search reads the right selectedItemPosition.
        fromClearForm = false
        binding.name.text.setText(contact.fullName)
        binding.name.text.setSelection(contact.fullName.length)
        setSpinnerError(binding.governorate, false)
        BindingAdapters.showOrHide(binding.governorate.hint, false)
        BindingAdapters.showOrHide(binding.governorate.label, true)
        BindingAdapters.showOrHide(binding.governorate.spinner, true)
        binding.governorate.spinner.setSelection(viewModel.getGovernoratePosition(contact.cityCode))
        binding.action.button.performClick()
    }

    private fun initAction() {
        // A valid form searches through search() for logged-in Paltel or SOHO customers and
        // through searchGuest() for everyone else; both get the typed name and the spinner's raw
        // position.
        binding.action.button.apply {
            setText(R.string.new_search)
            setOnClickListener {
                if (isValidForm())
                    if (Preferences.isLogged() && (Preferences.isPaltelCustomer() || Preferences.isSohoCustomerType()))
                        viewModel.search(
                            binding.name.text.text.toString(),
                            binding.governorate.spinner.selectedItemPosition
                        )
                    else
                        viewModel.searchGuest(
                            binding.name.text.text.toString(),
                            binding.governorate.spinner.selectedItemPosition
                        )
            }
        }
    }

    private fun isValidForm(): Boolean {
        // Both checks always run, so an empty name and an untouched governorate can show their
        // errors together.
        var isValid = true
        // A visible hint means the spinner was never opened, because the first tap on the
        // governorate row swaps the hint for the label and spinner.
        if (binding.governorate.hint.visibility == View.VISIBLE) {
            isValid = false
            setSpinnerError(binding.governorate, true)
        }
        if (binding.name.text.text.isNullOrEmpty()) {
            isValid = false
            setEditTextStatus(FormEditTextItemStatus.ERROR, binding.name)
        } else {
            // A filled name is reset to NOT_SELECTED, which also removes an error shown by an
            // earlier attempt.
            setEditTextStatus(FormEditTextItemStatus.NOT_SELECTED, binding.name)
        }

        return isValid
    }

    private fun initName() {
        binding.name.apply {
            BindingAdapters.bindEditText(
                this@PaltelBookFragment,
                this,
                R.string.government_commercial,
                onDoneClick = { FragmentUtils.closeSoftKeyboard(binding.name.text) }
            )
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs after every edit, including the setText calls in clearForm and
                // onSearchHistoryClick.
                override fun afterTextChanged(s: Editable?) {
                    // An emptied field shows the search history for logged-in Paltel / SOHO customers
                    if (s.isNullOrEmpty() && !fromClearForm && Preferences.getSwitchMsisdn()
                            .isEmpty() &&
                        Preferences.isLogged() &&
                        (Preferences.isPaltelCustomer() || Preferences.isSohoCustomerType())
                    ) {
                        viewModel.getSearchHistory()
                    }
                    // The flag is reset after each change, so only the one edit coming from
                    // clearForm is suppressed.
                    fromClearForm = false
                }
            })

        }
    }

    /**
     * Draws the field in one of three states; every status other than SELECTED and NOT_SELECTED
     * falls to the error branch. isEmpty is read before any change, and it decides whether the
     * floating label shows.
     */
    private fun setEditTextStatus(status: FormEditTextItemStatus, binding: FormEditTextItemBinding) {
        val isEmpty = binding.text.text.isNullOrEmpty()
        when (status) {
            // The focused state hides the label and clears the hint, shows the gradient label and
            // background, and opens the keyboard.
            FormEditTextItemStatus.SELECTED -> {
                BindingAdapters.visible(binding.gradientLabel, true)
                binding.text.hint = ""
                binding.text.setPadding(
                    binding.text.paddingLeft,
                    FragmentUtils.dpToPx(4, resources.displayMetrics),
                    binding.text.paddingRight,
                    binding.text.paddingBottom
                )
                BindingAdapters.visible(binding.label, false)
                BindingAdapters.visible(binding.error, false)
                binding.selectedBg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.form_gradient_bg)
                FragmentUtils.showSoftKeyboard(binding.text)
            }
            FormEditTextItemStatus.NOT_SELECTED -> {
                BindingAdapters.visible(binding.gradientLabel, false)
                binding.text.hint = binding.label.text
                BindingAdapters.visible(binding.label, !isEmpty)

                // The top padding is 4dp only while the floating label is visible, so the text
                // sits under the label; with an empty field it is 0.
                binding.text.setPadding(
                    binding.text.paddingLeft,
                    if (binding.label.isVisible) FragmentUtils.dpToPx(
                        4,
                        resources.displayMetrics
                    ) else 0,
                    binding.text.paddingRight,
                    binding.text.paddingBottom
                )
                BindingAdapters.visible(binding.error, false)
                binding.selectedBg.background = null
            }
            else -> {
                BindingAdapters.visible(binding.gradientLabel, false)
                binding.text.hint = binding.label.text
                BindingAdapters.visible(binding.label, !isEmpty)
                binding.text.setPadding(
                    binding.text.paddingLeft,
                    if (binding.label.isVisible) FragmentUtils.dpToPx(4, resources.displayMetrics) else 0,
                    binding.text.paddingRight,
                    binding.text.paddingBottom
                )
                // The error branch lays out the field like NOT_SELECTED, but it shows the error
                // text and the error background.
                BindingAdapters.visible(binding.error, true)
                binding.selectedBg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.form_error_bg)
            }
        }
    }

    private fun observeData() {
        viewModel.contactTypes.observe(viewLifecycleOwner, ::initContactTypeAdapter)
        viewModel.governorates.observe(viewLifecycleOwner, ::initGovernorates)
        viewModel.contacts.observe(viewLifecycleOwner, ::initContactsAdapter)
        // selectedContactTypes has three observers, registered in this order: tab highlight, list
        // refilter, form reset.
        viewModel.selectedContactTypes.observe(viewLifecycleOwner, ::notifyContactTypeAdapter)
        viewModel.selectedContactTypes.observe(viewLifecycleOwner, ::notifyContactsAdapter)
        viewModel.selectedContactTypes.observe(viewLifecycleOwner, ::clearForm)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isButtonLoading)
        viewModel.showSearchHistory.observe(viewLifecycleOwner, ::showSearchHistory)
    }

    /**
     * The type argument is not used; the label choice reads selectedContactTypes.value, where 0
     * gives the commercial-name label with a no-op done action and any other value gives the
     * subscriber-name label.
     */
    fun clearForm(type: Int?) {
        // Set before the name is emptied so the TextWatcher doesn't request the search history for
        // this reset.
        fromClearForm = true
        clearSpinner(binding.governorate)
        binding.name.text.setText("")
        binding.name.apply {
            if (viewModel.selectedContactTypes.value == 0) {
                BindingAdapters.bindEditText(
                    this@PaltelBookFragment,
                    this,
                    R.string.commercial_name,
                    onDoneClick = {

                    }
                )
            } else {
                BindingAdapters.bindEditText(
                    this@PaltelBookFragment,
                    this,
                    R.string.subscriber_name,
                    onDoneClick = {
                        FragmentUtils.closeSoftKeyboard(binding.name.text)
                    }
                )
            }
        }
        binding.name.text.clearFocus()
    }

    /**
     * Returns the spinner to its hint state, which isValidForm treats as no governorate chosen.
     */
    private fun clearSpinner(binding: FormSpinnerItemBinding) {
        BindingAdapters.showOrHide(binding.hint, true)
        BindingAdapters.showOrHide(binding.label, false)
        BindingAdapters.showOrHide(binding.spinner, false)
        setSpinnerError(binding, false)
    }

    fun showSearchHistory(show: Boolean) {
        BindingAdapters.visible(binding.searchHistory, show)
    }

    /**
     * A null value is ignored; otherwise the button's loading state follows the value.
     */
    fun isButtonLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it, false)
        }
    }

    /**
     * The list is hidden while loading and the no-result view is hidden when loading starts; once
     * loading ends, the contacts callbacks decide whether the no-result view shows.
     */
    fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.contactsList, !it)
            if (it) BindingAdapters.visible(binding.noResult.root, false)
        }
    }


    /**
     * While the search history is visible, only contacts whose isCommercial matches the selected
     * contact type are shown. For example, 3 history rows with 1 commercial and a commercial type
     * selected give 1 row, and the no-result view stays hidden.
     */
    fun initContactsAdapter(data: List<Contact>?) {
        binding.contactsList.adapter = contactsAdapter
        if (binding.searchHistory.isVisible) {
            val filter =
                data?.filter { it.isCommercial == viewModel.selectedContactType.isCommercial }
            contactsAdapter.submitList(filter)

            BindingAdapters.visible(binding.noResult.root, filter.isNullOrEmpty())
        } else {
            // Outside the history view, the full list is shown, and the no-result view appears for
            // a null or empty list.
            contactsAdapter.submitList(data)

            BindingAdapters.visible(binding.noResult.root, data.isNullOrEmpty())
        }
    }

    /**
     * Repeats initContactsAdapter's filtering on the current contacts value when the contact type
     * changes; the type argument is not used.
     */
    fun notifyContactsAdapter(type: Int?) {
        val data = viewModel.contacts.value
        if (binding.searchHistory.isVisible) {
            val filter =
                data?.filter { it.isCommercial == viewModel.selectedContactType.isCommercial }
            contactsAdapter.submitList(filter)
            BindingAdapters.visible(binding.noResult.root, filter.isNullOrEmpty())
        } else {
            contactsAdapter.submitList(data)
            BindingAdapters.visible(binding.noResult.root, data.isNullOrEmpty())
        }
    }

    /**
     * A null list is ignored. Spinner entries are built from the list in order, so a selected
     * position indexes straight into data.
     */
    fun initGovernorates(data: List<PaltelBookGovernorate>?) {
        data?.let {
            binding.governorate.apply {
                // Only the first tap acts: it swaps the hint for the label and spinner, clears any
                // error and opens the dropdown. Later taps find the hint hidden and do nothing.
                root.setOnClickListener {
                    if (hint.visibility == View.VISIBLE) {
                        BindingAdapters.showOrHide(hint, false)
                        BindingAdapters.showOrHide(label, true)
                        BindingAdapters.showOrHide(spinner, true)
                        setSpinnerError(binding.governorate, false)
                        spinner.performClick()
                    }
                }
                label.text = getString(R.string.governorate)
                hint.text = getString(R.string.governorate)
                // The first governorate is selected in the view model before the user makes any
                // choice.
                viewModel.selectGovernorate(data[0])
                spinner.setGovernorateEntries(data.map { it.name })
                spinner.setOnItemSelected { position ->
                    viewModel.selectGovernorate(data[position])
                }
            }
        }
    }

    private fun setSpinnerError(binding: FormSpinnerItemBinding, isError: Boolean) {
        // The row background and the error text are toggled together, so the two always match.
        binding.mainLayout.background = ContextCompat
            .getDrawable(
                requireContext(),
                if (isError) R.drawable.form_error_bg else R.drawable.form_input_bg
            )
        binding.error.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun initContactTypeAdapter(types: List<ContactType>?) {
        types?.let {
            // The first highlighted tab comes from the view model's current selection, or 0 when
            // it has none. A tap hands the type to the view model, and the change comes back
            // through the selectedContactTypes observers.
            contactTypeAdapter =
                ContactTypeAdapter(
                    it,
                    viewModel.selectedContactTypes.value ?: 0,
                    callback = { type ->
                        viewModel.selectContactType(type)
                        FragmentUtils.closeSoftKeyboard(binding.name.text)
                    })
            binding.contactTypesList.adapter = contactTypeAdapter
        }
    }

    fun showError(error: String?) {
        error?.let {
            // After the dialog opens, the view model is told the error has been shown.
            openErrorDialog(it)
            viewModel.onErrorShown()
        }
    }

    fun notifyContactTypeAdapter(newPosition: Int) {
        // Moves the tab highlight; before the adapter exists this does nothing.
        contactTypeAdapter?.updateSelectedPosition(newPosition)
    }

}
