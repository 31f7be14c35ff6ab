/*
 * Drives the Ramadan campaign screens against the stub backend and checks both what they show and
 * what the backend recorded. Gaza gifting is reached by opening the navigation graph directly,
 * while offers and bundles go through the "/ramadan-offers" route, so both entry points are
 * exercised. Each test waits on visible views or recorded requests before acting, since loading
 * happens asynchronously. Each flow then checks the customer records the stub changed. Success
 * dialogs are searched among all shown dialogs, since the message may not be in the latest one.
 */
package ac.jawwal.info.ui.ramadan_campaign

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class RamadanTest : AppTest() {
    /**
     * Every test in the class starts from the backend data in /program.json.
     */
    override fun seed() = seedWith("/program.json")

    /** Opens Gaza gifting from the campaign's choices, as the main screen opens the campaign for a customer allowed to send balance. */
    private fun openGazaGifting(): Activity {
        signIn()
        val a = openGraph(R.navigation.nav_ramadan_campaign, R.id.nav_ramadan_offers)
        waitFor("the campaign choices") { a.findViewById<View>(R.id.gaza_gift)?.isShown == true }
        a.findViewById<View>(R.id.gaza_gift).performClick()
        waitFor("the gifting screen") { a.findViewById<View>(R.id.number)?.isShown == true }
        return a
    }

    @Test
    fun gazaGifting() {
        val a = openGazaGifting()
        // The amount request must have gone out before the number is sent; otherwise the action
        // could run before the gift amount is known.
        waitFor("the gift amount") { Backend.requests("api/Ramadan/GetAmount").isNotEmpty() }
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        a.findViewById<View>(R.id.action).performClick()
        // The confirmation is recognised by the recipient number appearing in the newest dialog.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("0599765432") == true }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your gift has been sent to 0599765432") } }
        // Sender and recipient balances both move, so the gift is checked on each side.
        assertEquals(20.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
        assertEquals(5.0, (Backend.customer("0599765432")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun gazaGiftingNumberTypedWithTheCountryCode() {
        val a = openGazaGifting()
        val number = a.findViewById<EditText>(R.id.number)
        "00972599765432".forEach { number.append(it.toString()) }
        assertEquals("0599765432", number.text.toString())
    }

    /** Opens the Ramadan offers as the "/ramadan-offers" route does (DirectionUtil), then its offers and bundles. */
    private fun offersBundles(): Activity {
        // Clears dialogs remembered from earlier activity, so the later scans of shown dialogs see
        // only this flow.
        ShadowDialog.reset()
        signIn()
        // The second argument is null; started() then picks up the activity the route launched.
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), null, routeId = Routes.RAMADAN_OFFERS.routeId.toString())
        val a = started()
        waitFor("the campaign choices") { a.findViewById<View>(R.id.ramadan_offers_bundles)?.isShown == true }
        a.findViewById<View>(R.id.ramadan_offers_bundles).performClick()
        waitFor("the offers and bundles") { a.findViewById<View>(R.id.services_tab)?.isShown == true }
        return a
    }

    /**
     * Waits until the list is shown and has laid out at least one row, so callers can take
     * getChildAt(0).
     */
    private fun Activity.list(id: Int, what: String): RecyclerView {
        waitFor(what) { findViewById<RecyclerView>(id)?.run { isShown && childCount > 0 } == true }
        return findViewById(id)
    }

    @Test
    fun browseAndSubscribeBundle() {
        val a = offersBundles()
        a.findViewById<View>(R.id.min_services).performClick()
        val list = a.list(R.id.bundles_and_offers_list, "the minutes bundles")
        // The minutes tab is expected to ask the backend for the "mins" category; the last request
        // is read because earlier loads may also be recorded.
        assertEquals("mins", Backend.requests("api/Ramadan/GetBundlesByCategory").last().param("category"))
        // Exactly one minutes bundle is expected in the seeded data.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.shows("Ramadan 300 minutes") && list.shows("1 GB free"))
        // Subscribing goes through the first row's button, then the confirmation dialog.
        list.getChildAt(0).findViewById<View>(R.id.button).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("You have subscribed to Ramadan 300 minutes") } }
        val me = Backend.customer("0599123456")!!
        // The subscription shows in the customer record both as the bundle id and as the lowered
        // balance.
        assertEquals(listOf("R1"), me["ramadanBundles"])
        assertEquals(15.5, (me["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun activateGift() {
        // The customer already holds bundle R1 before the screen opens, so the gifts tab has a
        // gift to offer.
        Backend.customer("0599123456")!!["ramadanBundles"] = mutableListOf("R1")
        val a = offersBundles()
        // The second tab lists the gifts to activate.
        a.findViewById<TabLayout>(R.id.services_tab).getTabAt(1)!!.select()
        val list = a.list(R.id.gift_activation_list, "the gifts")
        assertTrue(list.shows("1 GB free"))
        list.getChildAt(0).findViewById<View>(R.id.button).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your gift 1 GB free has been activated") } }
        assertEquals(listOf("G1"), Backend.customer("0599123456")!!["ramadanGifts"])
        // Asked again, the list has no gift left: the screen invites to get one.
        waitFor("no gift left") { a.findViewById<View>(R.id.emptyView).shows("Get your gift") }
    }

    @Test
    fun refillOfferOpensRecharge() {
        val a = offersBundles()
        a.findViewById<View>(R.id.recharge).performClick()
        // A refill offer's button carries the refill label instead of a subscribe action.
        val button = a.list(R.id.bundles_and_offers_list, "the refill offers").getChildAt(0).findViewById<TextView>(R.id.button)
        assertEquals(a.getString(R.string.label_refill_balance), button.text.toString())
        button.performClick()
        // Clicking it starts a new activity, and its intent must name the recharge destination.
        val intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(R.id.nav_recharge_balance, intent.getIntExtra(ac.jawwal.info.utils.NavigationBuilder.KEY_DESTINATION_ID, 0))
        // No subscription request may reach the backend for a refill offer.
        assertTrue(Backend.requests("api/Ramadan/SubscibeBundleById").isEmpty())
    }
}
