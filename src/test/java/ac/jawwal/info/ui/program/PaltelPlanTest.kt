/*
 * Checks the plan screen for fixed-line customers. A Paltel customer and a SOHO customer both
 * reach the same program details list of two services. The first test also checks that a row fits
 * wholly on screen and opens a service's description. The second test sets the customer type in
 * Preferences by hand before loading info, then counts the SOHO plan requests.
 */
package ac.jawwal.info.ui.program

import org.junit.Assert.assertEquals
import ac.jawwal.info.R
import ac.jawwal.info.ui.services.PaltelTest
import org.junit.Assert.assertTrue
import org.junit.Test

class PaltelPlanTest : PaltelTest() {
    override fun seed() = seedWith("/paltel.json", "/fixedline.json")

    @Test
    fun viewPaltelPlan() {
        signInPaltel()
        // As the home screen's plan card opens it: a fixed-line customer goes on to the Paltel plan.
        val host = openGraph(R.navigation.nav_program, R.id.nav_program_details_index).window.decorView
        // This is a lambda rather than a value, so each call looks the list up afresh.
        val list = { host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProgramDetails) }
        waitFor("the plan's services") { host.shows("Fibre 100 Mbps") && list().adapter?.itemCount == 2 }
        // The rows show whole inside the window.
        val row = list().getChildAt(1)
        // getGlobalVisibleRect fills the rect with the row's visible part; equal heights mean no
        // part of the row is clipped.
        assertTrue(android.graphics.Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height })
        // A service opens to its description.
        list().getChildAt(0).performClick()
        waitFor("the service's description") { host.shows("Up to 100 Mbps for 120 ILS a month") }
    }

    @Test
    fun viewSohoPlan() {
        signIn("022981234")
        ac.jawwal.info.utils.Preferences.customerType = ac.jawwal.info.ui.main.home.model.InfoCustomerType.SOHO.value
        ac.jawwal.info.utils.Preferences.isPaltelCustomer = true
        loadInfo()
        val host = openGraph(R.navigation.nav_program, R.id.nav_program_details_index).window.decorView
        waitFor("the plan's services") { host.shows("Fibre 100 Mbps") && host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProgramDetails).adapter?.itemCount == 2 }
        assertEquals(1, ac.jawwal.stub.Backend.requests("api/CustomerInfo/GetSOHOPlanDetails").size)
    }
}
