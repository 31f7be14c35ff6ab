package ac.jawwal.info.ui.program

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PlanTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    @Test
    fun viewAndChangeJawwalPlan() {
        signIn()
        // As the home screen's plan card opens it.
        val a = openGraph(R.navigation.nav_program, R.id.nav_program_details_index)
        // The plan's name is the screen's title.
        val host = a.window.decorView
        waitFor("the current plan") { host.shows("Basic 50") }
        waitFor("the other plans") { Backend.requests("api/Package/GetEligiblePackages").isNotEmpty() }
        val t = System.currentTimeMillis()
        waitFor("the plans to show") { System.currentTimeMillis() > t + 1000 }
        a.findViewById<View>(R.id.choose_program).performClick()
        waitFor("the available plans") { a.findViewById<RecyclerView>(R.id.programs)?.childCount == 2 }
        a.findViewById<RecyclerView>(R.id.programs).getChildAt(0).performClick()
        a.findViewById<View>(R.id.terms_layout).performClick()
        a.findViewById<View>(R.id.choose_program).performClick()
        waitFor("the new plan") { a.findViewById<View>(R.id.change_program)?.isShown == true && host.shows("Plus 200") }
        a.findViewById<View>(R.id.change_program).performClick()
        // The plan costs 20 ILS: the customer confirms the price.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the change") { Backend.requests("api/Package/ExecuteCommand").isNotEmpty() }
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your plan has been changed to Plus 200") } }
        val customer = Backend.customer("0599123456")!!
        assertEquals("P200", customer["packageCode"])
        assertEquals(5.5, (customer["balance"] as Map<*, *>)["balance"])
    }
}
