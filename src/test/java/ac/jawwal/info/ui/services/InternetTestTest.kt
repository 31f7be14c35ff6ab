/*
 * Runs the fixed internet line test and checks that its record reaches the stub. The screen is
 * opened on its destination with a GetIdResponse built from the seeded lineTest id and gateway.
 * The record's id and result are then checked.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.stub.Backend
import android.view.View
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InternetTestTest : PaltelTest() {
    @Test
    fun lineTestIsRecorded() {
        signInPaltel()
        // The home screen opens the test with the id its PingTraceRoute/GetId call returned.
        val test = Backend.customer("022981234")!!["lineTest"] as Map<*, *>
        val screen = openGraph(R.navigation.nav_services, R.id.nav_paltel_internet_fixed, bundleOf("internetTestId" to GetIdResponse(test["id"].toString(), test["gateWay"].toString()))).window.decorView
        screen.findViewById<View>(R.id.circularButton).performClick()
        // Running the test takes long, so the wait gets a longer limit of 30000.
        waitFor("the record", 30000) { Backend.customer("022981234")!!["lineTestRecords"] != null }
        val record = (Backend.customer("022981234")!!["lineTestRecords"] as List<Map<*, *>>).single()
        assertEquals("LT-5521", record["id"])
        // The result text is expected to include the traceroute output.
        assertTrue(record["result"].toString().contains("traceroute"))
        // Closes the result dialog at the end.
        tapInDialog(R.id.btnConfirm)
    }
}
