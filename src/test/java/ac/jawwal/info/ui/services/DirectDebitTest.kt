/*
 * Tests the direct debit service with four flows: registering with the first listed bank and
 * activating with the PIN the stub sends by SMS, surviving recreation while the PIN dialog is
 * open, and showing an already registered customer's bank. registerForPin drives the form up to
 * the point where the PIN has been sent. The tests that need a pending PIN share its steps.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DirectDebitTest : ServicesTest() {
    /** The first bank's form filled and sent; gives the screen, once the PIN has been sent. */
    private fun registerForPin(): android.app.Activity {
        loadCustomer()
        val a = open(Routes.DIRECT_DEBIT_SERVICE.routeId)
        waitFor("the banks") { a.shows("Bank of Palestine") }
        a.findViewById<View>(R.id.continue_registration).performClick()
        // The form rows come from an adapter, so the first row's view holder must exist before its
        // field can be typed into.
        waitFor("the bank's form") { a.findViewById<RecyclerView>(R.id.form_items_list)?.findViewHolderForAdapterPosition(0) != null }
        a.findViewById<RecyclerView>(R.id.form_items_list).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<EditText>(R.id.text).setText("123456789")
        // The terms must be accepted before continuing is expected to register.
        a.findViewById<View>(R.id.terms_layout).performClick()
        a.findViewById<View>(R.id.continue_registration).performClick()
        waitFor("the PIN") { Backend.sms.isNotEmpty() }
        return a
    }

    @Test
    fun activateWithPin() {
        registerForPin()
        // The PIN is the text of the last SMS the stub sent.
        top().findViewById<EditText>(R.id.number).setText(Backend.sms.last().second)
        top().findViewById<View>(R.id.confirm).performClick()
        waitForDialog("Direct debit is active with Bank of Palestine")
        val c = Backend.customer("0599123456")!!
        // The customer record must hold the registration flag, the bank code and the account
        // number together.
        assertEquals(listOf(true, "BOP", "123456789"), listOf(c["isDirectDebitRegistered"], c["directDebitBankCode"], c["directDebitAccountNumber"]))
    }

    @Test
    fun pinDialogRestoredWithTheScreenGivesWayToTheScreensOwn() {
        val a = registerForPin()
        // Fetched before recreating, so the PIN dialog is known to be up.
        top()
        // Rotated: the restored dialog has no callbacks and closes; the recreated screen opens its own.
        a.recreate()
        // Runs the pending main-thread work, so the restored dialog has closed and the new one has
        // opened before the count.
        shadowOf(Looper.getMainLooper()).idle()
        // Only one dialog may be left showing.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun registeredCustomerSeesTheirBank() {
        // The customer is marked registered in the stub before the screen is loaded.
        Backend.customer("0599123456")!!.putAll(mapOf("isDirectDebitRegistered" to true, "directDebitBankName" to "Bank of Palestine", "directDebitAccountNumber" to "123456789"))
        loadCustomer()
        val a = open(Routes.DIRECT_DEBIT_SERVICE.routeId)
        waitFor("the bank info") { a.shows("Bank of Palestine") && a.shows("123456789") }
        // The account number shows whole inside the window; the fibre order's step header stays hidden.
        val number = a.findViewById<View>(R.id.account_number).findViewById<View>(R.id.text)
        // getGlobalVisibleRect is true when some part is visible, and equal heights mean no part
        // is clipped vertically.
        assertTrue(Rect().let { number.getGlobalVisibleRect(it) && it.height() == number.height })
        assertFalse(a.findViewById<View>(R.id.firstStepText).isShown)
    }
}
