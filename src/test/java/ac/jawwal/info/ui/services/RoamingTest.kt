/*
 * Tests the roaming screens and the choose-number page. The in-flight tests wait until the roaming
 * fragment's view model holds its services and the loading view is hidden, then act on the switch.
 * With a seeded bundle the switch leads to a confirmation; with the stub's bundle list emptied it
 * must stay off. The remaining tests open an item and wait for text the stub returns, and the last
 * finds the page's WebView by walking the view tree.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.roaming.RoamingFragment
import ac.jawwal.info.ui.services.roaming.viewModel.RoamingVM
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Roaming (in-flight internet, countries, bundles, travel tips) and choosing a new number. */
class RoamingTest : ServicesTest() {
    @Test
    fun inFlightInternet() {
        val a = open(Routes.ROAMING_BUNDLES.routeId)
        val switch = a.findViewById<View>(R.id.in_flight).findViewById<CompoundButton>(R.id.switch_inflight)
        // The switch asks to confirm the bundle the screen holds.
        waitFor("the in-flight bundle") { a.viewModelOf<RoamingFragment, RoamingVM>()?.services?.value != null && !a.findViewById<View>(R.id.loading).isShown }
        // A touch-down reaches the switch, as a user's tap would begin, before isChecked is set to
        // start the confirmation.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        switch.isChecked = true
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitForDialog("In-flight internet is active")
        // The confirmed bundle's id, IF1, is stored on the customer record.
        assertEquals("IF1", Backend.customer("0599123456")!!["inFlight"])
    }

    @Test
    fun noInFlightBundle() {
        @Suppress("UNCHECKED_CAST")
        (Backend.data["services"] as MutableMap<String, Any?>)["inFlightBundles"] = ArrayList<Any>()
        val a = open(Routes.ROAMING_BUNDLES.routeId)
        val switch = a.findViewById<View>(R.id.in_flight).findViewById<CompoundButton>(R.id.switch_inflight)
        waitFor("the in-flight service") { a.viewModelOf<RoamingFragment, RoamingVM>()?.services?.value != null && !a.findViewById<View>(R.id.loading).isShown }
        // The user taps the switch: with no bundle there is nothing to turn on.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Unlike the first test, a full down/up tap is sent, so the switch handles the tap itself
        // instead of having isChecked set.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Runs whatever the tap posted before the switch state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
    }

    @Test
    fun localRoamingBundles() {
        val a = open(Routes.ROAMING_BUNDLES.routeId)
        // The inner view of info1 opens the local bundles list.
        a.findViewById<View>(R.id.info1).findViewById<View>(R.id.view).performClick()
        waitFor("the local bundles") { a.shows("Local roaming day") }
    }

    @Test
    fun countryBundles() {
        val a = open(Routes.INTERNATIONAL_ROAMING.routeId)
        // Item 0 of the country list is expected to be Jordan, whose bundles are then awaited.
        a.clickItem(R.id.rvAllCountries)
        waitFor("Jordan's bundles") { a.shows("Jordan week") }
    }

    @Test
    fun travelTips() {
        val a = open(Routes.INTERNATIONAL_ROAMING.routeId)
        a.findViewById<View>(R.id.info1).findViewById<View>(R.id.view).performClick()
        waitFor("the tips") { a.shows("Turn data roaming on before you fly") }
    }

    @Test
    fun chooseNewNumber() {
        val a = open(Routes.SELECT_YOUR_NUMBER.routeId)
        // Waits until a WebView in the screen has loaded the choose-number address; findWebView
        // gives null until one is in the tree.
        waitFor("the page") { a.window.decorView.findWebView()?.let { shadowOf(it).lastLoadedUrl } == "https://www.mobile-operator.example/choose-number" }
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, otherwise the first WebView found
     * among a group's children in order, else null.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
