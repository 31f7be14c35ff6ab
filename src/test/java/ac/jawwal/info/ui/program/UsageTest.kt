/*
 * Tests the usage screen in two cases: internet history limited to the current month for a Jawwal
 * customer, and the calls breakdown by kind for a fixed-line customer. clickableWith searches the
 * view tree depth first for a TextView containing a text. It then walks up from that view to the
 * first one with a click listener. The After hook clears the Paltel flag that the fixed-line test
 * sets.
 */
package ac.jawwal.info.ui.program

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsageTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    /** The clickable view that holds the text [text]. */
    private fun View.clickableWith(text: String): View? = when {
        // This is a substring match, and the first TextView found wins.
        this is TextView && this.text.toString().contains(text) -> this
        // Children are searched in order, stopping at the first subtree that has a match.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickableWith(text) }
        else -> null
    }?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

    @Test
    fun internetUsageHistory() {
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        // Only Social apps is both internet and dated this month.
        Backend.customer("0599123456")!!["usage"] = mutableListOf(
            mapOf("type" to "internet", "date" to today, "name" to "Social apps", "value" to 300, "displayValue" to "300 MB"),
            mapOf("type" to "internet", "date" to "01/01/2020", "name" to "Video", "value" to 900, "displayValue" to "900 MB"),
            mapOf("type" to "sms", "date" to today, "name" to "Local SMS", "value" to 4, "displayValue" to "4"),
        )
        signIn()
        // As the home screen's usage card opens it.
        val a = openGraph(R.navigation.nav_program, R.id.nav_usage)
        waitFor("the usage kinds") { a.window.decorView.shows(a.getString(R.string.bundle_usage_internet)) }
        a.window.decorView.clickableWith(a.getString(R.string.bundle_usage_internet))!!.performClick()
        val history = a.findViewById<View>(R.id.program_nav_host)
        // This month's internet use only.
        waitFor("the internet history") { history.shows("Social apps") }
        assertEquals(false, history.shows("Video") || history.shows("Local SMS"))
    }

    @org.junit.After
    fun jawwalAgain() { ac.jawwal.info.utils.Preferences.isPaltelCustomer = false }

    @Test
    fun fixedLineCallsUsage() {
        // Resetting with the Paltel seed replaces the program fixture for this test.
        Backend.reset(seedWith("/paltel.json"))
        Backend.customer("022981234")!!["fixedLineMinutes"] = mapOf("localMinutesSize" to 1000, "localMinutes" to 250,
            "mobileMinutesSize" to 200, "mobileMinutes" to 30, "internationalMinutesSize" to 60, "internationalMinutes" to 0)
        signIn("022981234")
        ac.jawwal.info.utils.Preferences.isPaltelCustomer = true
        val a = openGraph(R.navigation.nav_program, R.id.nav_usage)
        // Each kind's minutes used out of its package.
        waitFor("the calls") { a.findViewById<View>(R.id.calls_details_container)?.isShown == true && a.window.decorView.shows("250 mins") }
        // 30 mins is the mobile minutes used. International has 0 used, so only its label is
        // checked.
        assertEquals(true, a.window.decorView.shows("30 mins") && a.window.decorView.shows(a.getString(R.string.international)))
    }
}
