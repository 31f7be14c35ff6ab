package ac.jawwal.info.ui.services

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
        assertFalse(screen.shows("Cellular zero"))
        assertTrue(Backend.requests("api/FixedLineServices/GetServices").isNotEmpty())
    }
}
