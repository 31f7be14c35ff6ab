/*
 * Runs a form for moving a fixed line to a new location: three chained spinners (governorate,
 * city, area), street and nearby text fields, a terms checkbox and an add button. onViewCreated
 * registers observers on the view model's LiveData, and each spinner is rebuilt whenever its list
 * arrives. Picking a governorate passes the index to the view model and resets the city spinner,
 * and picking a city does the same for the area spinner. The add button validates every field,
 * then opens a dialog whose confirm callback sends the chosen positions and texts to the view
 * model. Loading, errors, success and terms state all flow back through the observers.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentChangeFixedLineLocationBinding
import ac.jawwal.info.dialog.disconnection_types.DisconnectionTypesDialog
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Area
import ac.jawwal.info.ui.services.change_fixed_line_location.model.City
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Governorate
import ac.jawwal.info.ui.services.change_fixed_line_location.viewmodel.ChangeFixedLineLocationVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.resetSpinner
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class ChangeFixedLineLocationFragment :
    BaseFragment<FragmentChangeFixedLineLocationBinding>() {

    /**
     * Reassigned on every valid add click, so it holds only the most recently opened dialog.
     */
    private var dialog: DisconnectionTypesDialog? = null
    /**
     * Stays null until the terms observer delivers non-null text; until then tapping the terms
     * link does nothing.
     */
    private var termsFragment: TermsAndConditionsFragment? = null

    private val viewModel: ChangeFixedLineLocationVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentChangeFixedLineLocationBinding {
        return FragmentChangeFixedLineLocationBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        onTermsClick()
        initTerms()
        onAddClick()
        initStreet()
        initNearby()
    }

    /**
     * Nearby is the last field, so its callback closes the soft keyboard rather than moving focus.
     */
    private fun initNearby() {
        bindEditText(
            binding.nearBy,
            R.string.nearby,
        ) {
            FragmentUtils.closeSoftKeyboard(binding.nearBy.text)
        }
    }

    /**
     * Street's callback moves focus on to the nearby field.
     */
    private fun initStreet() {
        bindEditText(
            binding.street,
            R.string.street
        ) {
            binding.nearBy.root.requestFocus()
        }
    }

    private fun initGovernorate(governorates: List<Governorate>) {
        // Spinner labels come from cityName, so the governorate list is shown by that field.
        bindSpinner(
            binding.governorate,
            governorates.map { it.cityName },
            R.string.governorate
        ) {
            viewModel.selectGovernorate(it)
            // Resetting the city spinner keeps a city from the previous governorate from staying
            // selected.
            resetSpinner(binding.city)
        }

        // The view model's selection is set to index 0 right after binding, whether or not the
        // user has picked anything.
        viewModel.selectGovernorate(0)
    }

    private fun initCity(cities: List<City>) {
        bindSpinner(
            binding.city,
            cities.map { it.name },
            R.string.city,
            binding.governorate.hint
        ) {
            viewModel.selectCity(it)
            resetSpinner(binding.area)
        }

        // Same as for governorates: the view model starts at the first city.
        viewModel.selectCity(0)
    }

    /**
     * Area is the end of the chain, so there is no selection callback and no spinner to reset.
     */
    private fun initArea(areas: List<Area>) {
        bindSpinner(
            binding.area,
            areas.map { it.name },
            R.string.area,
            binding.city.hint
        )
    }

    private fun initTerms() {
        binding.termsLayout.termsAndConditions.let { textView ->
            val padding = FragmentUtils.dpToPx(24, requireContext().resources.displayMetrics)
            textView.setPadding(
                textView.paddingLeft,
                textView.paddingTop,
                textView.paddingRight,
                padding
            )
        }
    }

    private fun onAddClick() {
        binding.add.setOnClickListener {
            if (isValidForm()) {
                openDisconnectionTypesDialog()
            }
        }
    }

    /**
     * Every check runs instead of returning early, so all missing fields are marked at once;
     * spinner errors are cleared when valid, but text field errors are only set here and never
     * cleared.
     */
    private fun isValidForm(): Boolean {
        with(binding) {
            var isValidForm = true

            // A visible hint means nothing has been selected yet
            if (governorate.hint.visibility == View.VISIBLE) {
                setSpinnerError(governorate, true)
                isValidForm = false
            } else {
                setSpinnerError(governorate, false)
            }

            if (city.hint.visibility == View.VISIBLE) {
                setSpinnerError(city, true)
                isValidForm = false
            } else {
                setSpinnerError(city, false)
            }

            if (area.hint.visibility == View.VISIBLE) {
                setSpinnerError(area, true)
                isValidForm = false
            } else {
                setSpinnerError(area, false)
            }

            // isNullOrEmpty passes whitespace-only text, so a single space counts as filled.
            if (street.text.text.isNullOrEmpty()) {
                setEditTextStatus(FormEditTextItemStatus.ERROR, street)
                isValidForm = false
            }

            if (nearBy.text.text.isNullOrEmpty()) {
                setEditTextStatus(FormEditTextItemStatus.ERROR, nearBy)
                isValidForm = false
            }

            return isValidForm
        }
    }

    private fun openDisconnectionTypesDialog() {
        with(binding) {
            // The callback reads the spinner positions when it runs, not when the dialog opens.
            dialog = DisconnectionTypesDialog(viewModel) {
                // Positions are sent rather than items, so they must index the same lists the view
                // model last published.
                viewModel.changeLocation(
                    governorate.spinner.selectedItemPosition,
                    city.spinner.selectedItemPosition,
                    area.spinner.selectedItemPosition,
                    street.text.text.toString(),
                    nearBy.text.text.toString()
                )
            }

            dialog?.show(childFragmentManager)
        }
    }

    private fun onTermsClick() {
        with(binding.termsLayout) {
            // The checkbox icon and its label both toggle the same flag.
            isChecked.setOnClickListener {
                viewModel.changeIsTermsChecked()
            }
            agreeTo.setOnClickListener {
                viewModel.changeIsTermsChecked()
            }
            termsAndConditions.setOnClickListener {
                termsFragment?.let {
                    BottomSheet.show(
                        childFragmentManager,
                        getString(R.string.termsAndCondition),
                        it
                    )
                }
            }
        }
    }

    private fun observeData() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.isTermsChecked.observe(viewLifecycleOwner) { notifyIsTermsChecked(it) }
        viewModel.price.observe(viewLifecycleOwner) { initPrice(it) }
        viewModel.error.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.responseMessage.observe(viewLifecycleOwner) { showSuccessMessage(it) }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
        viewModel.terms.observe(viewLifecycleOwner) { initTermsFragment(it) }
        viewModel.governoratesList.observe(viewLifecycleOwner) { initGovernorate(it) }
        viewModel.citiesList.observe(viewLifecycleOwner) { initCity(it) }
        viewModel.areasList.observe(viewLifecycleOwner) { initArea(it) }
    }

    private fun initTermsFragment(terms: String?) {
        // A null value is ignored and any earlier terms fragment is kept.
        if (terms != null) {
            termsFragment = TermsAndConditionsFragment(terms)
        }
    }

    private fun initPrice(price: Double) {
        // The raw Double goes into the string, so 25.0 is shown as "25.0".
        binding.amount.text = getString(R.string.price_with_ils, price.toString())
    }

    private fun showSuccessMessage(message: String?) {
        message?.let {
            openSuccessDialog(message) {
                back()
            }

            // clearData runs right after the dialog opens, not when it closes; going back happens
            // only in the dialog's callback.
            viewModel.clearData()
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not a NavigationActivity.
     */
    private fun back() {
        (requireActivity() as NavigationActivity).back()
    }

    /**
     * A null value leaves the views as they are; while loading only the progress view is shown,
     * and the form, button, background and price are hidden.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(it)
            binding.scroll.visible(!it)
            binding.actionBg.visible(!it)
            binding.add.visible(!it)
            binding.amountLayout.visible(!it)
        }
    }

    private fun showErrorMessage(error: String?) {
        error?.let {
            openErrorDialog(error)
            // onErrorShown is called as soon as the error dialog is opened.
            viewModel.onErrorShown()
        }
    }

    /**
     * A null value is skipped; otherwise the icon and the add button's enabled state both follow
     * the flag.
     */
    private fun notifyIsTermsChecked(isTermsChecked: Boolean?) {
        if (isTermsChecked != null) {
            binding.termsLayout.isChecked.loadImage(
                if (isTermsChecked) R.drawable.ic_checked_terms else R.drawable.ic_un_checked_terms
            )

            binding.add.isEnable(isTermsChecked)
        }
    }

}
