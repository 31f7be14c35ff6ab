/*
 * Shows the allowed selected-number services, lets the user pick one, lists that service's
 * numbers, and adds or replaces numbers. On view creation, setupView wires the list and the add
 * button's enable rule, observeData requests the first load and subscribes to the view model's
 * LiveData, and actions attaches the click and selection handlers. The allowed list fills the type
 * spinners. Picking a type sets the validation type and requests that type's numbers, and the
 * validation type switches the number field between a local prefix and a country prefix. Country
 * choice and number replacement run in bottom sheets whose fragments are kept in fields.
 */
package ac.jawwal.info.ui.services.selected_numbers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSelectedNumbersBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.selected_numbers.adapter.SelectedNumbersAdapter
import ac.jawwal.info.ui.services.selected_numbers.model.AddFafParams
import ac.jawwal.info.ui.services.selected_numbers.model.AllowedFaf
import ac.jawwal.info.ui.services.selected_numbers.model.ShowFafNumbersParams
import ac.jawwal.info.ui.services.selected_numbers.model.ValidationFafType
import ac.jawwal.info.ui.services.selected_numbers.viewmodel.SelectedNumbersVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.clickWithDebounce
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.isEnableView
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.flags.IsoCountryCodes
import ac.jawwal.info.widget.flags.IsoCountryInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SelectedNumbersFragment : BaseFragment<FragmentSelectedNumbersBinding>() {

    private val viewModel: SelectedNumbersVM by viewModels()
    /**
     * Tapping a row opens the replace sheet for that number.
     */
    private val adapter: SelectedNumbersAdapter by lazy { SelectedNumbersAdapter { onNumberTapped(it) } }

    private var countriesBottomSheet: BottomSheet? = null
    private var replaceNumberBottomSheet: BottomSheet? = null
    /**
     * Used as the prefix source when adding an international number. It is reset to the first code
     * each time the type becomes International, and replaced by a choice from the country sheet.
     */
    private var country: IsoCountryInfo? = null
    /**
     * Empty until onTypeSelected runs. After that it holds the chosen service's type ID, which is
     * sent with each add request and passed to the replace sheet.
     */
    private var fafID = ""

    /**
     * The picker is kept in a field so its choice callback can be set after BottomSheet.show
     * returns.
     */
    private var countryFragment: CountryNumbersPickerFragment? = null
    private var replaceNumberFragment: ReplaceNumberFragment? = null

    override val swipeRefresh: SwipeRefreshLayout get() = binding.swipeRefresh

    override fun setupBinding(inflater: LayoutInflater) = FragmentSelectedNumbersBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeData()
        actions()
    }

    private fun setupView() {
        binding.rvNumbers.adapter = adapter

        // Starts disabled because the field starts empty; the text watcher below re-enables it
        // once the field has text.
        binding.viewNumber.btnAddNumbers.isEnable(false)
        binding.viewNumber.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.viewNumber.btnAddNumbers.isEnable(!binding.viewNumber.number.text.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun createAdapter(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(requireContext(), R.layout.dropdown_menu, items)
    }

    private fun actions() {
        // Only International numbers open the country picker. Jawwal uses a fixed local code, so
        // the tap is ignored.
        binding.viewNumber.viewClickSide.clickWithDebounce {
            when (viewModel.validationFafType.value) {
                ValidationFafType.International -> showCountrySheet()
                else -> {} // Do Nothing
            }
        }

        binding.viewNumber.btnAddNumbers.setOnClickListener {
            // Checks the enabled state set by the text watcher, so a tap while the field is empty
            // sends nothing.
            if (it.isEnableView()) {
                // The validation type (as a string), the raw field text and the current country
                // are combined into the number sent with fafID.
                val number = AddFafParams.prepareNumberForServer(viewModel.validationFafType.value.toString(),
                    binding.viewNumber.number.text.toString(), country)
                viewModel.addFafs(AddFafParams(fafID, number))
            }
        }

        // The selected index is converted to Int and handled by onTypeSelected, the same as the
        // type spinner.
        binding.sprNumbers.setOnItemSelected { onTypeSelected(it.toInt()) }
    }

    private fun onTypeSelected(position: Int) {
        // Does nothing while the allowed list has not been loaded.
        viewModel.allowedFaf.value?.get(position)?.let {
            viewModel.changeFafType(it.validations.validation)
            // A service without an indicator requests numbers with "1". For example, indicator
            // null sends "1", while indicator "3" sends "3".
            if (it.fafIndicator == null)
                viewModel.getListOfFafNumbers(ShowFafNumbersParams("1"))
            else it.fafIndicator?.let { it1 -> viewModel.getListOfFafNumbers(ShowFafNumbersParams(it1)) }
            fafID = it.fafTypeID
            // Hides the content and shows progress right away. onListOfFafNumbersReceived makes
            // the container visible again.
            BindingAdapters.visible(binding.container, false)
            BindingAdapters.visible(binding.loading.progress, true)
        }
    }

    /**
     * Every refresh, from a swipe or the first load, reloads the allowed services and so restarts
     * the whole flow.
     */
    override fun onRefresh(routId: String) {
        viewModel.getListOfAllowedFaf()
    }

    override fun router() = Routes.SELECTED_NUMBER

    private fun observeData() {
        // Requested before the observers attach. LiveData delivers its latest value when an
        // observer starts, so the result is not missed.
        onRefresh()

        viewModel.let {
            it.loading.observe(viewLifecycleOwner, ::isLoading)
            it.allowedFaf.observe(viewLifecycleOwner, ::onListOfAllowedFafReceived)
            it.numbersFaf.observe(viewLifecycleOwner, ::onListOfFafNumbersReceived)
            it.validationFafType.observe(viewLifecycleOwner, ::onServiceTypeChanged)
            it.addNumbersFaf.observe(viewLifecycleOwner, ::onSuccessfullyAddNumber)
            it.error.observe(viewLifecycleOwner, ::onErrorReceived)
            it.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        }
    }

    /**
     * A null value is ignored. While loading, the container is hidden and swipe is disabled, which
     * blocks a second refresh. When loading ends, the pull spinner is stopped.
     */
    private fun isLoading(isLoading: Boolean?) {
        if (isLoading == null) return
        BindingAdapters.visible(binding.loading.progress, isLoading)
        BindingAdapters.visible(binding.container, !isLoading)
        if (!isLoading) swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = !isLoading
    }

    /**
     * Separate from page loading: only the add button shows progress while a number is being
     * added.
     */
    private fun isAnimationLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.viewNumber.btnAddNumbers.setLoading(it)
        }
    }

    private fun onErrorReceived(message: String?) {
        message?.let {
            with(FragmentUtils) { showMessageDialog(message) }
        }
    }

    private fun onListOfAllowedFafReceived(items: List<AllowedFaf>?) {
        // A null or empty list shows a message and hides the choose and add controls, leaving the
        // empty-numbers text visible.
        if (items.isNullOrEmpty()) {
            with(FragmentUtils) { showMessageDialog(getString(R.string.choose_selected_numbers_service_empty)) }
            BindingAdapters.visible(binding.tvChooseServiceTitle, false)
            BindingAdapters.visible(binding.numbers, false)
            BindingAdapters.visible(binding.tvNumbersEmpty, true)
            BindingAdapters.visible(binding.sprNumbers, false)
            BindingAdapters.visible(binding.tvAddNumberTitle, false)
            BindingAdapters.visible(binding.tvAddNumberSubTitle, false)
            BindingAdapters.visible(binding.viewNumber.con, false)
            BindingAdapters.visible(binding.view2, false)
            BindingAdapters.visible(binding.view3, false)
            binding.tvSelectedNumberTitle.visibility = View.GONE
        } else {
            // The first service's validation is applied before any selection, so the number field
            // matches the spinners' first entry.
            viewModel.changeFafType(items.first().validations.validation)
            initTypeSpinner(items)
            // Both spinners get the same names, so a position in either one maps to the same
            // AllowedFaf index.
            binding.sprNumbers.adapter = createAdapter(items.map { it.name })
        }
    }

    private fun initTypeSpinner(items: List<AllowedFaf>) {
        with(BindingAdapters) {
            bindNormalSpinner(binding.sprType, items.map { it.name }, R.string.choose_selected_numbers_service
            ) { onTypeSelected(it) }
        }
    }

    fun onNumberTapped(number: String) {
        showReplaceNumberSheet(number)
    }

    private fun onListOfFafNumbersReceived(list: List<String>?) {
        // Undoes the hiding done in onTypeSelected.
        BindingAdapters.visible(binding.container, true)
        val isListEmpty = list.isNullOrEmpty()
        BindingAdapters.visible(binding.tvNumbersEmpty, isListEmpty)
        BindingAdapters.visible(binding.tvNumbersEmpty, isListEmpty)
        BindingAdapters.visible(binding.cvContainer, !isListEmpty)

        // Clearing the field fires the text watcher, which disables the add button again.
        binding.viewNumber.number.text?.clear()
        adapter.submitList(list)
    }

    private fun onSuccessfullyAddNumber(message: String?) {
        openSuccessDialog(message) {}
    }

    /**
     * Switching to International overwrites any earlier country choice with the first code.
     * Switching to Jawwal leaves country unchanged.
     */
    private fun onServiceTypeChanged(type: ValidationFafType?) {

        when (type) {
            ValidationFafType.International -> {
                BindingAdapters.visible(binding.viewNumber.flag, true)
                BindingAdapters.visible(binding.viewNumber.arrow, true)
                country = IsoCountryCodes.returnFirstCode()
                binding.viewNumber.numberCode.text = country?.calling
                binding.viewNumber.flag.text = country?.flagEmoji
            }

            ValidationFafType.Jawwal -> {
                BindingAdapters.visible(binding.viewNumber.flag, false)
                BindingAdapters.visible(binding.viewNumber.arrow, false)
                binding.viewNumber.numberCode.text = getString(R.string.login_number_code)
            }

            else -> {}
        }
    }

    private fun showCountrySheet() {
        // A new picker is created for each tap, and its choice callback is attached after the
        // sheet is shown.
        countryFragment = CountryNumbersPickerFragment()
        countriesBottomSheet = BottomSheet.show(childFragmentManager,
            getString(R.string.choose_selected_numbers_service_add_number), countryFragment!!)

        countryFragment?.setOnCountryChoice(::onCountryReceived)
    }

    private fun showReplaceNumberSheet(number: String) {
        replaceNumberFragment = ReplaceNumberFragment()
        replaceNumberBottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.choose_selected_numbers_service_replace_number), replaceNumberFragment!!,
            arguments = Bundle().apply {
                // The replace sheet receives the tapped number, the current validation type and
                // fafID under these keys.
                putString("phone_number", number)
                putSerializable("number_type", viewModel.validationFafType.value)
                putSerializable("faf_id", fafID)
            }
        )
    }

    private fun onCountryReceived(country: IsoCountryInfo?) {
        // A null choice keeps the previous country.
        if (country == null) return
        this.country = country

        // Each sheet is dismissed only while it is attached and not already being removed.
        replaceNumberBottomSheet?.let {
            if (it.isAdded && !it.isRemoving)
                replaceNumberBottomSheet?.dismiss()
        }

        countriesBottomSheet?.let {
            if (it.isAdded && !it.isRemoving)
                countriesBottomSheet?.dismiss()
        }

        binding.viewNumber.numberCode.text = country.calling
        binding.viewNumber.flag.text = country.flagEmoji
    }

    var isLoadedDisconnect = false

    /**
     * Tints the loading progress with the current theme's primary color, passing the default
     * theme's color alongside.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex,
            default.primarySolidColor.hex)
    }
}
