/*
 * Drives the Jawwal corporate subscribers screen, which CorpTest's openSubscribers reaches by
 * signing in, opening the root's menu and then the Head Office sub-account's subscribers as a new
 * screen. The tests cover searching and opening a subscriber's details, filtering by line status,
 * rebinding a recycled filter row, and asking for remaining balances, all against the seeded
 * corporate data. The app loads these views asynchronously, so each step waits for a shown text
 * before the next one. Assertions then read the requests that the stub Backend recorded.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.app.Activity
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CorpSubscribersTest : CorpTest() {
    @Test
    fun subscribersSearchAndDetails() {
        val list = openSubscribers()
        val screen = list.window.decorView
        // The unfiltered list must first show the second line, so that its later disappearance
        // proves the search ran, not that the list had yet to load.
        screen.find("0599555002")
        // The search runs over the subscribers kept in the corporate database.
        list.findViewById<android.view.View>(R.id.program_nav_host).findViewById<SearchView>(R.id.search).setQuery("5001", true)
        // The test waits for the non-matching line to go rather than for the match to show,
        // because 0599555001 is already shown before the search.
        waitFor("the search") { !screen.shows("0599555002") }
        screen.click("0599555001")
        val details = started().window.decorView
        details.find("Business 50")
        details.find("Night Internet")
        details.find("80")
        details.findViewById<android.view.View>(R.id.plan_details).performClick()
        dialog().window!!.decorView.find("50 GB and unlimited calls")
        // The details request sends the number without its leading 0, so 0599555001 goes out as
        // 599555001. single() also fails if the details were asked for more than once.
        assertEquals("599555001", Backend.requests("api/Subscriber/SubscriberDetailsV2").single().param("msisdn"))
        // View all invoices: the installment card ("Handset") shows once the line's installments come, and opens them.
        details.findViewById<android.view.View>(R.id.view_all_invoices).performClick()
        waitFor("the installment card") { dialog().window!!.decorView.shows("Handset") }
        pause(600) // a sheet asked for within 500 ms of the last one is taken for a double tap
        dialog().window!!.decorView.click("Handset")
        waitFor("the installments") { dialog().window!!.decorView.shows("iPhone 15") }
    }

    @Test
    fun filterByLineStatus() {
        val list = openSubscribers()
        val screen = list.window.decorView
        screen.find("0599555002")
        list.findViewById<android.view.View>(R.id.program_nav_host).findViewById<android.view.View>(R.id.filter).performClick()
        val sheet = dialog().window!!.decorView
        // A tap on the status's title picks it.
        sheet.find(list.getString(R.string.inactive)).performClick()
        sheet.findViewById<android.view.View>(R.id.confirm).performClick()
        // Waits for 0599555001 to drop out under the inactive filter, then checks that 0599555002
        // stays.
        waitFor("the filter") { !screen.shows("0599555001") }
        screen.find("0599555002")
        // Opening the sheet and confirming the filter together ask for the packages exactly once.
        assertEquals(1, Backend.requests("api/Corporate/Packages").size)
    }

    @Test
    fun packagesSectionListsNoneOfTheSectionItsRowShowedBefore() {
        val list = openSubscribers()
        list.findViewById<android.view.View>(R.id.program_nav_host).findViewById<android.view.View>(R.id.filter).performClick()
        val sheet = dialog().window!!.decorView
        // Only waits for the sheet to fill; the sections are read straight from the adapter below.
        sheet.find(list.getString(R.string.inactive))
        val sections = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        val packages = (sections.adapter as ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscribersFilterAdapter).currentList
            .first { it.type == ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterType.PACKAGES }
        // The payment methods' row, as the list recycles it for the packages' section: its own list goes empty.
        val row = sections.findViewHolderForAdapterPosition(0) as ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.FilterSectionVH
        // The row starts with items, so a zero count after bind shows that binding replaced them,
        // not that the row was empty all along.
        assertNotEquals(0, row.binding.list.adapter!!.itemCount)
        row.bind(packages)
        assertEquals(0, row.binding.list.adapter!!.itemCount)
    }

    @Test
    fun remainingBalances() {
        openSubscribers().window.decorView.click("0599555001")
        val details = started()
        details.window.decorView.find("Business 50")
        details.findViewById<android.view.View>(R.id.remaining_balances).performClick()
        dialog().window!!.decorView.find("Business internet")
        // The remaining-balances request must go out once, carrying AccountNumber 1001.
        assertEquals("1001", Backend.requests("api/Invoices/GetRemainingBalances").single().param("AccountNumber"))
    }
}
