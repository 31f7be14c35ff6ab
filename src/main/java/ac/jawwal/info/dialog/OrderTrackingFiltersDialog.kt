/*
 * A dialog that lets the user pick an order-tracking filter from a number picker and hands the
 * choice back to the shared view model. The binding is inflated in onCreateDialog, returned as the
 * content view in onCreateView, and released in onDestroyView. onViewCreated wires both buttons,
 * observes the view model's selected position, which rebuilds the picker from the view model's
 * filter list, and then applies theme colours. Confirm sends the picker's current index to
 * changeSelectedFilter and dismisses, while cancel only dismisses.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogOrderTrackingFiltersBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.order_tracking.viewmodel.OrderTrackingVM
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class OrderTrackingFiltersDialog(private val viewModel: OrderTrackingVM) :
    BaseProfileDialogFragment() {

    private var _binding: DialogOrderTrackingFiltersBinding? = null
    /**
     * Throws if read before onCreateDialog has run or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because DialogFragment calls onCreateDialog before onCreateView, which
        // only returns the root that this call already built.
        _binding = DialogOrderTrackingFiltersBinding
            .inflate(LayoutInflater.from(context))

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
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onConfirmClick()
        onCancelClick()
        observeData()
        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.getDefaultTheme())
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view, and every new
        // position rebuilds the picker's values and selection.
        viewModel.selectedFilterPosition.observe(viewLifecycleOwner, this::initFilters)
    }

    private fun setLoading(loading: Boolean?) {
        loading?.also {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
            binding.mainLayout.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    private fun setThemeOnView(currentTheme: ThemeInfo, defaultTheme: ThemeInfo) {
        /** set gradient background color to picked number */
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            currentTheme.primaryButtonGradient1Color.hex,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primaryButtonGradient1Color.hex,
            defaultTheme.primarySolidColor.hex,
            34,
            15,
            28,
            28,
            28,
            28
        )

        /** set selected text color to picked number */
        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            currentTheme.unpaidTextColor.hex,
            defaultTheme.unpaidTextColor.hex
        )

        /** set gradient to confirm button */
        ThemeUtil.setGradient(
            binding.confirm,
            currentTheme.primaryButtonGradient1Color.hex,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primaryButtonGradient1Color.hex,
            defaultTheme.primarySolidColor.hex
        )
    }

    private fun initFilters(position: Int?) {
        binding.apply {
            // Requires the filters LiveData to already hold a list, or this throws; each filter's
            // value is a string resource id turned into its label.
            val list = viewModel.filters.value!!
                .map { getString(it.value) }
                .toTypedArray()

            (numberPicker).apply {
                minValue = 0
                // With three filters, the labels sit at indices 0 to 2, so the picker's range is
                // 0..2.
                maxValue = list.lastIndex
                displayedValues = list
                // A null position selects the first filter.
                value = position ?: 0
                selectedTextSize = R.dimen.font_18
                textSize = R.dimen.font_large
            }
        }
    }

    private fun initViews() {
        binding.apply {
            title.setGradientTextColor()
            cancel.setTint(R.color.windowBackground)
        }
    }

    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener { dismiss() }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // The picker's value is an index into the filters list, the same index space the
            // observed selected position uses.
            viewModel.changeSelectedFilter(binding.numberPicker.value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no views after its view is destroyed.
        _binding = null
    }
}
