/*
 * Provides a screen for replacing an existing selected number with a new one. The arguments supply
 * the old number ("phone_number"), the number type ("number_type") and the entry id ("faf_id").
 * The type is posted into the view model, and its observer sets the dialing prefix and shows or
 * hides the flag picker. A text watcher enables confirm only for non-empty input. Confirm builds
 * the server number from the type, the text and the chosen country, then sends old and new numbers
 * to replaceFafs, whose LiveData results drive the success dialog, the error dialog and the button
 * spinner.
 */
package ac.jawwal.info.ui.services.selected_numbers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentReplaceNumbersBinding
import ac.jawwal.info.ui.services.selected_numbers.model.AddFafParams
import ac.jawwal.info.ui.services.selected_numbers.model.ReplaceFafsParams
import ac.jawwal.info.ui.services.selected_numbers.model.ValidationFafType
import ac.jawwal.info.ui.services.selected_numbers.viewmodel.SelectedNumbersVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.isEnableView
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.flags.IsoCountryCodes
import ac.jawwal.info.widget.flags.IsoCountryInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class ReplaceNumberFragment : BaseFragment<FragmentReplaceNumbersBinding>() {

    private val viewModel: SelectedNumbersVM by viewModels()

    private var countryFragment: CountryNumbersPickerFragment? = null
    private var countriesBottomSheet: BottomSheet? = null

    /**
     * Chosen country for international numbers, passed to prepareNumberForServer. It is null until
     * the International type is applied, and afterwards changed only by a pick in the country
     * sheet.
     */
    private var country: IsoCountryInfo? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentReplaceNumbersBinding {
        return FragmentReplaceNumbersBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "phone_number" argument is the number being replaced; it also becomes OldMsisdn on
        // confirm.
        initView(arguments?.getString("phone_number"))
        observeData()
        actions()
    }


    private fun initView(number: String?) {
        binding.viewNumber.btnAddNumbers.setText(R.string.confirm)

        binding.tvAddNumberTitle.text =
            "${getString(R.string.choose_selected_numbers_service_replace)} " +
                    "$number ${getString(R.string.choose_selected_numbers_service_with_number)}"

        // Confirm starts disabled and is re-enabled on each text change only while the field is
        // non-empty, and the click handler checks that state before submitting.
        binding.viewNumber.btnAddNumbers.isEnable(false)
        binding.viewNumber.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.viewNumber.btnAddNumbers.isEnable(!binding.viewNumber.number.text.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
        viewModel.validationFafType.observe(viewLifecycleOwner) { onServiceTypeChanged(it) }
        // Posted after the observer is registered, so onServiceTypeChanged runs with the view
        // ready. A missing argument posts null, which that handler ignores.
        viewModel._validationFafType.postValue(arguments?.getSerializable("number_type") as ValidationFafType?)
        viewModel.error.observe(viewLifecycleOwner) { onErrorReceived(it) }
        viewModel.replaceNumbersFaf.observe(viewLifecycleOwner) { onSuccessfullyReplaceNumber(it) }
        viewModel.animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.viewNumber.btnAddNumbers.setLoading(it)
        }
    }

    private fun onErrorReceived(errorMessage: String?) {
        errorMessage?.let {
            FragmentUtils.showMessageDialog(
                this,
                it
            )
        }
    }

    private fun onServiceTypeChanged(type: ValidationFafType?) {
        type ?: return
        when (type) {
            ValidationFafType.Jawwal -> {
                binding.viewNumber.flag.visible(false)
                binding.viewNumber.arrow.visible(false)
                binding.viewNumber.numberCode.setText(getString(R.string.login_number_code))
            }

            ValidationFafType.International -> {
                binding.viewNumber.flag.visible(true)
                binding.viewNumber.arrow.visible(true)
                // Each switch to International resets the country to the first entry of
                // IsoCountryCodes, discarding an earlier pick.
                country = IsoCountryCodes.returnFirstCode()
                binding.viewNumber.numberCode.setText(country?.calling)
                binding.viewNumber.flag.setText(country?.flagEmoji)
            }
        }
    }

    private fun onSuccessfullyReplaceNumber(number: String) {
        // Logs the analytics event before showing the dialog; the dialog's close callback is
        // empty, so nothing runs after it.
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("sub_replace_faf"))
        openSuccessDialog(number) {
        }
    }


    // Only the animated loading state drives the button spinner; this resets it.
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.viewNumber.btnAddNumbers.setLoading(false)
        }
    }

    private fun actions() {


        binding.viewNumber.viewClickSide.setOnClickListener {
            // The sheet opens only for the International type; taps while the type is Jawwal or
            // unset do nothing.
            viewModel.validationFafType.value?.let {
                if (it == ValidationFafType.International) {
                    showCountrySheet()
                }
            }
        }

        binding.viewNumber.btnAddNumbers.setOnClickListener {
            if (it.isEnableView()) {
                // The type is passed in its string form, so an unset type becomes "null", and
                // country is used as last chosen or reset.
                val number = AddFafParams.prepareNumberForServer(
                    validationFafType = viewModel.validationFafType.value.toString(),
                    number = binding.viewNumber.number.text.toString(),
                    country
                )

                // Needs both "faf_id" and "phone_number" arguments, since a missing one throws at
                // the !! before any request is made.
                viewModel.replaceFafs(
                    ReplaceFafsParams(
                        Faf = arguments?.getString("faf_id")!!,
                        NewMsisdn = number,
                        OldMsisdn = arguments?.getString("phone_number")!!
                    )
                )
            }
        }
    }

    private fun showCountrySheet() {
        // A new picker is created on each open, and its choice is routed to countryClicked.
        countryFragment = CountryNumbersPickerFragment().also {
            countriesBottomSheet = BottomSheet.show(
                childFragmentManager,
                getString(R.string.choose_selected_numbers_service_replace_number),
                it
            )
            it.setOnCountryChoice(::countryClicked)
        }
    }

    private fun countryClicked(country: IsoCountryInfo?) {
        country ?: return
        this.country = country
        countriesBottomSheet?.apply {
            // Dismisses only while the sheet is attached and not already being removed, so
            // repeated picks don't dismiss it twice.
            if (isAdded && !isRemoving) dismiss()
        }
        // Updates the prefix and flag to the new country so the field matches what confirm will
        // send.
        binding.viewNumber.numberCode.setText(country.calling)
        binding.viewNumber.flag.setText(country.flagEmoji)
    }

}
