/*
 * Robolectric tests of the services tab on the home screen. The first test switches between the
 * two tabs and opens a service, checking the graph and destination extras of the intent the app
 * started. The second unsubscribes from an active service and reloads the list. The third gives a
 * barred postpaid line a connect card. Dialogs are answered in order: confirm, then the answer,
 * then dismiss before the refresh.
 */
package ac.jawwal.info.ui.main.services

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.ui.paltel_main.text
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import com.google.android.material.tabs.TabLayout
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ServicesTest : HomeScreenTest() {
    @Test
    fun servicesTabListsServicesAndOpensOne() {
        val root = openHome()
        root.click(main.getString(R.string.menu_services))
        // The services open to a prepaid line (first tab), and the customer's active service (second tab).
        waitFor("the services") { root.findViewById<TabLayout>(R.id.services_tab)?.isShown == true && root.text("Transfer balance") != null }
        val tabs = root.findViewById<TabLayout>(R.id.services_tab)
        // Tab 1 holds the customer's active services; Transfer balance must leave the list once it
        // shows.
        tabs.getTabAt(1)!!.view.performClick()
        waitFor("the active services") { root.text("Caller tunes") != null && root.text("Transfer balance") == null }
        tabs.getTabAt(0)!!.view.performClick()
        waitFor("the services again") { root.text("Transfer balance") != null }
        root.click("Transfer balance")
        // Takes the intent of the activity started by the click from the application's shadow.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Routes.TRANSFER_BALANCE.graphId, opened.getIntExtra("ac.jawwal.info:graphResId", 0))
        assertEquals(Routes.TRANSFER_BALANCE.destId, opened.getIntExtra("ac.jawwal.info:destinationId", 0))
    }

    @Test
    fun unsubscribeFromMyServices() {
        // Replaces the seeded active services with a single one whose unSubscribe is true, so the
        // row offers the unsubscribe action.
        Backend.customer("0599123456")!!["activeServices"] = mutableListOf(mapOf("serviceId" to "5001", "serviceName" to "Weekly 5GB", "unSubscribe" to true))
        openHome().click(main.getString(R.string.menu_services))
        waitFor("the services tabs") { main.findViewById<TabLayout>(R.id.services_tab)?.isShown == true }
        main.findViewById<TabLayout>(R.id.services_tab).getTabAt(1)!!.view.performClick()
        val active = main.findViewById<RecyclerView>(R.id.active_services_list)
        waitFor("the active service") { active.shows("Weekly 5GB") }
        // The arrow expands the row; the unsubscribe view is shown only after that.
        active.getChildAt(0).findViewById<View>(R.id.arrow).performClick()
        waitFor("the unsubscribe action") { active.getChildAt(0).findViewById<View>(R.id.unsubscribe).isShown }
        active.getChildAt(0).findViewById<View>(R.id.unsubscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("You have unsubscribed from Weekly 5GB") }
        // The answer dialog is closed before the refresh, so it stays off the screen under test.
        dialog().dismiss()
        // Pulled down to load again, My services no longer lists it (the list adapter diffs off the main thread, so its rows change after the empty state shows).
        val refresh = generateSequence(active.parent) { it.parent }.first { it is SwipeRefreshLayout }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two requests are one from opening the tab and one from the refresh, so the list is known
        // to come from the reload.
        waitFor("no active services") { Backend.requests("api/CustomerInfo/GetActiveService").size == 2 && main.findViewById<View>(R.id.no_active_result).isShown && !active.shows("Weekly 5GB") }
    }

    @Test
    fun barredPostpaidLineIsOfferedToConnect() {
        // Payment type 2 with barred true is the case in which the tab shows the connect card.
        Backend.customer("0599123456")!!.putAll(mapOf("customerPaymentType" to 2, "barred" to true))
        val root = openHome()
        root.click(main.getString(R.string.menu_services))
        waitFor("the connect your line card") { root.text(main.getString(R.string.services_connect_line)) != null }
        root.click(main.getString(R.string.services_connect_line))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Only the destination extra is checked, so the started screen is known to open on connect
        // line.
        assertEquals(R.id.nav_connect_line, opened.getIntExtra("ac.jawwal.info:destinationId", 0))
    }
}
