/*
 * Lets the user pick a SIM swap reason with a number picker filled from the view model's reason
 * list, and sends the picked index back through changeSimSwapReason on confirm. The view model is
 * set only through the secondary constructor; the no-argument constructor leaves it unset. The
 * binding is inflated in onCreateDialog, returned in onCreateView, and cleared in onDestroyView.
 * onViewCreated applies corporate colours to the picker background, the picker text and both
 * buttons.
 */
package ac.jawwal.info.dialog.model

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogOrderTrackingTypesBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SIMSwapReason
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.viewmodel.SIMSwapVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.isGone
import androidx.core.view.isVisible

class ReasonSelectionDialog(): BaseProfileDialogFragment() {
    /**
     * Reading this throws UninitializedPropertyAccessException if the dialog was built with the
     * no-argument constructor.
     */
    private lateinit var viewModel: SIMSwapVM
    constructor(viewModel: SIMSwapVM) : this() { this.viewModel = viewModel }

    private var _binding: DialogOrderTrackingTypesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated before onCreateView, which only returns the root.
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
        // Restored by the system without the caller's view model: closed at once.
        if (savedInstanceState != null) return dismiss()
        initViews()
        onConfirmClick()
        onCancelClick()
        observeData()
        initTitle()
        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.getDefaultTheme())
    }

    private fun observeData() {
        // Every emission of the reason list rebuilds the picker's range and labels.
        viewModel.simSwapReasons.observe(viewLifecycleOwner) {
            initTypes(it)
        }
    }

    private fun setLoading(loading: Boolean?) {
        // A null value leaves both views unchanged. true shows the spinner and hides the main
        // layout, and false does the reverse.
        loading?.let {
            binding.loading.isVisible = it
            binding.mainLayout.isGone = it
        }
    }

    private fun setThemeOnView(current: ThemeInfo, info: ThemeInfo) {
        binding.pickerItemBg.background =
            ThemeUtil.createGradient(
                ThemeUtil.getCorpColor(),
                ThemeUtil.getCorpColor(),
                ThemeUtil.getCorpColor(),
                ThemeUtil.getCorpColor(),
                15,
                15,
                28,
                28,
                28,
                28
            )
        // The same corporate colour is passed in both colour slots of the picker text.
        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            ThemeUtil.getCorpColor(),
            ThemeUtil.getCorpColor()
        )
        // Both buttons are restyled to the corporate look, and confirm gets the corporate button
        // background.
        binding.cancel.changeThemeToCorp()
        binding.confirm.apply {
            text = text
            setBackgroundResource(R.drawable.corp_button_bg)
        }
    }

    private fun initTypes(it: List<SIMSwapReason>?) {
        binding.apply {
            // This reads the LiveData's current value with !!, not the parameter, and keeps only
            // each reason's text.
            val types = viewModel.simSwapReasons.value!!.map { it.text.toString() }.toTypedArray()
            numberPicker.apply {
                minValue = 0
                // The range is fitted to the array. For example, three reasons give minValue 0 and
                // maxValue 2, so displayedValues covers exactly the three picker positions.
                maxValue = types.lastIndex
                displayedValues = types
                setSelectedTextSize(R.dimen.font_huge)
                setTextSize(R.dimen.font_large)
            }
        }
    }

    private fun initViews() {
        binding.cancel
            .setTint(R.color.windowBackground)
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
        binding.title.text = getString(R.string.sim_swap_choose_sim_swap_reason)
    }

    private fun onCancelClick() {
        binding.cancel.button.setOnClickListener {
            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // The picker value is the index into the reason list, so the third reason sends 2.
            viewModel.changeSimSwapReason(binding.numberPicker.value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding no longer holds views once the view is destroyed.
        _binding = null
    }

}
