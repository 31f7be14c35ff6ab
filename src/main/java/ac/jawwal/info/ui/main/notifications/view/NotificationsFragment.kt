/*
 * Shows the user's notification list and acts on a tapped notification according to its first
 * action. NotificationsVM drives the screen through three LiveData streams: the notification list
 * (fed to the adapter and marked as read), the loading flag (toggles progress, list and
 * swipe-to-refresh), and a Ramadan offer that opens a bottom sheet. A tap's action value is parsed
 * into a route id and handled here for home tabs, corporate login, line reconnect, Ramadan and
 * offer details. Other values are handed to DirectionUtil. Open, read and dismiss analytics events
 * use fixed-line event names when Preferences.isPaltelCustomer is set.
 */
package ac.jawwal.info.ui.main.notifications.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentListBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.bills.index.model.DateFormatterService
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.notifications.adapter.NotificationsAdapter
import ac.jawwal.info.ui.main.notifications.model.NotificationItem
import ac.jawwal.info.ui.main.notifications.viewmodel.NotificationsVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.reconnect_line.view.ReconnectLineFragment
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NotificationsFragment : BaseFragment<FragmentListBinding>() {
    private var offerDetailsBottomSheet: BottomSheet? = null
    private val userVM: UserInfoVM by appViewModels()
    private val viewModelHome: HomeVM by appViewModels()
    private val viewModel: NotificationsVM by appViewModels()
    /**
     * Wraps onItemClick for the adapter. It is lazy so the adapter built from it is created only
     * when first needed, in initViews.
     */
    private val callback by lazy { GenericClick(::onItemClick) }
    private val adapter by lazy { NotificationsAdapter(callback) }
    /**
     * Holds the reconnect sheet so the ReconnectLineFragment callback can dismiss it. The callback
     * reads the field when it runs, after show has returned and the field has been assigned.
     */
    private var loginSheet: BottomSheet? = null


    /**
     * Also used by isLoading to stop the refresh spinner and to block pulling while a load is
     * running.
     */
    override val swipeRefresh: SwipeRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentListBinding {
        return FragmentListBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logOpenEvent()
    }

    /**
     * Logs the dismiss event, then requests the notifications again before super tears down the
     * view.
     */
    override fun onDestroyView() {
        logDismissEvent()
        viewModel.getNotifications(true)
        super.onDestroyView()
    }

    /**
     * The adapter is attached before observing, so the first list delivered has a target.
     */
    override fun initViews() {
        binding.list.adapter = adapter
        observeData()
    }

    /**
     * Ignores routId and reloads with the same flag used by the initial fetch.
     */
    override fun onRefresh(routId: String) {
        viewModel.getNotifications(true)
    }

    private fun observeData() {
        // The fetch starts before observing. LiveData still delivers the latest value once this
        // view's lifecycle becomes active.
        viewModel.getNotifications(true)
        viewModel.notifications.observe(viewLifecycleOwner) {
            // Each emitted list replaces the adapter's contents and is passed to
            // markDefaultAsRead. An empty list shows tvErrorMsg instead.
            adapter.submitList(it)
            viewModel.markDefaultAsRead(it)
            binding.tvErrorMsg.visible(it.isEmpty())
        }
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.notificationRamadan.observe(viewLifecycleOwner,::onNotificationRamadan)
    }

    var title = ""

    /**
     * A null flag changes nothing. True shows progress, hides the list and disables swiping. False
     * does the reverse and also stops a running refresh spinner.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(it)
            binding.list.visible(!it)
            if (it.not()) swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = !it
        }
    }

    /**
     * Only unread items log a read event, carrying the item body. Only the first action is used,
     * so an item with no actions does nothing on tap.
     */
    private fun onItemClick(item: NotificationItem) {
        if (item.isRead.not()) logReadEvent(item.body)
        val action = item.actions.firstOrNull()
        if (action != null) {
            // Spaces are stripped before parsing, so " 1 2 " becomes 12; non-numeric text goes to
            // the else branch below, which gets the raw action.value, not this number.
            val routeId = action.value.replace(" ", "").toIntOrNull() ?: -1

            when (routeId) {
                // Tab routes are opened by going back to the home screen with the stored route
                Routes.MAIN.routeId,
                Routes.SERVICE.routeId,
                Routes.MORE.routeId,
                Routes.STORE.routeId,
                -> {

                    Log.d("value.toInt()", action.value.toString())
                    Preferences.routeId = routeId
                    FragmentUtils.backToHome(this)
                }

                Routes.CORPORATE.routeId -> showCorpLogin()
                Routes.PALTEL_RECONNECT_LINE.routeId -> openReconnectLineBottomSheet()
                Routes.RAMADAN_NOTIFICATION.routeId -> openRamadanBottomSheet(item)
                // A null offerId makes this tap do nothing.
                Routes.OFFER_DETAILS.routeId -> openOfferDetailsBottomSheet(item.offerId)

                else -> DirectionUtil.startDestinationBasedOnRoute(
                    requireContext(),
                    userVM.userInfo.value,
                    viewModelHome.bundle.value,
                    action.value,
                )
            }
        }
    }

    private fun openOfferDetailsBottomSheet(offerId: String?) {
        // Opens the offer details destination inside the nav_program graph, passing the id built
        // by OfferDetailsFragment.newArgs.
        offerId?.let { id ->
            with(FragmentUtils) {
                this@NotificationsFragment.navigateNestedDestination(
                    graphId = R.navigation.nav_program,
                    destId = R.id.nav_offer_details,
                    args = OfferDetailsFragment.newArgs(offerId = id),
                )
            }
        }
    }

    private fun showCorpLogin() {
            // Hands the child fragment manager and this fragment's lifecycleScope to CorpUtils,
            // which shows the corporate login.
            CorpUtils.showCorpLogin(childFragmentManager,lifecycleScope,requireContext())
    }
    /**
     * No sheet is opened here. The data is requested, and the sheet appears when
     * notificationRamadan emits an offer.
     */
    private fun openRamadanBottomSheet(item:NotificationItem)
    {
            callAPIs(item.date)
    }


   /**
    * A null value is ignored. The description is passed under the "description" key via toString,
    * so a null description arrives as the text "null".
    */
   private fun onNotificationRamadan(offerDetails: OfferDetails?) {
       offerDetails?.let {
           // Cleared for an offer only: clearing on the null this posts would post it again, endlessly.
           viewModel.onEmptyNotification()
           BottomSheet.show(
               childFragmentManager,
               title = it.title,
               fragment = NotificationRamadanFragment(),
               arguments = bundleOf("description" to it.description.toString()),
               tag = "notificationsRamadan"
           )
       }
    }

    private fun callAPIs(notificationDate:String?) {
        Log.i("RamadanNotificationsVM", "" + arguments?.getString("date"))
        // The request is sent only when loading is exactly false. A tap while loading, or before
        // any loading value exists, is dropped.
        if(viewModel.loading.value == false){

            // This turns the notification timestamp into a day/month/year string for
            // getActiveNotification. A missing date is passed on empty, which asks without a date.
            val getDate= if (notificationDate.isNullOrEmpty()) "" else DateFormatterService.formatDate("yyyy-MM-dd'T'hh:mm:ss",
                "dd/MM/yyyy", notificationDate)
            Log.i("RamadanNotificationsVM", "" + getDate)
            viewModel.getActiveNotification(getDate)
        }

    }

    private fun openReconnectLineBottomSheet() {
        // The sheet's title comes from the reconnect_the_line string, and the sheet is kept so it
        // can dismiss itself.
        loginSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.reconnect_the_line),
            ReconnectLineFragment { loginSheet?.dismiss() },
        )
    }


    private fun openCorp() {
        with(FragmentUtils) {
            Network.context.navigateNestedDestination(
                graphId = R.navigation.nav_corporate,
                activityClass = CorporateActivity::class.java,
            )
        }
    }

    /**
     * Called from onCreate, so it is logged once per fragment instance, not on each view
     * recreation.
     */
    private fun logOpenEvent() {
        AnalyticsUtil.submitAnalytics(
            AnalyticsMapper.mapNotificationToBundle(
                if (Preferences.isPaltelCustomer) {
                    "notification_open_fixed_line"
                } else {
                    "notification_open"
                },
            ),
        )
    }

    /**
     * Besides the event name, it sends the "read" label and the notification body, which may be
     * null.
     */
    private fun logReadEvent(message: String?) {
        AnalyticsUtil.submitAnalytics(
            AnalyticsMapper.mapNotificationToBundle(
                if (Preferences.isPaltelCustomer) {
                    "notification_read_fixed_line"
                } else {
                    "notification_read"
                },
                "read",
                message,
            ),
        )
    }

    /**
     * Called from onDestroyView, so it fires each time the view is destroyed.
     */
    private fun logDismissEvent() {
        AnalyticsUtil.submitAnalytics(
            AnalyticsMapper.mapNotificationToBundle(
                if (Preferences.isPaltelCustomer) {
                    "notification_dismiss_fixed_line"
                } else {
                    "notification_dismiss"
                },
            ),
        )
    }
}
