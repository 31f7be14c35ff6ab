/*
 * Robolectric tests of the search screen opened from the home's search icon. The first test
 * filters the list of pages with a query, then opens the one match and waits for its fragment. The
 * second test opens the recharge result and checks that it recharges the customer's own number.
 */
package ac.jawwal.info.ui.main.search

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.manage_switch.view.ManageSwitchFragment
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.ui.paltel_main.text
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import org.junit.Test

class SearchTest : HomeScreenTest() {
    @Test
    fun searchAndOpenAResult() {
        openHome().findViewById<android.view.View>(R.id.ivSearch).performClick()
        val search = started() as AppCompatActivity
        val results = search.window.decorView
        waitFor("all pages listed") { results.text("Recharge") != null }
        // submit is false, so the list filters as the text changes, without submitting a search.
        search.findViewById<SearchView>(R.id.search).setQuery("number manag", false)
        // Recharge must drop out while Number management stays, so the filter is known to have
        // run.
        waitFor("the matching page") { results.text("Recharge") == null && results.text("Number management") != null }
        results.click("Number management")
        val screen = started() as AppCompatActivity
        waitFor("the number management screen") {
            // The page's fragment is a child of the primary navigation fragment, not of the
            // activity's manager.
            screen.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.any { it is ManageSwitchFragment } == true
        }
    }

    @Test
    fun rechargeResultOpensRecharge() {
        // rechargesMyNumber looks for the 42.75 that seedBalance puts in place.
        seedBalance()
        openHome().findViewById<android.view.View>(R.id.ivSearch).performClick()
        val results = started().window.decorView
        waitFor("the recharge page") { results.text("Recharge") != null }
        results.click("Recharge")
        rechargesMyNumber(started())
    }
}
