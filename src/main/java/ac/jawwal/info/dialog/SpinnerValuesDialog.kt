/*
 * Shows a caller-supplied list of strings in a number picker and reports the chosen index through
 * the onItemSelected callback. Everything it shows comes in through the constructor, so it reads
 * no shared state and fills the picker only once. The binding is inflated in onCreateDialog,
 * returned as the root in onCreateView and cleared in onDestroyView. In between, onViewCreated
 * sets the title from label, wires the buttons, fills the picker with defaultIndex preselected and
 * applies the current theme.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSpinnerValuesBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class SpinnerValuesDialog(
    private val dataList: List<String>,
    private val label: String,
    private val defaultIndex: Int? = null,
    private val onItemSelected: (index: Int) -> Unit
) : BaseProfileDialogFragment() {

    private var _binding: DialogSpinnerValuesBinding? = null
    /**
     * Only usable from onCreateDialog until onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog runs before onCreateView, so the root view already exists when
        // onCreateView returns it.
        _binding = DialogSpinnerValuesBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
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

        initViews()

        onConfirmClick()
        onCancelClick()

        observeData()

        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.defaultTheme)
    }

    private fun observeData() {

        // Fills the picker a single time from the constructor data; no later updates arrive.
        initTypes(defaultIndex)

    }

    private fun setThemeOnView(
        currentTheme: ThemeInfo,
        defaultTheme: ThemeInfo
    ) {
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            currentTheme.primaryButtonGradient1Color.hex,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primaryButtonGradient1Color.hex,
            defaultTheme.primarySolidColor.hex, 34, 15,
            28, 28,
            28, 28
        )

        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primarySolidColor.hex
        )

        ThemeUtil.setGradient(
            binding.confirm,
            currentTheme.primaryButtonGradient1Color.hex,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primaryButtonGradient1Color.hex,
            defaultTheme.primarySolidColor.hex, 0f, 0
        )
    }

    private fun initTypes(position: Int?) {
        // The identity map only serves to produce the array that displayedValues needs.
        val orderTypes = dataList.map {

            it
        }.toTypedArray()

        binding.numberPicker.apply {
            minValue = 0
            // Indices stand in for the values: for ["A", "B", "C"] the range is 0..2 and index 1
            // shows "B".
            maxValue = orderTypes.size - 1
            displayedValues = orderTypes
            // Without defaultIndex the first entry is preselected.
            value = position?:0

            setSelectedTextSize(R.dimen.font_normal)
            setTextSize(R.dimen.font_small)
        }
    }

    private fun initViews() {
        binding.apply {

            title.text = label

            title.setGradientTextColor()

            cancel.setTint(R.color.windowBackground)
        }
    }

    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener {

            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {

            // The caller receives an index into dataList, not the string itself, and the callback
            // runs before the dialog is dismissed.
            onItemSelected(binding.numberPicker.value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; any access after this point throws.
        _binding = null
    }
}
