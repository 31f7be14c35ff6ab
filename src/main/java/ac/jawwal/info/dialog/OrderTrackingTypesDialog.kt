/*
 * Shows a picker of order-tracking types held by the shared OrderTrackingVM and writes the chosen
 * index back to it. The view binding is inflated in onCreateDialog, returned as the root in
 * onCreateView and released in onDestroyView, so it is only usable between those calls.
 * onViewCreated wires the buttons, then observes selectedTypePosition, and each value it receives
 * rebuilds the picker from the view model's types list. Confirming hands the picked index to the
 * view model, dismisses the dialog and then asks the view model to filter orders.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogOrderTrackingTypesBinding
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

import androidx.core.view.isVisible

class OrderTrackingTypesDialog(private val viewModel: OrderTrackingVM) : BaseProfileDialogFragment() {

    private var _binding: DialogOrderTrackingTypesBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so inflating here makes
        // binding.root ready when onCreateView returns it.
        _binding = DialogOrderTrackingTypesBinding.inflate(LayoutInflater.from(context))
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

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is cleared.
        viewModel.selectedTypePosition.observe(viewLifecycleOwner) {

            initTypes(it)
        }
    }

    private fun setLoading(loading: Boolean?) {
        // A null flag leaves both the loading view and the main layout as they are.
        if (loading != null) {
            binding.loading.isVisible = loading
            binding.mainLayout.isVisible = !loading
        }
    }

    private fun setThemeOnView(
        currentTheme: ThemeInfo,
        defaultTheme: ThemeInfo
    ) {
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            currentTheme.primaryButtonGradient1Color.hex,
            currentTheme.primarySolidColor.hex,
            defaultTheme.primaryButtonGradient1Color.hex,
            defaultTheme.primarySolidColor.hex, 34, 34,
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

    fun initTypes(position: Int?) {
        // Requires types to hold a list already; the picker's range and labels are rebuilt from it
        // on every emission.
        val orderTypes = viewModel.types.value!!.map {

            it
        }.toTypedArray()

        binding.numberPicker.apply {
            minValue = 0
            // The picker works on indices: with three types maxValue is 2 and the labels map
            // one-to-one onto 0..2.
            maxValue = orderTypes.size - 1
            displayedValues = orderTypes
            // A null position selects the first type.
            value = position?:0

            setSelectedTextSize(R.dimen.font_18)
            setTextSize(R.dimen.font_large)
        }
    }

    private fun initViews() {
        binding.apply {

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

            // The index is handed over before dismissing, and filterOrders is only called after
            // changeSelectedType has run.
            viewModel.changeSelectedType(binding.numberPicker.value)
            dismiss()
            viewModel.filterOrders()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
