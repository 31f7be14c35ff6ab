/*
 * Covers two fixed-line screens: the value-added services catalogue, and tracking a technician's
 * visit. For tracking, the visit is seeded on the customer record and unlocked with its code. A
 * call request is then made and checked on that same record.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaltelServicesTest : PaltelTest() {
    @Test
    fun catalogueShowsTheCategorysServices() {
        signInPaltel()
        val screen = open(Routes.PALTEL_VAS).window.decorView
        waitFor("the VAS services") { screen.shows("Voice mail") }
        assertTrue(screen.shows("Call waiting"))
        // A service from another category must not appear among the ones listed.
        assertFalse(screen.shows("Cellular zero"))
        assertTrue(Backend.requests("api/FixedLineServices/GetServices").isNotEmpty())
    }

    @Test
    fun trackTheTechnicianAndAskForACall() {
        // Seeded before sign-in so the tracking screen finds a visit, carrying the code the test
        // types later.
        Backend.customer("022981234")!!["technicianVisit"] = mutableMapOf("pin" to "482913", "lat" to "31.9038", "long" to "35.2034", "status" to "On the way")
        signInPaltel()
        // Fine location is granted up front so no permission request holds up the tracking screen.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open(Routes.UBER)
        // The visit's code, as the technician gave it, opens the tracking.
        val pin = { org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<android.view.View>(R.id.code) }
        waitFor("the code dialog") { pin() != null }
        pin()!!.findViewById<android.widget.EditText>(R.id.input).setText("482913")
        // The code dialog must be gone and the location fetched before the call button is used.
        waitFor("the technician's location") { Backend.requests("api/FixedLineServices/Uber/TechnicalLocation").isNotEmpty() && pin() == null }
        screen.findViewById<android.view.View>(R.id.call).performClick()
        waitFor("the answer") { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("The technician will call you shortly") } }
        // The call request is stored as a true callRequested flag on the seeded visit.
        assertTrue((Backend.customer("022981234")!!["technicianVisit"] as Map<*, *>)["callRequested"] == true)
    }
}
