/*
 * Walks the fibre order screens for a Paltel line: moving to fibre while keeping the fixed line,
 * booking a visit for a new order, rescheduling a visit, and the calendar's year label. The
 * appointment tests open the appointment destination directly with FiberAppointmentFragmentArgs,
 * so each sets up its order through those arguments. Each flow advances with the bottom action
 * button and ends on a confirmation dialog. The order stored by the stub is then checked field by
 * field.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import ac.jawwal.info.ui.fiber_appointment.view.FiberAppointmentFragmentArgs
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.ui.fiber_services.model.FiberService

class FiberMigrationTest : PaltelTest() {
    /**
     * Taps the button inside the bottom action block, the step forward on each page.
     */
    private fun View.next() = findViewById<View>(R.id.bottomAction).findViewById<View>(R.id.button).performClick()

    @Test
    fun migrateToFibreKeepingTheLine() {
        // Without fibre, the route shows fibre offers.
        Backend.customer("022981234")!!["isFiber"] = false
        signInPaltel()
        val screen = open(Routes.FIBER).window.decorView
        val offers = screen.findViewById<RecyclerView>(R.id.rv_speeds)
        // Two offers are seeded, and the second is picked.
        waitFor("the fibre offers") { offers.childCount == 2 }
        offers.getChildAt(1).performClick(); settle()
        // Answering yes keeps the fixed line, read back later as withFixedLine true.
        screen.findViewById<View>(R.id.yes).performClick(); settle()
        screen.next()
        // The add-ons reuse the same list id, so the wait looks for an add-on name and cannot
        // mistake the offers list for it.
        waitFor("the add-ons") { screen.findViewById<RecyclerView>(R.id.rv_speeds)?.shows("Static IP") == true }
        // The second add-on is the one sent as AO-IP.
        screen.findViewById<RecyclerView>(R.id.rv_speeds).getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the summary") { screen.shows("Fibre 500") }
        screen.next()
        waitFor("the confirmation") { dialog().window!!.decorView.shows("Your fibre order FM-1001 was received") }
        // The last order is read, since the stub may hold earlier ones.
        val order = (Backend.customer("022981234")!!["fiberOrders"] as List<Map<*, *>>).last()
        assertEquals(listOf("FB-500", true, listOf("AO-IP")), listOf(order["productId"], order["withFixedLine"], (order["addOnProducts"] as List<Map<*, *>>).map { it["productId"] }))
    }

    @Test
    fun rescheduleTheVisit() {
        signInPaltel()
        // Order tracking opens the appointment screen on the order and its visit date.
        val screen = openGraph(R.navigation.nav_fiber_migration, R.id.nav_fiber_appointment, FiberAppointmentFragmentArgs(true, "FM-0999", FiberOffer(), emptyArray(), true, "18/12/2026").toBundle()).window.decorView
        val hours = screen.findViewById<RecyclerView>(R.id.hours_list)
        // Both the hours and the days must be laid out before an hour can be picked.
        waitFor("the free hours") { hours.childCount == 2 && screen.findViewById<RecyclerView>(R.id.days_list).childCount > 0 }
        // The second hour is an afternoon slot, recorded with isMorning false.
        hours.getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the confirmation") { dialog().window!!.decorView.shows("Your visit was moved to 21-12-2026 14:00") }
        // Rescheduling updates the one seeded order instead of adding one, and its date is written
        // with dashes, unlike a new order's.
        val order = (Backend.customer("022981234")!!["fiberOrders"] as List<Map<*, *>>).single()
        assertEquals(listOf("21-12-2026", "14:00", false), listOf(order["date"], order["time"], order["isMorning"]))
    }

    @Test
    fun bookTheVisitOfANewOrder() {
        Backend.customer("022981234")!!["isFiber"] = false
        signInPaltel()
        // The booking step of a new order, with the summary's arguments: the graph has the summary's action to it,
        // but no code of the app takes it (the summary orders at once), so it is opened on its destination.
        val screen = openGraph(R.navigation.nav_fiber_migration, R.id.nav_fiber_appointment, FiberAppointmentFragmentArgs(false, "", FiberOffer(productId = "FB-500", productKey = "F500"), arrayOf(FiberService(productId = "AO-IP", type = "AddOn")), true).toBundle()).window.decorView
        val hours = screen.findViewById<RecyclerView>(R.id.hours_list)
        // Without an order date the first free day opens.
        waitFor("the free hours") { hours.childCount == 2 && screen.findViewById<RecyclerView>(R.id.days_list).childCount > 0 }
        // The first hour is a morning slot, recorded with isMorning true.
        hours.getChildAt(0).performClick(); settle()
        screen.next()
        waitFor("the confirmation") { dialog().window!!.decorView.shows("Your fibre order FM-1001 was received") }
        val order = (Backend.customer("022981234")!!["fiberOrders"] as List<Map<*, *>>).last()
        // The new order carries the offer and add-on from the arguments along with the chosen
        // slot.
        assertEquals(listOf("FB-500", "21/12/2026", "09:00", true, listOf("AO-IP")),
            listOf(order["productId"], order["date"], order["time"], order["isMorning"], (order["addOnProducts"] as List<Map<*, *>>).map { it["productId"] }))
    }

    @Test
    fun visitCalendarShowsTheVisitsYear() {
        signInPaltel()
        // A visit on 28 Dec 2026: the calendar opens on that week, whose week-based year is already 2027.
        val screen = openGraph(R.navigation.nav_fiber_migration, R.id.nav_fiber_appointment, FiberAppointmentFragmentArgs(true, "FM-0999", FiberOffer(), emptyArray(), true, "28/12/2026").toBundle()).window.decorView
        val year = screen.findViewById<android.widget.TextView>(R.id.year)
        waitFor("the visit's month") { year.text.isNotEmpty() }
        // The label shows the visit's calendar year, not the week-based one.
        assertEquals("2026", year.text.toString())
    }
}
