package ac.jawwal.info.ui.program

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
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

    @Test
    fun searchInACategoryWithoutBundles() {
        val home = openHome()
        home.click("2000")
        val a = started()
        val root = a.window.decorView
        waitFor("the internet bundles and offers") { root.shows("Monthly internet") && root.shows("Weekly 5GB") }
        // The customer's three bundle types (no local SMS) are fewer than the four categories: the last one is searched.
        root.click("Other bundles")
        waitFor("the other offers") { Backend.requests("api/offers/getCrossSellingOffers").last().param("CatType") == "others" }
        waitFor("the search") { a.findViewById<View>(R.id.ivSearch).performClick(); a.findViewById<View>(R.id.search).isShown }
        a.findViewById<EditText>(R.id.search).setText("internet")
        assertEquals(false, root.shows("Monthly internet"))
    }
}
