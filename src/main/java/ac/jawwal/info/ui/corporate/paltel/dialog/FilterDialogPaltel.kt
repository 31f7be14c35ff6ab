/*
 * Shows a picker dialog for one of two filters on the corporate accounts-lines screen: a district
 * list when `filter` is "district", or a fixed active/inactive status choice for any other value.
 * The initial selection comes from observing `viewModel.selectedPosition`, and each emission
 * rebuilds the picker. On confirm, the picked index goes back to the view model through
 * `changeSelected` or `changeSelectedType`, and then the dialog dismisses. The view binding is
 * inflated in `onCreateDialog`, returned by `onCreateView` and released in `onDestroyView`, so it
 * is only usable between those calls.
 */
package ac.jawwal.info.ui.corporate.paltel.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSwitchNumberBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * The view model and filter mode arrive through the constructor, and `filter` is compared by exact
 * string match in every place that branches.
 */
class FilterDialogPaltel(
    private val viewModel: AccountsLinesVM
    , private val filter: String
) : BaseProfileDialogFragment() {
    /**
     * Nullable backing field so the view hierarchy can be released in `onDestroyView` while the
     * fragment instance lives on.
     */
    private var _binding: DialogSwitchNumberBinding? = null

    // This property is only valid between onCreateDialog and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Inflates the binding here because a DialogFragment calls `onCreateDialog` before
     * `onCreateView`, which only hands back this already inflated root.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSwitchNumberBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        onConfirmClick()
        onCancelClick()
        observeData()
        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.defaultTheme)
    }

    /**
     * Observing with `viewLifecycleOwner` stops updates once the view is destroyed. Both branches
     * read the same `selectedPosition` and differ only in which item list they build.
     */
    private fun observeData() {
        if (filter == "district") {
            viewModel.selectedPosition.observe(viewLifecycleOwner) {
                initTypesByDistrict(it)
            }
        } else {
            viewModel.selectedPosition.observe(viewLifecycleOwner) {
                initTypes(it)
            }
        }
    }

    private fun setThemeOnView(current: ThemeInfo, defaultTheme: ThemeInfo) {
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            ThemeUtil.corpColor,
            ThemeUtil.corpColor,
            ThemeUtil.corpColor,
            ThemeUtil.corpColor,
            15,
            15,
            28,
            28,
            28,
            28
        )

        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            ThemeUtil.corpColor, ThemeUtil.corpColor
        )
        binding.numberPicker.setTextColorResource(R.color.corp_tint_secondary)
        binding.confirm.applyCorporateTheme(getString(R.string.confirm))
        binding.cancel.changeThemeToCorp()
    }

    /**
     * Two fixed entries give indexes 0 = active and 1 = inactive, so the range is 0..1. A null
     * position selects index 0.
     */
    private fun initTypes(position: Int?) {
        binding.numberPicker.apply {
            val mStringItems = arrayOf(getString(R.string.active), getString(R.string.inactive))
            minValue = 0
            maxValue = mStringItems.size - 1
            displayedValues = mStringItems
            value = position ?:0
            this.setSelectedTextSize(R.dimen.font_normal)
            this.setTextSize(R.dimen.font_small)
        }
    }

    /**
     * `viewModel.types` must already hold a list when `selectedPosition` emits, or the `!!`
     * throws. For example, three districts give a range of 0..2 with the labels in list order.
     */
    private fun initTypesByDistrict(position: Int?) {
        binding.numberPicker.apply {
            val mStringItems = viewModel.types.value!!.toTypedArray()
            minValue = 0
            maxValue = mStringItems.size - 1
            displayedValues = mStringItems
            value = position ?: 0
            this.setSelectedTextSize(R.dimen.font_normal)
            this.setTextSize(R.dimen.font_small)
        }
    }

    /**
     * The title string follows the same "district" test as the picker contents and the confirm
     * action.
     */
    private fun initTitle() {
        binding.title.also { view ->
            view.setGradientTextColor(isCorp = true)
        }.setText(
            getString(
                if (filter == "district") R.string.filter_by_district else R.string.filter_result
            )
        )
    }

    /**
     * The listener is attached to the inner `button` of the cancel view, and it dismisses without
     * touching the view model.
     */
    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sends the picker's 0-based index into the displayed items, not the label text, so the view
     * model must map it back with the same ordering.
     */
    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            if (filter == "district")
                viewModel.changeSelected(binding.numberPicker.value)
            else
                viewModel.changeSelectedType(binding.numberPicker.value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any later `binding` access fails fast instead of holding a
        // destroyed view.
        _binding = null
    }
}
