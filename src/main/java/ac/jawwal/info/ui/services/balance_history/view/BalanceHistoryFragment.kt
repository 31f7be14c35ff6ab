/*
 * Shows the user's balance history as a list, with two date fields that set a range in the view
 * model and a dialog that filters the list by type. onViewCreated connects the date fields, asks
 * the view model for the history and attaches the observers. Each result goes to onBalanceData,
 * which fills the shared adapter and points the filter button at that list. The filter dialog
 * works on that list locally and puts the filtered rows back into the same adapter. It does not
 * change the view model's data. _userInfo must be set before any date picker opens.
 */
package ac.jawwal.info.ui.services.balance_history.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBalnceHistoryBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.services.balance_history.adapter.BalanceAdapter
import ac.jawwal.info.ui.services.balance_history.model.deductionResult
import ac.jawwal.info.ui.services.balance_history.viewmodel.BalanceHistoryVM
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.shawnlin.numberpicker.NumberPicker

import java.util.ArrayList
import java.util.Calendar

class BalanceHistoryFragment : BaseFragment<FragmentBalnceHistoryBinding>() {
    /**
     * Set once in onViewCreated. showDatePicker reads it with !!, so it must be non-null by the
     * time a date field is tapped.
     */
    var _userInfo: CustomerInfo? = null
    private val viewModel: BalanceHistoryVM by viewModels()
    /**
     * A single adapter instance serves both the full list from the view model and the filtered
     * lists from the dialog.
     */
    private val adapter: BalanceAdapter by lazy { BalanceAdapter() }
    override fun setupBinding(inflater: LayoutInflater): FragmentBalnceHistoryBinding {
        return FragmentBalnceHistoryBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This takes the current value once and does not observe it, so later changes to the user
        // info do not reach the date limits.
        _userInfo = UserInfoManager.userInfo.value
        val filter = binding.filter
        with(ThemeUtil) { filter.setImageFromTheme(ThemeStatic.filterIcons, ThemeStatic.filterIcons) }

        binding.startDate.setOnClickListener(View.OnClickListener { view1: View? ->
            val from = showDatePicker(R.string.bundle_usage_date_from, viewModel.startDateMillis)
            // The chosen day, in UTC milliseconds, goes to the view model, whose startDate
            // LiveData then updates the field text through observeData.
            from.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener { selection: Long? -> viewModel.setStartDate(selection!!) })
        })
        Log.d("viewModel.getStartDate()", "" + viewModel.startDate)
        binding.endDate.setOnClickListener(View.OnClickListener { view1: View? ->
            val to = showDatePicker(R.string.bundle_usage_date_to, viewModel.endDateMillis)
            to.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener { selection: Long? -> viewModel.setEndDate(selection!!) })
        })
        // The request is sent before the observers attach. This still works because LiveData gives
        // its latest value to an observer when it becomes active.
        viewModel.balanceDeductionHistory()
        binding.recyclerView.setAdapter(adapter)
        observeData()
    }

    fun observeData() {
        // Using the view lifecycle owner removes these observers when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.result.observe(getViewLifecycleOwner(), Observer(this::onBalanceData))
        viewModel.loading.observe(getViewLifecycleOwner(), Observer(this::isLoading))
        // A null date leaves the text already in the field unchanged.
        viewModel.startDate.observe(getViewLifecycleOwner(), Observer { s: String? -> if (s != null) binding.startDate.setText(s) })
        viewModel.endDate.observe(getViewLifecycleOwner(), Observer { s: String? -> if (s != null) binding.endDate.setText(s) })
        viewModel.error.observe(getViewLifecycleOwner(), Observer(this::showMessage))
    }

    private fun showMessage(error: String) {
        with(FragmentUtils) { this@BalanceHistoryFragment.showMessageDialog(error) }
    }

    /**
     * A null value leaves both views as they are. True fades out the list and fades in the
     * progress view, and false does the reverse.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            val loading = it
            with(AnimationUtils) {
                binding.recyclerView.fade(!loading)
                binding.loading.progress.fade(loading)
            }
        }
    }

    /**
     * The pickable range is found from balanceDeductionAllowedDays. With 30 allowed days, startDay
     * is today's UTC midnight minus 30 days. The picker is shown before it is returned, so callers
     * add their listener afterwards, which is still before the user can confirm a date.
     */
    private fun showDatePicker(title: Int, selection: Long?): MaterialDatePicker<Long> {
        val before = _userInfo!!.balanceDeductionAllowedDays
        val calendar = Calendar.getInstance()
        val now = MaterialDatePicker.todayInUtcMilliseconds()
        calendar.setTimeInMillis(now)
        calendar.add(Calendar.DAY_OF_MONTH, -before)
        val startDay = calendar.getTimeInMillis()
        // Only dates from the allowed number of days back up to today can be picked
        val builder = CalendarConstraints.Builder()
        val minDate: CalendarConstraints.DateValidator = DateValidatorPointForward.from(startDay)
        val maxDate: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(now)
        val validatorList = ArrayList<CalendarConstraints.DateValidator>()
        validatorList.add(minDate)
        validatorList.add(maxDate)
        // allOf accepts a day only if both validators accept it, so only days inside the window
        // can be picked.
        val validators: CalendarConstraints.DateValidator = CompositeDateValidator.allOf(validatorList)
        builder.setValidator(validators)
        // A null selection opens the picker with no day preselected.
        val datePicker = MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(selection).setCalendarConstraints(builder.build()).build()
        // Showing the picker through the child fragment manager ties it to this fragment's
        // lifecycle.
        datePicker.show(getChildFragmentManager(), "DP")
        return datePicker
    }

    override fun initViews() {
        val noteBalance = binding.noteBalance
        noteBalance.setGradientTextColor()
        val arrow = binding.arrow
        with(ThemeUtil) { arrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon) }
        binding.noteBalance.setOnClickListener { view: View? ->
            with(FragmentUtils) { this@BalanceHistoryFragment.navigateNestedDestination(R.navigation.nav_others, R.id.nav_follow) }
        }
        // Shows 0.0 when there is no user info or balance.
        binding.chargevalue.setText(GeneralUtils.formatPrice(UserInfoManager.userInfo.value?.balance?.mainAccountValue ?: 0.0))
    }

    /**
     * For a non-null list, this replaces the adapter's contents and rebinds the filter button, so
     * the dialog always filters the newest result. A null list only shows the empty view.
     */
    fun onBalanceData(list: List<deductionResult>?) {
        if (list != null) {
            adapter.submitList(list)
            val empty = list.isEmpty()
            with(AnimationUtils) { binding.recyclerView.fade(!empty) }
            adapter.notifyDataSetChanged()

            binding.filter.setOnClickListener(View.OnClickListener { view: View? -> showDialog(list) })
        }
        if (list == null || list.isEmpty()) {
            binding.code.setVisibility(View.VISIBLE)
        } else {
            binding.code.setVisibility(View.GONE)
        }
    }

    /**
     * The filter always starts from the list given here, the last full result, and not from an
     * earlier filtered view. So choosing a type again never narrows the list twice.
     */
    private fun showDialog(list: List<deductionResult>?) {
        val dialog = Dialog(binding.getRoot().getContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.filter_dialog_layout)
        // The dialog is 85% of the screen width. For example, 1080 px becomes 918 px.
        val width = ((resources.displayMetrics.widthPixels) * 0.85).toInt()
        dialog.getWindow()!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        val Picker: NumberPicker = dialog.findViewById<NumberPicker>(R.id.Picker)!!
        val Done: Button = dialog.findViewById<Button>(R.id.Done)!!
        val cancel: Button = dialog.findViewById<Button>(R.id.cancel)!!
        // The picker offers index 0 for deduction and index 1 for refill, which is why max is size
        // - 1 = 1.
        val Type = arrayOf<String>(getString(R.string.balance_deduction), getString(R.string.balance_refill))

        Picker.setMinValue(0)
        Picker.setClickable(false)
        Picker.setMaxValue(Type.size - 1)
        Picker.setDisplayedValues(Type)
        Picker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_roman))
        Picker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold))
        Done.setOnClickListener { v: View? ->
            val selectedType = Picker.getValue()
            // Matching on the label string gives the same result as checking for index 0.
            val isDeductionSelected = Type[selectedType] == getString(R.string.balance_deduction)
            if (isDeductionSelected) {
                val filteredDeductionResults = list
                        ?.filter { deductionResult: deductionResult -> deductionResult.isDeduction }
                if (filteredDeductionResults == null || filteredDeductionResults.isEmpty()) {
                    binding.code.setVisibility(View.VISIBLE)
                    binding.recyclerView.setVisibility(View.GONE)
                } else {
                    binding.code.setVisibility(View.GONE)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                }
                // This changes only what the adapter shows. The next emission from the view model
                // goes through onBalanceData and brings back the full list.
                adapter.submitList(filteredDeductionResults)
                adapter.notifyDataSetChanged()
            } else {
                // The refill option shows every row whose isDeduction is false.
                val filteredNonDeductionResults = list
                        ?.filter { deductionResult: deductionResult -> !deductionResult.isDeduction }
                if (filteredNonDeductionResults == null || filteredNonDeductionResults.isEmpty()) {
                    binding.code.setVisibility(View.VISIBLE)
                    binding.recyclerView.setVisibility(View.GONE)
                } else {
                    binding.code.setVisibility(View.GONE)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                }
                adapter.submitList(filteredNonDeductionResults)
                adapter.notifyDataSetChanged()
            }
            dialog.dismiss()
        }
        // Cancel closes the dialog and leaves the displayed list as it was.
        cancel.setOnClickListener { view: View? -> dialog.dismiss() }
        dialog.show()
    }
}
