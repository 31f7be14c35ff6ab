/*
 * Shows a corporate-themed dialog where the user picks an order status filter from a number picker
 * and hands the chosen position to the view model. The status list is seeded from the
 * constructor's selected status, with one entry each for all, success, in progress and failed.
 * onCreateDialog inflates the binding, onViewCreated wires the title, theme, buttons and picker,
 * and confirm passes the picker's position to changeStatus before dismissing. The view model
 * arrives only through the secondary constructor, so confirm works only on instances built that
 * way.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSwitchNumberBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.orders.adapter.OrderDetailsFilterAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.enums.OrderStatus
import ac.jawwal.info.ui.corporate.jawwal.orders.model.FilterItem
import ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel.OrderDetailsViewModel
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class OrderDetailsCorporateFilterDialogFragment(selectedFilterStatus: Int? = null) :
    BaseProfileDialogFragment() {
    /**
     * Set only by the secondary constructor; confirm reads it, so an instance built with the
     * primary constructor alone throws on confirm.
     */
    private lateinit var viewModel: OrderDetailsViewModel
    constructor(viewModel: OrderDetailsViewModel, selectedFilterStatus: Int? = null) : this(selectedFilterStatus) {
        this.viewModel = viewModel
    }
    private var _binding: DialogSwitchNumberBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val adapter: OrderDetailsFilterAdapter by lazy {
        OrderDetailsFilterAdapter(GenericClick {
            selectStatus(it)
        })
    }

    /**
     * Order matters: picker positions 0 to 3 map to these entries in turn, and confirm sends the
     * position, not the status value. With no selected status the "all" entry starts selected.
     */
    private val statusList = mutableListOf(
        FilterItem(
            selectedFilterStatus == null,
            null,
            R.string.order_status_all
        ),
        FilterItem(
            selectedFilterStatus == OrderStatus.SUCCESS.value,
            OrderStatus.SUCCESS.value,
            R.string.order_status_success
        ),
        FilterItem(
            selectedFilterStatus == OrderStatus.IN_PROGRESS.value,
            OrderStatus.IN_PROGRESS.value,
            R.string.order_status_in_progress
        ),
        FilterItem(
            selectedFilterStatus == OrderStatus.FAILED.value,
            OrderStatus.FAILED.value,
            R.string.order_status_failed
        )
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSwitchNumberBinding.inflate(LayoutInflater.from(context))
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
    ): View? {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model: closed at once.
        if (savedInstanceState != null) return dismiss()
        initTitle()
        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.defaultTheme)
        onConfirmClick()
        onCancelClick()
        // Starts the picker on the pre-selected entry; indexOfFirst gives -1 when no entry
        // matches, which becomes null and then position 0.
        initAdapter(statusList.indexOfFirst { it.isSelected }.takeIf { it >= 0 })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Marks only the clicked entry as selected and rebuilds the picker at its position; indexOf
     * gives -1 for an item not in the list, which clears every flag.
     */
    private fun selectStatus(status: FilterItem) {
        val pos = statusList.indexOf(status)
        statusList.indices.forEach { index ->
            statusList[index].isSelected = index == pos
        }

        initAdapter(pos)
    }

    /**
     * Reconfigures the picker from statusList on each call: range 0 to the last index, labels from
     * each entry's titleRes, and value 0 when no position is given.
     */
    private fun initAdapter(selectedPosition: Int?) = with(binding) {
        val allStatus = statusList
        Log.d("statusList", "" + statusList)

        numberPicker.apply {
            minValue = 0
            maxValue = allStatus.lastIndex
            displayedValues =
                allStatus.map { context.getString(it.titleRes) }.toTypedArray()
            value = selectedPosition ?: 0
            setSelectedTextSize(R.dimen.font_normal)
            setTextSize(R.dimen.font_small)
        }

    }

    /**
     * Applies the corporate colour to the picker's highlight background, its selected and
     * unselected text, and both buttons.
     */
    private fun setThemeOnView(currentTheme: ThemeInfo, defaultTheme: ThemeInfo) {
        binding.pickerItemBg.background = ThemeUtil.createGradient(
            startColor = ThemeUtil.corpColor,
            centerColor = ThemeUtil.corpColor,
            secondStartColor = ThemeUtil.corpColor,
            secondCenterColor = ThemeUtil.corpColor,
            endX = 34,
            endY = 15,
            bottomLeftRadius = 28,
            bottomRightRadius = 28,
            topLeftRadius = 28,
            topRightRadius = 28
        )

        ThemeUtil.setSelectedTextColor(
            binding.numberPicker,
            ThemeUtil.corpColor,
            ThemeUtil.corpColor
        )
        binding.numberPicker.setTextColorResource(R.color.corp_tint_secondary)
        binding.confirm.applyCorporateTheme(getString(R.string.confirm))
        binding.cancel.changeThemeToCorp()

    }


    private fun initTitle() {
        binding.apply {
            title.setGradientTextColor(isCorp = true)
            title.text = getString(R.string.order_status)
        }
    }

    private fun onCancelClick() {
        binding.apply {
            cancel.button.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun onConfirmClick() {
        binding.apply {
            confirm.setOnClickListener {
                // Sends the raw picker position, for example 2 for in progress in the list's
                // order, so reordering statusList changes what the view model receives.
                viewModel.changeStatus(numberPicker.value)
                Log.d("getSelectedStatus()?.status", "" + numberPicker.value)
                dismiss()
            }
        }
    }


}
