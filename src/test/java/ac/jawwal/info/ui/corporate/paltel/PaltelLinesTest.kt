/*
 * Exercises the corporate line screens of account 1001 against the stubbed Backend: the account's
 * line list with its filter, a speed upgrade, and an order of a zeros service. Each test opens a
 * destination with the same account bundle, drives the screen by its visible text, then checks
 * what Backend holds afterwards, either in its request log or in the seeded "corpPaltel" data that
 * the app's calls change.
 */
package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.os.Bundle
import ac.jawwal.info.widget.ProgressButton
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Test

class PaltelLinesTest : PaltelCorpTest() {
    /**
     * Builds a new Bundle on each call, so speedUpgrade and zeros can add their own "linesTabs"
     * value without touching another test's bundle.
     */
    private fun account() = Bundle().apply {
        putString("selectedAccountNo", "1001"); putString("selectedAccountName", "Nablus Trading Co")
    }

    @Test
    fun accountLinesWithFilter() {
        val lines = openCorp(R.id.nav_accounts_paltel, account())
        lines.waitText("022950003")
        lines.findViewById<android.view.View>(R.id.filter).performClick()
        val d = dialog()
        // Picker value 1 selects the second filter option. The wait and the check below show that
        // it keeps only the inactive lines: 022950001 goes and 022950003 stays.
        d.findViewById<NumberPicker>(R.id.number_picker).value = 1
        d.findViewById<ProgressButton>(R.id.confirm).performClick()
        // Inactive lines only.
        waitFor("active lines to go") { !lines.window.decorView.shows("022950001") }
        // This runs only after the wait, so it checks the list as the filter left it, not as it
        // was first loaded.
        assertEquals(true, lines.window.decorView.shows("022950003"))
    }

    @Test
    fun speedUpgrade() {
        // Differs from zeros only in "linesTabs", which is 0 here and 1 there.
        val speeds = openCorp(R.id.nav_speed_upgrade, account().apply { putInt("linesTabs", 0) })
        speeds.click("022950001")
        speeds.click(speeds.getString(R.string.select_the_speed))
        // The sheet offers the eligible upgrade (Data IP 16M), selected first.
        speeds.click(speeds.getString(R.string.order_confirmation))
        speeds.waitText("022950001 was submitted")
        // Reads the line from the stub's stored data, so the check proves the order changed the
        // backend record and not just the message on screen.
        val line = (Backend.data["corpPaltel"] as Map<*, *>)["lines"].let { it as List<Map<*, *>> }.first { it["serviceNo"] == "022950001" }
        assertEquals("P16", line["productId"])
    }

    @Test
    fun zeros() {
        val zeros = openCorp(R.id.nav_zeros, account().apply { putInt("linesTabs", 1) })
        zeros.click("Block international calls (00)")
        zeros.click(zeros.getString(R.string.choose_numbere))
        zeros.click("022950002")
        zeros.click(zeros.getString(R.string.confirm_order))
        zeros.waitText(zeros.getString(R.string.confirmation))
        dialog().findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // Waiting for CreateOrder in the request log ensures the order list is read only after the
        // call has arrived. single() then also fails if more than one order was stored.
        waitFor("the order") { Backend.requests("api/services/CreateOrder").isNotEmpty() }
        val order = ((Backend.data["corpPaltel"] as Map<*, *>)["orders"] as List<Map<*, *>>).single()
        // msisdns is a list holding only the picked number, and B1 is the serviceID stored for the
        // chosen zeros service.
        assertEquals(listOf("022950002"), order["msisdns"])
        assertEquals("B1", order["serviceID"])
    }
}
