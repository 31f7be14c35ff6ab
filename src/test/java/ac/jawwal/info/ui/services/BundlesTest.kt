/*
 * Covers the mobile services screens reached by route id: internet bundles with the internet stop
 * switch, buying for another number, value-added services by category, and combo bundles. Most
 * tests open the screen and wait for seeded names to appear. They then act and check the stub
 * customer record or the recorded request. Several tests change the backend first, by replacing a
 * route's answer or editing the seeded services data, to reach empty or partial cases.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import ac.jawwal.info.widget.GradientStrokeButton
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Bundles for self or another number, internet stop, VAS. */
class BundlesTest : ServicesTest() {
    @Test
    fun internetBundlesAndInternetStop() {
        // The customer is loaded first so the bundles screen has the line's data.
        loadCustomer()
        val a = open(Routes.INTERNET_BUNDLES.routeId)
        // Only renewable bundles are listed: the weekly one shows and the daily one must not.
        waitFor("the renewable bundles") { a.shows("Weekly 5 GB") }
        assertFalse(a.shows("Daily 1 GB"))
        a.findViewById<View>(R.id.switch_internet).performClick()
        // The switch must reach the backend before the confirmation dialog is awaited.
        waitFor("internet stopped") { Backend.customer("0599123456")!!["internetStop"] == true }
        waitForDialog("Internet is stopped on your line")
    }

    @Test
    fun bundleForAnotherNumber() {
        val a = open(Routes.BUNDLE_PURCHASE.routeId)
        // A bound favourites list shows the screen is ready for input.
        waitFor("the favourites") { a.findViewById<RecyclerView>(R.id.favorite_numbers_list).adapter != null }
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        a.action().performClick()
        // Cancelling the dialog still leads to the other number's bundles, which open as a new
        // activity.
        top().findViewById<GradientStrokeButton>(R.id.btnCancel).button.performClick()
        val details = started()
        waitFor("the other number's bundles") { details.shows("Weekly 5 GB") }
        // The request names the destination number without its leading 0.
        assertEquals("599765432", Backend.requests("api/Bundles/GetAccountBundlesByCatType").last().param("destMsisdn"))
    }

    @Test
    fun vasListAndDetails() {
        val a = open(Routes.VAS.routeId)
        waitFor("the services") { a.shows("Ringback tones") }
        a.findViewById<View>(R.id.details).performClick()
        waitForDialog("Your own ringback tone for 2 NIS a month")
    }

    @Test
    fun vasEmptyCategory() {
        val a = open(Routes.VAS.routeId)
        waitFor("the services") { a.shows("Ringback tones") }
        // The second category has no services in the seeded data.
        a.findViewById<Spinner>(R.id.spr_service).setSelection(1)
        waitFor("the empty category") { a.shows("No results") }
        a.findViewById<Spinner>(R.id.spr_service).setSelection(0)
        waitFor("the services again") { a.shows("Ringback tones") }
        // Going back to a full category must also remove the empty message.
        assertFalse(a.shows("No results"))
    }

    @Test
    fun vasCategoryAnsweredWithNoList() {
        // The server answers the category's bundles with no list at all (a null result).
        Backend.route("GET", "api/Bundles/GetBundlesAndServicesByCategoryId") { null }
        val a = open(Routes.VAS.routeId)
        waitFor("the empty category") { a.shows("No results") }
    }

    @Test
    fun comboBundles() {
        val a = open(Routes.COMBO_BUNDLES.routeId)
        // The price on the action is formatted through price_with_ils_sign, here with "19.0".
        waitFor("the combo price") { a.findViewById<View>(R.id.action)?.shows(a.getString(R.string.price_with_ils_sign, "19.0")) == true }
        a.action().performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        // The subscription stores the product ids of the chosen combo parts.
        waitFor("the subscription") { Backend.customer("0599123456")!!["combo"] == listOf(7L, 8L, 9L) }
        assertEquals(6.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun comboPeriodWithoutSms() {
        (((Backend.data["services"] as Map<*, *>)["combo"] as Map<*, *>)["weekly"] as MutableMap<String, Any?>)["sms"] = listOf<Any?>()
        val a = open(Routes.COMBO_BUNDLES.routeId)
        waitFor("the monthly price") { a.findViewById<View>(R.id.action)?.shows(a.getString(R.string.price_with_ils_sign, "19.0")) == true }
        a.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The weekly tab must still show a price, formatted the same way.
        waitFor("the weekly price, no monthly SMS in it") { a.findViewById<View>(R.id.action)?.shows(a.getString(R.string.price_with_ils_sign, "8.0")) == true }
    }
}
