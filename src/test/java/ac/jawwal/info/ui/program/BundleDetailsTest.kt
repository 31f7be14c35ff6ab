package ac.jawwal.info.ui.program

import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class BundleDetailsTest : HomeScreenTest() {
    @Test
    fun internetBundleConsumption() {
        val home = openHome()
        // The home screen's internet card (2000 MB left in all) opens the internet bundles.
        home.click("2000")
        val a = started()
        waitFor("the internet bundles and their offers") { a.window.decorView.let { it.shows("Monthly internet") && it.shows("Night internet") && it.shows("Weekly 5GB") } }
        assertEquals(false, a.window.decorView.shows("Local minutes"))
        assertEquals("internet", Backend.requests("api/offers/getCrossSellingOffers").last().param("CatType"))
    }
}
