/*
 * Asks `PaltelHomeVM` to load switch numbers and shows its loading state. It then lists only
 * numbers whose status is not `NOT_ALLOWED`, formatted with `GeneralUtils.toDisplayMsisdn`, in a
 * wheel picker. On confirm, the `SwitchNumber` at the picked index goes to `switchToNumber`.
 * `allowedNumbers` is the state shared between building the picker and handling confirm, so picker
 * indices line up with that filtered list. A null or empty result shows `noResult` and hides the
 * picker. The binding lives from `onCreateDialog` to `onDestroyView`.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSwitchNumberBinding
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class SwitchNumberDialog(
    private val viewModel: PaltelHomeVM
) : BaseProfileDialogFragment() {

    private var _binding: DialogSwitchNumberBinding? = null
    private val binding get() = _binding!!
    /**
     * The filtered list behind the picker, kept so a picker index can be mapped back to a
     * `SwitchNumber`. It stays null until `switchNumbers` first emits.
     */
    private var allowedNumbers: List<SwitchNumber>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSwitchNumberBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the observers are attached. `LiveData` still hands the latest
        // value to each observer once it is active, so no result is lost.
        viewModel.getSwitchNumbers()
        initTitle()
        onConfirmClick()
        onCancelClick()
        observeData()
        setThemeOnView(
            ThemeUtil.getCurrentTheme(requireContext()),
            ThemeUtil.defaultTheme
        )
    }

    private fun observeData() {
        // Both observers are bound to the view lifecycle, so callbacks stop before `_binding` is
        // cleared.
        viewModel.switchLoading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.switchNumbers.observe(viewLifecycleOwner) { initPicker(it) }
    }

    private fun setLoading(isLoading: Boolean?) {
        // A null loading value leaves both views as they are.
        isLoading ?: return

        // The spinner and the main content are never visible at the same time.
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mainLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun setThemeOnView(current: ThemeInfo, info: ThemeInfo) {
        binding.pickerItemBg.setBackground(
            ThemeUtil.createGradient(
                current.primaryButtonGradient1Color.hex,
                current.primarySolidColor.hex,
                info.primaryButtonGradient1Color.hex,
                info.primarySolidColor.hex,
                34, 15,
                28, 28,
                28, 28
            )
        )

        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            current.primarySolidColor.hex,
            info.primarySolidColor.hex
        )

        ThemeUtil.setGradient(
            binding.confirm,
            current.primaryButtonGradient1Color.hex,
            current.primarySolidColor.hex,
            info.primaryButtonGradient1Color.hex,
            info.primarySolidColor.hex
        )
    }

    private fun initPicker(numbers: List<SwitchNumber>?) {
        // `status` is compared to the enum's `value`, not to the enum itself. For example, three
        // numbers with one `NOT_ALLOWED` leave two entries, giving picker indices 0 and 1. A null
        // input leaves `allowedNumbers` null, so `isEmptyList` is true.
        allowedNumbers = numbers?.filter { it.status != SwitchNumberStatus.NOT_ALLOWED.value }
        val isEmptyList = allowedNumbers.isNullOrEmpty()

        // When `allowedNumbers` is null the picker is left untouched, and only the visibility
        // toggles below take effect.
        allowedNumbers?.map { GeneralUtils.toDisplayMsisdn(it.serialNumber) }
            ?.toTypedArray()
            ?.let { types ->
                binding.numberPicker.apply {
                    minValue = 0
                    maxValue = types.lastIndex
                    displayedValues = types
                    setSelectedTextSize(R.dimen.font_18)
                    setTextSize(R.dimen.font_large)
                }
            }

        // The empty-state message and the three picker views are shown or hidden together, always
        // in opposite states.
        BindingAdapters.visible(binding.noResult, isEmptyList)

        BindingAdapters.visible(binding.cardPicker, !isEmptyList)
        BindingAdapters.visible(binding.pickerItemBg, !isEmptyList)
        BindingAdapters.visible(binding.numberPicker, !isEmptyList)

    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener {
            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // `getOrNull` returns null for an index outside the list or when no list has loaded.
            // In that case nothing is switched, but the dialog still closes.
            allowedNumbers?.getOrNull(binding.numberPicker.value)?.let { viewModel.switchToNumber(it) }
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so `binding` is not used against destroyed views.
        _binding = null
    }
}
