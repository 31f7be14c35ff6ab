/*
 * Shows one tracked order, taken either from the navigation arguments or fetched by ID through
 * OrderDetailsVM, and draws its status on a timeline and a status badge. Once `order` is set,
 * setUpViews and setupListeners run, either straight from initData or later from the order
 * LiveData through initOrder. For orders awaiting user confirmation, accept, reject and reschedule
 * controls appear and calendar permission is requested. Accepting sends APPROVE to the view model,
 * and a later confirmBookingSuccess emission leads bookCalendar to add a one-hour visit event to
 * the device calendar. The click handlers and bookCalendar read the shared `order` field, and
 * bookCalendar also needs the `hasCalendarPermission` flag.
 */
package ac.jawwal.info.ui.main.others.order_tracking_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOrderTrackingDetailsBinding
import ac.jawwal.info.ui.fiber_appointment.model.FiberMigrationAction
import ac.jawwal.info.ui.fiber_appointment.view.FiberAppointmentFragmentArgs
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingStatus
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingStatus.Companion.toOrderTrackingStatus
import ac.jawwal.info.ui.main.others.order_tracking_details.viewmodel.OrderDetailsVM
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.CalendarUtil
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderTrackingDetailsFragment : BaseFragment<FragmentOrderTrackingDetailsBinding>() {

    override fun setupBinding(inflater: LayoutInflater) = FragmentOrderTrackingDetailsBinding.inflate(inflater)
    private val args: OrderTrackingDetailsFragmentArgs by lazy {
        OrderTrackingDetailsFragmentArgs.fromBundle(requireArguments())
    }
    private val isGuest = !Preferences.isLogged()
    private var order: OrderTracking? = null
    val viewModel: OrderDetailsVM by viewModels()
    private var hasCalendarPermission = false
    /**
     * Built as a field initializer, so the request exists before the fragment starts. Its
     * callbacks keep hasCalendarPermission in step with the user's answer, and bookCalendar reads
     * that flag before writing anything.
     */
    private val calendarPermissionRequest = PermissionsUtil.generateMultiPermissionsRequest(this, onSuccess = {
        hasCalendarPermission = true
    }, onFailure = {
        hasCalendarPermission = false
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both READ and WRITE must already be granted for the flag to be true. The check runs each
        // time the view is created, so a grant made in system settings is picked up.
        hasCalendarPermission = requireContext().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && requireContext().checkSelfPermission(
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
        initData()
    }

    /**
     * Initializes data from arguments or requests the order details from the view model.
     */
    private fun initData() {
        // An order object in the arguments wins over an ID. If both are null, nothing is loaded
        // and the screen waits on observers that never receive an order.
        args.order?.let {
            order = it
            setUpViews()
            setupListeners()
        } ?: run {
            args.orderId?.let {
                viewModel.getOrderDetails(it)
            }
        }
        // This runs in both branches, after the fetch starts. A value the view model has already
        // set is still delivered, because LiveData gives its latest value to a newly active
        // observer.
        observeData()
    }

    /**
     * Sets up UI elements based on order details and shows/hides the order controls.
     */
    private fun setUpViews() {
        order?.let { order ->
            if (order.statusId == OrderTrackingStatus.AWAITING_USER_CONFIRMATION.value) {
                // Only orders awaiting confirmation request permission, because only their
                // controls can lead to bookCalendar adding an event.
                requestPermission()
            }
            binding.orderControls.visible(order.statusId == OrderTrackingStatus.AWAITING_USER_CONFIRMATION.value)
            binding.orderDetails.orderDetails.visible(false)
            // Set common details
            binding.orderDetails.apply {
                orderName.text = order.orderType
                orderDate.text = order.date
                orderId.text = order.orderNo
                orderStatus.text = order.status
                setOrderStatus(statusContainer, order.statusId)
                // Update visit date and time if available
                if (order.visitDate.isNotEmpty() && order.visitTime.isNotEmpty()) {
                    arrivalTimes.visible(true)
                    visitDate.text = order.visitDate
                    visitTime.text = order.visitTime
                }
            }
            // Update order status
            order.statusId.toOrderTrackingStatus()?.let { status ->
                updateTrackingStatus(status, order.status)
            }
        }
    }

    /**
     * Updates the UI based on the given order status.
     * Selects relevant views and applies the medium font to their labels.
     */
    private fun updateTrackingStatus(status: OrderTrackingStatus, statusText: String?) {
        // getFont can return null, which is why applyTypeface accepts a nullable Typeface.
        val fontMedium = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_medium)
        // Highlighting adds up along the timeline: each later stage also selects the earlier
        // stages' icons, containers and lines. For example, CLOSED selects all eight views and
        // sets the medium font on all three labels.
        when (status) {
            OrderTrackingStatus.SUBMITTED -> {
                selectViews(
                    binding.submitIcon, binding.submitContainer, binding.inProgressLine
                )
                applyTypeface(
                    fontMedium, binding.submitText
                )
            }

            OrderTrackingStatus.IN_PROGRESS, OrderTrackingStatus.AWAITING_USER_CONFIRMATION -> {
                selectViews(
                    binding.submitIcon,
                    binding.submitContainer,
                    binding.inProgressLine,
                    binding.inProgressIcon,
                    binding.inProgressContainer,
                    binding.closedLine
                )
                applyTypeface(
                    fontMedium,
                    binding.submitText,
                    binding.inProgressText
                )
            }

            OrderTrackingStatus.CLOSED -> {
                selectViews(
                    binding.submitIcon,
                    binding.submitContainer,
                    binding.inProgressLine,
                    binding.inProgressIcon,
                    binding.inProgressContainer,
                    binding.closedLine,
                    binding.closedIcon,
                    binding.closedContainer
                )
                applyTypeface(
                    fontMedium,
                    binding.submitText,
                    binding.inProgressText,
                    binding.closedText
                )
            }

            OrderTrackingStatus.CANCELED -> {
                // Nothing is highlighted for canceled orders
            }
        }
        // For this status the generic in-progress label is replaced with the order's own status
        // text, which may be null.
        if (status == OrderTrackingStatus.AWAITING_USER_CONFIRMATION) {
            binding.inProgressText.text = statusText
        }
    }

    /**
     * Selects the given views by setting their `isSelected` property to true.
     */
    private fun selectViews(vararg views: View) {
        // Views are only ever set to selected here, so a second pass with an earlier status does
        // not unselect views from a previous one.
        views.forEach { it.isSelected = true }
    }

    /**
     * Applies the given typeface to the provided TextViews.
     */
    private fun applyTypeface(typeface: Typeface?, vararg textViews: TextView) {
        textViews.forEach { it.typeface = typeface }
    }

    private fun setupListeners() {
        // This is called each time an order is assigned. setOnClickListener replaces any earlier
        // listener, so repeated calls do not stack handlers.
        binding.accept.setOnClickListener(::onConfirmBookingClick)
        binding.reject.setOnClickListener(::rejectBooking)
        binding.reschedule.setOnClickListener(::rescheduleBooking)
    }
    private fun observeData() {
        viewModel.successMessage.observe(viewLifecycleOwner) {
            // A non-null success message opens a dialog whose OK button finishes the hosting
            // activity.
            showDialog(it)
        }
        viewModel.confirmBookingSuccess.observe(viewLifecycleOwner) {
            // The emitted Boolean becomes isConfirmed; a calendar event is only added when it is
            // true.
            bookCalendar(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.order.observe(viewLifecycleOwner) {
            initOrder(it)
        }
    }
    /**
     * Null emissions are ignored, so any order already shown stays in place.
     */
    private fun initOrder(ouder: OrderTracking?) {
        ouder?.let {
            order = ouder
            setUpViews()
            setupListeners()
        }
    }
    private fun requestPermission() {
        PermissionsUtil.handlePermission(this,
            listOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            ),
            calendarPermissionRequest,
            onSuccess = {
                hasCalendarPermission = true
            }
        )
    }

    private fun showDialog(message: String?) {
        message?.let {
            openDialog(
                message,
                getString(R.string.giga_fiber),
                getString(R.string.ok)
            ) {
                requireActivity().finish()
            }
        }
    }
    private fun showErrorDialog(error: String?) {
        error?.let {
            showMessageDialog(error)
        }
    }

    /**
     * A null value changes neither view. Otherwise content and the loading overlay are shown
     * exclusively.
     */
    private fun setLoading(loading: Boolean?) = loading?.let {
        binding.content.visible(!it)
        binding.loading.root.visible(it)
    }
    private fun onConfirmBookingClick(view: View) {
        order?.let { order ->
            val orderNo = order.orderNo
            // Nothing here waits for the outcome. The result comes back through the
            // successMessage, confirmBookingSuccess and error observers set up in observeData.
            viewModel.processOrder(FiberMigrationAction.APPROVE, orderNo)
        }
    }
    private fun bookCalendar(isConfirmed: Boolean) {
        order?.let { order ->
            val date = order.visitDate
            val time = order.visitTime
            // Parses a 12-hour time with an AM/PM marker in a US English locale and the device's
            // default time zone, so "02:30 PM" becomes 14:30. Input that does not match the
            // pattern books no event.
            val calendar = try {
                // The pattern expects the date as day/month/year followed by a space and the time.
                // parse returns a Date, and `.time` turns it into epoch milliseconds.
                SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US).parse("$date $time")?.time
            } catch (e: ParseException) {
                null
            }
            // A parsed start time alone is not enough: the booking must be confirmed and
            // permission held. The event ends one hour after it starts; for example, a 14:30 start
            // gives a 15:30 end.
            calendar?.let { startTime ->
                if (isConfirmed && hasCalendarPermission) {
                    val endTime = (startTime + TimeUnit.HOURS.toMillis(1))
                    val title = getString(R.string.technical_team_visit_appointment)
                    val eventId = CalendarUtil.addEventToCalendar(startTime, endTime, title, "", this)
                    eventId?.let {
                        // The reminder is only attached when addEventToCalendar returns an event
                        // ID; a null ID skips it.
                        CalendarUtil.addReminderToCalendarEvent(it, 60, requireContext())
                    }
                }
            }
        }

    }
    private fun rejectBooking(view:View) {
        order?.let { order ->
            val orderNo = order.orderNo
            viewModel.processOrder(FiberMigrationAction.REJECT, orderNo)
        }
    }
    private fun rescheduleBooking(view:View) {
        order?.let { order ->
            requireActivity().finish()
            // The appointment flow receives the order number and the current visit date, with a
            // fresh FiberOffer and an empty array.
            navigateNestedDestination(
                R.navigation.nav_fiber_migration,
                R.id.nav_fiber_appointment,
                FiberAppointmentFragmentArgs(
                    true, order.orderNo, FiberOffer(), emptyArray(), true, order.visitDate
                ).toBundle()
            )
        }
    }
    /**
     * Sets the activated/selected state of the order status container based on its status.
     */
    private fun setOrderStatus(container: ConstraintLayout, statusId: Int) {
        // CLOSED sets the container to activated, CANCELED clears both states, and every other ID,
        // including ones without a matching status, sets it to selected.
        if(statusId == OrderTrackingStatus.CLOSED.value) {
            container.isActivated = true
            container.isSelected = false
        } else if(statusId == OrderTrackingStatus.CANCELED.value) {
            container.isActivated = false
            container.isSelected = false
        } else {
            container.isActivated = false
            container.isSelected = true
        }
    }

}
