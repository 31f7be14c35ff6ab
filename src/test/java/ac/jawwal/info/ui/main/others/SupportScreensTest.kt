/*
 * Covers the remaining support screens: the call us dialer, the free SMS screen's count and send,
 * showrooms filtered by city, and the terms, apps and about pages. Each check reads the opened
 * screen, the activity it started or the stub backend.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.stub.Backend
import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SupportScreensTest : OthersTest() {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun callUsDialsCustomerService() {
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_call_us))
        nav.clickRow(R.id.rvInfo, text(R.string.call_us_customer_service))
        // Only the started intent's data URI is checked, so no call is placed.
        assertEquals("tel:111", shadowOf(nav).nextStartedActivity.dataString)
    }

    @Test
    fun freeSmsCountAndSend() {
        signIn()
        // Opens the others graph straight at the free message destination instead of going through
        // the menus.
        val nav = openGraph(R.navigation.nav_others, R.id.nav_free_message)
        waitFor("the count") { nav.findViewById<View>(R.id.tv_sms_count_value).shows("5") }
        nav.findViewById<EditText>(R.id.number).setText("0599765432")
        nav.findViewById<EditText>(R.id.et_message_value).setText("See you at six")
        nav.findViewById<View>(R.id.btn_add).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("Message sent") }
        assertEquals("See you at six", Backend.sms.last().second)
        // One send lowers the count from 5 to 4 both in the stub record and on the screen's label.
        assertEquals(listOf(4L, "4"), listOf(Backend.customer("0599123456")!!["freeSms"].toString().toLong(), nav.findViewById<android.widget.TextView>(R.id.tv_sms_count_value).text.toString()))
    }

    @Test
    fun showroomsOfACity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_shops))
        waitFor("the cities") { nav.findViewById<Spinner>(R.id.spr_type)?.adapter?.count == 3 }
        // Index 2 of the three-city spinner is the city whose single showroom the wait below
        // expects.
        nav.findViewById<Spinner>(R.id.spr_type).setSelection(2)
        val rooms = nav.findViewById<RecyclerView>(R.id.rvRooms)
        waitFor("the Nablus showroom") { rooms.adapter?.itemCount == 1 }
    }

    @Test
    fun termsAppsAndAbout() {
        // Each openFromMore call signs in and clicks from a new More host, so nav is reassigned
        // for every page.
        var nav = openFromMore(text(R.string.other_main_terms))
        waitFor("the terms") { nav.findViewById<View>(R.id.tvTerms).shows("Terms of use") }
        nav = openFromMore(text(R.string.other_main_jawwal_apps))
        nav.clickRow(R.id.rvJawwalApps, "Wallet app")
        assertEquals(true, shadowOf(nav).nextStartedActivity.dataString?.contains("example.wallet"))
        // The about screen is opened by route id, with a null second argument, rather than from a
        // menu; started() then picks up the activity it launched.
        DirectionUtil.startDestinationBasedOnRoute(app, null, routeId = "ABOUT")
        nav = started()
        waitFor("the about pages") { (nav.findViewById<ViewPager2>(R.id.pager)?.adapter?.itemCount ?: 0) > 0 }
    }
}
