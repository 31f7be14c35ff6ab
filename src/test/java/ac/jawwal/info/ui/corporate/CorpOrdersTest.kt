/*
 * Checks the corporate orders, complaints and SIM-swap eSIM flows reached from the corporate menu.
 * openOrderDetails opens the orders list and taps the night internet bundle's order. It waits
 * until the details dialog lists 0599555002, then returns both the activity and that dialog's
 * decor view. Tests assert on the Backend's recorded request parameters and, where something is
 * added, on the JSON body.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class CorpOrdersTest : CorpTest() {
    /** The menu's orders, with the night internet bundle's order details open on its numbers. */
    private fun openOrderDetails(): Pair<android.app.Activity, android.view.View> {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_orders))
        screen.click("Night Internet bundle")
        val details = dialog().window!!.decorView
        details.find("0599555002")
        // The activity is kept for its strings and recreation, and the dialog's view for searches
        // within the details.
        return corp to details
    }

    @Test
    fun ordersAndTheirDetails() {
        val (corp, details) = openOrderDetails()
        details.find(corp.getString(R.string.order_status_failed))
        // first takes the earliest GetOrderDetails request, the one sent when the order was
        // tapped, and it must name order O-71.
        assertEquals("O-71", Backend.requests("api/Services/GetOrderDetails").first().param("orderId"))
    }

    @Test
    fun statusFilterRestoredWithTheScreenCloses() {
        val (corp, details) = openOrderDetails()
        details.findViewById<android.view.View>(R.id.filter).performClick()
        // The filter is a dialog holding a number_picker; waiting for it makes sure that dialog
        // exists before the activity is recreated.
        waitFor("the status filter") { org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.number_picker) != null }
        // Rotated: the restored filter has no view model to filter the orders with and closes.
        corp.recreate()
        // Idling the main looper runs the work queued by the recreation, so the restored filter
        // has had its chance to close before the count.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only dialogs holding a number_picker are counted, so other dialogs, such as the order
        // details, do not affect the result.
        assertEquals(0, org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<android.view.View>(R.id.number_picker) != null })
    }

    @Test
    fun followUpComplaints() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.other_support_follow_us))
        screen.find("Weak coverage")
        // The complaint history is asked for with query parameter accountNumber 1001.
        assertEquals("1001", Backend.requests("api/Complaints/GetHistory").last().param("accountNumber"))
    }

    @Test
    fun complaintAdded() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.other_support_follow_us))
        screen.find("Weak coverage")
        corp.findViewById<android.view.View>(R.id.btn_add_complain).performClick()
        // The first sheet picks the numbers the complaint is about; its button then opens the
        // complaint form.
        val picker = dialog().window!!.decorView
        picker.click("0599555001")
        pause(600) // a sheet asked for within 500 ms of the last one is taken for a double tap
        picker.findViewById<android.view.View>(R.id.button).performClick()
        // The first type and its first area come chosen; the comment enables Send.
        waitFor("the complaint's form") { org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.et_comment_value) != null }
        val form = dialog()
        form.findViewById<android.widget.EditText>(R.id.et_comment_value).setText("Calls drop at the warehouse")
        waitFor("Send enabled by the area") { form.findViewById<android.view.View>(R.id.btnSend).isEnabled }
        form.findViewById<android.view.View>(R.id.btnSend).performClick()
        waitFor("the answer") { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("Your complaint C-10 was received") } }
        val body = Backend.parse(Backend.requests("api/Complaints/Add").single().body) as Map<*, *>
        // The body sends the default type and area ids as strings, and the picked number without
        // its leading 0.
        assertEquals(listOf("1", "11", listOf("599555001")), listOf(body["typeId"], body["areaId"], body["listOfMsisdn"]))
    }

    @Test
    fun simSwapOrdersEsimQr() {
        // A SimSwap order on root account 1000 is appended to the seeded orders before the menu
        // opens. It has one successful number, whose id n7 the eSIM request must carry.
        @Suppress("UNCHECKED_CAST")
        ((Backend.data["corporate"] as Map<*, *>)["orders"] as MutableList<Any?>).add(mapOf("accountNumber" to "1000", "orderId" to "O-72",
            "serviceName" to "SIM swap to eSIM", "statusMessage" to "Done", "creationDate" to "2026-12-10", "successCount" to 1, "failedCount" to 0,
            "serviceType" to "SimSwap", "status" to 0, "numbers" to listOf(mapOf("msisdn" to "599555001", "status" to 0, "id" to "n7"))))
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_orders))
        screen.click("SIM swap to eSIM")
        dialog().window!!.decorView.click("0599555001")
        // getLatestDialog may be null or still the order details until the QR dialog shows, hence
        // the safe call and the check for pdfView.
        waitFor("the eSIM's QR") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.pdfView) != null }
        // The eSIM PDF is asked for with the number's id n7, sent as orderId, not with the order's
        // own O-72.
        assertEquals("n7", Backend.requests("api/simswap/GetEsimPdf").single().param("orderId"))
    }
}
