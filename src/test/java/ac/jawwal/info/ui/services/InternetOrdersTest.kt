/*
 * Drives the two orders the fibre route opens, chosen by the seeded line: a speed upgrade for a
 * fibre line, and superfast internet for a line with no internet. Both tests pick the second offer
 * and step through with the action button. They then check the stub record: either the new speed
 * key or the single order with its product and add-ons.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home internet orders opened by the fibre route: speed upgrade (fibre line) and superfast internet (no internet). */
class InternetOrdersTest : PaltelTest() {
    /**
     * Unlike the fibre migration screens, the step button here sits inside the action block.
     */
    private fun View.next() = findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()

    @Test
    fun speedUpgradeWithSummary() {
        signInPaltel()
        val screen = open(Routes.FIBER).window.decorView
        val speeds = screen.findViewById<RecyclerView>(R.id.rv_speeds)
        waitFor("the faster speeds") { speeds.childCount == 2 }
        speeds.getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the summary") { screen.shows("Home 1000") }
        screen.next()
        // The summary's step asks for confirmation in a dialog.
        tapInDialog(R.id.btnConfirm)
        waitFor("the success message") { dialog().window!!.decorView.shows("1000 Mbps within a day") }
        // The second speed is stored as "1000M".
        assertEquals("1000M", Backend.customer("022981234")!!["speedKey"])
    }

    @Test
    fun orderSuperfastInternet() {
        // With no internet and no fibre, the route is expected to offer superfast internet.
        Backend.customer("022981234")!!.apply { remove("internet"); put("isFiber", false) }
        signInPaltel()
        val screen = open(Routes.FIBER).window.decorView
        val offers = screen.findViewById<RecyclerView>(R.id.rv_speeds)
        waitFor("the offers") { offers.childCount == 2 }
        offers.getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the add-ons") { screen.findViewById<RecyclerView>(R.id.rv_speeds)?.shows("Smart mesh") == true }
        screen.findViewById<RecyclerView>(R.id.rv_speeds).getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the summary") { screen.shows("Superfast 300") }
        screen.next()
        waitFor("the order") { Backend.customer("022981234")!!["orders"] != null }
        val order = (Backend.customer("022981234")!!["orders"] as List<Map<*, *>>).single()
        assertEquals("SF-300", order["productId"])
        // This order lists its add-ons under "AddOnProducts", with a capital A.
        assertEquals(listOf("AO-MESH"), (order["AddOnProducts"] as List<Map<*, *>>).map { it["productId"] })
    }
}
