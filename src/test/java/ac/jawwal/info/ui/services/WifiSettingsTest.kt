/*
 * Tests the Wi-Fi settings screen of a Paltel line against the backend stub. Each test changes
 * something through the UI, confirms the dialog, then waits until the stub's record of customer
 * 022981234 shows the change. wifi() signs in, opens the screen and returns once the network
 * spinner holds one entry; network() reads the stub's state back. The last test reaches the same
 * screen through the main activity's services tab instead.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.ui.paltel_main.text
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class WifiSettingsTest : PaltelTest() {
    /**
     * Searches every group in the customer's wifiNetworks for the network whose ssidName equals
     * name. It returns null when there is none, which the tests use to wait for a rename or an
     * activation to land.
     */
    @Suppress("UNCHECKED_CAST")
    private fun network(name: String) = (Backend.customer("022981234")!!["wifiNetworks"] as List<Map<String, Any?>>)
        .flatMap { it["networks"] as List<Map<String, Any?>> }.firstOrNull { it["ssidName"] == name }

    private fun wifi(): View {
        signInPaltel()
        val screen = open(Routes.WIFI_SETTINGS_SERVICE).window.decorView
        waitFor("the networks") { screen.findViewById<View>(R.id.spr_networks).findViewById<Spinner>(R.id.spinner).count == 1 }
        return screen
    }

    @Test
    fun renameANetwork() {
        val screen = wifi()
        screen.findViewById<View>(R.id.network_settings).performClick()
        waitFor("the network's settings") { screen.findViewById<View>(R.id.network_name) != null }
        screen.findViewById<View>(R.id.network_name).findViewById<EditText>(R.id.text).setText("Haddad-Fast")
        waitFor("save to be enabled") { screen.findViewById<View>(R.id.save_changes).isEnabled }
        screen.findViewById<View>(R.id.save_changes).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the rename") { network("Haddad-Fast") != null }
        // Only the name changes: the renamed network keeps its password.
        assertEquals("s3cretpass", network("Haddad-Fast")!!["ssidPassword"])
    }

    @Test
    fun pickA5GhzNetwork() {
        val screen = wifi()
        // Tab index 1 is the 5 GHz tab; selecting it moves the spinner's selection to that band's
        // network.
        screen.findViewById<TabLayout>(R.id.networks_types_tab).getTabAt(1)!!.view.performClick()
        waitFor("the 5 GHz network") { screen.findViewById<View>(R.id.spr_networks).findViewById<Spinner>(R.id.spinner).selectedItem == "Haddad-5G" }
        screen.findViewById<View>(R.id.network_settings).performClick()
        waitFor("the network's settings") { screen.findViewById<View>(R.id.network_name) != null }
        assertEquals("Haddad-5G", screen.findViewById<View>(R.id.network_name).findViewById<EditText>(R.id.text).text.toString())
    }

    @Test
    fun blockADevice() {
        val screen = wifi()
        screen.findViewById<View>(R.id.device_management).performClick()
        // The list is looked up with ?. because it exists only after device management opens; two
        // rows are expected.
        waitFor("the devices") { screen.findViewById<RecyclerView>(R.id.devices)?.childCount == 2 }
        screen.findViewById<RecyclerView>(R.id.devices).getChildAt(1).findViewById<View>(R.id.block_unblock).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Row 1 on screen is matched to index 1 of the stub's device list. Index 0 must stay
        // unblocked, which shows that only the chosen device changed.
        waitFor("the block") { (network("Haddad-Home")!!["devices"] as List<Map<*, *>>)[1]["isBlocked"] == true }
        assertEquals(false, (network("Haddad-Home")!!["devices"] as List<Map<*, *>>)[0]["isBlocked"])
    }

    @Test
    fun activateANewNetwork() {
        val screen = wifi()
        screen.findViewById<View>(R.id.activate_new_network).performClick()
        // This spinner belongs to the activation form and lists the one network that is not yet
        // on.
        waitFor("the disabled network") { screen.findViewById<View>(R.id.networks)?.findViewById<Spinner>(R.id.spinner)?.count == 1 }
        screen.findViewById<View>(R.id.password).findViewById<EditText>(R.id.text).setText("guest-pass-1")
        screen.findViewById<View>(R.id.activate_network).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Guest appears in the stub only after activation, and it carries the password typed
        // above.
        waitFor("the network on") { network("Guest") != null }
        assertEquals("guest-pass-1", network("Guest")!!["ssidPassword"])
    }

    @Test
    fun servicesTabsWifiCardOpensTheScreen() {
        signInPaltel()
        val main = org.robolectric.Robolectric.buildActivity(ac.jawwal.info.ui.paltel_main.view.MainActivity::class.java).setup().get()
        val root = main.window.decorView
        // The home hides the bottom navigation while it loads.
        waitFor("the bottom navigation") { root.text(main.getString(R.string.menu_services)) != null }
        root.click(main.getString(R.string.menu_services))
        // The card is near the end of the services list.
        val list = { root.findViewById<RecyclerView>(R.id.others_services_list) }
        waitFor("the services") { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Scrolls to the last item so the Wi-Fi card is bound and its text can be found.
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        waitFor("the Wi-Fi card") { root.text(main.getString(R.string.wifi_settings)) != null }
        root.click(main.getString(R.string.wifi_settings))
        // The card asks whether a router is connected, then opens the Wi-Fi screen on its networks.
        val screen = started().window.decorView
        waitFor("the networks") { screen.findViewById<View>(R.id.spr_networks)?.findViewById<Spinner>(R.id.spinner)?.count == 1 }
        // The stub is asked the router question exactly once on the way to the screen.
        assertEquals(1, Backend.requests("api/FixedLineServices/HasNetworkDeviceConnected").size)
    }
}
