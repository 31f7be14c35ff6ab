/*
 * Shows a wheel picker of the options held by `ManageSwitchVM` and, on confirm, sends the picked
 * index back through `changeSelectedOption`. The binding is inflated in `onCreateDialog`, handed
 * out by `onCreateView` and cleared in `onDestroyView`, so views can only be touched between those
 * calls. Each time `selectedOption` emits, the picker is rebuilt from `options` and moved to that
 * option. Click handlers and theme colours are set up once, when the view is created.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogOrderTrackingTypesBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.manage_switch.model.SwitchOptions
import ac.jawwal.info.ui.main.manage_switch.viewmodel.ManageSwitchVM
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class SwitchManagementDialog(
    private val viewModel: ManageSwitchVM
) : BaseProfileDialogFragment() {

    private var _binding: DialogOrderTrackingTypesBinding? = null
    /**
     * Throws if read before `onCreateDialog` has inflated the layout or after `onDestroyView` has
     * cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because a `DialogFragment` calls `onCreateDialog` before `onCreateView`,
        // and `onCreateView` only returns this root.
        _binding = DialogOrderTrackingTypesBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onConfirmClick()
        onCancelClick()
        observeData()
        setThemeOnView(
            ThemeUtil.getCurrentTheme(requireContext()),
            ThemeUtil.defaultTheme
        )
    }

    private fun observeData() {
        // Tied to `viewLifecycleOwner`, so emissions stop once the view is destroyed and `binding`
        // is no longer valid.
        viewModel.selectedOption.observe(viewLifecycleOwner) { initTypes(it) }
    }

    private fun setLoading(isLoading: Boolean?) {
        isLoading ?: return

        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mainLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun setThemeOnView(current: ThemeInfo, info: ThemeInfo) {
        // Colours come from the current theme, with the default theme passed alongside each one.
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

    private fun initTypes(position: SwitchOptions?) {
        // The picker range follows the option list. For example, three options give `minValue` 0,
        // `maxValue` 2, and the three options as labels.
        val types = viewModel.options.value?.toTypedArray()
        binding.numberPicker.apply {
            minValue = 0
            maxValue = types!!.lastIndex
            displayedValues = types
            // The option's `id` is used directly as the picker index. Ids must therefore equal
            // their position in `options` and fall within `0..lastIndex`.
            value = position!!.id
            setSelectedTextSize(R.dimen.font_huge)
            setTextSize(R.dimen.font_large)
        }
    }

    private fun initViews() {
        binding.title.setGradientTextColor()
        binding.cancel.setTint(R.color.windowBackground)
    }

    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener {
            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // The picker value is the index of the shown option, and it is passed on unchanged as
            // the new selection.
            viewModel.changeSelectedOption(binding.numberPicker.value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }
}
