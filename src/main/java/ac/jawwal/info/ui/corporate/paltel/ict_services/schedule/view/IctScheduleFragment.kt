/*
 * Shows a day-and-hour picker for an ICT service appointment, driven by a schedule view model and
 * a main-page view model that are both scoped to the activity, so their state outlives this
 * fragment. Setup copies the selected address district into the schedule view model and re-selects
 * any remembered day. It then registers LiveData observers that rebuild the day and hour lists and
 * keep the arrows, the month label and the continue button in step with the selected positions.
 * Continue hands the chosen schedule data to the main-page view model before navigating to the
 * summary screen.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctScheduleBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter.IctDaysAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter.IctHoursAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctDay
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctHour
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.viewmodel.IctScheduleVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.activityViewModels

class IctScheduleFragment :
    BaseFragment<FragmentIctScheduleBinding>() {

    private val viewModel: IctScheduleVM by activityViewModels()
    private val mainPageVM: IctMainPageVM by activityViewModels()
    /**
     * Nullable because each adapter is only built once its list LiveData emits; the notify methods
     * do nothing until then.
     */
    private var daysAdapter: IctDaysAdapter? = null
    private var hoursAdapter: IctHoursAdapter? = null


    /**
     * initData runs before observers are registered, so the district is already set when the day
     * is re-selected and when the observers receive their current values.
     */
    override fun initViews() {
        initData()
        observeData()
        initAction()
        onNextDayClick()
        onPreviousDayClick()
    }

    private fun initData() {
        // A missing district is stored as the empty string rather than null.
        viewModel.district = mainPageVM.getSelectedAddressDistrict() ?: ""
        // Only a day position already held by the shared view model, as when coming back to this
        // screen, is re-selected here.
        viewModel.selectedDayPosition.value?.let {
            viewModel.selectDay(it, true)
        }
    }

    private fun onNextDayClick() {
        binding.nextDay.setOnClickListener {
            viewModel.selectNextDay()
        }
    }

    private fun onPreviousDayClick() {
        binding.previousDay.setOnClickListener {
            viewModel.selectPreviousDay()
        }
    }

    private fun initAction() {
        val buttonBinder = binding.action
        // The button starts disabled and is enabled only when selectedHourPosition emits a
        // non-null value.
        buttonBinder.button.isEnable(false)
        buttonBinder.button.setText(R.string._continue)
        // The click listener sits on the binding root, not on the inner button whose enabled state
        // is toggled.
        buttonBinder.root.setOnClickListener {
            mainPageVM.updateSelectedDate(viewModel.getSelectedData())
            FragmentUtils.navigateAnim(
                this,
                IctScheduleFragmentDirections.summary()
            )
        }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentIctScheduleBinding {
        return FragmentIctScheduleBinding.inflate(inflater)
    }

    private fun observeData() {
        // Both animationLoading and buttonLoading feed the same button loading handler.
        viewModel.animationLoading.observe(viewLifecycleOwner, this::setButtonLoading)
        viewModel.loading.observe(viewLifecycleOwner, this::setLoading)
        viewModel.error.observe(viewLifecycleOwner, this::showError)
        viewModel.selectedDayPosition.observe(viewLifecycleOwner, this::notifySelectedDayPosition)
        viewModel.selectedHourPosition.observe(viewLifecycleOwner, this::notifySelectedHourPosition)
        viewModel.days.observe(viewLifecycleOwner, this::initDaysAdapter)
        viewModel.hours.observe(viewLifecycleOwner, this::initHoursAdapter)
        viewModel.buttonLoading.observe(viewLifecycleOwner, this::setButtonLoading)
        viewModel.successMessage.observe(viewLifecycleOwner) {
            openSuccessDialog(it)
        }
    }

    private fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(this, it)
            // Marks the error as shown once the dialog is opened; a later null value is ignored.
            viewModel.onErrorShown()
        }
    }

    private fun notifySelectedDayPosition(position: Int?) {
        notifyDaysAdapter(position)
        notifyMonthYear(position)
        setArrowEnable(position)
    }

    private fun notifySelectedHourPosition(position: Int?) {
        setButtonEnable(position)
        notifyHoursAdapter(position)
    }

    private fun setButtonLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.action.button.setLoading(it)
            // Both view models are told the loading state was applied, whichever one raised it.
            viewModel.onAnimationLoadingShown()
            mainPageVM.onAnimationLoadingShown()
        }
    }

    private fun setButtonEnable(position: Int?) {
        binding.action.button.isEnable(position != null)
    }

    private fun setArrowEnable(position: Int?) {
        position?.let {
            with(binding) {
                // For example, if the first enabled day is position 2 and position 2 is selected,
                // only the previous arrow is disabled; a null position leaves both arrows as they
                // are.
                nextDay.enableArrow(position != viewModel.getLastEnabledDayPosition())
                previousDay.enableArrow(position != viewModel.getFirstEnabledDayPosition())
            }
        }
    }

    private fun ImageView.enableArrow(enable: Boolean = true) {
        // A disabled arrow is also tinted with the hint colour, so its state is visible.
        isEnabled = enable
        ThemeUtil.setTintColorForSingle(
            this,
            if (enable) R.color.theme_primary_color else R.color.form_hint_text_color
        )
    }

    private fun initHoursAdapter(hours: List<IctHour>?) {
        // A null or empty list shows the empty-state view in place of the list.
        val isEmpty = hours.isNullOrEmpty()
        with(binding) {
            hoursList.visible(!isEmpty)
            hoursEmptyState.root.visible(isEmpty)
        }
        hours?.let {
            // A new adapter is built on every emission, seeded with the current hour or -1 for no
            // selection.
            hoursAdapter = IctHoursAdapter(it, viewModel.selectedHourPosition.value ?: -1) { ind ->
                viewModel.selectHour(ind)
            }
            binding.hoursList.adapter = hoursAdapter
        }
    }

    private fun notifyHoursAdapter(position: Int?) {
        // A null selection becomes -1, which is passed to the adapter as "no hour".
        hoursAdapter?.updateSelectedPosition(position ?: -1)
    }

    private fun notifyMonthYear(position: Int?) {
        position?.let {
            val day = viewModel.getSelectedDay()
            binding.month.text = "${day.monthName} ${day.year}"
        }
    }

    private fun initDaysAdapter(days: List<IctDay>?) {
        days?.let {
            // Unlike hours, days fall back to position 0 when no selection is held.
            daysAdapter = IctDaysAdapter(it, viewModel.selectedDayPosition.value ?: 0) { ind ->
                viewModel.selectDay(ind)
            }
            binding.daysList.adapter = daysAdapter
        }
    }

    private fun notifyDaysAdapter(position: Int?) {
        position?.let {
            // Skipped until the days adapter exists; initDaysAdapter seeds the position itself.
            if (daysAdapter != null) {
                binding.daysList.scrollToPosition(position)
                daysAdapter?.updateSelectedPosition(position)
            }
        }
    }

    /**
     * While loading, the hour list is hidden and the button disabled; when loading ends only the
     * list is shown again, leaving the empty state and button to the hours and hour-position
     * observers.
     */
    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.visible(it)
            binding.hoursList.visible(!it)
            if (it) {
                binding.action.button.isEnable(false)
                binding.hoursEmptyState.root.visible(false)
            }
        }
    }
}
