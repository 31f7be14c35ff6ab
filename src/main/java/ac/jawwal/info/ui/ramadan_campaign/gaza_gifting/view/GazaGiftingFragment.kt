/*
 * Runs a screen where the user enters a phone number and gifts the balance shown by
 * RamadanGazaGiftVM to that number. Text watchers on the number field strip dialing prefixes and
 * formatting symbols and enable the action button once the text passes a phone check. A click runs
 * validate(), then a confirmation dialog, and only confirming calls viewModel.sendAmount. The view
 * model's LiveData drive the rest: amount fills the description, loading swaps the spinner and
 * main content, terms builds the bottom-sheet fragment, and results or errors open dialogs.
 */
package ac.jawwal.info.ui.ramadan_campaign.gaza_gifting.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentGazaGiftingBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.ramadan_campaign.gaza_gifting.viewmodel.RamadanGazaGiftVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class GazaGiftingFragment : BaseFragment<FragmentGazaGiftingBinding>() {
    private val viewModel: RamadanGazaGiftVM by viewModels()
    override fun setupBinding(inflater: LayoutInflater): FragmentGazaGiftingBinding =
        FragmentGazaGiftingBinding.inflate(inflater)

    /**
     * Assigned only by initTermsFragment. Reading it before then throws, so the click handler
     * checks isInitialized first.
     */
    private lateinit var termsFragment: TermsAndConditionsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered on viewLifecycleOwner, so they attach here after the view
        // exists and detach when it is destroyed.
        observeData()
        onTermsClick()
        initUi()
    }

    private fun initUi() {
        // Rechecks the button after every edit. This includes the edits made by the normalizing
        // watcher's setText calls, because setText fires every registered watcher again.
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }

        })
        // The button starts disabled and is enabled only by checkButton once the field holds a
        // number that passes the phone check.
        binding.action.button.isEnable(false)
        binding.terms.agreeTo.text=getString(R.string.for_campaign)
        BindingAdapters.visible(binding.terms.isChecked,false)
        // The listener is on the root of the action view. validate() shows the alert and the error
        // background itself, and the dialog text bolds the current amount value and the entered
        // number.
        binding.action.root.setOnClickListener {

            if (validate()) {
                openDialog(
                    getString(
                        R.string.gift_amount,
                        GeneralUtils.bold(viewModel.amount.value.toString()),
                        GeneralUtils.bold(binding.number.text.toString())
                    )
                )
            }
        }
        // Normalizes the entered number: drops international prefixes and formatting symbols
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                val replaceString: String = s.toString();
                Log.d("replaceString",replaceString)
                // Set to true when the text contains any symbol that must be stripped. It does not
                // mean the number is valid.
                var isValid = false
                if (replaceString.startsWith("+972") || replaceString.startsWith("+970") ||
                    replaceString.startsWith("00970") || replaceString.startsWith("00972")
                ) {
                    // Text starting with "00972" enters this branch, so "00972..." is covered
                    // by the "00972" replacement. Example: "+972599123456" becomes "0599123456".
                    val withoutPrefix = replaceString
                        .replace("+972", "0")
                        .replace("+970", "0")
                        .replace("00970", "0")
                        .replace("00972", "0")

                    // setText re-enters every watcher with the shortened text. That text no longer
                    // starts with a prefix, so this branch does not run again for it, and
                    // setSelection keeps the cursor at the end.
                    binding.number.setText(withoutPrefix)
                    binding.number.setSelection(binding.number.length());

                }
                // Example: "059-912 3456" contains '-', so the flag is set and the replacements
                // below produce "0599123456".
                for (c in charArrayOf('-', '.', '(', ')', '*', '#', ' ')) {
                    if (replaceString.contains(c.toString())) {
                        isValid = true
                        break
                    }
                }
                if (isValid) {
                    val withoutSymbols = replaceString
                        .replace("-", "")
                        .replace(".", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("*", "")
                        .replace("#", "")
                        .replace(" ", "")
                    // The stripped text contains none of the symbols, so the nested pass triggered
                    // by this setText makes no further change.
                    binding.number.setText(withoutSymbols)
                    binding.number.setSelection(binding.number.length());
                }

            }
        })
        binding.action.button.setText(R.string.button_gift)
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }

        })
    }

    /**
     * Only titleMsg is passed in this screen, so the header, confirm label and theme always use
     * these defaults. Cancel does nothing.
     */
    private fun openDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm),
        theme: Theme = Theme.DEFAULT
    ) {
        Utils.showDialog(
            childFragmentManager,
            javaClass.name,
            dialogType = DialogType.CONFIRMATION,
            header = headerMsh,
            content = titleMsg,
            confirmText = confirmMsg,
            cancelText = getString(R.string.later),
            onClickCancel = ClickListener { },
            onClickConfirm = ClickListener {

                // The number is read when the user confirms, not when the dialog opens.
                viewModel.sendAmount(binding.number.text.toString())
            },
            theme = theme
        )
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Tints the loading spinner with the current theme's primary color, with the default
        // theme's color as the fallback argument.
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
    }

    private fun checkButton() {
        // This is only the first of the checks validate() runs. The remaining checks happen on
        // click.
        binding.action.button.isEnable(!PatternUtils.isNotValidPhone(binding.number.text.toString()))
    }

    /**
     * termsFragment is only assigned when terms is non-null. The click handler in onTermsClick
     * opens it only once it has been assigned.
     */
    fun initTermsFragment(terms: String?) {
        // A null emission leaves any fragment assigned earlier in place.
        terms?.let {
            termsFragment = TermsAndConditionsFragment(it)

        }
    }

    private fun validate(): Boolean {
        // The checks run in order, and the first one that fails chooses the alert text. isValid
        // becomes true only when all four checks pass.
        var isValid = false

        if (PatternUtils.isNotValid(binding.number.text.toString())) {
            binding.alert.text = getString(R.string.login_validation_empty)
        } else if (PatternUtils.isNotValidPhone(binding.number.text.toString())) {
            binding.alert.text = getString(R.string.login_validation_invalid)
        } else if (PatternUtils.isNotValidPhoneNumber(binding.number.text.toString())) {
            binding.alert.text = getString(R.string.login_validation_invalid)
        } else if (!PatternUtils.isValidMobileNumber(binding.number.text.toString())) {
            binding.alert.text = getString(R.string.login_invalid_phone)
        } else
            isValid = true
        // The alert is shown only on failure. The field background switches between the normal and
        // error drawables each time this runs.
        BindingAdapters.visible(binding.alert, !isValid)
        binding.number.setBackgroundResource(if (isValid) R.drawable.input_bg else R.drawable.input_error_bg)

        return isValid

    }

    fun observeData() {
        viewModel.terms.observe(viewLifecycleOwner, ::initTermsFragment)
        viewModel.getAmountResult.observe(viewLifecycleOwner, ::showSuccessMessage)
        // Null values are ignored. Each non-null value updates the button's loading state and is
        // then reported back through onAnimationLoadingShown.
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.action.button.setLoading(it)
                viewModel.onAnimationLoadingShown()
            }
        }
        viewModel.amount.observe(viewLifecycleOwner) {

            Log.d("ffffddd",it.toString())
            // Only the description is set here. The confirmation dialog reads amount.value again
            // at click time.
            binding.desc.text=getString(R.string.balance_that_can_be_gifted,it.toString())
        }
        viewModel.error.observe(viewLifecycleOwner, ::showGeneralError)
        // An amount error, unlike a general error, also hides the main content and shows the
        // message in tvNoResult.
        viewModel.getAmounError.observe(viewLifecycleOwner, ::showError)

        // The spinner and the main content are always shown in opposite states. Null values are
        // ignored.
        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                BindingAdapters.visible(binding.loading.root, it)
                BindingAdapters.visible(binding.main, !it)
            }
        }
    }

    private fun showError(it: String) {
        FragmentUtils.showMessageDialog(this, it)
        BindingAdapters.visible(binding.main, false)
        BindingAdapters.visible(binding.tvNoResult, true)
        binding.tvNoResult.text = it
    }

    private fun showGeneralError(it: String) {
        FragmentUtils.showMessageDialog(this, it)
    }

    /**
     * A null result is ignored. Otherwise the success dialog's callback navigates back out of this
     * screen.
     */
    fun showSuccessMessage(it: String?) {
        it?.let {
            openSuccessDialog(it) {
                FragmentUtils.back(this)
            }

        }
    }

    private fun onTermsClick() {
        binding.terms.termsAndConditions.text = getString(R.string.terms_and_conditions_ramadan)

        binding.terms.termsAndConditions.setOnClickListener {
            // Tapping the link does nothing until a non-null terms value has built the fragment.
            if (!::termsFragment.isInitialized) return@setOnClickListener
            BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.termsAndCondition),
                fragment = termsFragment
            )
        }
    }
}
