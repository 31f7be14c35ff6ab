/*
 * Lets the user pick a day and an hour for a fiber appointment, then either books a new fiber
 * migration order or reschedules an existing one, depending on the navigation arguments. Data
 * flows one way: the view model publishes days, time slots, selected positions, loading flags,
 * errors and success messages as LiveData. The fragment observes them to rebuild adapters and
 * update text, arrows and the action button. Taps on list items and arrows go back to the view
 * model, and the new positions return through the same observers. The host must be a
 * NavigationActivity, since the fragment casts to it for the step indicator and action button.
 */
package ac.jawwal.info.ui.fiber_appointment.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentFiberAppointmentBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.fiber_appointment.adapter.FiberDaysAdapter
import ac.jawwal.info.ui.fiber_appointment.adapter.FiberHoursAdapter
import ac.jawwal.info.ui.fiber_appointment.model.Day
import ac.jawwal.info.ui.fiber_appointment.model.TimeSlot
import ac.jawwal.info.ui.fiber_appointment.viewmodel.FiberAppointmentVM
import ac.jawwal.info.ui.fiber_appointment.viewmodel.getNewTimeSlots as getFirstTimeSlots
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import timber.log.Timber

class FiberAppointmentFragment : BaseFragment<FragmentFiberAppointmentBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes of the
     * view.
     */
    private val viewModel: FiberAppointmentVM by viewModels()

    /**
     * Null until the first days list arrives, so selection updates before then are no-ops.
     */
    private var daysAdapter: FiberDaysAdapter? = null

    /**
     * Replaced with a new adapter each time a time slot is emitted; null until the first one.
     */
    private var hoursAdapter: FiberHoursAdapter? = null

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment has
     * none.
     */
    private val args by lazy {
        FiberAppointmentFragmentArgs.fromBundle(requireArguments())
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentFiberAppointmentBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        (requireActivity() as NavigationActivity).setCurrentStep(THIRD_PROGRESS_STEP_INDEX)
        // initUI runs first, so the observers and the action button are in place before the slot
        // request is made.
        // The first load (of the order's date, or the first free one) also builds the calendar: the
        // extension does that, which the member of the same name would shadow.
        val context = requireContext()
        // The context is read once here, while the fragment is attached, rather than inside the
        // launched block.
        viewModel.launch { viewModel.getFirstTimeSlots(date = args.orderDate, context = context) }
    }

    private fun initUI() {
        initActionButton()
        observeData()
        setupCalendarNavigationButtons()

        if (args.isRescheduling) setupReschedulingUI()
    }

    /**
     * The button starts disabled and is enabled only when an hour position is non-null; a tap
     * branches on isRescheduling to reschedule or to create an order.
     */
    private fun initActionButton() {
        (requireActivity() as NavigationActivity).apply {
            setActionButtonText(R.string.book_appointment)
            setActionButtonEnabled(false)
            setActionButtonAction {
                if (args.isRescheduling) {
                    viewModel.rescheduleFiberMigrationOrder(args.orderId)
                } else {
                    viewModel.addFiberMigrationOrder(
                        fiberOffer = args.fiberOffer,
                        services = args.services.toList(),
                        keepFixedLine = args.keepFixedLine
                    )
                }
            }
        }
    }

    /**
     * The next arrow jumps to the first day of the next month, and the previous arrow to the first
     * available day of the previous month; updateArrowState sets whether each is enabled.
     */
    private fun setupCalendarNavigationButtons() {
        binding.nextDay.setOnClickListener {
            viewModel.selectFirstDayOfNextMonth()
        }
        binding.previousDay.setOnClickListener {
            viewModel.selectFirstAvailableDayOfPreviousMonth()
        }
    }

    private fun setupReschedulingUI() {
        (requireActivity() as NavigationActivity).apply {
            toggleBottomLayoutVisibility(true)
            toggleProgressLayoutVisibility(false)

            setToolTitle(title = getString(R.string.reschedule_visit))
        }
    }

    private fun observeData() {
        observeSelectionChanges()
        observeLoadingStates()
        observeAppointmentData()
    }

    private fun observeSelectionChanges() {
        // One day change drives the list selection, the month and year header and both arrows.
        viewModel.selectedDayPosition.observe(viewLifecycleOwner) {
            updateDaysAdapterSelection(it)
            updateMonthYear(it)
            updateArrowState(it)
        }
        // A null hour position means no hour is chosen: the date group hides, the action button
        // disables and the list selection clears to -1.
        viewModel.selectedHourPosition.observe(viewLifecycleOwner) {
            updateDateText(it)
            updateActionButtonState(it)
            updateHoursAdapterSelection(it)
        }
    }

    private fun observeLoadingStates() {
        viewModel.loading.observe(viewLifecycleOwner, ::setLoadingState)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::setButtonLoadingState)
        viewModel.hoursLoading.observe(viewLifecycleOwner, ::setHoursLoadingState)
    }

    private fun observeAppointmentData() {
        viewModel.days.observe(viewLifecycleOwner, ::initDaysAdapter)
        viewModel.times.observe(viewLifecycleOwner, ::initHoursAdapter)
        viewModel.error.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessDialog)
    }

    /**
     * A null position leaves both arrows in their current state.
     */
    private fun updateArrowState(position: Int?) {
       position?.let {
            binding.nextDay.isEnable(viewModel.canGoToNextMonth())
            // Going back is only possible when the first day isn't selected
            binding.previousDay.isEnable(position != 0)
        }
    }

    private fun updateActionButtonState(position: Int?) {
        (requireActivity() as NavigationActivity).setActionButtonEnabled(position != null)
    }

    /**
     * The date text is built from the selected day's full name, its date formatted as two-digit
     * day and month with a four-digit year, and the selected hour.
     */
    private fun updateDateText(position: Int?) {
        val displayGroup = position != null

        if (displayGroup) {
            Timber.d("updateDateText: $")
            val day = viewModel.getSelectedDay()
            val hour = viewModel.getSelectedHour().toString()
            binding.date.text = getString(
                R.string.fiber_appointment_date,
                day.fullDayName,
                with(DateUtils) { day.timeInMillis.toDisplayDate("dd-MM-yyyy") },
                hour
            )
        } else {
            binding.date.text = ""
        }
        // The divider and the date are always shown or hidden together.
        binding.divider.visible(displayGroup)
        binding.date.visible(displayGroup)
    }

    /**
     * The title is made visible on the first selection and is never hidden again here.
     */
    private fun updateMonthYear(position: Int?) {
        position?.let {
            val day = viewModel.getSelectedDay()
            binding.year.text = day.year
            binding.month.text = day.monthName

            binding.calendarTitle.visible(true)
        }
    }

    /**
     * A new adapter is built for every list, seeded with the current day position or 0 if none is
     * set yet.
     */
    private fun initDaysAdapter(days: List<Day>?) {
        days?.let {
            daysAdapter = FiberDaysAdapter(
                list = days,
                selectedPosition = viewModel.selectedDayPosition.value ?: 0,
                callback = viewModel::selectDay
            )
            binding.daysList.adapter = daysAdapter
        }
    }

    /**
     * Scrolls the chosen day into view and then marks it selected.
     */
    private fun updateDaysAdapterSelection(position: Int?) {
        position?.let {
            daysAdapter?.apply {
                binding.daysList.scrollToPosition(position)
                updateSelectedPosition(position)
            }
        }
    }

    private fun initHoursAdapter(day: TimeSlot?) {
        // True for a null slot, null times or an empty list; in each case the no-result text
        // replaces the hours list.
        val isEmpty = day?.times.isNullOrEmpty()
        binding.hoursList.visible(!isEmpty)
        binding.noResultText.visible(isEmpty)

        // An empty but non-null list still gets an adapter, though the list stays hidden.
        day?.times?.let {
            hoursAdapter = FiberHoursAdapter(
                list = it,
                selectedPosition = viewModel.selectedHourPosition.value ?: -1,
                callback = viewModel::selectHour
            )
            binding.hoursList.adapter = hoursAdapter
        }
    }

    private fun updateHoursAdapterSelection(position: Int?) {
        // -1 is the "no selection" value, matching the seed used in initHoursAdapter.
        hoursAdapter?.updateSelectedPosition(position ?: -1)
    }

    private fun setButtonLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            (requireActivity() as NavigationActivity).setButtonLoading(it)
        }
    }

    /**
     * This shares the loading view with setHoursLoadingState. Both disable the action button while
     * loading but never re-enable it; only a non-null hour position does that.
     */
    private fun setLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.root.visible(it)
            binding.content.visible(!it)

            if (isLoading) (requireActivity() as NavigationActivity).setActionButtonEnabled(false)
        }
    }

    private fun setHoursLoadingState(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.root.visible(it)
            binding.hoursList.visible(!it)

            if (isLoading) (requireActivity() as NavigationActivity).setActionButtonEnabled(false)
        }
    }

    /**
     * Confirming the success dialog finishes the whole activity, ending the flow.
     */
    private fun showSuccessDialog(successMessage: String?) {
        successMessage?.let {
            openDialog(
                message = it,
                title = getString(R.string.fiber_migration),
                theme = Theme.DEFAULT,
                onClick = { requireActivity().finish() }
            )
        }
    }

    /**
     * The message goes to a dialog and to the no-result text. It is then cleared in the view
     * model, so LiveData won't deliver it again to a new observer; the null that follows is
     * ignored by let.
     */
    private fun showErrorDialog(message: String?) {
        message?.let {
            with(FragmentUtils) {
                this@FiberAppointmentFragment.showMessageDialog(
                    message = it,
                    confirmationListener = ClickListener { }
                )
            }

            binding.noResultText.text = message
            viewModel.setError(null)
        }
    }

    companion object {
        /**
         * The step index passed to setCurrentStep in onViewCreated.
         */
        const val THIRD_PROGRESS_STEP_INDEX = 3
    }
}
