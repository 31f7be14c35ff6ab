/*
 * Drives the line-service screens end to end against the stub backend. Each test opens a route
 * through the shared services base, clicks through terms, confirmation dialogs and lists, and
 * waits for the success dialog. It then reads the stub's customer record to check what was stored.
 * Tests that need a starting state write it into that record before the screen opens, so the
 * screen loads it. The last test hosts its fragment in a bare activity's bottom sheet instead of
 * going through a route.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import ac.jawwal.info.ui.reconnect_line.view.ReconnectLineFragment
import ac.jawwal.info.widget.BottomSheet
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

/** MCN, temporary disconnect and reconnect, connect your line, Paltel reconnect. */
class LineServicesTest : ServicesTest() {
    /**
     * A getter, so every use calls Backend.customer again rather than keeping one reference; the
     * !! fails the test at once if the seed has no such customer.
     */
    private val customer get() = Backend.customer("0599123456")!!

    @Test
    fun subscribeMcn() {
        val a = open(Routes.MCN_NOTIFICATIONS.routeId)
        waitFor("the terms") { a.shows("One number on up to three SIM cards.") && a.shows(a.getString(R.string.subscribe)) }
        a.action().performClick()
        // The subscribe click raises a confirmation dialog, and btnConfirm is looked up in the
        // topmost showing dialog.
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitForDialog("MCN is now active on your line")
        assertEquals(true, customer["mcn"])
        waitFor("the unsubscribe button") { a.shows(a.getString(R.string.unsubscribe)) }
    }

    @Test
    fun disconnectForNow() {
        val a = open(Routes.TEMPORARY_SEPARATION_AND_RECONNECTION.routeId)
        a.clickItem(R.id.rvReasons)
        a.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("0599765432")
        a.findViewById<View>(R.id.btn_disconnect_reconnect).performClick()
        waitForDialog("Your line was disconnected for now")
        // Clicking item 0 of the reasons list is expected to pick TRAVEL, and the number typed
        // into the form is stored as the alternative number.
        assertEquals(listOf(true, "TRAVEL", "0599765432"), listOf(customer["disconnected"], customer["disconnectReason"], customer["alternativeNumber"]))
    }

    @Test
    fun reconnectAfterDisconnect() {
        // Written before open so the screen loads a line that is already disconnected.
        customer["disconnected"] = true
        val a = open(Routes.TEMPORARY_SEPARATION_AND_RECONNECTION.routeId)
        // Once the terms request has gone out, the screen has started its first load, and only
        // then is the tab switched.
        waitFor("the reconnect terms") { Backend.requests("api/Reconnect/ReconnectTermsAndConditions").isNotEmpty() }
        a.findViewById<TabLayout>(R.id.disconnect_reconnect_segment).getTabAt(1)!!.select()
        // The button is clicked only after it reports enabled, so the click is not lost on a
        // disabled view.
        waitFor("the reconnect button") { a.findViewById<View>(R.id.btn_disconnect_reconnect).isEnabled }
        a.findViewById<View>(R.id.btn_disconnect_reconnect).performClick()
        waitForDialog("Your line was reconnected")
        assertEquals(false, customer["disconnected"])
    }

    @Test
    fun connectBarredLine() {
        customer["barred"] = true
        val a = open(Routes.CONNECT_YOUR_LINE.routeId)
        waitFor("the terms") { a.shows("Your line is connected once your bills are paid.") && a.action().isEnabled }
        a.action().performClick()
        waitForDialog("Your line was connected")
        assertEquals(false, customer["barred"])
    }

    @Test
    fun reconnectPaltelLine() {
        // Two disconnected services are seeded and the row at position 0 is ticked, so after the
        // reconnect only VOICE should be left in the list.
        customer["disconnectedServices"] = mutableListOf(mapOf("code" to "ADSL", "serviceName" to "Home internet"), mapOf("code" to "VOICE", "serviceName" to "Phone line"))
        signIn()
        // The services tab, home, search and notifications show it in a bottom sheet this way.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BottomSheet.show(manager = host.supportFragmentManager, title = host.getString(R.string.reconnect_the_line), fragment = ReconnectLineFragment())
        // The bottom sheet shows as a dialog, so its views are searched in the top dialog's decor
        // view and not in the host activity.
        val sheet = top().window!!.decorView
        waitFor("the services") { sheet.shows("Home internet") }
        val list = sheet.findViewById<RecyclerView>(R.id.reconnect_services)
        // The check box is set directly on the bound view holder for position 0, without a click.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.check).isChecked = true
        sheet.findViewById<View>(R.id.reconnect).performClick()
        waitForDialog("Your services were reconnected")
        assertEquals(listOf("VOICE"), (customer["disconnectedServices"] as List<*>).map { (it as Map<*, *>)["code"] })
    }
}
