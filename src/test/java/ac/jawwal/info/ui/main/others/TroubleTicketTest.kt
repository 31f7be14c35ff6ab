package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TroubleTicketTest : OthersTest() {
    @Test
    fun listAndAddTroubleTicket() {
        signIn()
        RuntimeEnvironment.getApplication().navigateNestedDestination(R.navigation.nav_others, R.id.nav_trouble_ticket)
        val nav = started()
        waitFor("the tickets") { nav.findViewById<RecyclerView>(R.id.rv_trouble_ticket)?.shows("name1") == true }
        nav.findViewById<View>(R.id.btn_add_a_trouble_ticket).performClick()
        val sheet = dialog().window!!.decorView
        waitFor("the problem types") { sheet.findViewById<View>(R.id.spr_type)?.findViewById<Spinner>(R.id.spinner)?.adapter?.count == 2 }
        sheet.findViewById<View>(R.id.spr_type).findViewById<Spinner>(R.id.spinner).setSelection(1)
        sheet.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("022981234")
        sheet.findViewById<EditText>(R.id.problem_description).setText("The fixed line has had a loud noise on every call since the storm on Sunday")
        val send = sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        waitFor("the add button") { send.isEnabled }
        send.performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("Your ticket was received") }
        val ticket = (Backend.customer("0599123456")!!["troubleTickets"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("022981234", true), listOf(ticket["mobileNo"], ticket["fl"]))
    }

    @Test
    fun fixedLineFollowUpAndDetails() {
        signIn()
        RuntimeEnvironment.getApplication().navigateNestedDestination(R.navigation.nav_others, R.id.nav_follow_up_fixed)
        val nav = started()
        nav.clickRow(R.id.follow_up_list_adapter, "No dial tone")
        waitFor("the details") { nav.findViewById<View>(R.id.contact_info)?.shows("022981234") == true }
        assertEquals(true, nav.findViewById<View>(R.id.follow_up_code).shows("FU-1001"))
    }

    @Test
    fun addFixedLineFollowUp() {
        signIn()
        RuntimeEnvironment.getApplication().navigateNestedDestination(R.navigation.nav_others, R.id.nav_follow_up_fixed)
        val nav = started()
        waitFor("the follow ups") { nav.findViewById<RecyclerView>(R.id.follow_up_list_adapter)?.shows("No dial tone") == true }
        nav.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        val sheet = dialog().window!!.decorView
        fun spinner(id: Int) = sheet.findViewById<View>(id).findViewById<Spinner>(R.id.spinner)
        waitFor("the areas") { sheet.findViewById<View>(R.id.follow_up)?.let { spinner(R.id.follow_up).adapter?.count == 1 } == true }
        waitFor("the categories") { spinner(R.id.follow_up_category).adapter?.count == 2 }
        sheet.findViewById<View>(R.id.contact_number).findViewById<EditText>(R.id.text).setText("0599765432")
        sheet.findViewById<EditText>(R.id.follow_up_description).setText("The line is dead since yesterday")
        val send = sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        waitFor("the submit button") { send.isEnabled }
        send.performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("Follow up FU-1002 was created") }
        val added = (Backend.customer("0599123456")!!["followUps"] as List<*>).first() as Map<*, *>
        assertEquals(listOf("Faults", "No dial tone", "0599765432"), listOf(added["followUpSubArea"], added["followUpSubSubArea"], added["followUpMobileNumber"]))
    }
}
