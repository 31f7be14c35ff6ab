/*
 * Covers order tracking under Help and Support. One case filters orders by type through a picker
 * dialog and opens an order's details. The others confirm a visit under two device conditions: an
 * Arabic default locale, and a calendar provider with no calendars. Both visit cases share
 * openAwaitingVisit, which adds an order awaiting confirmation to the stub customer and opens it.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.main.others.order_tracking_details.view.OrderTrackingDetailsFragment
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.widget.number_picker.NumberPicker
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class OrderTrackingTest : OthersTest() {
    @Test
    fun ordersByTypeAndDetails() {
        // A fixed-line customer, as the login keeps the type it answers.
        Preferences.customerType = InfoCustomerType.PALTEL.value
        val nav = openFromMore(text(R.string.other_main_help_support)) as NavigationActivity
        nav.clickRow(R.id.rvHelp, text(R.string.order_tracking))
        // A lambda, so each check looks the list up again instead of holding one view.
        val orders = { nav.findViewById<RecyclerView>(R.id.previous_orders) }
        waitFor("the orders") { orders()?.shows("ORD-2002") == true }
        // With orders listed, the empty-list message must stay hidden.
        assertFalse(nav.findViewById<View>(R.id.noPreviousOrdersMessage).isShown)
        nav.findViewById<View>(R.id.orderTypeContainer).performClick()
        waitFor("the order types") { dialog().findViewById<View>(R.id.number_picker) != null }
        val types = dialog().window!!.decorView
        // Picker value 1 picks another order type; the wait below only needs ORD-2002 to leave the
        // list.
        types.findViewById<NumberPicker>(R.id.number_picker).value = 1
        types.findViewById<View>(R.id.confirm).performClick()
        // orders() is not null-guarded here because the list was already found above.
        waitFor("the fibre orders") { !orders().shows("ORD-2002") }
        orders().clickRow("ORD-2001")
        // The details screen is a fragment in the host's child fragment manager, found by type
        // because its view appears only after navigation.
        val screen = { nav.getHostFragment().childFragmentManager.fragments.firstOrNull { it is OrderTrackingDetailsFragment }?.view }
        waitFor("the details") { screen() != null }
        val details = screen()!!
        assertEquals("ORD-2001", details.findViewById<TextView>(R.id.orderId).text.toString())
        // The in-progress container is expected to be selected for ORD-2001's status in the seed.
        assertEquals(true, details.findViewById<View>(R.id.inProgressContainer).isSelected)
    }

    /** A Paltel customer's fibre order FM-0999 awaits the visit's confirmation; the order tracking screen opens it. */
    private fun openAwaitingVisit(): NavigationActivity {
        Preferences.customerType = InfoCustomerType.PALTEL.value
        val customer = ac.jawwal.stub.Backend.customer("0599123456")!!
        @Suppress("UNCHECKED_CAST")
        (customer["orders"] as MutableList<Any?>).add(0, mutableMapOf("statusId" to 4, "status" to "Awaiting confirmation", "orderType" to "Fibre",
            "date" to "2026/12/05", "orderNo" to "FM-0999", "visitDate" to "24/12/2026", "visitTime" to "02:30 PM"))
        // Sets fiberOrders to a list holding only this order, so single() in the Arabic case reads
        // the status the accept wrote.
        customer["fiberOrders"] = mutableListOf<Any?>(mutableMapOf<String, Any?>("orderNo" to "FM-0999"))
        val nav = openFromMore(text(R.string.other_main_help_support)) as NavigationActivity
        nav.clickRow(R.id.rvHelp, text(R.string.order_tracking))
        waitFor("the orders") { nav.findViewById<RecyclerView>(R.id.previous_orders)?.shows("FM-0999") == true }
        nav.findViewById<RecyclerView>(R.id.previous_orders).clickRow("FM-0999")
        // Returns only once the accept control is visible, so callers can click it right away.
        waitFor("the order's controls") { nav.findViewById<View>(R.id.accept)?.isShown == true }
        return nav
    }

    @Test
    fun confirmTheVisitOnAnArabicDevice() {
        val nav = openAwaitingVisit()
        // The app in Arabic sets that as the default locale.
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("ar"))
        try {
            nav.findViewById<View>(R.id.accept).performClick()
            // The booking is confirmed and the screen lives on to tell so.
            waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Your visit is confirmed") == true }
            // Lets remaining requests complete so the backend record holds the new status before
            // it is read.
            settle()
            @Suppress("UNCHECKED_CAST")
            assertEquals("APPROVE", (ac.jawwal.stub.Backend.customer("0599123456")!!["fiberOrders"] as List<Map<*, *>>).single()["status"])
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun confirmTheVisitOnADeviceWithNoCalendar() {
        // Calendar access is granted, but the device has no calendar account: its calendar list is empty.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        // The provider answers every query with an empty cursor having the asked-for columns, and
        // its writes change nothing.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.CalendarContract.AUTHORITY, object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = android.database.MatrixCursor(p ?: arrayOf())
            override fun getType(u: android.net.Uri): String? = null
            override fun insert(u: android.net.Uri, v: android.content.ContentValues?): android.net.Uri? = null
            override fun delete(u: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val nav = openAwaitingVisit()
        nav.findViewById<View>(R.id.accept).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Your visit is confirmed") == true }
        // The case passes if draining the remaining work after the dialog raises nothing.
        settle()
    }
}
